/*
 * Sets the repository field of an existing TaskTemplatesViewModel from its provider, each time
 * injectMembers is called.
 */
package dk.alririo.bitaskmanagement.ui.editTask.templates;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

public final class TaskTemplatesViewModel_MembersInjector implements MembersInjector<TaskTemplatesViewModel> {
  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskTemplatesViewModel_MembersInjector(
      Provider<TaskManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskTemplatesViewModel> create(
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskTemplatesViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskTemplatesViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The field is protected, so this injector in the same package can assign it directly without a
   * setter.
   */
  public static void injectRepository(TaskTemplatesViewModel instance,
      TaskManagementRepository repository) {
    instance.repository = repository;
  }
}
