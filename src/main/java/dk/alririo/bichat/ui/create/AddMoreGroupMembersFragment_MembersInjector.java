/*
 * Injects the fragment's dependencies. Each injectMembers call takes one value from each provider,
 * sets the base ViewModelFragment's view model factory through that class's own injector, and then
 * sets the fragment's viewModel field.
 */
package dk.alririo.bichat.ui.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class AddMoreGroupMembersFragment_MembersInjector implements MembersInjector<AddMoreGroupMembersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateConversationViewModel> viewModelProvider;

  public AddMoreGroupMembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddMoreGroupMembersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    return new AddMoreGroupMembersFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddMoreGroupMembersFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddMoreGroupMembersFragment instance,
      CreateConversationViewModel viewModel) {
    // Assigns the field directly, which compiles because viewModel is protected and this class is
    // in the same package.
    instance.viewModel = viewModel;
  }
}
