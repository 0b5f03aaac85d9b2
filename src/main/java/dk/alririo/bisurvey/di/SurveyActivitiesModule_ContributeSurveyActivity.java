package dk.alririo.bisurvey.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.bisurvey.ui.survey.SurveyActivity;

/**
 * Puts a subcomponent for SurveyActivity into the injector factory map, keyed by
 * the activity class.
 */
@Module(
  subcomponents =
      SurveyActivitiesModule_ContributeSurveyActivity.SurveyActivitySubcomponent.class
)
public abstract class SurveyActivitiesModule_ContributeSurveyActivity {
  private SurveyActivitiesModule_ContributeSurveyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SurveyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SurveyActivitySubcomponent.Factory builder);

  /**
   * Including SurveyFragmentsModule here makes the fragment injectors children of this
   * activity's subcomponent.
   */
  @Subcomponent(modules = SurveyFragmentsModule.class)
  public interface SurveyActivitySubcomponent
      extends AndroidInjector<SurveyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SurveyActivity> {}
  }
}
