/*
 * Binds the three preboarding view models into a map keyed by their class through ViewModelKey,
 * with ViewModel as the value type. A factory that receives this map can look up a requested class
 * and create the matching view model, so a view model left out here cannot be produced that way.
 * Dagger rejects two entries with the same key at build time.
 */
package dk.alririo.coop.sales.preboarding.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingItemsViewModel;
import dk.alririo.coop.sales.preboarding.ui.PreboardingSelectBrandViewModel;

@dagger.Module
public abstract class PreboardingViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PreboardingItemsViewModel.class)
    public abstract ViewModel bindAPreboardingItemsViewModel(PreboardingItemsViewModel model);

    @Binds
    @IntoMap
    @ViewModelKey(PreboardingDetailsViewModel.class)
    public abstract ViewModel bindPreboardingDetailsViewModel(PreboardingDetailsViewModel model);

    @Binds
    @IntoMap
    @ViewModelKey(PreboardingSelectBrandViewModel.class)
    public abstract ViewModel bindPreboardingSelectBrandViewModel(PreboardingSelectBrandViewModel model);
}
