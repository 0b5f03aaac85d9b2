/*
 * Connects CoopSettingsActivity to dagger.android by declaring an ActivityScope subcomponent with
 * FragmentsModule and mapping the activity class to that subcomponent's factory.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.ui.settings.CoopSettingsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeSettingsActivity.CoopSettingsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSettingsActivity {
  private ActivitiesModule_ContributeSettingsActivity() {}

  /**
   * The ClassKey must be the exact runtime class of the activity, because the dispatching injector
   * looks up the instance's own class in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(CoopSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoopSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentsModule.class)
  @ActivityScope
  public interface CoopSettingsActivitySubcomponent extends AndroidInjector<CoopSettingsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoopSettingsActivity> {}
  }
}
