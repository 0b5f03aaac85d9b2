/*
 * Puts ActiveUsersListViewModel into the ViewModel multibinding map under its own class key, so
 * that a factory reading that map can build it by class.
 */
package dk.alririo.coop.sales.activeusers.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;

@Module
public abstract class ActiveUsersViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ActiveUsersListViewModel.class)
    public abstract ViewModel bindActiveUsersListViewModel(ActiveUsersListViewModel viewModel);
}
