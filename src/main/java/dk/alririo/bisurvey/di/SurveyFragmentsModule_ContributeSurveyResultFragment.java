/*
 * The nested Factory is bound into the injector map under SurveyResultFragment.class. When that
 * fragment is injected, Dagger uses it to create a SurveyResultFragmentSubcomponent for that
 * fragment.
 */
package dk.alririo.bisurvey.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bisurvey.ui.survey.SurveyResultFragment;

/**
 * Adds the SurveyResultFragment injector factory to the map under that fragment's class.
 */
@Module(
  subcomponents =
      SurveyFragmentsModule_ContributeSurveyResultFragment.SurveyResultFragmentSubcomponent.class
)
public abstract class SurveyFragmentsModule_ContributeSurveyResultFragment {
  private SurveyFragmentsModule_ContributeSurveyResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyResultFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules of its own; the result fragment gets only what its parent components bind.
   */
  @Subcomponent
  public interface SurveyResultFragmentSubcomponent extends AndroidInjector<SurveyResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyResultFragment> {}
  }
}
