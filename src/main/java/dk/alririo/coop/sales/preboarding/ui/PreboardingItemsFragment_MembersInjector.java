/*
 * Fills in the two injected members of PreboardingItemsFragment from Dagger providers.
 * injectMembers first sets the view model factory through the ViewModelFragment injector, then
 * assigns the view model field.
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
public final class PreboardingItemsFragment_MembersInjector implements MembersInjector<PreboardingItemsFragment> {
  // This field and the next are read once per injectMembers call, so each injection takes a fresh
  // value from its provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreboardingItemsViewModel> viewModelProvider;

  public PreboardingItemsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PreboardingItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreboardingItemsViewModel> viewModelProvider) {
    return new PreboardingItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PreboardingItemsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PreboardingItemsFragment instance,
      PreboardingItemsViewModel viewModel) {
    // Works by direct assignment because the viewModel field is protected and this class is in the
    // same package.
    instance.viewModel = viewModel;
  }
}
