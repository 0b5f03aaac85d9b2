/*
 * Sets the public activeUsersRepository field of ActiveUsersListViewModel from a provider.
 * ActiveUsersListViewModel_Factory.get() reuses the static injectActiveUsersRepository right after
 * construction, and injectMembers serves instances created some other way.
 */
package dk.alririo.coop.sales.activeusers.ui;

import dagger.MembersInjector;

import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository;

import javax.inject.Provider;

public final class ActiveUsersListViewModel_MembersInjector implements MembersInjector<ActiveUsersListViewModel> {
  private final Provider<ActiveUsersRepository> activeUsersRepositoryProvider;

  public ActiveUsersListViewModel_MembersInjector(
      Provider<ActiveUsersRepository> activeUsersRepositoryProvider) {
    this.activeUsersRepositoryProvider = activeUsersRepositoryProvider;
  }

  public static MembersInjector<ActiveUsersListViewModel> create(
      Provider<ActiveUsersRepository> activeUsersRepositoryProvider) {
    return new ActiveUsersListViewModel_MembersInjector(activeUsersRepositoryProvider);
  }

  @Override
  public void injectMembers(ActiveUsersListViewModel instance) {
    // Asks the provider for a repository on each call, so its scoping decides whether instances
    // share it.
    injectActiveUsersRepository(instance, activeUsersRepositoryProvider.get());
  }

  public static void injectActiveUsersRepository(ActiveUsersListViewModel instance,
      ActiveUsersRepository activeUsersRepository) {
    // A plain assignment works here only because the field is public.
    instance.activeUsersRepository = activeUsersRepository;
  }
}
