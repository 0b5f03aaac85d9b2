/*
 * Builds the activity stack for a notification that the user was removed from a conversation. The
 * stack is one intent to the default notification activity, carrying the conversation-details
 * action and the stored conversation's feature id. The conversation is found in Realm with
 * conversationId as its server id. syncNotificationData is empty, so nothing is fetched, and a
 * conversation missing locally makes getTaskStackBuilder return null.
 */
package dk.alririo.bichat.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

import io.realm.Realm;

public class ShowUserRemovedFromConversation extends BaseNotificationModel {
    public long featureId;
    public long conversationId;

    public ShowUserRemovedFromConversation(int type) {
        super(type);
    }

    /**
     * Left empty, so no data is loaded before the stack is built.
     */
    @Override
    public void syncNotificationData(Context context) {

    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", conversationId).findFirst();

            if (conversation == null) return null;

            ChatConversation detachedConversation = realm.copyFromRealm(conversation);
            long featureId = detachedConversation.getFeatureId();

            Intent detailsIntent = new Intent(context,
                    CommonStandardApplicationHandler.getInstance()
                            .getDefaultNotificationActivity());
            // CLEAR_TASK combined with NEW_TASK replaces any existing task for the activity rather
            // than stacking on top of it.
            detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            detailsIntent.putExtra("notificationAction", "SHOW_CONVERSATION_DETAILS");
            detailsIntent.putExtra("FEATURE_ID_KEY", (int) featureId);
            detailsIntent.setAction(Long.toString(System.currentTimeMillis()));

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(detailsIntent);

            return stackBuilder;
        }
    }
}
