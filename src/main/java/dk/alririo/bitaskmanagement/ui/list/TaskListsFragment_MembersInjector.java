/*
 * Injects a TaskListsFragment's dependencies. The ViewModelProvider.Factory goes into its base
 * class through ViewModelFragment_MembersInjector, then the TaskListsViewModel goes into its
 * protected viewModel field. Each injectMembers call takes fresh values from both providers.
 */
package dk.alririo.bitaskmanagement.ui.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskListsFragment_MembersInjector implements MembersInjector<TaskListsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskListsViewModel> viewModelProvider;

  public TaskListsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskListsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListsViewModel> viewModelProvider) {
    return new TaskListsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskListsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base injection, so the factory is already set when the view model is
    // assigned.
    injectViewModel(instance, viewModelProvider.get());
  }

  // A direct field write, which works because this class shares the fragment's package.
  public static void injectViewModel(TaskListsFragment instance, TaskListsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
