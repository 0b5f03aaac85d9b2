/*
 * Injects a RapNewsDetailsActivity in three steps. First, ViewModelBaseActivity's own injector
 * fills that base class's fields with the dispatching injector and the view model factory. Then
 * the RapNewsDetailsViewModel goes into the activity's package-private viewModel field. Each
 * injectMembers call takes new values from the three providers. Because that field is
 * package-private, injectViewModel must live in the same package as the activity.
 */
package dk.alririo.coop.sales.shifts.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RapNewsDetailsActivity_MembersInjector implements MembersInjector<RapNewsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RapNewsDetailsViewModel> viewModelProvider;

  public RapNewsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapNewsDetailsViewModel> viewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RapNewsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapNewsDetailsViewModel> viewModelProvider) {
    return new RapNewsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RapNewsDetailsActivity instance) {
    // Base-class fields are filled first, through ViewModelBaseActivity's injector, and the field
    // declared on the activity itself comes last.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RapNewsDetailsActivity instance,
      RapNewsDetailsViewModel viewModel) {
    // Plain field assignment: whatever the provider returned is stored as is, with no check.
    instance.viewModel = viewModel;
  }
}
