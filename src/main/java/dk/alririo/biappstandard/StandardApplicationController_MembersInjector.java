/*
 * Fills the injected members of StandardApplicationController. It fetches a
 * DispatchingAndroidInjector from the provider and hands it to the base controller's injector,
 * which sets the field declared in the base class.
 */
package dk.alririo.biappstandard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.BaseApplicationController_MembersInjector;

import javax.inject.Provider;

public final class StandardApplicationController_MembersInjector implements MembersInjector<StandardApplicationController> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public StandardApplicationController_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<StandardApplicationController> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new StandardApplicationController_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(StandardApplicationController instance) {
    // Provider.get() runs on every injectMembers call, so each injection asks the provider again
    // rather than reusing a cached value.
    BaseApplicationController_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }
}
