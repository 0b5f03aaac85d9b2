/*
 * Builds SurveyViewModel instances for dependency injection. Each get call creates a new view
 * model from the Application provider. It then sets the view model's repository through
 * SurveyViewModel_MembersInjector, so the field is filled before the instance is returned.
 */
package dk.alririo.bisurvey.ui.survey;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bisurvey.data.SurveyRepository;

import javax.inject.Provider;

public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SurveyRepository> repositoryProvider;

  public SurveyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SurveyRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveyViewModel get() {
    // The constructor takes only the Application; the repository arrives by field injection on the
    // next line, so it is absent only in between.
    SurveyViewModel instance = newInstance(applicationProvider.get());
    SurveyViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SurveyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SurveyRepository> repositoryProvider) {
    return new SurveyViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static SurveyViewModel newInstance(Application application) {
    return new SurveyViewModel(application);
  }
}
