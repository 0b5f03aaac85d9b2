/*
 * Fills a TaskDetailsFragment's Dagger dependencies: the view model factory goes in through the
 * base view model fragment's injector, then the task details view model is set directly into its
 * field.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskDetailsViewModel> viewModelProvider;

  public TaskDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskDetailsViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that matches the constructor and holds the two providers for later injections.
   */
  public static MembersInjector<TaskDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskDetailsViewModel> viewModelProvider) {
    return new TaskDetailsFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    // The factory is injected first, through the parent fragment's injector; every injection calls
    // get() on both providers, so provider scoping decides whether instances are shared.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TaskDetailsFragment instance, TaskDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
