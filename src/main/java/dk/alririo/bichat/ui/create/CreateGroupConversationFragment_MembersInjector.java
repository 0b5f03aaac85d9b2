/*
 * Injects the dependencies of CreateGroupConversationFragment. The view model factory goes into
 * the field of the base ViewModelFragment through that class's own injector. The
 * CreateConversationViewModel is written straight into the fragment's protected viewModel field.
 */
package dk.alririo.bichat.ui.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateGroupConversationFragment_MembersInjector implements MembersInjector<CreateGroupConversationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateConversationViewModel> viewModelProvider;

  public CreateGroupConversationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateGroupConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    return new CreateGroupConversationFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateGroupConversationFragment instance) {
    // The base class field is set first, then this class's field. Each provider is called once per
    // injection.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CreateGroupConversationFragment instance,
      CreateConversationViewModel viewModel) {
    // The fragment takes the provider's instance as is and uses this field for every load and save
    // call, so it must be set before onCreateView.
    instance.viewModel = viewModel;
  }
}
