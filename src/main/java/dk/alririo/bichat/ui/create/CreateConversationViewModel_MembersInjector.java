/*
 * Fills the field-injected dependencies of CreateConversationViewModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which write straight to the view
 * model's realmProvider and chatRepository fields. Those fields must therefore be reachable from
 * this package. The view model factory reuses the same static setters after construction.
 */
package dk.alririo.bichat.ui.create;

import dagger.MembersInjector;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class CreateConversationViewModel_MembersInjector implements MembersInjector<CreateConversationViewModel> {
  private final Provider<RealmProvider> realmProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public CreateConversationViewModel_MembersInjector(Provider<RealmProvider> realmProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.realmProvider = realmProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<CreateConversationViewModel> create(
      Provider<RealmProvider> realmProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new CreateConversationViewModel_MembersInjector(realmProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateConversationViewModel instance) {
    // The realm provider is set before the repository, and each provider is called again on every
    // injection.
    injectRealmProvider(instance, realmProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value with no null check, so passing null clears the field.
   */
  public static void injectRealmProvider(CreateConversationViewModel instance,
      RealmProvider realmProvider) {
    instance.realmProvider = realmProvider;
  }

  public static void injectChatRepository(CreateConversationViewModel instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }
}
