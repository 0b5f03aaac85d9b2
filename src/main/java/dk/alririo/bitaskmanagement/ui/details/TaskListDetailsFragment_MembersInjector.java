/*
 * Fills in a TaskListDetailsFragment's injected members from two providers. injectMembers first
 * hands the ViewModelProvider factory to the shared ViewModelFragment injector, then stores a
 * TaskListDetailsViewModel in the fragment's viewModel field. Each call asks both providers again,
 * so whether instances are shared depends on how they are bound.
 */
package dk.alririo.bitaskmanagement.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskListDetailsFragment_MembersInjector implements MembersInjector<TaskListDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskListDetailsViewModel> viewModelProvider;

  public TaskListDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListDetailsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskListDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskListDetailsViewModel> viewModelProvider) {
    return new TaskListDetailsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskListDetailsFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TaskListDetailsFragment instance,
      TaskListDetailsViewModel viewModel) {
    // Writes the protected field directly, which works because this class is in the fragment's
    // package.
    instance.viewModel = viewModel;
  }
}
