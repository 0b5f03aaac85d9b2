/*
 * Injects the two fields a NewsListViewModel needs after construction: the realm provider, set
 * through the base class's injector, and the news repository. injectMembers calls each provider
 * once per instance, and injectNewsRepository writes the field directly, which
 * NewsListViewModel_Factory also uses.
 */
package dk.alririo.binewsstandard.ui.list2;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class NewsListViewModel_MembersInjector implements MembersInjector<NewsListViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsListViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<NewsListViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsListViewModel_MembersInjector(realmProvider, newsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsListViewModel instance) {
    // The inherited field is set first, then this class's own field, matching the factory's order.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectNewsRepository(NewsListViewModel instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
