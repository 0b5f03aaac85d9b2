/*
 * Sets the injected chatRepository field on an existing ConversationDetailsViewModel. The factory
 * uses the static injectChatRepository right after construction.
 */
package dk.alririo.bichat.ui.details;

import dagger.MembersInjector;

import dk.alririo.bichat.data.ChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationDetailsViewModel_MembersInjector implements MembersInjector<ConversationDetailsViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ConversationDetailsViewModel_MembersInjector(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<ConversationDetailsViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ConversationDetailsViewModel_MembersInjector(chatRepositoryProvider);
  }

  @Override
  public void injectMembers(ConversationDetailsViewModel instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  // Writes the public field directly, overwriting any repository set earlier through
  // setChatRepository.
  public static void injectChatRepository(ConversationDetailsViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
