/*
 * Fills the injected repository field of an existing SurveyViewModel. injectMembers takes a
 * repository from the provider, while the static injectRepository does the assignment and is also
 * called by SurveyViewModel_Factory.
 */
package dk.alririo.bisurvey.ui.survey;

import dagger.MembersInjector;

import dk.alririo.bisurvey.data.SurveyRepository;

import javax.inject.Provider;

public final class SurveyViewModel_MembersInjector implements MembersInjector<SurveyViewModel> {
  private final Provider<SurveyRepository> repositoryProvider;

  public SurveyViewModel_MembersInjector(Provider<SurveyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SurveyViewModel> create(
      Provider<SurveyRepository> repositoryProvider) {
    return new SurveyViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SurveyViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the view model's
   * package.
   */
  public static void injectRepository(SurveyViewModel instance, SurveyRepository repository) {
    instance.repository = repository;
  }
}
