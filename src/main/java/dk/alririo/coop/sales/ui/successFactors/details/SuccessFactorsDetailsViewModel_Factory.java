/*
 * Creates SuccessFactorsDetailsViewModel for Dagger from an Application provider. get builds a new
 * instance on every call, and newInstance does the same from a plain Application.
 */
package dk.alririo.coop.sales.ui.successFactors.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessFactorsDetailsViewModel_Factory implements Factory<SuccessFactorsDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public SuccessFactorsDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each call reads the provider and returns a new view model.
   */
  @Override
  public SuccessFactorsDetailsViewModel get() {
    return new SuccessFactorsDetailsViewModel(applicationProvider.get());
  }

  public static SuccessFactorsDetailsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SuccessFactorsDetailsViewModel_Factory(applicationProvider);
  }

  public static SuccessFactorsDetailsViewModel newInstance(Application application) {
    return new SuccessFactorsDetailsViewModel(application);
  }
}
