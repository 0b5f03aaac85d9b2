/*
 * Lists the activities that get their own injector subcomponent. Dagger turns each annotated
 * method into a generated module that adds that activity's factory to the app-level injector map.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.common.di.scopes.ActivityScope;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity;

@Module
public abstract class ActivitiesModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = {
            FragmentsModule.class
    })
    public abstract HomeActivity contributeHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = { FragmentsModule.class })
    public abstract PublicHomeActivity contributePublicHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = { FragmentsModule.class })
    public abstract SyncAfterLoginActivity contributeSyncAfterLoginActivity();
}
