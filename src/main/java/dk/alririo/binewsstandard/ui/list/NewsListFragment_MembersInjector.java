/*
 * Injects the fragment's dependencies from three providers. The view-model factory is set through
 * the base ViewModelFragment's injector, and the realm provider and category color provider are
 * written straight into the fragment's public fields. create builds the injector, and
 * injectMembers calls get on each provider once per fragment.
 */
package dk.alririo.binewsstandard.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  public NewsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.categoryColorProvider = categoryColorProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new NewsListFragment_MembersInjector(viewModelFactoryProvider, realmProvider, categoryColorProvider
    );
  }

  /**
   * Runs the base-class injection first, then sets this class's two fields; the fragment needs
   * realmProvider and categoryColorProvider before onCreateView and initUI use them.
   */
  @Override
  public void injectMembers(NewsListFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
    injectCategoryColorProvider(instance, categoryColorProvider.get());
  }

  public static void injectRealmProvider(NewsListFragment instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectCategoryColorProvider(
      NewsListFragment instance, ICategoryColorProvider categoryColorProvider) {
    instance.categoryColorProvider = categoryColorProvider;
  }
}
