/*
 * Builds RapListViewModel instances for dependency injection, taking the Application from a
 * Provider.
 */
package dk.alririo.coop.sales.ui.rap.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RapListViewModel_Factory implements Factory<RapListViewModel> {
  private final Provider<Application> applicationProvider;

  public RapListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RapListViewModel get() {
    // Each get() call creates a new view model, with no caching.
    return new RapListViewModel(applicationProvider.get());
  }

  public static RapListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RapListViewModel_Factory(applicationProvider);
  }

  /**
   * Builds a view model directly from an Application, without going through a Provider.
   */
  public static RapListViewModel newInstance(Application application) {
    return new RapListViewModel(application);
  }
}
