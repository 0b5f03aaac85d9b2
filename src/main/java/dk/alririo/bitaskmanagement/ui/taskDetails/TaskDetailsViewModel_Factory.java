/*
 * Builds a TaskDetailsViewModel for dependency injection: each get call constructs a new instance
 * with the Application, then sets the Realm provider on the base class and the repository field.
 * Because field injection follows the constructor, the repository is still null while the
 * constructor runs.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsViewModel_Factory implements Factory<TaskDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskDetailsViewModel get() {
    // Order matters: construct first, then fill the base-class field before the subclass field.
    TaskDetailsViewModel instance = newInstance(applicationProvider.get());
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    TaskDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * create and newInstance let callers build a factory, or a bare instance with no fields
   * injected, without calling the constructors directly.
   */
  public static TaskDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskDetailsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  public static TaskDetailsViewModel newInstance(Application application) {
    return new TaskDetailsViewModel(application);
  }
}
