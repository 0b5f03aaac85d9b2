/*
 * Sets the injected RapRepository field on a RapDetailsViewModel. injectMembers asks the provider
 * for a repository on each call, while the static injectRapRepository is the path the factory
 * uses.
 */
package dk.alririo.coop.sales.shifts.ui;

import dagger.MembersInjector;

import dk.alririo.coop.sales.shifts.data.RapRepository;

import javax.inject.Provider;

public final class RapDetailsViewModel_MembersInjector implements MembersInjector<RapDetailsViewModel> {
  private final Provider<RapRepository> rapRepositoryProvider;

  public RapDetailsViewModel_MembersInjector(Provider<RapRepository> rapRepositoryProvider) {
    this.rapRepositoryProvider = rapRepositoryProvider;
  }

  public static MembersInjector<RapDetailsViewModel> create(
      Provider<RapRepository> rapRepositoryProvider) {
    return new RapDetailsViewModel_MembersInjector(rapRepositoryProvider);
  }

  @Override
  public void injectMembers(RapDetailsViewModel instance) {
    injectRapRepository(instance, rapRepositoryProvider.get());
  }

  public static void injectRapRepository(RapDetailsViewModel instance,
      RapRepository rapRepository) {
    // Writes the public field directly, replacing any repository already set.
    instance.rapRepository = rapRepository;
  }
}
