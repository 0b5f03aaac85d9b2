/*
 * Builds OpenJobsFiltersViewModel instances in two steps. newInstance runs the constructor with
 * the Application. get then sets the repository field through the members injector, so the
 * repository is not yet available inside the constructor. Each get call creates a new view model
 * and draws fresh values from both providers.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;

import javax.inject.Provider;

public final class OpenJobsFiltersViewModel_Factory implements Factory<OpenJobsFiltersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OpenJobsRepository> openjobsRepositoryProvider;

  public OpenJobsFiltersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.openjobsRepositoryProvider = openjobsRepositoryProvider;
  }

  @Override
  public OpenJobsFiltersViewModel get() {
    OpenJobsFiltersViewModel instance = newInstance(applicationProvider.get());
    OpenJobsFiltersViewModel_MembersInjector.injectOpenjobsRepository(instance, openjobsRepositoryProvider.get());
    return instance;
  }

  public static OpenJobsFiltersViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OpenJobsRepository> openjobsRepositoryProvider) {
    return new OpenJobsFiltersViewModel_Factory(applicationProvider, openjobsRepositoryProvider);
  }

  /**
   * Returns an instance whose repository is still unset.
   */
  public static OpenJobsFiltersViewModel newInstance(Application application) {
    return new OpenJobsFiltersViewModel(application);
  }
}
