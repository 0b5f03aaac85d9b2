/*
 * Dagger factory that builds a new FAQListViewModel from a provided Application on each get call.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQListViewModel_Factory implements Factory<FAQListViewModel> {
  private final Provider<Application> applicationProvider;

  public FAQListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FAQListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FAQListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FAQListViewModel_Factory(applicationProvider);
  }

  /**
   * Static form, used by get, for building an instance from an Application that is already at
   * hand.
   */
  public static FAQListViewModel newInstance(Application application) {
    return new FAQListViewModel(application);
  }
}
