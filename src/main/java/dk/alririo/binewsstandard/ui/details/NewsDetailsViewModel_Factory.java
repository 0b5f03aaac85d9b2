/*
 * Builds NewsDetailsViewModel instances for Dagger. get constructs one from the Application, then
 * sets its three field dependencies through NewsDetailsViewModel_MembersInjector's static helpers.
 * Every get call asks each provider again, so whether view models share a repository or
 * RealmProvider depends on how those providers are scoped.
 */
package dk.alririo.binewsstandard.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NewsRepository> repositoryProvider;

  /**
   * Same type as repositoryProvider, but kept separately because it fills a different field.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  /**
   * Fields are set after the constructor returns, so the constructor cannot use realmProvider or
   * either repository.
   */
  @Override
  public NewsDetailsViewModel get() {
    NewsDetailsViewModel instance = newInstance(applicationProvider.get());
    NewsDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    NewsDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    NewsDetailsViewModel_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    return instance;
  }

  public static NewsDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsDetailsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider, newsRepositoryProvider);
  }

  /**
   * Constructs without injecting any fields; callers must set them afterwards.
   */
  public static NewsDetailsViewModel newInstance(Application application) {
    return new NewsDetailsViewModel(application);
  }
}
