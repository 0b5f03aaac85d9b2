/*
 * Fills the injected fields of a SuccessFactorsDetailsActivity from three providers. The two
 * fields owned by ViewModelBaseActivity are set through that class's own injector, then the view
 * model field is set directly. Each injectMembers call asks every provider for one value, so the
 * view model comes from its own provider and not from the ViewModelProvider factory.
 */
package dk.alririo.coop.sales.successfactors.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessFactorsDetailsActivity_MembersInjector implements MembersInjector<SuccessFactorsDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SuccessFactorsDetailsViewModel> viewModelProvider;

    public SuccessFactorsDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SuccessFactorsDetailsViewModel> viewModelProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    // Static shortcut that only calls the constructor with the same three providers.
    public static MembersInjector<SuccessFactorsDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SuccessFactorsDetailsViewModel> viewModelProvider) {
        return new SuccessFactorsDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(SuccessFactorsDetailsActivity instance) {
        ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(SuccessFactorsDetailsActivity instance,
            SuccessFactorsDetailsViewModel viewModel) {
        // Assigns the protected field directly, which works because both classes are in the same
        // package.
        instance.viewModel = viewModel;
    }
}
