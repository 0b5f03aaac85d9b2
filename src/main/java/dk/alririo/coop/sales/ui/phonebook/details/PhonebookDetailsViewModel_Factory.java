/*
 * Dagger factory for the details view model. get() builds an instance from the Application its
 * provider returns at call time, create() wraps a provider, and newInstance() builds one directly
 * from a given Application.
 */
package dk.alririo.coop.sales.ui.phonebook.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookDetailsViewModel_Factory implements Factory<PhonebookDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public PhonebookDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a fresh view model; nothing is cached between calls.
   */
  @Override
  public PhonebookDetailsViewModel get() {
    return new PhonebookDetailsViewModel(applicationProvider.get());
  }

  public static PhonebookDetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PhonebookDetailsViewModel_Factory(applicationProvider);
  }

  public static PhonebookDetailsViewModel newInstance(Application application) {
    return new PhonebookDetailsViewModel(application);
  }
}
