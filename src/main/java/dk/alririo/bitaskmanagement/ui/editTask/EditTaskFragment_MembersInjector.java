/*
 * Fills EditTaskFragment's injected fields for Dagger. injectMembers first passes a
 * ViewModelProvider factory to the base fragment's injector, then sets the viewModel field from
 * its own provider. Each injection calls get on its provider, so the providers' scopes decide
 * whether instances are shared.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class EditTaskFragment_MembersInjector implements MembersInjector<EditTaskFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EditTaskViewModel> viewModelProvider;

  public EditTaskFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditTaskViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditTaskFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditTaskViewModel> viewModelProvider) {
    return new EditTaskFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditTaskFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment works because viewModel is protected and this class is in the same package.
   */
  public static void injectViewModel(EditTaskFragment instance, EditTaskViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
