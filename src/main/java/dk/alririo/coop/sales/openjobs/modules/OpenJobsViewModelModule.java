/*
 * Adds the three open jobs view models to a multibound map of ViewModel providers keyed by class,
 * so code that injects the map can build each view model from its class.
 */
package dk.alririo.coop.sales.openjobs.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsViewModel;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersViewModel;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsViewModel;

@Module
public abstract class OpenJobsViewModelModule {

    /**
     * Each bound class must itself be injectable, and a duplicate key in any installed module
     * makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OpenJobsItemsViewModel.class)
    public abstract ViewModel bindAOpenJobsItemsViewModel(OpenJobsItemsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OpenJobsFiltersViewModel.class)
    public abstract ViewModel bindOpenJobsSelectBrandViewModel(OpenJobsFiltersViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OpenJobsDetailsViewModel.class)
    public abstract ViewModel bindOpenJobsDetailsViewModel(OpenJobsDetailsViewModel viewModel);
}
