/*
 * Asks Dagger to create an activity-scoped injector subcomponent for
 * SuccessFactorsDetailsActivity. That subcomponent's graph also includes the fragment injectors
 * from SuccessFactorsFragmentsModule.
 */
package dk.alririo.coop.sales.successfactors.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;

@Module
public abstract class SuccessFactorsActivitiesModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = SuccessFactorsFragmentsModule.class)
    public abstract SuccessFactorsDetailsActivity contributeSuccessFactorsDetailsActivity();
}
