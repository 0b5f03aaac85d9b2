/*
 * Binds, under AlarmItemsFragment's class key in the Android injector map, the factory of a
 * subcomponent that injects that fragment. Unlike the activity subcomponent it carries no scope
 * and installs no modules, so it only supplies what its parent graph provides.
 */
package dk.alririo.coop.sales.alarms.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;

@Module(subcomponents = AlarmsFragmentsModule_ContributeAlarmItemsFragment.AlarmItemsFragmentSubcomponent.class)
public abstract class AlarmsFragmentsModule_ContributeAlarmItemsFragment {
  private AlarmsFragmentsModule_ContributeAlarmItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmItemsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmItemsFragmentSubcomponent extends AndroidInjector<AlarmItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmItemsFragment> {}
  }
}
