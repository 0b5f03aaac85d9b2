/*
 * Contributes both success-factors view models into a Dagger map keyed by view model class. Code
 * that injects that map can then get a provider for either view model by its class, and Dagger
 * builds each one through its injectable constructor.
 */
package dk.alririo.coop.sales.successfactors.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsViewModel;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsViewModel;

@Module
public abstract class SuccessFactorsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuccessFactorsItemsViewModel.class)
    public abstract ViewModel bindASuccessFactorsItemsViewModel(SuccessFactorsItemsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SuccessFactorsDetailsViewModel.class)
    public abstract ViewModel bindSuccessFactorsDetailsViewModel(SuccessFactorsDetailsViewModel viewModel);
}
