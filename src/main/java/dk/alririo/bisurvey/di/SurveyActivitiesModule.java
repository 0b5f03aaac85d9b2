package dk.alririo.bisurvey.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bisurvey.ui.survey.SurveyActivity;

/**
 * Wiring the survey activity to the graph; its fragments are bound by {@link SurveyFragmentsModule}.
 */
@Module
public abstract class SurveyActivitiesModule {
  @ContributesAndroidInjector(modules = SurveyFragmentsModule.class)
  public abstract SurveyActivity contributeSurveyActivity();
}
