/*
 * Dagger factory that makes a new WhoReactedListViewModel on every get(), fetching the Application
 * from its provider each time; create wraps a provider, and newInstance builds one directly from
 * an Application.
 */
package dk.alririo.bireactionstandardutils.ui.likesList;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WhoReactedListViewModel by passing Application to the constructor.
 */
public final class WhoReactedListViewModel_Factory implements Factory<WhoReactedListViewModel> {
  private final Provider<Application> applicationProvider;

  public WhoReactedListViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WhoReactedListViewModel get() {
    // Nothing is cached here, so two get() calls return two view models.
    return newInstance(applicationProvider.get());
  }

  public static WhoReactedListViewModel_Factory create(Provider<Application> applicationProvider) {
    return new WhoReactedListViewModel_Factory(applicationProvider);
  }

  public static WhoReactedListViewModel newInstance(Application application) {
    return new WhoReactedListViewModel(application);
  }
}
