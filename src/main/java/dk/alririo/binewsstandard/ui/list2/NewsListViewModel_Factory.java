/*
 * Builds NewsListViewModel instances from three providers. Each get() constructs a new view model
 * with the application, then sets the realm provider through the base class's injector and the
 * news repository through NewsListViewModel_MembersInjector. Field injection runs after the
 * constructor, so the constructor cannot use realmProvider or newsRepository. create and
 * newInstance are static entry points; newInstance alone skips field injection.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<NewsRepository> newsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    NewsListViewModel instance = newInstance(applicationProvider.get());
    // The base class's field is set before this class's own, the same order
    // NewsListViewModel_MembersInjector uses.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    NewsListViewModel_MembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    return instance;
  }

  public static NewsListViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsListViewModel_Factory(applicationProvider, realmProvider, newsRepositoryProvider);
  }

  public static NewsListViewModel newInstance(Application application) {
    return new NewsListViewModel(application);
  }
}
