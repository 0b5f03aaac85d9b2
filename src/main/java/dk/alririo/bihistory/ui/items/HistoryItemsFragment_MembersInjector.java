/*
 * Fills the injectable fields of a HistoryItemsFragment from two providers. The view-model factory
 * used by the ViewModelFragment side goes in first, then the fragment's own HistoryItemsViewModel.
 */
package dk.alririo.bihistory.ui.items;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class HistoryItemsFragment_MembersInjector implements MembersInjector<HistoryItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HistoryItemsViewModel> viewModelProvider;

  public HistoryItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HistoryItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HistoryItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HistoryItemsViewModel> viewModelProvider) {
    return new HistoryItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HistoryItemsFragment instance) {
    // The inherited factory field is injected before the subclass field, keeping superclass-first
    // order.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HistoryItemsFragment instance,
      HistoryItemsViewModel viewModel) {
    // Writes the protected field directly, which is allowed because this class shares the
    // fragment's package.
    instance.viewModel = viewModel;
  }
}
