/*
 * Builds a PreboardingItemsViewModel for Dagger. get constructs the view model from the
 * Application, then fills its two injected fields: the realm provider declared on
 * BaseRealmFindItemsViewModel and the repository. Every get call creates a new instance and reads
 * each provider once.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel_MembersInjector;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

public final class PreboardingItemsViewModel_Factory implements Factory<PreboardingItemsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingItemsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  @Override
  public PreboardingItemsViewModel get() {
    PreboardingItemsViewModel instance = newInstance(applicationProvider.get());
    // Fields are injected only after construction, so the constructor must not rely on the realm
    // provider or the repository.
    BaseRealmFindItemsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    PreboardingItemsViewModel_MembersInjector.injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
    return instance;
  }

  public static PreboardingItemsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingItemsViewModel_Factory(applicationProvider, realmProvider, preboardingRepositoryProvider);
  }

  /**
   * Only the constructor step; field injection is done separately by get.
   */
  public static PreboardingItemsViewModel newInstance(Application application) {
    return new PreboardingItemsViewModel(application);
  }
}
