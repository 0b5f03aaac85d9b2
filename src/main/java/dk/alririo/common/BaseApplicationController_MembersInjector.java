/*
 * Puts the activity DispatchingAndroidInjector into a BaseApplicationController through Dagger's
 * MembersInjector contract. The provider is kept at construction and only asked for an instance
 * when injectMembers runs. The static setter lets a caller assign an injector it already holds,
 * without going through a provider.
 */
package dk.alririo.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplicationController_MembersInjector implements MembersInjector<BaseApplicationController> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public BaseApplicationController_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseApplicationController> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new BaseApplicationController_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplicationController instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(BaseApplicationController instance,
      DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector) {
    // The field is assigned directly from this class, so it must stay visible inside the
    // dk.alririo.common package; making it private would stop this line compiling.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
