/*
 * Builds CreateConversationViewModel instances for dependency injection. get() constructs the view
 * model from the Application, then sets its RealmProvider and ChatRepository fields through the
 * static setters of CreateConversationViewModel_MembersInjector. Each get() call asks every
 * provider for a value once.
 */
package dk.alririo.bichat.ui.create;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class CreateConversationViewModel_Factory implements Factory<CreateConversationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public CreateConversationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<ChatRepository> chatRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public CreateConversationViewModel get() {
    // Only the Application goes through the constructor; the other two dependencies are assigned
    // after construction, so this factory has not set them while the constructor runs.
    CreateConversationViewModel instance = newInstance(applicationProvider.get());
    CreateConversationViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    CreateConversationViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static CreateConversationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RealmProvider> realmProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new CreateConversationViewModel_Factory(applicationProvider, realmProvider, chatRepositoryProvider);
  }

  /**
   * Constructs without field injection, so a caller using it directly must also set realmProvider
   * and chatRepository, for example through the injector's static setters.
   */
  public static CreateConversationViewModel newInstance(Application application) {
    return new CreateConversationViewModel(application);
  }
}
