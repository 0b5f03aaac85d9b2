/*
 * Builds the activity stack for a conversation-list notification. The stack holds a single intent
 * to the app's default notification activity, carrying the conversation-details action and the
 * stored conversation's feature id. itemId is matched against the conversation's server id.
 * syncNotificationData fetches nothing, so a conversation not already in Realm makes
 * getTaskStackBuilder return null.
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

public class ShowConversationsList extends BaseNotificationModel {
    /**
     * Server id of the conversation to look up; it is assigned directly because the class has no
     * setters.
     */
    public long itemId;
    public long featureId;

    public ShowConversationsList(int type) {
        super(type);
    }

    @Override
    public void syncNotificationData(Context context) {}

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("serverId", itemId).findFirst();

            if (conversation == null) return null;

            ChatConversation detachedConversation = realm.copyFromRealm(conversation);
            // The feature id is taken from the stored conversation, so the featureId field is not
            // read here.
            long featureId = detachedConversation.getFeatureId();

            Intent detailsIntent = new Intent(context,
                    CommonStandardApplicationHandler.getInstance()
                            .getDefaultNotificationActivity());
            detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            detailsIntent.putExtra("notificationAction", "SHOW_CONVERSATION_DETAILS");
            detailsIntent.putExtra("FEATURE_ID_KEY", (int) featureId);
            // A timestamp action keeps this intent distinct under Intent.filterEquals from the
            // intents of earlier notifications.
            detailsIntent.setAction(Long.toString(System.currentTimeMillis()));

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(detailsIntent);

            return stackBuilder;
        }
    }
}
