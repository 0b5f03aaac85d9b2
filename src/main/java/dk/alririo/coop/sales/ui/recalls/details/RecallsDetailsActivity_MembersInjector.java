/*
 * Dagger member injector for RecallsDetailsActivity that holds one provider per injected
 * dependency. injectMembers takes a value from each provider and assigns it. The three
 * base-activity members go through ViewModelBaseActivity_MembersInjector, then realmProvider is
 * written straight into the activity's public field.
 */
package dk.alririo.coop.sales.ui.recalls.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class RecallsDetailsActivity_MembersInjector implements MembersInjector<RecallsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name this is a Provider, and injectMembers calls get() on it for each injection.
   */
  private final Provider<RealmProvider> realmProvider;

  public RecallsDetailsActivity_MembersInjector(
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
   * Static factory that does the same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RecallsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new RecallsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider, realmProvider);
  }

  /**
   * Base-class members are injected before the activity's own field, each from its provider at the
   * moment of injection.
   */
  @Override
  public void injectMembers(RecallsDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  /**
   * Static so the field can be set on its own; it assigns the field directly, which works because
   * realmProvider is public on the activity.
   */
  public static void injectRealmProvider(RecallsDetailsActivity instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
