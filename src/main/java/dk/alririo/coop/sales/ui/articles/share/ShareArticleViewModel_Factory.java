/*
 * Supplies ShareArticleViewModel instances for Dagger. get() builds a new view model from whatever
 * Application the provider returns at that moment. create() wraps a provider in a factory, and
 * newInstance() builds a view model directly from a given Application without a provider.
 */
package dk.alririo.coop.sales.ui.articles.share;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareArticleViewModel_Factory implements Factory<ShareArticleViewModel> {
  private final Provider<Application> applicationProvider;

  public ShareArticleViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareArticleViewModel get() {
    return new ShareArticleViewModel(applicationProvider.get());
  }

  public static ShareArticleViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ShareArticleViewModel_Factory(applicationProvider);
  }

  public static ShareArticleViewModel newInstance(Application application) {
    return new ShareArticleViewModel(application);
  }
}
