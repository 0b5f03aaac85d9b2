/*
 * Builds ConversationDetailsViewModel for Dagger. The Application from its provider goes to the
 * constructor, then the ChatRepository is set on the field. The instance is only usable after both
 * steps.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import dk.alririo.bichat.data.ChatRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationDetailsViewModel_Factory implements Factory<ConversationDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ConversationDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  // A new view model is created on each call, and a fresh repository value is fetched from the
  // provider each time.
  @Override
  public ConversationDetailsViewModel get() {
    ConversationDetailsViewModel instance = newInstance(applicationProvider.get());
    ConversationDetailsViewModel_MembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    return instance;
  }

  // The static create and newInstance let callers build the factory or a bare instance without
  // going through get().
  public static ConversationDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new ConversationDetailsViewModel_Factory(applicationProvider, chatRepositoryProvider);
  }

  public static ConversationDetailsViewModel newInstance(Application application) {
    return new ConversationDetailsViewModel(application);
  }
}
