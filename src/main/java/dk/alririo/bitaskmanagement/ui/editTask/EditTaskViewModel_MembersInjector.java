/*
 * Sets EditTaskViewModel's repository and realmProvider fields from its two providers. The factory
 * calls the static injectors directly, while injectMembers does the same for an instance that is
 * already built.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class EditTaskViewModel_MembersInjector implements MembersInjector<EditTaskViewModel> {
  private final Provider<TaskManagementRepository> repositoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public EditTaskViewModel_MembersInjector(Provider<TaskManagementRepository> repositoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<EditTaskViewModel> create(
      Provider<TaskManagementRepository> repositoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new EditTaskViewModel_MembersInjector(repositoryProvider, realmProvider);
  }

  @Override
  public void injectMembers(EditTaskViewModel instance) {
    // Each call takes fresh values from the providers; direct assignment works because both fields
    // are protected and in the same package.
    injectRepository(instance, repositoryProvider.get());
    injectRealmProvider(instance, realmProvider.get());
  }

  public static void injectRepository(EditTaskViewModel instance,
      TaskManagementRepository repository) {
    instance.repository = repository;
  }

  public static void injectRealmProvider(EditTaskViewModel instance, RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }
}
