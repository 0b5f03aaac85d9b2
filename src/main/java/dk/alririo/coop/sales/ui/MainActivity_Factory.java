/*
 * Creates MainActivity instances for Dagger: get builds one through the no-argument constructor,
 * then sets its dispatchingAndroidInjector field through MainActivity_MembersInjector. The
 * provider is asked again on every get call; create builds the factory, and newInstance returns an
 * activity with nothing injected.
 */
package dk.alririo.coop.sales.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivity_Factory implements Factory<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public MainActivity_Factory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  @Override
  public MainActivity get() {
    MainActivity instance = newInstance();
    MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    return instance;
  }

  public static MainActivity_Factory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_Factory(dispatchingAndroidInjectorProvider);
  }

  public static MainActivity newInstance() {
    return new MainActivity();
  }
}
