/*
 * Dagger members injector for VacantPositionsFilterActivity. It holds three providers, and on
 * injectMembers it takes one value from each and assigns it through the static inject methods of
 * ViewModelBaseActivity_MembersInjector. Only fields inherited from ViewModelBaseActivity are set
 * this way: the dispatching Android injector, the navigation controller and the view-model
 * factory.
 */
package dk.alririo.coop.sales.ui.vacantPositions.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;
import dk.alririo.common.views.utils.NavigationController;

import javax.inject.Provider;

public final class VacantPositionsFilterActivity_MembersInjector implements MembersInjector<VacantPositionsFilterActivity> {
  /**
   * Each provider is read once per injectMembers call, so whether a shared or a new instance is
   * injected depends on the bindings behind it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VacantPositionsFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static alternative to the constructor that takes the same three providers in the same order.
   */
  public static MembersInjector<VacantPositionsFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VacantPositionsFilterActivity_MembersInjector(dispatchingAndroidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VacantPositionsFilterActivity instance) {
    // The base-class injectors set the fields directly on the instance, so this should run before
    // any code that reads them.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
