/*
 * Injects three dependencies into a VacantPositionsNewsListFragment by calling its base classes'
 * injectors. The view model factory goes through ViewModelFragment's injector, and the Realm
 * provider and category color provider go through NewsListFragment's. Each Provider is resolved
 * with get() when injectMembers runs, not when this injector is built.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.ui.list2.NewsListFragment_MembersInjector;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class VacantPositionsNewsListFragment_MembersInjector implements MembersInjector<VacantPositionsNewsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  public VacantPositionsNewsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.categoryColorProvider = categoryColorProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<VacantPositionsNewsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new VacantPositionsNewsListFragment_MembersInjector(viewModelFactoryProvider, realmProvider, categoryColorProvider);
  }

  @Override
  public void injectMembers(VacantPositionsNewsListFragment instance) {
    // get() is called once per injected fragment; whether it returns a shared or a new object
    // depends on how each Provider is bound.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NewsListFragment_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    NewsListFragment_MembersInjector.injectCategoryColorProvider(instance, categoryColorProvider.get());
  }
}
