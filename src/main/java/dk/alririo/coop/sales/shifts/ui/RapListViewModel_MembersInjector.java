/*
 * Fills the @Inject field rapRepository of an existing RapListViewModel. injectMembers asks the
 * provider for a value on each call, and the static injectRapRepository lets the factory set the
 * field directly.
 */
package dk.alririo.coop.sales.shifts.ui;

import dagger.MembersInjector;

import dk.alririo.coop.sales.shifts.data.RapRepository;

import javax.inject.Provider;

public final class RapListViewModel_MembersInjector implements MembersInjector<RapListViewModel> {
  private final Provider<RapRepository> rapRepositoryProvider;

  public RapListViewModel_MembersInjector(Provider<RapRepository> rapRepositoryProvider) {
    this.rapRepositoryProvider = rapRepositoryProvider;
  }

  public static MembersInjector<RapListViewModel> create(
      Provider<RapRepository> rapRepositoryProvider) {
    return new RapListViewModel_MembersInjector(rapRepositoryProvider);
  }

  @Override
  public void injectMembers(RapListViewModel instance) {
    injectRapRepository(instance, rapRepositoryProvider.get());
  }

  public static void injectRapRepository(RapListViewModel instance, RapRepository rapRepository) {
    instance.rapRepository = rapRepository;
  }
}
