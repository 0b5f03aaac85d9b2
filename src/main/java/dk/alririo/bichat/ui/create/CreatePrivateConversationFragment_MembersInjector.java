/*
 * Dagger MembersInjector that fills the fragment's injected fields. injectMembers takes one value
 * from each provider, sets the view model factory through the base class's injector, and then sets
 * the viewModel field here.
 */
package dk.alririo.bichat.ui.create;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatePrivateConversationFragment_MembersInjector
    implements MembersInjector<CreatePrivateConversationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateConversationViewModel> viewModelProvider;

  public CreatePrivateConversationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreatePrivateConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateConversationViewModel> viewModelProvider) {
    return new CreatePrivateConversationFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreatePrivateConversationFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the protected field directly, which compiles because this class shares the fragment's
   * package.
   */
  public static void injectViewModel(CreatePrivateConversationFragment instance,
      CreateConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
