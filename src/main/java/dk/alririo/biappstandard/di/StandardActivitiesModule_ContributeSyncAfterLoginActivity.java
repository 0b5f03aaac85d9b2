/*
 * Registers the injector for SyncAfterLoginActivity with dagger-android: the nested subcomponent,
 * with StandardFragmentsModule installed, injects the activity, and its factory is bound into the
 * map of injector factories keyed by class.
 */
package dk.alririo.biappstandard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;

@Module(
  subcomponents = StandardActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.class
)
public abstract class StandardActivitiesModule_ContributeSyncAfterLoginActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private StandardActivitiesModule_ContributeSyncAfterLoginActivity() {}

  /**
   * dagger-android looks up the activity's class in this map to find the factory that creates its
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SyncAfterLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncAfterLoginActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      StandardFragmentsModule.class,

    }
  )
  public interface SyncAfterLoginActivitySubcomponent extends AndroidInjector<SyncAfterLoginActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncAfterLoginActivity> {}
  }
}
