/*
 * Dagger factory that builds PreboardingNewsListViewModel instances from an Application provider.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreboardingNewsListViewModel_Factory implements Factory<PreboardingNewsListViewModel> {
  private final Provider<Application> applicationProvider;

  public PreboardingNewsListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreboardingNewsListViewModel get() {
    // Reads the provider on every call and returns a new view model each time; newInstance does
    // the same from an Application passed in directly.
    return newInstance(applicationProvider.get());
  }

  public static PreboardingNewsListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new PreboardingNewsListViewModel_Factory(applicationProvider);
  }

  public static PreboardingNewsListViewModel newInstance(Application application) {
    return new PreboardingNewsListViewModel(application);
  }
}
