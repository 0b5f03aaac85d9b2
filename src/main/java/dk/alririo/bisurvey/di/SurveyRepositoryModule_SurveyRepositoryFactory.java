/*
 * Supplies the SurveyRepository that SurveyRepositoryModule provides, as a Dagger Factory: get()
 * and the static surveyRepository both ask the module for it and fail instead of returning null.
 */
package dk.alririo.bisurvey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.alririo.bisurvey.data.SurveyRepository;

public final class SurveyRepositoryModule_SurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final SurveyRepositoryModule module;

  public SurveyRepositoryModule_SurveyRepositoryFactory(SurveyRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SurveyRepository get() {
    return surveyRepository(module);
  }

  public static SurveyRepositoryModule_SurveyRepositoryFactory create(
      SurveyRepositoryModule module) {
    return new SurveyRepositoryModule_SurveyRepositoryFactory(module);
  }

  public static SurveyRepository surveyRepository(SurveyRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, so no caller of get() ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.surveyRepository());
  }
}
