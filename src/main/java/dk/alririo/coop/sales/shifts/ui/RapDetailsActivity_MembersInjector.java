/*
 * Dagger members injector for RapDetailsActivity. It holds providers for the Android injector, the
 * view model factory and the details view model, and injectMembers takes one value from each and
 * assigns it. The first two go through the base activity's injector helpers. The third is written
 * straight into the package-visible viewModel field.
 */
package dk.alririo.coop.sales.shifts.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RapDetailsActivity_MembersInjector implements MembersInjector<RapDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RapDetailsViewModel> viewModelProvider;

  public RapDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapDetailsViewModel> viewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same three providers.
   */
  public static MembersInjector<RapDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapDetailsViewModel> viewModelProvider) {
    return new RapDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RapDetailsActivity instance) {
    // Fills the base-class fields first, then the view model; each get() call asks the provider
    // anew for its value.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and this class must stay in the
   * activity's package.
   */
  public static void injectViewModel(RapDetailsActivity instance, RapDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
