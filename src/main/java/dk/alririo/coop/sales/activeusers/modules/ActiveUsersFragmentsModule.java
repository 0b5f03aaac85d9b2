/*
 * Asks Dagger to build an AndroidInjector subcomponent for ActiveUsersListFragment, so that its
 * @Inject fields can be filled.
 */
package dk.alririo.coop.sales.activeusers.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;

@Module
public abstract class ActiveUsersFragmentsModule {

    @ContributesAndroidInjector()
    abstract ActiveUsersListFragment contributeActiveUsersListFragment();
}
