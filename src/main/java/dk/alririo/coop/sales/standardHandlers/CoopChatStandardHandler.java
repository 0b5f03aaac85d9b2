/*
 * Supplies the chat module with app-specific behaviour: chat screens reuse the base handler's UI
 * properties but with the go-to-top control turned off, and any change to notification settings
 * triggers a push token refresh whose result is returned.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;

public class CoopChatStandardHandler extends ChatStandardApplicationHandler {

    @Override
    public ChatUIProperties getUiProperties(Context context, ChatConversation chatConversation) {
        ChatUIProperties chatUIProperties = getUiProperties();
        chatUIProperties.setGoToTopEnabled(false);
        return chatUIProperties;
    }

    public boolean onChangedNotificationsSettings(Context context) {
        return NotificationManagerUtils.performTokenRefresh(context);
    }
}
