/*
 * Supplies MonthlyUsersViewModel instances for dependency injection: each get call asks the
 * provider for the Application and builds a new view model. The static create and newInstance
 * helpers construct the factory and the view model directly.
 */
package dk.alririo.coop.sales.ui.settings.monthlyUsers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyUsersViewModel_Factory implements Factory<MonthlyUsersViewModel> {
  private final Provider<Application> applicationProvider;

  public MonthlyUsersViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonthlyUsersViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MonthlyUsersViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new MonthlyUsersViewModel_Factory(applicationProvider);
  }

  public static MonthlyUsersViewModel newInstance(Application application) {
    return new MonthlyUsersViewModel(application);
  }
}
