/*
 * Fills the fragment's injected fields from providers: first the view model factory, through the
 * base class's injector, then the realm provider and the category color provider. Each
 * injectMembers call asks each of the three providers for one value. The fields must be set before
 * the fragment's onCreateView passes realmProvider to its view model.
 */
package dk.alririo.coop.sales.ui.successFactors.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class SuccessFactorsListFragment_MembersInjector
  implements MembersInjector<SuccessFactorsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  public SuccessFactorsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
    this.categoryColorProvider = categoryColorProvider;
  }

  /**
   * Same as calling the constructor with these three providers.
   */
  public static MembersInjector<SuccessFactorsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider,
      Provider<ICategoryColorProvider> categoryColorProvider) {
    return new SuccessFactorsListFragment_MembersInjector(
        viewModelFactoryProvider, realmProvider, categoryColorProvider);
  }

  @Override
  public void injectMembers(SuccessFactorsListFragment instance) {
    // The factory field belongs to ViewModelFragment, so its own injector sets it.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
    injectCategoryColorProvider(instance, categoryColorProvider.get());
  }

  public static void injectRealmProvider(
      SuccessFactorsListFragment instance, RealmProvider realmProvider) {
    // Writes the field directly, which requires the fragment's injected fields to be non-private.
    instance.realmProvider = realmProvider;
  }

  public static void injectCategoryColorProvider(
      SuccessFactorsListFragment instance, ICategoryColorProvider categoryColorProvider) {
    instance.categoryColorProvider = categoryColorProvider;
  }
}
