/*
 * Dagger factory for SearchFAQListViewModel: get reads an Application from the provider and passes
 * it to newInstance, which constructs a new view model on every call. create only wraps the
 * provider.
 */
package dk.alririo.faqstandard.ui.faq.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFAQListViewModel_Factory implements Factory<SearchFAQListViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchFAQListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchFAQListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchFAQListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchFAQListViewModel_Factory(applicationProvider);
  }

  public static SearchFAQListViewModel newInstance(Application application) {
    return new SearchFAQListViewModel(application);
  }
}
