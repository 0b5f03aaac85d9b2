/*
 * Fills the two injected fields of a SuccessFactorsDetailsViewModel, realmProvider and
 * successfactorsRepository, from Dagger providers. create and the constructor only store the
 * providers. injectMembers then calls get() on each one and passes the result to a static setter
 * that writes the field directly, so the view model must keep both fields visible in this package.
 * A factory that builds the instance itself can also call the static setters on their own.
 */
package dk.alririo.coop.sales.successfactors.ui;

import dagger.MembersInjector;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;

import javax.inject.Provider;

public final class SuccessFactorsDetailsViewModel_MembersInjector implements MembersInjector<SuccessFactorsDetailsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<SuccessFactorsRepository> successfactorsRepositoryProvider;

  public SuccessFactorsDetailsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.successfactorsRepositoryProvider = successfactorsRepositoryProvider;
  }

  public static MembersInjector<SuccessFactorsDetailsViewModel> create(
      Provider<RealmProvider> realmProvider,
      Provider<SuccessFactorsRepository> successfactorsRepositoryProvider) {
    return new SuccessFactorsDetailsViewModel_MembersInjector(realmProvider, successfactorsRepositoryProvider);
  }

  @Override
  public void injectMembers(SuccessFactorsDetailsViewModel instance) {
    // Each call to injectMembers asks the providers afresh, so whether the same RealmProvider or
    // repository is shared between instances depends on the scope of the providers.
    injectRealmProvider(instance, realmProvider.get());
    injectSuccessfactorsRepository(instance, successfactorsRepositoryProvider.get());
  }

  public static void injectRealmProvider(SuccessFactorsDetailsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectSuccessfactorsRepository(SuccessFactorsDetailsViewModel instance,
      SuccessFactorsRepository successfactorsRepository) {
    instance.successfactorsRepository = successfactorsRepository;
  }
}
