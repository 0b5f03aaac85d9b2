/*
 * Hands out the single SurveyRepository this module creates in its constructor.
 */
package dk.alririo.bisurvey.di;

import dagger.Module;
import dagger.Provides;

import dk.alririo.bisurvey.data.SurveyRepository;

import javax.inject.Singleton;

@Module
public class SurveyRepositoryModule {

  private final SurveyRepository repository;

  SurveyRepositoryModule() {
    repository = new SurveyRepository();
  }

  /**
   * Scoped to the component.
   */
  @Singleton
  @Provides
  SurveyRepository surveyRepository() {
    return repository;
  }
}
