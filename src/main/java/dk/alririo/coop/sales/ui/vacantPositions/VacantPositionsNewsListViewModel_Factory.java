/*
 * Dagger factory that builds VacantPositionsNewsListViewModel from a Provider of Application;
 * get() takes an Application from the provider and passes it to newInstance.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacantPositionsNewsListViewModel_Factory implements Factory<VacantPositionsNewsListViewModel> {
  private final Provider<Application> applicationProvider;

  public VacantPositionsNewsListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VacantPositionsNewsListViewModel get() {
    // Each call builds a new view model, because no instance is cached here.
    return newInstance(applicationProvider.get());
  }

  public static VacantPositionsNewsListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new VacantPositionsNewsListViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already have an Application build the view model without a Provider.
   */
  public static VacantPositionsNewsListViewModel newInstance(Application application) {
    return new VacantPositionsNewsListViewModel(application);
  }
}
