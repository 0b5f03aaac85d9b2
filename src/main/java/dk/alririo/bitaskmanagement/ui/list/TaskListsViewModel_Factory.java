/*
 * Creates TaskListsViewModel instances for dependency injection. get calls the constructor with
 * the Application, then injects the RealmProvider into the base class and the repository into the
 * subclass, so neither dependency is usable inside the constructor. Each get call asks every
 * provider again and returns a new instance.
 */
package dk.alririo.bitaskmanagement.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskListsViewModel_Factory implements Factory<TaskListsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskListsViewModel get() {
    TaskListsViewModel instance = newInstance(applicationProvider.get());
    // The base class dependency is set before the subclass repository, the same order
    // TaskListsViewModel_MembersInjector uses.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    TaskListsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  // Only stores the three providers; no instance is built until get is called.
  public static TaskListsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  // Builds the instance without field injection, so callers using only this method get a view
  // model with no repository set.
  public static TaskListsViewModel newInstance(Application application) {
    return new TaskListsViewModel(application);
  }
}
