/*
 * Fills the injected fields of a RapListFragment: the view model factory declared in its base
 * fragment and the RapListViewModel field. Each injectMembers call takes fresh values from both
 * providers.
 */
package dk.alririo.coop.sales.shifts.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class RapListFragment_MembersInjector implements MembersInjector<RapListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RapListViewModel> viewModelProvider;

  public RapListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapListViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RapListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RapListViewModel> viewModelProvider) {
    return new RapListFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RapListFragment instance) {
    // The base class's factory field is set first through that class's own injector, and then the
    // fragment's viewModel is set.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RapListFragment instance, RapListViewModel viewModel) {
    // Assigns the package-private field directly, so this code has to stay in the fragment's
    // package.
    instance.viewModel = viewModel;
  }
}
