/*
 * Puts both phonebook view models into a map of ViewModel bindings keyed by their class, so a view
 * model factory can look one up by class when it is requested.
 */
package dk.alririo.coop.sales.phonebook.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsViewModel;
import dk.alririo.coop.sales.phonebook.ui.PhonebookItemsViewModel;

@Module
public abstract class PhonebookViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhonebookDetailsViewModel.class)
    public abstract ViewModel bindPhonebookDetailsViewModel(PhonebookDetailsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PhonebookItemsViewModel.class)
    public abstract ViewModel bindPhonebookItemsViewModel(PhonebookItemsViewModel viewModel);

}
