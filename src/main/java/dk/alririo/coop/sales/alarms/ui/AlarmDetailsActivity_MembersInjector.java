/*
 * Fills the injected fields of an AlarmDetailsActivity from three Dagger providers. A fresh
 * instance is taken from each provider on every injectMembers call. The two fields declared on the
 * shared base activity are filled through the base class's own injector, and the subclass's view
 * model field is filled here.
 */
package dk.alririo.coop.sales.alarms.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AlarmDetailsActivity_MembersInjector implements MembersInjector<AlarmDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AlarmDetailsViewModel> viewModelProvider;

  public AlarmDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmDetailsViewModel> viewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AlarmDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AlarmDetailsViewModel> viewModelProvider) {
    return new AlarmDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AlarmDetailsActivity instance) {
    // The base-class fields are set before the subclass field, so the view model factory is
    // already in place when the activity's own view model is assigned.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so a component can assign the field without building an injector. It writes
   * straight to the activity's field, which therefore cannot be private.
   */
  public static void injectViewModel(AlarmDetailsActivity instance, AlarmDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
