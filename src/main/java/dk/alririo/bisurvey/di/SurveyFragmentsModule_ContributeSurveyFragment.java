/*
 * Dagger implements the nested Factory. The @Binds method puts it in the injector map, and each
 * SurveyFragment injection then creates a SurveyFragmentSubcomponent from it.
 */
package dk.alririo.bisurvey.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bisurvey.ui.survey.SurveyFragment;

/**
 * Adds the SurveyFragment injector factory to the map under that fragment's class.
 */
@Module(
  subcomponents =
      SurveyFragmentsModule_ContributeSurveyFragment.SurveyFragmentSubcomponent.class
)
public abstract class SurveyFragmentsModule_ContributeSurveyFragment {
  private SurveyFragmentsModule_ContributeSurveyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SurveyFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the fragment sees only bindings of the enclosing components.
   */
  @Subcomponent
  public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyFragment> {}
  }
}
