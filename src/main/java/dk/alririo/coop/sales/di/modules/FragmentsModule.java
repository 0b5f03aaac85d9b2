/*
 * Lists the fragments that get their own injector subcomponent. The module is installed both in
 * the app component and in each activity subcomponent, so every listed fragment has a factory
 * reachable from the injector its host supplies.
 */
package dk.alririo.coop.sales.di.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsFiltersFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsItemsFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;
import dk.alririo.coop.sales.ui.main.SuccessFactorsTabFragment;

@Module
public abstract class FragmentsModule {
    /**
     * No scope annotation here, so each generated fragment subcomponent is unscoped.
     */
    @ContributesAndroidInjector
    abstract SuccessFactorsTabFragment contributeSuccessFactorsTabFragment();

    @ContributesAndroidInjector
    abstract PublicOpenJobsTabFragment contributePublicOpenJobsTabFragment();

    @ContributesAndroidInjector
    abstract PublicOpenJobsItemsFragment contributePublicOpenJobsItemsFragment();

    @ContributesAndroidInjector
    abstract PublicArticleCategoryFragment contributePublicArticleCategoryFragment();

    /**
     * The method name, not the fragment type, names the generated module, which is why
     * PublicOpenJobsFiltersFragment is registered by
     * FragmentsModule_ContributePublicOpenJobsSelectBrandFragment. Renaming this method renames
     * that class.
     */
    @ContributesAndroidInjector
    abstract PublicOpenJobsFiltersFragment contributePublicOpenJobsSelectBrandFragment();

    @ContributesAndroidInjector
    abstract CoopBrandSelectionIntroFlowFragment contributeCoopBrandSelectionIntroFlowFragment();

}
