/*
 * Fills the injectable fields of OpenJobsDetailsActivity from three providers. The two fields
 * inherited from ViewModelBaseActivity are set through that class's own injector, then the
 * activity's viewModel is set. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on how the providers are scoped. create and the constructor only
 * store the providers.
 */
package dk.alririo.coop.sales.openjobs.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OpenJobsDetailsActivity_MembersInjector implements MembersInjector<OpenJobsDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OpenJobsDetailsViewModel> viewModelProvider;

  public OpenJobsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsDetailsViewModel> viewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OpenJobsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OpenJobsDetailsViewModel> viewModelProvider) {
    return new OpenJobsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OpenJobsDetailsActivity instance) {
    // Inherited fields are injected first, then the subclass's own field.
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity.viewModel")
  public static void injectViewModel(OpenJobsDetailsActivity instance,
      OpenJobsDetailsViewModel viewModel) {
    // Writes the field directly, which works because viewModel is protected and this class is in
    // the same package.
    instance.viewModel = viewModel;
  }
}
