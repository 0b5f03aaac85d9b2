/*
 * Injects an existing TaskListsViewModel. The RealmProvider goes into its base class through
 * BaseRealmFindItemsViewModel_MembersInjector, then the repository goes into its protected field.
 * TaskListsViewModel_Factory reuses injectRepository after it constructs an instance.
 */
package dk.alririo.bitaskmanagement.ui.list;

import dagger.MembersInjector;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskListsViewModel_MembersInjector implements MembersInjector<TaskListsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskListsViewModel> create(Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListsViewModel_MembersInjector(realmProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TaskListsViewModel instance) {
    // The base class is injected first, then the subclass field, and each call takes fresh values
    // from the providers.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // A direct field write, possible because this class is in the view model's package; a null
  // repository would make findItems throw when it calls loadTaskLists.
  public static void injectRepository(TaskListsViewModel instance,
      TaskManagementRepository repository) {
    instance.repository = repository;
  }
}
