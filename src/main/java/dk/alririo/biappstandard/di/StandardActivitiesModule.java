/*
 * Dagger module that has dagger-android generate an injector subcomponent for
 * SyncAfterLoginActivity, with StandardFragmentsModule installed in that subcomponent.
 */
package dk.alririo.biappstandard.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;

@Module
public abstract class StandardActivitiesModule {

    @ContributesAndroidInjector(modules = StandardFragmentsModule.class)
    public abstract SyncAfterLoginActivity contributeSyncAfterLoginActivity();
}
