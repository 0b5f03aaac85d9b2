/*
 * Dagger members injector that fills the injected fields of an existing ConversationsListFragment
 * from two providers. injectMembers first sets the view-model factory through the shared
 * ViewModelFragment injector, then assigns the fragment's own viewModel field. Each injection
 * calls get() on both providers, so scoping of the returned objects is decided by whoever built
 * the providers.
 */
package dk.alririo.bichat.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class ConversationsListFragment_MembersInjector implements MembersInjector<ConversationsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConversationsViewModel> viewModelProvider;

  public ConversationsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConversationsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationsViewModel> viewModelProvider) {
    return new ConversationsListFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ConversationsListFragment instance) {
    // The factory is set through the ViewModelFragment injector because that field is declared for
    // ViewModelFragment, while viewModel belongs to this fragment and is set right after.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible to this package; the static form
   * also lets other injectors reuse it without a provider.
   */
  public static void injectViewModel(ConversationsListFragment instance,
      ConversationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
