/*
 * Declares a Dagger module that has dagger.android build an injector for each of the three
 * dashboard list fragment classes, so their fields can be injected.
 */
package dk.alririo.bimydashboard.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bimydashboard.ui.BaseMyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListFragment;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;

@Module
public abstract class MyDashboardFragmentsModule {

    @ContributesAndroidInjector
    abstract MyDashboardListTabFragment contributeMyDashboardListTabFragment();

    @ContributesAndroidInjector
    abstract MyDashboardListFragment contributeMyDashboardListFragment();

    @ContributesAndroidInjector
    abstract BaseMyDashboardListFragment contributeBaseMyDashboardListFragment();
}
