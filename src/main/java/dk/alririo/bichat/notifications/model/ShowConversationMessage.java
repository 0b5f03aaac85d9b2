/*
 * Turns a chat-message notification into the activity stack that opens that conversation, and
 * fetches the conversation when it isn't stored locally. The ids are set through the setters
 * before use. syncNotificationData looks the conversation up in Realm by server id and, when it is
 * missing, asks SyncWithDBChatManager for it using the featureId field. getTaskStackBuilder reads
 * the stored conversation and returns null while it is absent.
 */
package dk.alririo.bichat.notifications.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

import io.realm.Realm;

public class ShowConversationMessage extends BaseNotificationModel {
    private long conversationId;
    private long featureId;
    private long messageId;

    public ShowConversationMessage(int type) {
        super(type);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        // try-with-resources closes the Realm on every path, including the early null return;
        // copyFromRealm gives an unmanaged copy that does not depend on that Realm.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();

            if (conversation == null) return null;

            ChatConversation detachedConversation = realm.copyFromRealm(conversation);
            // The feature id comes from the stored conversation; this local hides the featureId
            // field.
            long featureId = detachedConversation.getFeatureId();

            Intent notificationIntent = new Intent(context,
                    CommonStandardApplicationHandler.getInstance()
                            .getDefaultNotificationActivity());
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.putExtra("notificationAction", "SHOW_CONVERSATION_DETAILS");
            // This extra is an int here but a long on the second intent, so each receiver must
            // read it with the matching type.
            notificationIntent.putExtra("FEATURE_ID_KEY", (int) featureId);
            // A timestamp action makes each intent differ under Intent.filterEquals, so a
            // PendingIntent built from it does not reuse an earlier one's extras.
            notificationIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent intent = new Intent(context, ConversationMessagesActivity.class);
            intent.putExtra("FEATURE_ID_KEY", featureId);
            intent.putExtra("CONVERSATION_SERVER_ID_KEY", detachedConversation.getServerId());
            intent.putExtra("conversation_started_from_notification", true);
            intent.putExtra("MESSAGE_SERVER_ID_KEY", messageId);
            intent.setAction(Long.toString(System.currentTimeMillis()));

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The default activity and its parents go first and the conversation screen goes on
            // top, so back from the conversation lands on the default activity.
            stackBuilder.addNextIntentWithParentStack(notificationIntent);
            stackBuilder.addNextIntent(intent);

            return stackBuilder;
        }
    }

    @Override
    public void syncNotificationData(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()){
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();
            if (conversation == null) {
                SyncWithDBChatManager.getConversationById(context, realm, featureId, conversationId);
            }
        } catch (HTTPException e) {
            Log.e("ShowConversationMessage", "Error syncing conversation");
        }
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
