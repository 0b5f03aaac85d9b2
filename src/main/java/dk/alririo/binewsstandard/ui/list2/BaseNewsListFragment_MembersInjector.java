/*
 * Fills the injectable fields of a BaseNewsListFragment from three providers held since
 * construction. injectMembers sets the view-model factory first, then the realm provider, then the
 * view model, calling each provider's get() once per injection, so every fragment gets whatever
 * instance its provider supplies at that moment. The static inject helpers write the fragment's
 * fields directly and can also be called on their own.
 */
package dk.alririo.binewsstandard.ui.list2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class BaseNewsListFragment_MembersInjector implements MembersInjector<BaseNewsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NewsListViewModel> viewModelProvider;

  public BaseNewsListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider, Provider<NewsListViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseNewsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RealmProvider> realmProvider,
      Provider<NewsListViewModel> viewModelProvider) {
    return new BaseNewsListFragment_MembersInjector(viewModelFactoryProvider, realmProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseNewsListFragment instance) {
    // The factory field belongs to the fragment's superclass, so it is set through that class's
    // injector rather than by a helper here.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectRealmProvider(BaseNewsListFragment instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectViewModel(BaseNewsListFragment instance, NewsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
