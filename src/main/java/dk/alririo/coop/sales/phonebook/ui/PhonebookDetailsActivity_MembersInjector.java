/*
 * Injects a PhonebookDetailsActivity's fields: two base-class fields through
 * ViewModelBaseActivity_MembersInjector, then the activity's own viewModel field. Each provider is
 * asked for a value at injection time, so the activity gets whatever its view model provider
 * returns on that call; this class holds no instances itself.
 */
package dk.alririo.coop.sales.phonebook.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import dk.alririo.common.ui.ViewModelBaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PhonebookDetailsActivity_MembersInjector implements MembersInjector<PhonebookDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<PhonebookDetailsViewModel> viewModelProvider;

    public PhonebookDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PhonebookDetailsViewModel> viewModelProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory equivalent to the constructor, for callers that build injectors from
     * providers.
     */
    public static MembersInjector<PhonebookDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PhonebookDetailsViewModel> viewModelProvider) {
        return new PhonebookDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(PhonebookDetailsActivity instance) {
        // Base-class fields are set before the subclass field, following superclass-first
        // injection order.
        ViewModelBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        ViewModelBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Writes the protected field directly, which works because this class is in the activity's
     * package.
     */
    public static void injectViewModel(PhonebookDetailsActivity phonebookDetailsActivity, PhonebookDetailsViewModel viewModel) {
        phonebookDetailsActivity.viewModel = viewModel;
    }
}
