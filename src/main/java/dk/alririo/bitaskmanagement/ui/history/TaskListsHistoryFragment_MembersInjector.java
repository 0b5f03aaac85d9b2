/*
 * Dagger members injector for TaskListsHistoryFragment. It holds two providers and, on
 * injectMembers, first sets the inherited view-model factory through the base fragment's injector,
 * then sets the viewModel field.
 */
package dk.alririo.bitaskmanagement.ui.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskListsHistoryFragment_MembersInjector implements MembersInjector<TaskListsHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskListsHistoryViewModel> viewModelProvider;

  public TaskListsHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListsHistoryViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskListsHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListsHistoryViewModel> viewModelProvider) {
    return new TaskListsHistoryFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskListsHistoryFragment instance) {
    // Base-class fields are filled first, then the subclass's own field; each get() call obtains
    // its value from the provider at injection time.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the protected viewModel field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectViewModel(TaskListsHistoryFragment instance,
      TaskListsHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
