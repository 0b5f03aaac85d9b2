/*
 * Lists the chat fragments that can receive member injection, each through its own subcomponent
 * whose factory goes into the class-keyed injector map. ChatActivitiesModule installs this module
 * in each activity's subcomponent, so every fragment injector declared here sits under those
 * activity subcomponents and can draw on their bindings.
 */
package dk.alririo.bichat.di;

import dagger.android.ContributesAndroidInjector;

import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.CreateGroupConversationFragment;
import dk.alririo.bichat.ui.create.CreatePrivateConversationFragment;
import dk.alririo.bichat.ui.create.EditGroupNameAndDescriptionFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment;
import dk.alririo.bichat.ui.details.GroupConversationDetailsFragment;
import dk.alririo.bichat.ui.details.PrivateConversationDetailsFragment;
import dk.alririo.bichat.ui.list.ConversationsListFragment;

/**
 * Module class that tells us which Android injectable components
 * that needs to be included in the chat module.
 */
@dagger.Module
public abstract class ChatFragmentsModule {

    /**
     * The method name and the returned fragment type differ; the registration is keyed by the
     * return type, ConversationsListFragment.
     */
    @ContributesAndroidInjector
    abstract ConversationsListFragment contributeConversationsDialogFragment();

    /**
     * No modules are listed on any of these, so each fragment subcomponent adds no bindings of its
     * own.
     */
    @ContributesAndroidInjector
    abstract ConversationMessagesFragment contributeConversationMessagesFragment();

    @ContributesAndroidInjector
    abstract PrivateConversationDetailsFragment contributePrivateConversationDetailsFragment();

    @ContributesAndroidInjector
    abstract GroupConversationDetailsFragment contributeGroupConversationDetailsFragment();

    @ContributesAndroidInjector
    abstract CreatePrivateConversationFragment contributeCreatePrivateConversationFragment();

    @ContributesAndroidInjector
    abstract CreateGroupConversationFragment contributeCreateGroupConversationFragment();

    @ContributesAndroidInjector
    abstract GroupMembersFragment contributeGroupMembersFragment();

    @ContributesAndroidInjector
    abstract AddMoreGroupMembersFragment contributeAddMoreGroupMembersFragment();

    @ContributesAndroidInjector
    abstract EditGroupNameAndDescriptionFragment contributeEditGroupNameAndDescriptionFragment();

}
