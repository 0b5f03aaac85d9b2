/*
 * Dagger factory for EditArticleWithContentViewModel. get builds the view model from the
 * Application and then sets its repository through the members injector, drawing a fresh value
 * from each provider on every call.
 */
package dk.alririo.binewsstandard.ui.editArticle.withContent;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.binewsstandard.data.NewsRepository;

import javax.inject.Provider;

/**
 * Builds an EditArticleWithContentViewModel by passing Application to the constructor and then
 * setting the injected repository field.
 */
public final class EditArticleWithContentViewModel_Factory implements Factory<EditArticleWithContentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsRepository> repositoryProvider;

  public EditArticleWithContentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditArticleWithContentViewModel get() {
    EditArticleWithContentViewModel instance = newInstance(applicationProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on repository being set.
    EditArticleWithContentViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EditArticleWithContentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new EditArticleWithContentViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Leaves repository unset; a caller using this directly must inject it, as get does.
   */
  public static EditArticleWithContentViewModel newInstance(Application application) {
    return new EditArticleWithContentViewModel(application);
  }
}
