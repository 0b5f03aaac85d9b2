/*
 * Dagger module whose two abstract methods each ask dagger-android for a subcomponent that injects
 * the fragment named by the return type. The methods are declarations only and are never called.
 */
package dk.alririo.bihistory.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bihistory.ui.items.HistoryItemsFragment;

@Module
public abstract class HistoryFragmentsModule {

    @ContributesAndroidInjector
    abstract HistoryFeaturesFragment contributeHistoryCategoriesFragment();

    @ContributesAndroidInjector
    abstract HistoryItemsFragment contributeHistoryItemsFragment();

}
