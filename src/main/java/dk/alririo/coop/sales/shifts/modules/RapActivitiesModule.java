/*
 * Declares two activity-scoped injector contributions, for the details and news details
 * activities; both pull in RapFragmentsModule, so either activity can inject the same fragment
 * types.
 */
package dk.alririo.coop.sales.shifts.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsActivity;

@Module
public abstract class RapActivitiesModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = RapFragmentsModule.class)
    public abstract RapDetailsActivity contributeRapDetailsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = RapFragmentsModule.class)
    public abstract RapNewsDetailsActivity contributeRapNewsDetailsActivity();
}
