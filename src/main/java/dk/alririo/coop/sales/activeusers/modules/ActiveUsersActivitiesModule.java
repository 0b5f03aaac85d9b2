/*
 * Empty Dagger module: the active-users feature adds no activity injectors.
 */
package dk.alririo.coop.sales.activeusers.modules;

import dagger.Module;

@Module
public abstract class ActiveUsersActivitiesModule {
}
