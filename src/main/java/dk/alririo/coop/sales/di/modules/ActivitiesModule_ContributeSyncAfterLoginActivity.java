/*
 * Lets dagger.android inject SyncAfterLoginActivity by declaring its ActivityScope subcomponent
 * with FragmentsModule. That subcomponent's factory is added to the injector map keyed by activity
 * class.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity;

@dagger.Module(subcomponents =
        ActivitiesModule_ContributeSyncAfterLoginActivity.SyncAfterLoginActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSyncAfterLoginActivity {
  private ActivitiesModule_ContributeSyncAfterLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SyncAfterLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SyncAfterLoginActivitySubcomponent.Factory builder);

  /**
   * Each injection of the activity creates its own instance of this subcomponent from the factory,
   * so scoped objects live as long as that instance is referenced.
   */
  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface SyncAfterLoginActivitySubcomponent extends AndroidInjector<SyncAfterLoginActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncAfterLoginActivity> {}
  }
}
