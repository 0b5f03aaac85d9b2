/*
 * Fills the injected members of the group details fragment from two providers: one for the view
 * model factory used by the base fragment class and one for the conversation details view model.
 * injectMembers asks each provider for a value on every call. It runs the base-class injection
 * first and then sets the fragment's own viewModel field.
 */
package dk.alririo.bichat.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupConversationDetailsFragment_MembersInjector implements MembersInjector<GroupConversationDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ConversationDetailsViewModel> viewModelProvider;

  public GroupConversationDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationDetailsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<GroupConversationDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConversationDetailsViewModel> viewModelProvider) {
    return new GroupConversationDetailsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GroupConversationDetailsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class injection, so inherited members are set before the subclass field.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so the view model can be set on a fragment directly, without a provider.
   */
  public static void injectViewModel(GroupConversationDetailsFragment instance,
      ConversationDetailsViewModel viewModel) {
    // Writes the field directly, which needs viewModel to be non-private in the fragment.
    instance.viewModel = viewModel;
  }
}
