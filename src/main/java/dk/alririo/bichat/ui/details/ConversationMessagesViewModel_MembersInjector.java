/*
 * Fills the realmProvider and chatRepository fields of an existing ConversationMessagesViewModel
 * under Dagger's MembersInjector contract. injectMembers draws one value from each provider per
 * call, while the static helpers let the factory set one field at a time.
 */
package dk.alririo.bichat.ui.details;

import dagger.MembersInjector;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class ConversationMessagesViewModel_MembersInjector implements MembersInjector<ConversationMessagesViewModel> {
    private final Provider<RealmProvider> realmProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    public ConversationMessagesViewModel_MembersInjector(
            Provider<RealmProvider> realmProvider,
            Provider<ChatRepository> chatRepositoryProvider) {
        this.realmProvider = realmProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<ConversationMessagesViewModel> create(
            Provider<RealmProvider> realmProvider,
            Provider<ChatRepository> chatRepositoryProvider) {
        return new ConversationMessagesViewModel_MembersInjector(realmProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(ConversationMessagesViewModel instance) {
        injectRealmProvider(instance, realmProvider.get());
        injectChatRepository(instance, chatRepositoryProvider.get());
    }

    /**
     * Writes the public field directly, replacing any earlier value.
     */
    public static void injectRealmProvider(
            ConversationMessagesViewModel instance, RealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }

    public static void injectChatRepository(
            ConversationMessagesViewModel instance, ChatRepository chatRepository) {
        instance.chatRepository = chatRepository;
    }
}
