/*
 * Dagger factory for SelectAssigneeViewModel. get() constructs the view model with the
 * Application, then injects its repository field, drawing both values from their providers on each
 * call.
 */
package dk.alririo.bitaskmanagement.ui.editTask.assignee;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

public final class SelectAssigneeViewModel_Factory implements Factory<SelectAssigneeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public SelectAssigneeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectAssigneeViewModel get() {
    // The repository is assigned only after the constructor returns, so the constructor cannot use
    // it; it only hands the application to the base class.
    SelectAssigneeViewModel instance = newInstance(applicationProvider.get());
    SelectAssigneeViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static SelectAssigneeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new SelectAssigneeViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Builds the view model without injection. injectRepository must still run before findItems or
   * assignToUser, since both call the repository.
   */
  public static SelectAssigneeViewModel newInstance(Application application) {
    return new SelectAssigneeViewModel(application);
  }
}
