/*
 * Binds, under AlarmDetailsActivity's class key in the Android injector map, the factory of a
 * subcomponent that injects that activity. The subcomponent installs AlarmsFragmentsModule, so the
 * fragment injectors become children of the activity's injector.
 */
package dk.alririo.coop.sales.alarms.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;

@Module(subcomponents = AlarmsActivitiesModule_ContributeAlarmDetailsActivity.AlarmDetailsActivitySubcomponent.class)
public abstract class AlarmsActivitiesModule_ContributeAlarmDetailsActivity {
  private AlarmsActivitiesModule_ContributeAlarmDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmDetailsActivitySubcomponent.Factory builder);

  /**
   * Activity-scoped, so bindings with that scope are shared within one AlarmDetailsActivity
   * injection graph.
   */
  @Subcomponent(modules = AlarmsFragmentsModule.class)
  @ActivityScope
  public interface AlarmDetailsActivitySubcomponent extends AndroidInjector<AlarmDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmDetailsActivity> {}
  }
}
