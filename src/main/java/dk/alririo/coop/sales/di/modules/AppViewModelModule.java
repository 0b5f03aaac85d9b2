/*
 * Adds CoopBrandSelectionIntroFlowViewModel to the multibound ViewModel map, keyed by its
 * ViewModelKey annotation.
 */
package dk.alririo.coop.sales.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowViewModel;

@Module
public abstract class AppViewModelModule {

    /**
     * The parameter type must itself be obtainable from the graph. A duplicate key in another
     * module fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoopBrandSelectionIntroFlowViewModel.class)
    public abstract ViewModel bindCoopBrandSelectionIntroFlowViewModel(CoopBrandSelectionIntroFlowViewModel viewModel);
}
