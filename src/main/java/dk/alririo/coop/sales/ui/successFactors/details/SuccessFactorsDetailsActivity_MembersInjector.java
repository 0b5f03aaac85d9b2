/*
 * Fills the activity's injected fields for Dagger, keeping one Provider per dependency.
 * injectMembers takes a value from each provider, assigns the three base-class fields through
 * ViewModelBaseActivity_MembersInjector, then sets realmProvider. The activity reads realmProvider
 * in onCreate, so injection has to happen before that point.
 */
package dk.alririo.coop.sales.ui.successFactors.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class SuccessFactorsDetailsActivity_MembersInjector implements MembersInjector<SuccessFactorsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public SuccessFactorsDetailsActivity_MembersInjector(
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
   * Providers are passed in the same order as the constructor: dispatching injector, navigation
   * controller, view model factory, realm provider.
   */
  public static MembersInjector<SuccessFactorsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new SuccessFactorsDetailsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        navigationControllerProvider,
        viewModelFactoryProvider,
        realmProvider);
  }

  @Override
  public void injectMembers(SuccessFactorsDetailsActivity instance) {
    // Base-class fields are set first, then this activity's own field.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the activity's realmProvider field is not
   * private.
   */
  public static void injectRealmProvider(SuccessFactorsDetailsActivity instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
