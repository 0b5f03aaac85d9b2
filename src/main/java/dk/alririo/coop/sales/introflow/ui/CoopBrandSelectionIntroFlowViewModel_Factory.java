/*
 * Builds a view model for Dagger by calling the constructor with the Application and then filling
 * the two injected fields through the members injector's static methods. Each get() call takes
 * fresh values from all three providers and returns a new instance.
 */
package dk.alririo.coop.sales.introflow.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.data.CoopRepository;

import javax.inject.Provider;

public final class CoopBrandSelectionIntroFlowViewModel_Factory implements Factory<CoopBrandSelectionIntroFlowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<CoopRepository> coopRepositoryProvider;

  public CoopBrandSelectionIntroFlowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider,
      Provider<CoopRepository> coopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.coopRepositoryProvider = coopRepositoryProvider;
  }

  @Override
  public CoopBrandSelectionIntroFlowViewModel get() {
    // The fields are written only after construction, so coopRepository and realmProvider are
    // still null while the constructor runs.
    CoopBrandSelectionIntroFlowViewModel instance = newInstance(applicationProvider.get());
    CoopBrandSelectionIntroFlowViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    CoopBrandSelectionIntroFlowViewModel_MembersInjector.injectCoopRepository(instance, coopRepositoryProvider.get());
    return instance;
  }

  public static CoopBrandSelectionIntroFlowViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<CoopRepository> coopRepositoryProvider) {
    return new CoopBrandSelectionIntroFlowViewModel_Factory(applicationProvider, realmProvider, coopRepositoryProvider);
  }

  /**
   * Constructs the view model without injecting fields; a caller using this directly must set
   * realmProvider and coopRepository before calling initRealm or either save call.
   */
  public static CoopBrandSelectionIntroFlowViewModel newInstance(Application application) {
    return new CoopBrandSelectionIntroFlowViewModel(application);
  }
}
