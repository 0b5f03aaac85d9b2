/*
 * Fills the injected fields of the public news details activity as a Dagger members injector. It
 * holds one Provider per dependency. injectMembers takes a value from each provider and passes it
 * to the static inject methods of the two parent classes' injectors, so fields declared higher in
 * the hierarchy are all set in one pass. Injection has to happen before the activity reads the
 * navigation controller, view model factory, colour provider or Realm provider.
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

public final class PublicNewsDetailsActivity_MembersInjector implements MembersInjector<PublicNewsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ICategoryColorProvider> categoryColorProvider;

  private final Provider<RealmProvider> realmProvider;

  public PublicNewsDetailsActivity_MembersInjector(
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
   * Wraps the given providers without calling any of them. Values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<PublicNewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICategoryColorProvider> categoryColorProvider,
      Provider<RealmProvider> realmProvider) {
    return new PublicNewsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, categoryColorProvider, realmProvider);
  }

  /**
   * Calls get() on every provider each time an instance is injected, so an unscoped binding gives
   * each activity a fresh object. Fields from the view model base activity are set first, then the
   * colour provider and Realm provider from the news details base class.
   */
  @Override
  public void injectMembers(PublicNewsDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractNewsDetailsActivity_MembersInjector.injectCategoryColorProvider(instance, categoryColorProvider.get());
    AbstractNewsDetailsActivity_MembersInjector.injectRealmProvider(instance, realmProvider.get());
  }
}
