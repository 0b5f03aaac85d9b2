/*
 * Creates TaskListDetailsViewModel instances for Dagger. get() builds one with the Application,
 * then sets its realm provider through the base class injector and its repository through
 * TaskListDetailsViewModel_MembersInjector. Each get() asks all three providers again, so whether
 * the dependencies are shared depends on those providers. Construction must come first, because
 * the fields are set on the object it returns.
 */
package dk.alririo.bitaskmanagement.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Builds a TaskListDetailsViewModel through its constructor and then fills its injected fields. Each
 * get() returns a new instance.
 */
public final class TaskListDetailsViewModel_Factory implements Factory<TaskListDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  public TaskListDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<TaskManagementRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskListDetailsViewModel get() {
    TaskListDetailsViewModel instance = newInstance(applicationProvider.get());
    // The realm provider field belongs to the BaseRealmFindItemsViewModel layer, so that layer's
    // own injector sets it, before the repository is set.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    TaskListDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TaskListDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<TaskManagementRepository> repositoryProvider) {
    return new TaskListDetailsViewModel_Factory(applicationProvider, realmProvider, repositoryProvider);
  }

  /**
   * Builds the view model only; its repository and realm provider stay unset until the injectors
   * run.
   */
  public static TaskListDetailsViewModel newInstance(Application application) {
    return new TaskListDetailsViewModel(application);
  }
}
