/*
 * Creates an EditTaskListViewModel by passing the Application to its constructor and then setting
 * its repository field. Each value is taken from its own provider on every get call.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

public final class EditTaskListViewModel_Factory implements Factory<EditTaskListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public EditTaskListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditTaskListViewModel get() {
    // The repository is set only after construction, so the constructor cannot use it.
    EditTaskListViewModel instance = newInstance(applicationProvider.get());
    EditTaskListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static EditTaskListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new EditTaskListViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Returns a view model whose repository is still unset; callers have to inject it themselves.
   */
  public static EditTaskListViewModel newInstance(Application application) {
    return new EditTaskListViewModel(application);
  }
}
