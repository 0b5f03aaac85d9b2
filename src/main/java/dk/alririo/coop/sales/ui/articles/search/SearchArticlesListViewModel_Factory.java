/*
 * Builds the search view model for Dagger. get() fetches the current Application from the provider
 * and constructs a new view model on each call. newInstance does the same from an Application
 * passed in directly.
 */
package dk.alririo.coop.sales.ui.articles.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticlesListViewModel_Factory implements Factory<SearchArticlesListViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchArticlesListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchArticlesListViewModel get() {
    // No instance is cached, so each call returns a new view model.
    return new SearchArticlesListViewModel(applicationProvider.get());
  }

  public static SearchArticlesListViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SearchArticlesListViewModel_Factory(applicationProvider);
  }

  public static SearchArticlesListViewModel newInstance(Application application) {
    return new SearchArticlesListViewModel(application);
  }
}
