/*
 * Declares the open jobs fragments as injectable, each with its own unscoped subcomponent
 * registered by class under the activity subcomponent that installs this module.
 */
package dk.alririo.coop.sales.openjobs.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;

@Module
public abstract class OpenJobsFragmentsModule {

    @ContributesAndroidInjector
    abstract OpenJobsTabFragment contributeOpenJobsTabFragment();

    /**
     * The method name differs from the fragment it returns; only the return type decides which
     * fragment is registered.
     */
    @ContributesAndroidInjector
    abstract OpenJobsFiltersFragment contributeOpenJobsSelectBrandFragment();

    @ContributesAndroidInjector
    abstract OpenJobsItemsFragment contributeOpenJobsItemsFragment();

}
