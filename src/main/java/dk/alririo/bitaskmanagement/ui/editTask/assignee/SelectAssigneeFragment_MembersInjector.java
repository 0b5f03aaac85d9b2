/*
 * Dagger members injector for SelectAssigneeFragment. It fills the view model factory declared on
 * the base fragment, then the SelectAssigneeViewModel field. Each value is taken from its Provider
 * on every injectMembers call.
 */
package dk.alririo.bitaskmanagement.ui.editTask.assignee;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectAssigneeFragment_MembersInjector implements MembersInjector<SelectAssigneeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SelectAssigneeViewModel> viewModelProvider;

  public SelectAssigneeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectAssigneeViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectAssigneeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectAssigneeViewModel> viewModelProvider) {
    return new SelectAssigneeFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectAssigneeFragment instance) {
    // The inherited factory field is set through the base fragment's own injector, and only then
    // is this class's field filled.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because this class is in the same
   * package as the fragment.
   */
  public static void injectViewModel(SelectAssigneeFragment instance, SelectAssigneeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
