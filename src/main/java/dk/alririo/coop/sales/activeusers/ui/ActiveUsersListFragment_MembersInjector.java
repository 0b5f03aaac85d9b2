/*
 * Fills the two injected members of ActiveUsersListFragment: the inherited view-model factory,
 * through the parent class's injector, and the fragment's own viewModel field. Each injectMembers
 * call asks both providers for values again, so whether the view model is shared depends on how
 * its provider is scoped.
 */
package dk.alririo.coop.sales.activeusers.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class ActiveUsersListFragment_MembersInjector implements MembersInjector<ActiveUsersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveUsersListViewModel> viewModelProvider;

  public ActiveUsersListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveUsersListViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActiveUsersListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveUsersListViewModel> viewModelProvider) {
    return new ActiveUsersListFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ActiveUsersListFragment instance) {
    // The superclass field is set before the subclass field.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ActiveUsersListFragment instance,
      ActiveUsersListViewModel viewModel) {
    // A direct field write works because viewModel is protected and this class is in the same
    // package.
    instance.viewModel = viewModel;
  }
}
