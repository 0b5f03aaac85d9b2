/*
 * Fills the injected fields of a ConversationMessagesFragment under Dagger's MembersInjector
 * contract. injectMembers first sets the view-model factory through the base fragment's injector,
 * then the RealmProvider and the ConversationMessagesViewModel, drawing one value from each
 * provider per call. The static helpers assign the fields directly, so those fields must be
 * visible to this package.
 */
package dk.alririo.bichat.ui.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.alririo.common.ui.ViewModelFragment_MembersInjector;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class ConversationMessagesFragment_MembersInjector implements MembersInjector<ConversationMessagesFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<ConversationMessagesViewModel> viewModelProvider;

    public ConversationMessagesFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ConversationMessagesViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.realmProvider = realmProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ConversationMessagesFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ConversationMessagesViewModel> viewModelProvider) {
        return new ConversationMessagesFragment_MembersInjector(viewModelFactoryProvider, realmProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(ConversationMessagesFragment instance) {
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRealmProvider(instance, realmProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectRealmProvider(
            ConversationMessagesFragment instance, RealmProvider realmProvider) {
        // Overwrites any earlier value without checks.
        instance.realmProvider = realmProvider;
    }

    public static void injectViewModel(
            ConversationMessagesFragment instance, ConversationMessagesViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
