/*
 * Dagger factory that builds a TaskListsHistoryViewModel. get() calls the constructor with the
 * Application, then injects the Realm provider through the base view model's injector and the
 * repository through this class's members injector. Both injected fields are therefore unset while
 * the constructor runs.
 */
package dk.alririo.bitaskmanagement.ui.history;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class TaskListsHistoryViewModel_Factory implements Factory<TaskListsHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListsHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskListsHistoryViewModel get() {
    // Each get() builds a new instance and calls every provider again.
    TaskListsHistoryViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    TaskListsHistoryViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TaskListsHistoryViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListsHistoryViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  /**
   * Plain constructor call, with no field injection.
   */
  public static TaskListsHistoryViewModel newInstance(Application application) {
    return new TaskListsHistoryViewModel(application);
  }
}
