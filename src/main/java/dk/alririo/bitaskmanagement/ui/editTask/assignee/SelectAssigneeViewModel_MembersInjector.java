/*
 * Dagger members injector that fills the repository field of SelectAssigneeViewModel from its
 * provider.
 */
package dk.alririo.bitaskmanagement.ui.editTask.assignee;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

public final class SelectAssigneeViewModel_MembersInjector implements MembersInjector<SelectAssigneeViewModel> {
  private final Provider<TaskManagementRepository> repositoryProvider;

  public SelectAssigneeViewModel_MembersInjector(
      Provider<TaskManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectAssigneeViewModel> create(
      Provider<TaskManagementRepository> repositoryProvider) {
    return new SelectAssigneeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelectAssigneeViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so SelectAssigneeViewModel_Factory can call it right after construction. It writes the
   * protected field directly, which the shared package allows.
   */
  public static void injectRepository(SelectAssigneeViewModel instance,
      TaskManagementRepository repository) {
    instance.repository = repository;
  }
}
