/*
 * Builds HomeViewModel instances: get() fetches the Application from its provider on every call
 * and passes it to newInstance, so each call returns a new view model.
 */
package dk.alririo.coop.sales.ui.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new HomeViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold the Application.
   */
  public static HomeViewModel newInstance(Application application) {
    return new HomeViewModel(application);
  }
}
