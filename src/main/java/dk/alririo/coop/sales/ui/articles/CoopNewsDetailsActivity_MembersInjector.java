/*
 * Fills the injected fields of CoopNewsDetailsActivity from five providers, each set once through
 * the constructor or the create factory. On every injectMembers call, get is called once on each
 * provider and the instance is handed to the static setters of the two ancestor classes. Whether
 * the result is a new or a shared instance depends on how each provider is bound.
 */
package dk.alririo.coop.sales.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity_MembersInjector;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class CoopNewsDetailsActivity_MembersInjector
    implements MembersInjector<CoopNewsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  private final Provider<RealmProvider> realmProvider;

  public CoopNewsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICategoryColorProvider> categoryColorProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.categoryColorProvider = categoryColorProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor, so callers can use either.
   */
  public static MembersInjector<CoopNewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICategoryColorProvider> categoryColorProvider,
      Provider<RealmProvider> realmProvider) {
    return new CoopNewsDetailsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        navigationControllerProvider,
        viewModelFactoryProvider,
        categoryColorProvider,
        realmProvider);
  }

  @Override
  public void injectMembers(CoopNewsDetailsActivity instance) {
    // The three base-activity fields are set first, then the category colour provider and Realm
    // provider used by the news-details base class.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractNewsDetailsActivity_MembersInjector.injectCategoryColorProvider(instance, categoryColorProvider.get());
    AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
  }
}
