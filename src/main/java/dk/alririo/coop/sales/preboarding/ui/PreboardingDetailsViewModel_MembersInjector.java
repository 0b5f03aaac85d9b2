/*
 * Sets the two injected fields of PreboardingDetailsViewModel, realmProvider and
 * preboardingRepository, from their providers. injectMembers reads each provider once per call and
 * passes the value to the static setters, which the view model factory also calls directly after
 * construction. The setters do no checks, so whatever a provider returns is stored as it is.
 */
package dk.alririo.coop.sales.preboarding.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

public final class PreboardingDetailsViewModel_MembersInjector implements MembersInjector<PreboardingDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  public static MembersInjector<PreboardingDetailsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingDetailsViewModel_MembersInjector(realmProvider, preboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(PreboardingDetailsViewModel instance) {
    injectRealmProvider(instance, realmProvider.get());
    injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
  }

  /**
   * realmProvider is a protected field; assigning it works because both classes are in the same
   * package.
   */
  public static void injectRealmProvider(PreboardingDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectPreboardingRepository(PreboardingDetailsViewModel instance,
      PreboardingRepository preboardingRepository) {
    instance.preboardingRepository = preboardingRepository;
  }
}
