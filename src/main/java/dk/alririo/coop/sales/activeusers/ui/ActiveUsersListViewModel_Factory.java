/*
 * Builds ActiveUsersListViewModel for Dagger. get() calls the constructor with an Application from
 * its provider, then sets the repository field through ActiveUsersListViewModel_MembersInjector.
 * create() only stores the two providers; nothing is built until get() runs, and each get()
 * returns a new view model.
 */
package dk.alririo.coop.sales.activeusers.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository;

import javax.inject.Provider;

public final class ActiveUsersListViewModel_Factory implements Factory<ActiveUsersListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ActiveUsersRepository> activeUsersRepositoryProvider;

  public ActiveUsersListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ActiveUsersRepository> activeUsersRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.activeUsersRepositoryProvider = activeUsersRepositoryProvider;
  }

  @Override
  public ActiveUsersListViewModel get() {
    ActiveUsersListViewModel instance = newInstance(applicationProvider.get());
    // Field injection comes after construction, so the constructor cannot rely on
    // activeUsersRepository being set.
    ActiveUsersListViewModel_MembersInjector.injectActiveUsersRepository(instance, activeUsersRepositoryProvider.get());
    return instance;
  }

  public static ActiveUsersListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ActiveUsersRepository> activeUsersRepositoryProvider) {
    return new ActiveUsersListViewModel_Factory(applicationProvider, activeUsersRepositoryProvider);
  }

  public static ActiveUsersListViewModel newInstance(Application application) {
    return new ActiveUsersListViewModel(application);
  }
}
