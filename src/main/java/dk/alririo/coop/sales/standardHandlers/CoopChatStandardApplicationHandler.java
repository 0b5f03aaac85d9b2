/*
 * Takes the chat module's default UI properties and turns on full-name display, both for the
 * general case and for a given conversation.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;

public class CoopChatStandardApplicationHandler extends ChatStandardApplicationHandler {

    @Override
    public ChatUIProperties getUiProperties() {
        ChatUIProperties chatUIProperties = super.getUiProperties();
        chatUIProperties.setShowFullName(true);
        return chatUIProperties;
    }

    /**
     * The per-conversation overload needs the same change, or names would show differently there.
     */
    @Override
    public ChatUIProperties getUiProperties(Context context, ChatConversation chatConversation) {
        ChatUIProperties chatUIProperties = super.getUiProperties(context, chatConversation);
        chatUIProperties.setShowFullName(true);
        return chatUIProperties;
    }
}
