/*
 * Builds EditTaskViewModel for Dagger in two steps. The Application from applicationProvider goes
 * to the constructor, then the repository and RealmProvider are set as fields through
 * EditTaskViewModel_MembersInjector. Each call to get builds a new view model.
 */
package dk.alririo.bitaskmanagement.ui.editTask;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditTaskViewModel_Factory implements Factory<EditTaskViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskManagementRepository> repositoryProvider;

  private final Provider<RealmProvider> realmProvider;

  public EditTaskViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider,
      Provider<RealmProvider> realmProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public EditTaskViewModel get() {
    // Field injection must follow construction because repository and realmProvider are @Inject
    // fields, not constructor parameters; until these two lines run, both are null.
    EditTaskViewModel instance = newInstance(applicationProvider.get());
    EditTaskViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    EditTaskViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    return instance;
  }

  public static EditTaskViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaskManagementRepository> repositoryProvider,
      Provider<RealmProvider> realmProvider) {
    return new EditTaskViewModel_Factory(applicationProvider, repositoryProvider, realmProvider);
  }

  public static EditTaskViewModel newInstance(Application application) {
    return new EditTaskViewModel(application);
  }
}
