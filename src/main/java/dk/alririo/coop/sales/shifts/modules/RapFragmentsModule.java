/*
 * Contributes injector subcomponents for the list fragment and the notification settings fragment;
 * since both Rap activity subcomponents include this module, each fragment resolves from whichever
 * of them hosts it.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.shifts.ui.RapNotificationsSettingsFragment;

@Module
public abstract class RapFragmentsModule {

    @ContributesAndroidInjector
    abstract RapListFragment contributeRapListFragment();

    @ContributesAndroidInjector
    abstract RapNotificationsSettingsFragment contributeRapNotificationsSettingsFragment();
}
