/*
 * Fills the view model's two injected fields, the Realm provider and the repository, each from its
 * own provider. The static inject methods write the protected fields directly, which works because
 * they share the view model's package. The factory calls them after construction.
 */
package dk.alririo.coop.sales.introflow.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.data.CoopRepository;

import javax.inject.Provider;

public final class CoopBrandSelectionIntroFlowViewModel_MembersInjector implements MembersInjector<CoopBrandSelectionIntroFlowViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<CoopRepository> coopRepositoryProvider;

  public CoopBrandSelectionIntroFlowViewModel_MembersInjector(
      Provider<RealmProvider> realmProvider, Provider<CoopRepository> coopRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.coopRepositoryProvider = coopRepositoryProvider;
  }

  public static MembersInjector<CoopBrandSelectionIntroFlowViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<CoopRepository> coopRepositoryProvider) {
    return new CoopBrandSelectionIntroFlowViewModel_MembersInjector(realmProvider, coopRepositoryProvider);
  }

  @Override
  public void injectMembers(CoopBrandSelectionIntroFlowViewModel instance) {
    // Neither write depends on the other, so their order does not matter; both must be done before
    // initRealm or saveBrand runs.
    injectRealmProvider(instance, realmProvider.get());
    injectCoopRepository(instance, coopRepositoryProvider.get());
  }

  public static void injectRealmProvider(CoopBrandSelectionIntroFlowViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectCoopRepository(CoopBrandSelectionIntroFlowViewModel instance,
      CoopRepository coopRepository) {
    instance.coopRepository = coopRepository;
  }
}
