/*
 * Builds RapDetailsViewModel instances for dependency injection. get() constructs one with the
 * Application from its provider and then sets its repository field through
 * RapDetailsViewModel_MembersInjector.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.coop.sales.shifts.data.RapRepository;

import javax.inject.Provider;

public final class RapDetailsViewModel_Factory implements Factory<RapDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RapRepository> rapRepositoryProvider;

  public RapDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RapRepository> rapRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.rapRepositoryProvider = rapRepositoryProvider;
  }

  @Override
  public RapDetailsViewModel get() {
    // The repository is set only after the constructor returns, so it is still null while the
    // constructor runs.
    RapDetailsViewModel instance = newInstance(applicationProvider.get());
    RapDetailsViewModel_MembersInjector.injectRapRepository(instance, rapRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; neither provider is called until get().
   */
  public static RapDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RapRepository> rapRepositoryProvider) {
    return new RapDetailsViewModel_Factory(applicationProvider, rapRepositoryProvider);
  }

  public static RapDetailsViewModel newInstance(Application application) {
    return new RapDetailsViewModel(application);
  }
}
