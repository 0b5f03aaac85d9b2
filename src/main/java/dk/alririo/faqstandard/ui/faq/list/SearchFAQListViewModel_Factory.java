/*
 * Dagger factory that builds a new SearchFAQListViewModel from a provided Application on each get
 * call.
 */
package dk.alririo.faqstandard.ui.faq.list;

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

  /**
   * Static form, used by get, for building an instance from an Application that is already at
   * hand.
   */
  public static SearchFAQListViewModel newInstance(Application application) {
    return new SearchFAQListViewModel(application);
  }
}
