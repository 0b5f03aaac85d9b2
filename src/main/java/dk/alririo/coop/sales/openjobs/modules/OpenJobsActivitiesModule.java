/*
 * Registers OpenJobsDetailsActivity for Dagger Android injection in an activity-scoped
 * subcomponent that also installs OpenJobsFragmentsModule, so the activity's fragments inject
 * beneath it.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;

@Module
public abstract class OpenJobsActivitiesModule {

    @ContributesAndroidInjector(
            modules = OpenJobsFragmentsModule.class
    )
    @ActivityScope
    public abstract OpenJobsDetailsActivity contributeOpenJobsDetailsActivity();

}
