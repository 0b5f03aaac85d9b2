/*
 * Dagger members injector for TaskListsHistoryViewModel that fills the Realm provider declared in
 * the base view model, then the repository field; the factory calls the same static
 * injectRepository after constructing the view model.
 */
package dk.alririo.bitaskmanagement.ui.history;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class TaskListsHistoryViewModel_MembersInjector implements MembersInjector<TaskListsHistoryViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListsHistoryViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskListsHistoryViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListsHistoryViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TaskListsHistoryViewModel instance) {
    // The base class's field is set before the subclass's, matching the order the factory uses.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the protected field directly, which relies on this class sitting in the view model's
   * package.
   */
  public static void injectRepository(TaskListsHistoryViewModel instance,
      TaskManagementRepository repository) {
    instance.repository = repository;
  }
}
