/*
 * Fills the injected fields of PreboardingDetailsActivity from three providers. injectMembers
 * first sets the two fields that belong to ViewModelBaseActivity through that class's injector,
 * then sets the view model field. Each call reads every provider once, so whether instances are
 * shared depends on how the providers are bound. The static injectViewModel lets other code set
 * only the view model.
 */
package dk.alririo.coop.sales.preboarding.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PreboardingDetailsActivity_MembersInjector implements MembersInjector<PreboardingDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreboardingDetailsViewModel> viewModelProvider;

  public PreboardingDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingDetailsViewModel> viewModelProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PreboardingDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingDetailsViewModel> viewModelProvider) {
    return new PreboardingDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PreboardingDetailsActivity instance) {
    ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes from its own provider rather than from viewModelFactory, so its
    // lifetime follows that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PreboardingDetailsActivity instance,
      PreboardingDetailsViewModel viewModel) {
    // Writes the protected field directly; this compiles because both classes are in the same
    // package.
    instance.viewModel = viewModel;
  }
}
