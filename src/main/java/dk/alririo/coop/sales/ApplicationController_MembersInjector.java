/*
 * Gives an ApplicationController its dispatching Android injector by calling the static injection
 * method of BaseApplicationController_MembersInjector, because that field is declared in the base
 * class. The create factory only wraps the given provider.
 */
package dk.alririo.coop.sales;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.BaseApplicationController_MembersInjector;

import javax.inject.Provider;

public final class ApplicationController_MembersInjector implements MembersInjector<ApplicationController> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public ApplicationController_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ApplicationController> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new ApplicationController_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ApplicationController instance) {
    // The provider is queried on every call, so the provider's scope decides whether repeated
    // injections share one injector.
    BaseApplicationController_MembersInjector.injectActivityDispatchingAndroidInjector(instance,
        activityDispatchingAndroidInjectorProvider.get());
  }
}
