/*
 * Builds ConversationMessagesViewModel instances for Dagger. get() calls the constructor with the
 * Application, then fills the realmProvider and chatRepository fields through the view model's
 * MembersInjector helpers. Each get() returns a new instance and asks each of the three providers
 * once for its value.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class ConversationMessagesViewModel_Factory implements Factory<ConversationMessagesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<RealmProvider> realmProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    public ConversationMessagesViewModel_Factory(
            Provider<Application> applicationProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ChatRepository> chatRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.realmProvider = realmProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    /**
     * Field injection follows construction, so the constructor cannot use either injected field.
     */
    @Override
    public ConversationMessagesViewModel get() {
        ConversationMessagesViewModel instance = newInstance(applicationProvider.get());
        ConversationMessagesViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
        ConversationMessagesViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
        return instance;
    }

    public static ConversationMessagesViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<RealmProvider> realmProvider,
            Provider<ChatRepository> chatRepositoryProvider) {
        return new ConversationMessagesViewModel_Factory(applicationProvider, realmProvider, chatRepositoryProvider);
    }

    /**
     * Constructs only; the two injected fields stay null until the injector helpers are applied.
     */
    public static ConversationMessagesViewModel newInstance(Application application) {
        return new ConversationMessagesViewModel(application);
    }
}
