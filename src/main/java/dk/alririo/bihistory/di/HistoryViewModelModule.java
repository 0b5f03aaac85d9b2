/*
 * Puts the two history view models into a Dagger map of ViewModel bindings, each keyed by the
 * class given to ViewModelKey. Code that receives this map can then create either view model from
 * its class.
 */
package dk.alririo.bihistory.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.bihistory.ui.categories.HistoryFeaturesViewModel;
import dk.alririo.bihistory.ui.items.HistoryItemsViewModel;
import dk.alririo.common.di.ViewModelKey;

@Module
public abstract class HistoryViewModelModule {

    /**
     * Binds HistoryFeaturesViewModel under its own class key, despite the method's name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryFeaturesViewModel.class)
    public abstract ViewModel bindHistoryListViewModel(HistoryFeaturesViewModel historyFeaturesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HistoryItemsViewModel.class)
    public abstract ViewModel bindHistorySearchResultsViewModel(HistoryItemsViewModel historyItemsViewModel);

}
