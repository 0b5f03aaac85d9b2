/*
 * Parses the string map of a chat FCM data message into typed fields on top of the base
 * NotificationData. Each numeric id that is missing or not a number stays 0, and the parse error
 * is only logged. The sender is read from a JSON string with Gson and stays null when the key is
 * missing or empty. The subtitle is kept as the raw string. The setters let callers replace the
 * ids read from other keys, as the tagging path does.
 */
package dk.alririo.bichat.notifications;

import android.app.PendingIntent;
import android.text.TextUtils;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.utils.GsonUtils;

import java.util.Map;

public class ConversationMessageNotificationData extends NotificationData {

    public static final String NOTIFICATION_CHAT_SUBTITLE_KEY = "chatSubtitle";
    public static final String NOTIFICATION_CONVERSATION_ID_KEY = "conversationId";
    public static final String NOTIFICATION_MESSAGE_ID_KEY = "messageId";
    public static final String NOTIFICATION_PARENT_MESSAGE_ID_KEY = "parentMessageId";
    public static final String NOTIFICATION_CREATED_BY_KEY = "createdBy";
    /**
     * A value of 0 here means missing or unparseable, and callers treat a parent id of 0 as "not a
     * reply".
     */
    private long conversationId;
    private long messageId;
    private long parentMessageId;
    private long featureId;
    private UserProfileDTO createdBy;
    private String chatSubtitle;

    public ConversationMessageNotificationData(Map<String, String> dataMap, PendingIntent notificationIntent, INotificationModel responseModel) {
        super(dataMap, notificationIntent, responseModel);
        // The base constructor runs first, so the map must already be non-null here.
        final String conversationIdString = dataMap.get(NOTIFICATION_CONVERSATION_ID_KEY);
        try {
            conversationId = conversationIdString == null ? 0 : Long.parseLong(conversationIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        final String messageIdString = dataMap.get(NOTIFICATION_MESSAGE_ID_KEY);
        try {
            messageId = messageIdString == null ? 0 : Long.parseLong(messageIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        final String parentMessageIdString = dataMap.get(NOTIFICATION_PARENT_MESSAGE_ID_KEY);
        try {
            parentMessageId = parentMessageIdString == null ? 0 : Long.parseLong(parentMessageIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        // The feature id is read from a literal key, not from a named constant like the other ids.
        final String featureIdString = dataMap.get("featureId");
        try {
            featureId = featureIdString == null ? 0 : Long.parseLong(featureIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        final String createdByJson = dataMap.get(NOTIFICATION_CREATED_BY_KEY);
        if (!TextUtils.isEmpty(createdByJson)) {
            // Malformed JSON here is not caught, so Gson's parse exception ends the constructor.
            createdBy = GsonUtils.getGson().fromJson(createdByJson, UserProfileDTO.class);
        }

        // This can be null when the key is absent; it is stored without conversion.
        chatSubtitle = dataMap.get(NOTIFICATION_CHAT_SUBTITLE_KEY);
    }

    public String getChatSubtitle() {
        return chatSubtitle;
    }

    public long getConversationId() {
        return conversationId;
    }

    public UserProfileDTO getCreatedBy() {
        return createdBy;
    }

    public long getFeatureId() {
        return featureId;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getParentMessageId() {
        return parentMessageId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
