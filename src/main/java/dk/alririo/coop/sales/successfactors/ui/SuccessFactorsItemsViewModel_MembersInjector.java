/*
 * Injects an already constructed SuccessFactorsItemsViewModel. The realm provider goes in through
 * the base class injector, and then the repository goes in through this class's static setter,
 * which SuccessFactorsItemsViewModel_Factory also calls. The providers are stored on creation and
 * queried on each call to injectMembers.
 */
package dk.alririo.coop.sales.successfactors.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;

import javax.inject.Provider;

public final class SuccessFactorsItemsViewModel_MembersInjector implements MembersInjector<SuccessFactorsItemsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<SuccessFactorsRepository> successfactorsRepositoryProvider;

  public SuccessFactorsItemsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.successfactorsRepositoryProvider = successfactorsRepositoryProvider;
  }

  public static MembersInjector<SuccessFactorsItemsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    return new SuccessFactorsItemsViewModel_MembersInjector(realmProvider, successfactorsRepositoryProvider);
  }

  @Override
  public void injectMembers(SuccessFactorsItemsViewModel instance) {
    // The base class field is set first, in the same order the factory uses.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    injectSuccessfactorsRepository(instance, successfactorsRepositoryProvider.get());
  }

  /**
   * The setter writes the public field directly. The factory calls it after the constructor, not
   * through injectMembers.
   */
  public static void injectSuccessfactorsRepository(SuccessFactorsItemsViewModel instance,
      SuccessFactorsRepository successfactorsRepository) {
    instance.successfactorsRepository = successfactorsRepository;
  }
}
