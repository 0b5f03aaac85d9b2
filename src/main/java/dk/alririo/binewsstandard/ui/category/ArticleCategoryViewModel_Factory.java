/*
 * Dagger factory that creates a new ArticleCategoryViewModel on each get, using whatever
 * Application the injected provider yields at that moment.
 */
package dk.alririo.binewsstandard.ui.category;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ArticleCategoryViewModel by passing Application to the constructor.
 */
public final class ArticleCategoryViewModel_Factory implements Factory<ArticleCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  public ArticleCategoryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArticleCategoryViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ArticleCategoryViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ArticleCategoryViewModel_Factory(applicationProvider);
  }

  /**
   * Static entry used by get and also callable directly; apart from the constructor argument, it
   * injects nothing.
   */
  public static ArticleCategoryViewModel newInstance(Application application) {
    return new ArticleCategoryViewModel(application);
  }
}
