/*
 * Sets the two injected dependencies of a GroupMembersFragment: first the base fragment's
 * view-model factory, through that class's own injector, then the conversation view model field.
 */
package dk.alririo.bichat.ui.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMembersFragment_MembersInjector implements MembersInjector<GroupMembersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateConversationViewModel> viewModelProvider;

  public GroupMembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GroupMembersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    return new GroupMembersFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GroupMembersFragment instance) {
    // Each call asks the providers again, so whether the objects are shared between fragments
    // depends on their bindings.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GroupMembersFragment instance,
      CreateConversationViewModel viewModel) {
    // The protected field can be set directly because this class shares the fragment's package.
    instance.viewModel = viewModel;
  }
}
