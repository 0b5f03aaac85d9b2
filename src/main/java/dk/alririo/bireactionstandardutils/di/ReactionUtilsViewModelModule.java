package dk.alririo.bireactionstandardutils.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel;
import dk.alririo.common.di.ViewModelKey;

/**
 * Puts the who-reacted view model into the view model map, keyed by its class.
 */
@dagger.Module
public abstract class ReactionUtilsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(WhoReactedListViewModel.class)
    public abstract ViewModel bindWhoReactedListViewModel(WhoReactedListViewModel viewModel);
}
