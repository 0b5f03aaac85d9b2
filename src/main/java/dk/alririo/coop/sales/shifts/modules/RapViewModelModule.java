/*
 * Adds three view models to a multibound map keyed by their class through ViewModelKey, so a
 * factory that reads the map can build the list, news details or details view model by class. Each
 * bound type must itself be injectable, for example through an @Inject constructor. A repeated key
 * would make the graph fail to build.
 */
package dk.alririo.coop.sales.shifts.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.shifts.ui.RapDetailsViewModel;
import dk.alririo.coop.sales.shifts.ui.RapListViewModel;
import dk.alririo.coop.sales.shifts.ui.RapNewsDetailsViewModel;

@Module
public abstract class RapViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RapListViewModel.class)
    public abstract ViewModel bindRapListViewModel(RapListViewModel rapListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RapNewsDetailsViewModel.class)
    public abstract ViewModel bindRapNewsDetailsViewModel(RapNewsDetailsViewModel rapNewsDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RapDetailsViewModel.class)
    public abstract ViewModel bindRapDetailsViewModel(RapDetailsViewModel rapDetailsViewModel);
}
