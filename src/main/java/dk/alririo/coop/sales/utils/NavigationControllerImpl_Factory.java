/*
 * Supplies NavigationControllerImpl instances to Dagger. get() reads the Context provider on each
 * call and returns a new instance every time. newInstance builds one from a given Context without
 * going through a Provider.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationControllerImpl_Factory implements Factory<NavigationControllerImpl> {
  private final Provider<Context> contextProvider;

  public NavigationControllerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationControllerImpl get() {
    return new NavigationControllerImpl(contextProvider.get());
  }

  public static NavigationControllerImpl_Factory create(Provider<Context> contextProvider) {
    return new NavigationControllerImpl_Factory(contextProvider);
  }

  public static NavigationControllerImpl newInstance(Context context) {
    return new NavigationControllerImpl(context);
  }
}
