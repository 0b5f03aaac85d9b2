/*
 * Sets the three field dependencies of NewsDetailsViewModel, either all at once through
 * injectMembers with fresh provider values, or one at a time through the static helpers that
 * NewsDetailsViewModel_Factory calls after construction. Both repository fields share a type but
 * are filled from separate providers.
 */
package dk.alririo.binewsstandard.ui.details;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class NewsDetailsViewModel_MembersInjector implements MembersInjector<NewsDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<NewsDetailsViewModel> create(Provider<RealmProvider> realmProvider,
      Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsDetailsViewModel_MembersInjector(realmProvider, repositoryProvider, newsRepositoryProvider);
  }

  /**
   * Each step is a plain field write, so the order has no effect; each provider's get is called
   * once per injection.
   */
  @Override
  public void injectMembers(NewsDetailsViewModel instance) {
    injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectRealmProvider(NewsDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  /**
   * Fills the field that the view model uses for sharing and deleting.
   */
  public static void injectRepository(NewsDetailsViewModel instance, NewsRepository repository) {
    instance.repository = repository;
  }

  /**
   * Fills the field that the view model uses for loading articles and refreshing reactions.
   */
  public static void injectNewsRepository(NewsDetailsViewModel instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
