/*
 * Fills the fragment's injected fields. It sets the view model factory first, through the shared
 * fragment injector, then writes the FAQ items view model into its field. Each injection uses
 * whatever the providers return at that moment.
 */
package dk.alririo.faqstandard.ui.items;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class FaqItemsFragment_MembersInjector implements MembersInjector<FaqItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaqItemsViewModel> viewModelProvider;

  public FaqItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaqItemsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FaqItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaqItemsViewModel> viewModelProvider) {
    return new FaqItemsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FaqItemsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectViewModel(FaqItemsFragment instance, FaqItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
