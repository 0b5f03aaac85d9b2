/*
 * Supplies the two injected members of PreboardingSelectBrandFragment from Dagger providers.
 * injectMembers sets the view model factory through the ViewModelFragment injector, then assigns
 * the fragment's viewModel field. Each call takes one fresh value from each provider.
 */
package dk.alririo.coop.sales.preboarding.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreboardingSelectBrandFragment_MembersInjector implements MembersInjector<PreboardingSelectBrandFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreboardingSelectBrandViewModel> viewModelProvider;

  public PreboardingSelectBrandFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingSelectBrandViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PreboardingSelectBrandFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingSelectBrandViewModel> viewModelProvider) {
    return new PreboardingSelectBrandFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PreboardingSelectBrandFragment instance) {
    // The inherited factory is set before the fragment's own field, in the same order as the items
    // fragment injector.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PreboardingSelectBrandFragment instance,
      PreboardingSelectBrandViewModel viewModel) {
    // Direct assignment is possible because viewModel is protected and both classes are in the
    // same package.
    instance.viewModel = viewModel;
  }
}
