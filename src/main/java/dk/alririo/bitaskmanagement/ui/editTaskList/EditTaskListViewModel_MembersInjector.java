/*
 * Sets the repository field of an existing EditTaskListViewModel from a provider; injectMembers
 * and EditTaskListViewModel_Factory both go through the static injectRepository.
 */
package dk.alririo.bitaskmanagement.ui.editTaskList;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EditTaskListViewModel_MembersInjector implements MembersInjector<EditTaskListViewModel> {
  private final Provider<TaskManagementRepository> repositoryProvider;

  public EditTaskListViewModel_MembersInjector(
      Provider<TaskManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditTaskListViewModel> create(
      Provider<TaskManagementRepository> repositoryProvider) {
    return new EditTaskListViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(EditTaskListViewModel instance) {
    // A value is fetched from the provider on each call, and it replaces any repository set
    // earlier.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(EditTaskListViewModel instance,
      TaskManagementRepository repository) {
    // Direct write to the protected field, which works because both classes share a package.
    instance.repository = repository;
  }
}
