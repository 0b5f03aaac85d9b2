package dk.alririo.bisurvey.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bisurvey.ui.survey.SurveyFragment;
import dk.alririo.bisurvey.ui.survey.SurveyResultFragment;

/**
 * Each method adds one survey fragment to the injector map.
 */
@Module
public abstract class SurveyFragmentsModule {
  @ContributesAndroidInjector
  abstract SurveyFragment contributeSurveyFragment();

  @ContributesAndroidInjector
  abstract SurveyResultFragment contributeSurveyResultFragment();
}
