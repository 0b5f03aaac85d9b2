/*
 * Dagger members injector for the two field-injected members of ConversationsViewModel: the Realm
 * provider and the chat repository. injectMembers pulls one value from each provider and writes it
 * straight into the instance's field. The static inject methods are also used by
 * ConversationsViewModel_Factory after it constructs a view model.
 */
package dk.alririo.bichat.ui.list;

import dagger.MembersInjector;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class ConversationsViewModel_MembersInjector implements MembersInjector<ConversationsViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ConversationsViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<ConversationsViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new ConversationsViewModel_MembersInjector(realmProvider, chatRepositoryProvider);
  }

  /**
   * Realm provider first, then repository; neither write depends on the other.
   */
  @Override
  public void injectMembers(ConversationsViewModel instance) {
    injectRealmProvider(instance, realmProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  /**
   * Direct field assignment, so the field must stay visible from this package.
   */
  public static void injectRealmProvider(ConversationsViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectChatRepository(ConversationsViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
