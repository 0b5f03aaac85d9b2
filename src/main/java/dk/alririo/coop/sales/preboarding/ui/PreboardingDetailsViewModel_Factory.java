/*
 * Builds PreboardingDetailsViewModel instances. get() constructs a new view model with the
 * application from its provider, then sets realmProvider and preboardingRepository through the
 * static setters of PreboardingDetailsViewModel_MembersInjector. Each call to get() returns a new
 * instance and queries all three providers again. newInstance only runs the constructor, so a view
 * model made with it has neither field set until they are injected.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;

import javax.inject.Provider;

public final class PreboardingDetailsViewModel_Factory implements Factory<PreboardingDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<PreboardingRepository> preboardingRepositoryProvider;

  public PreboardingDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.preboardingRepositoryProvider = preboardingRepositoryProvider;
  }

  @Override
  public PreboardingDetailsViewModel get() {
    // Both fields are set before the instance is returned, because initRealm and
    // loadPreboardingItem use them.
    PreboardingDetailsViewModel instance = newInstance(applicationProvider.get());
    PreboardingDetailsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    PreboardingDetailsViewModel_MembersInjector.injectPreboardingRepository(instance, preboardingRepositoryProvider.get());
    return instance;
  }

  public static PreboardingDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<PreboardingRepository> preboardingRepositoryProvider) {
    return new PreboardingDetailsViewModel_Factory(applicationProvider, realmProvider, preboardingRepositoryProvider);
  }

  public static PreboardingDetailsViewModel newInstance(Application application) {
    return new PreboardingDetailsViewModel(application);
  }
}
