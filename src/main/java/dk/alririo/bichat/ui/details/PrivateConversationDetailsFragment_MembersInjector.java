/*
 * Fills the injected members of the private details fragment: the base fragment's view model
 * factory and the fragment's own conversation details view model, each taken fresh from its
 * provider on every injectMembers call. The base-class field is always injected before the
 * subclass field, and the static injectViewModel lets the view model be set directly without a
 * provider.
 */
package dk.alririo.bichat.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class PrivateConversationDetailsFragment_MembersInjector implements MembersInjector<PrivateConversationDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConversationDetailsViewModel> viewModelProvider;

  public PrivateConversationDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationDetailsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivateConversationDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationDetailsViewModel> viewModelProvider) {
    // Static factory that does the same as the constructor.
    return new PrivateConversationDetailsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrivateConversationDetailsFragment instance) {
    // The inherited factory is set first, then the subclass's view model, matching
    // superclass-before-subclass order.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PrivateConversationDetailsFragment instance,
      ConversationDetailsViewModel viewModel) {
    // Assigns the field directly, which needs viewModel to be non-private in the fragment.
    instance.viewModel = viewModel;
  }
}
