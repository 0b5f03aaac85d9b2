/*
 * Supplies RapNewsDetailsViewModel instances to Dagger. get() builds one from the Application the
 * provider returns, with no field injection, since this view model has no @Inject fields. create
 * wraps the provider, and newInstance calls the constructor directly.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RapNewsDetailsViewModel_Factory implements Factory<RapNewsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public RapNewsDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RapNewsDetailsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static RapNewsDetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RapNewsDetailsViewModel_Factory(applicationProvider);
  }

  public static RapNewsDetailsViewModel newInstance(Application app) {
    return new RapNewsDetailsViewModel(app);
  }
}
