/*
 * Builds SuccessFactorsListViewModel instances for dependency injection, passing the Application
 * from the given provider to the constructor.
 */
package dk.alririo.coop.sales.ui.successFactors.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessFactorsListViewModel_Factory
  implements Factory<SuccessFactorsListViewModel> {
  private final Provider<Application> applicationProvider;

  public SuccessFactorsListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SuccessFactorsListViewModel get() {
    // Each call creates a new view model; nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static SuccessFactorsListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SuccessFactorsListViewModel_Factory(applicationProvider);
  }

  /**
   * Makes a view model directly from an Application, without a provider.
   */
  public static SuccessFactorsListViewModel newInstance(Application application) {
    return new SuccessFactorsListViewModel(application);
  }
}
