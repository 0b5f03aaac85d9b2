/*
 * Builds RapListViewModel instances for Dagger. get() constructs the view model with the provided
 * Application and then sets its rapRepository field through the members injector, so the
 * repository is present only after get() returns. create wraps the two providers, and newInstance
 * only calls the constructor.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.coop.sales.shifts.data.RapRepository;

import javax.inject.Provider;

public final class RapListViewModel_Factory implements Factory<RapListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RapRepository> rapRepositoryProvider;

  public RapListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RapRepository> rapRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.rapRepositoryProvider = rapRepositoryProvider;
  }

  @Override
  public RapListViewModel get() {
    RapListViewModel instance = newInstance(applicationProvider.get());
    // The repository is field-injected, so a view model made by newInstance alone has a null
    // repository until this line runs.
    RapListViewModel_MembersInjector.injectRapRepository(instance, rapRepositoryProvider.get());
    return instance;
  }

  public static RapListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RapRepository> rapRepositoryProvider) {
    return new RapListViewModel_Factory(applicationProvider, rapRepositoryProvider);
  }

  public static RapListViewModel newInstance(Application app) {
    return new RapListViewModel(app);
  }
}
