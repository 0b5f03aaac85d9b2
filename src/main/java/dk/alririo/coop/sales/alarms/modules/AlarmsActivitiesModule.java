package dk.alririo.coop.sales.alarms.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;

// Module containing all activity bindings for alarms
@Module
public abstract class AlarmsActivitiesModule {

    //  Contribution binding module to the Android activity injector map.
    @ActivityScope
    @ContributesAndroidInjector(modules = AlarmsFragmentsModule.class)
    public abstract AlarmDetailsActivity contributeAlarmDetailsActivity();

}
