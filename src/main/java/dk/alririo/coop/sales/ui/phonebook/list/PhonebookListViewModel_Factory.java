/*
 * Builds PhonebookListViewModel instances for dependency injection. get takes the Application from
 * its Provider on every call and passes it to the constructor, so each call returns a new view
 * model. create builds the factory, and newInstance constructs a view model directly from an
 * Application.
 */
package dk.alririo.coop.sales.ui.phonebook.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookListViewModel_Factory implements Factory<PhonebookListViewModel> {
  private final Provider<Application> applicationProvider;

  public PhonebookListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhonebookListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PhonebookListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PhonebookListViewModel_Factory(applicationProvider);
  }

  public static PhonebookListViewModel newInstance(Application application) {
    return new PhonebookListViewModel(application);
  }
}
