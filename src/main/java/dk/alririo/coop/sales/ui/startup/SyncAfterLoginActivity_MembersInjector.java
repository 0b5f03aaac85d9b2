/*
 * Dagger members injector for SyncAfterLoginActivity. It holds one Provider per dependency.
 * injectMembers fills the ViewModelBaseActivity fields (the Android injector, navigation
 * controller and view model factory) through that class's static injectors, then sets
 * realmProvider directly. Each injection calls get() on every provider, so whether instances are
 * shared depends on how they are scoped. It must run before the activity's onCreate reads
 * realmProvider.
 */
package dk.alririo.coop.sales.ui.startup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class SyncAfterLoginActivity_MembersInjector implements MembersInjector<SyncAfterLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public SyncAfterLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SyncAfterLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new SyncAfterLoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(SyncAfterLoginActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The subclass field is set after the base-class fields.
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it needs realmProvider to be
   * accessible from this package.
   */
  public static void injectRealmProvider(SyncAfterLoginActivity instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
