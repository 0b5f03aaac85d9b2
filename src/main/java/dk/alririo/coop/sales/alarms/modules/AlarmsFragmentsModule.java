package dk.alririo.coop.sales.alarms.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;

/**
 * This module is installed in the activity subcomponent, so fragment injectors can reach the
 * activity's scoped bindings.
 */
@Module
public abstract class AlarmsFragmentsModule {

    //  Contribution binding module to the Android fragment injector map.
    @ContributesAndroidInjector()
    abstract AlarmItemsFragment contributeAlarmItemsFragment();

}
