/*
 * Sets up a SuccessFactorsItemsFragment in two steps. It first fills the view model factory field
 * that the fragment inherits, through ViewModelFragment_MembersInjector, and then sets the
 * fragment's own viewModel field. The providers are kept as create or the constructor receives
 * them, and they are read only when injectMembers runs.
 */
package dk.alririo.coop.sales.successfactors.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class SuccessFactorsItemsFragment_MembersInjector implements MembersInjector<SuccessFactorsItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SuccessFactorsItemsViewModel> viewModelProvider;

  public SuccessFactorsItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SuccessFactorsItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SuccessFactorsItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SuccessFactorsItemsViewModel> viewModelProvider) {
    return new SuccessFactorsItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SuccessFactorsItemsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The base fragment's factory is injected before the fragment's own field, following the class
    // hierarchy from the top down.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The setter writes the field directly, so viewModel must stay visible in this package, as its
   * protected declaration makes it.
   */
  public static void injectViewModel(SuccessFactorsItemsFragment instance,
      SuccessFactorsItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
