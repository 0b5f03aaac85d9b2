/*
 * Field-injects an existing PreboardingItemsViewModel. It sets the realm provider through the base
 * class injector first, then the repository field declared on this view model.
 * injectPreboardingRepository is also used on its own by PreboardingItemsViewModel_Factory.
 */
package dk.alririo.coop.sales.preboarding.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PreboardingItemsViewModel_MembersInjector implements MembersInjector<PreboardingItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  public static MembersInjector<PreboardingItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingItemsViewModel_MembersInjector(realmProvider, preboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(PreboardingItemsViewModel instance) {
    // Base class members are injected before this class's own field, matching the order used in
    // the factory.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
  }

  public static void injectPreboardingRepository(PreboardingItemsViewModel instance,
      PreboardingRepository preboardingRepository) {
    // The field is public, so direct assignment works from here.
    instance.preboardingRepository = preboardingRepository;
  }
}
