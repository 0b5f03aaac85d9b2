/*
 * Builds NewsListViewModel instances for dependency injection. Each get() asks the provider for an
 * Application and creates a new view model with it, so instances are not shared.
 */
package dk.alririo.binewsstandard.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<Application> applicationProvider;

  public NewsListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps the given provider; create and the constructor give the same result.
   */
  public static NewsListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NewsListViewModel_Factory(applicationProvider);
  }

  public static NewsListViewModel newInstance(Application application) {
    return new NewsListViewModel(application);
  }
}
