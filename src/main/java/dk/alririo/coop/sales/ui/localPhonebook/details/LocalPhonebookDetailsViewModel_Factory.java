/*
 * Builds LocalPhonebookDetailsViewModel instances for Dagger. Each get() call fetches the
 * Application from the stored provider and passes it to newInstance, so every call creates a new
 * view model. create wraps a provider, and newInstance takes the Application directly.
 */
package dk.alririo.coop.sales.ui.localPhonebook.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPhonebookDetailsViewModel_Factory implements Factory<LocalPhonebookDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public LocalPhonebookDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalPhonebookDetailsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static LocalPhonebookDetailsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new LocalPhonebookDetailsViewModel_Factory(applicationProvider);
  }

  public static LocalPhonebookDetailsViewModel newInstance(Application application) {
    return new LocalPhonebookDetailsViewModel(application);
  }
}
