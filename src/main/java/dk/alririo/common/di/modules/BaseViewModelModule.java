package dk.alririo.common.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

import dk.alririo.common.di.ViewModelFactory;

/**
 * Binds the view model factory that injected screens use.
 */
@Module
public abstract class BaseViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
