/*
 * Adds both alarm view models to the ViewModel multibinding map keyed by class, so code injecting
 * that map can look up and create either one by its class. Each instance comes from its concrete
 * class's own binding.
 */
package dk.alririo.coop.sales.alarms.modules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.alririo.common.di.ViewModelKey;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsViewModel;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsViewModel;

@Module
public abstract class AlarmsViewModelModule {

    // Bind A viewModel class to its corresponding model
    @Binds
    @IntoMap
    @ViewModelKey(AlarmDetailsViewModel.class)
    public abstract ViewModel bindAlarmDetailsViewModel(AlarmDetailsViewModel alarmDetailsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlarmItemsViewModel.class)
    public abstract ViewModel bindAlarmItemsViewModel(AlarmItemsViewModel alarmItemsViewModel);

}
