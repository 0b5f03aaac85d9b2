/*
 * Dagger module that declares one generated injector for each of the five FAQ fragments, so each
 * fragment can get its dependencies through dagger.android. Each abstract method matches a
 * FaqFragmentsModule_Contribute… module that holds that fragment's subcomponent.
 */
package dk.alririo.faqstandard.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;
import dk.alririo.faqstandard.ui.details.FaqDetailsFragment;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqListFragment;
import dk.alririo.faqstandard.ui.items.FaqItemsFragment;

@Module
public abstract class FaqFragmentsModule {

    /**
     * The method name sets the generated module's name: contributeFaqListFragment yields
     * FaqFragmentsModule_ContributeFaqListFragment, which serves FaqItemsFragment.
     */
    @ContributesAndroidInjector
    abstract FaqItemsFragment contributeFaqListFragment();

    @ContributesAndroidInjector
    abstract FaqDetailsFragment contributeFaqDetailsFragment();

    @ContributesAndroidInjector
    abstract SearchFaqListFragment contributeSearchFaqListFragment();

    @ContributesAndroidInjector
    abstract FaqCategoriesFragment contributeFaqCategoriesFragment();

    @ContributesAndroidInjector
    abstract FaqCategoriesTabFragment contributeFaqCategoriesTabFragment();
}
