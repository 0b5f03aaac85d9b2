/*
 * Dagger factory that builds a ConversationsViewModel and then fills its field-injected members.
 * get() creates the instance from the application provider alone, because the constructor takes
 * only that, and then writes the Realm provider and chat repository through the members injector's
 * static methods. Each get() call makes a new view model and calls get() on all three providers.
 */
package dk.alririo.bichat.ui.list;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.utils.RealmProvider;

import javax.inject.Provider;

public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ConversationsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<ChatRepository> chatRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ConversationsViewModel get() {
    // The constructor gets only the application; the two fields are set right after, so they are
    // still null while the constructor runs.
    ConversationsViewModel instance = newInstance(applicationProvider.get());
    ConversationsViewModel_MembersInjector.injectRealmProvider(instance, realmProvider.get());
    ConversationsViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    return instance;
  }

  public static ConversationsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RealmProvider> realmProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new ConversationsViewModel_Factory(applicationProvider, realmProvider, chatRepositoryProvider);
  }

  /**
   * Plain constructor call with no field injection, for callers that set the members themselves.
   */
  public static ConversationsViewModel newInstance(Application application) {
    return new ConversationsViewModel(application);
  }
}
