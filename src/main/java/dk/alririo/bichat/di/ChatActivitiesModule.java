package dk.alririo.bichat.di;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.list.ConversationsActivity;

/**
 * Module class that tells us which Android injectable components
 * that needs to be included in the chat module.
 */
@dagger.Module
public abstract class ChatActivitiesModule {

    /**
     * Each activity gets its own subcomponent that includes ChatFragmentsModule, so the chat
     * fragments get their injectors from whichever of these activities hosts them.
     */
    @ContributesAndroidInjector(modules = ChatFragmentsModule.class)
    public abstract ConversationsActivity contributeConversationsActivity();

    @ContributesAndroidInjector(modules = ChatFragmentsModule.class)
    public abstract ConversationMessagesActivity contributeConversationMessagesActivity();

    @ContributesAndroidInjector(modules = ChatFragmentsModule.class)
    public abstract ConversationDetailsActivity contributeConversationDetailsActivity();
}
