/*
 * Builds LocalPhonebookListViewModel instances for Dagger, and each get() call creates a new one
 * from the Application the provider returns. The static create method wraps a provider in this
 * factory, and newInstance builds the view model directly from a given Application.
 */
package dk.alririo.coop.sales.ui.localPhonebook.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPhonebookListViewModel_Factory implements Factory<LocalPhonebookListViewModel> {
  private final Provider<Application> applicationProvider;

  public LocalPhonebookListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalPhonebookListViewModel get() {
    return new LocalPhonebookListViewModel(applicationProvider.get());
  }

  public static LocalPhonebookListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new LocalPhonebookListViewModel_Factory(applicationProvider);
  }

  public static LocalPhonebookListViewModel newInstance(Application application) {
    return new LocalPhonebookListViewModel(application);
  }
}
