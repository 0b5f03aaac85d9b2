/*
 * Creates RecallDetailsViewModel instances for Dagger, asking the Application provider for its
 * value on each get call, so every call returns a new view model. create wraps a provider, and
 * newInstance builds one directly from a given Application.
 */
package dk.alririo.coop.sales.ui.recalls.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecallDetailsViewModel_Factory implements Factory<RecallDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public RecallDetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecallDetailsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static RecallDetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RecallDetailsViewModel_Factory(applicationProvider);
  }

  public static RecallDetailsViewModel newInstance(Application application) {
    return new RecallDetailsViewModel(application);
  }
}
