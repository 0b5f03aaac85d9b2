/*
 * Fills an EditTaskListFragment's injectable fields: the ViewModelProvider.Factory goes in through
 * ViewModelFragment_MembersInjector, and the EditTaskListViewModel is written straight into the
 * fragment's viewModel field.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EditTaskListFragment_MembersInjector implements MembersInjector<EditTaskListFragment> {
  /**
   * Supplies the factory on each injectMembers call; whether the same instance comes back each
   * time is up to the provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EditTaskListViewModel> viewModelProvider;

  public EditTaskListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditTaskListViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditTaskListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditTaskListViewModel> viewModelProvider) {
    return new EditTaskListFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditTaskListFragment instance) {
    // Both providers are asked anew on each call, factory first, then the view model.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditTaskListFragment instance,
      EditTaskListViewModel viewModel) {
    // A plain field write, so viewModel must stay visible within this package.
    instance.viewModel = viewModel;
  }
}
