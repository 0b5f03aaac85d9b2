/*
 * Fills the injected fields of TaskTemplatesFragment. injectMembers first sets the view-model
 * factory through the base fragment's injector, and then sets the TaskTemplatesViewModel field.
 * Each provider is asked for a value on every injectMembers call.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskTemplatesFragment_MembersInjector implements MembersInjector<TaskTemplatesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskTemplatesViewModel> viewModelProvider;

  public TaskTemplatesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskTemplatesViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskTemplatesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskTemplatesViewModel> viewModelProvider) {
    return new TaskTemplatesFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TaskTemplatesFragment instance) {
    // The factory field belongs to the base fragment, so that class's injector sets it.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This assigns the protected field directly, which works because the injector is in the
   * fragment's package.
   */
  public static void injectViewModel(TaskTemplatesFragment instance, TaskTemplatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
