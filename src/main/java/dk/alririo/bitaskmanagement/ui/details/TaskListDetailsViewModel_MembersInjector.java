/*
 * Sets the injected fields of a TaskListDetailsViewModel that already exists. injectMembers
 * fetches the realm provider and the repository from their providers and assigns them, the first
 * through the base class injector. The static injectRepository is also called by
 * TaskListDetailsViewModel_Factory after it builds an instance, so both paths set the field the
 * same way.
 */
package dk.alririo.bitaskmanagement.ui.details;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a TaskListDetailsViewModel that has already been constructed.
 */
public final class TaskListDetailsViewModel_MembersInjector implements MembersInjector<TaskListDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskListDetailsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListDetailsViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TaskListDetailsViewModel instance) {
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TaskListDetailsViewModel instance,
      TaskManagementRepository repository) {
    // The field is assigned directly from this class, so it cannot be private; a null repository
    // is stored as given.
    instance.repository = repository;
  }
}
