/*
 * Builds MainActivity instances for dependency injection. get() creates a new activity on every
 * call and injects the DispatchingAndroidInjector taken from the provider.
 */
package dk.alririo.biappstandard.ui;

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

  /**
   * Creates the activity without injecting anything, so its injector field stays unset until
   * injection is done separately.
   */
  public static MainActivity newInstance() {
    return new MainActivity();
  }
}
