/*
 * Fills the injected fields of a PreboardingNewsDetailsActivity from five Dagger providers.
 * injectMembers hands each value to the static inject methods of the superclass injectors, so the
 * activity gets the same wiring as its base classes. The three ViewModelBaseActivity fields are
 * set first, then the two AbstractNewsDetailsActivity fields. Each provider is asked for a value
 * on every injectMembers call; whether that value is fresh or shared depends on how the provider
 * is bound.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity_MembersInjector;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreboardingNewsDetailsActivity_MembersInjector implements MembersInjector<PreboardingNewsDetailsActivity> {
  // Each provider is kept from construction and read only inside injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  private final Provider<RealmProvider> realmProvider;

  public PreboardingNewsDetailsActivity_MembersInjector(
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

  // Static entry point that does the same as calling the constructor with the same five providers
  // in the same order.
  public static MembersInjector<PreboardingNewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICategoryColorProvider> categoryColorProvider,
      Provider<RealmProvider> realmProvider) {
    return new PreboardingNewsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, categoryColorProvider, realmProvider);
  }

  @Override
  public void injectMembers(PreboardingNewsDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The category colour provider and Realm provider belong to the news-details base class, so
    // its injector sets them.
    AbstractNewsDetailsActivity_MembersInjector.injectCategoryColorProvider(instance, categoryColorProvider.get());
    AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
  }
}
