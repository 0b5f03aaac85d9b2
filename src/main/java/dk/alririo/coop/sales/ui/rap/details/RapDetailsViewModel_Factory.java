/*
 * Supplies RapDetailsViewModel instances through Dagger's Factory interface, building each one
 * from the Application handed out by the stored provider.
 */
package dk.alririo.coop.sales.ui.rap.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RapDetailsViewModel_Factory implements Factory<RapDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public RapDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RapDetailsViewModel get() {
    // Reads the provider on every call, so each get returns a new view model rather than a cached
    // one.
    return newInstance(applicationProvider.get());
  }

  public static RapDetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RapDetailsViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers build the view model directly when they already hold the Application.
   */
  public static RapDetailsViewModel newInstance(Application application) {
    return new RapDetailsViewModel(application);
  }
}
