/*
 * Injects an existing PhonebookListFragment. It first sets the inherited view model factory field
 * through ViewModelFragment_MembersInjector. It then fills the fragment's own viewModel field from
 * its Provider.
 */
package dk.alririo.coop.sales.phonebook.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class PhonebookListFragment_MembersInjector implements MembersInjector<PhonebookListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhonebookItemsViewModel> viewModelProvider;

  public PhonebookListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhonebookItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhonebookListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhonebookItemsViewModel> viewModelProvider) {
    return new PhonebookListFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PhonebookListFragment instance) {
    // The inherited field is set before the subclass field. Each call asks both Providers again,
    // so whether fragments share a PhonebookItemsViewModel depends on that Provider's scope.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PhonebookListFragment instance,
      PhonebookItemsViewModel viewModel) {
    // This is a plain field assignment, and it must happen before onViewCreated, which calls
    // viewModel.findItems.
    instance.viewModel = viewModel;
  }
}
