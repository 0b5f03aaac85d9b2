package dk.alririo.bichat.realm;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.models.ChatUserConversation;

import io.realm.annotations.RealmModule;

/**
 * Groups the Realm model classes of the chat library (the ones ChatModuleMediator serves) so that
 * a host app's Realm configuration can include them.
 */
@RealmModule(library = true, classes = {ChatUserConversation.class, ChatUser.class, ChatSettings.class,
        ChatConversationItem.class, ChatConversation.class})
public class ChatModule {
}
