/*
 * Builds TaskTemplatesViewModel instances. get() calls the constructor with the Application from
 * its provider, then sets the repository through the members injector. As a result, repository is
 * still null while the constructor runs and is set before the instance is returned. The static
 * create and newInstance methods let callers get a factory or a bare instance without the
 * providers.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

public final class TaskTemplatesViewModel_Factory implements Factory<TaskTemplatesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskTemplatesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskTemplatesViewModel get() {
    TaskTemplatesViewModel instance = newInstance(applicationProvider.get());
    TaskTemplatesViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TaskTemplatesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskTemplatesViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * This only runs the constructor. The repository field stays unset until injectRepository is
   * called.
   */
  public static TaskTemplatesViewModel newInstance(Application application) {
    return new TaskTemplatesViewModel(application);
  }
}
