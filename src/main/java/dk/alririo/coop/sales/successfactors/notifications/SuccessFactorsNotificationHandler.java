/*
 * Turns incoming Firebase push messages for the success-factors feature into NotificationData for
 * the shared notification handler base class. It also tells cloud registration which interest this
 * feature wants. treatNotification first checks the app-wide notification switch, then requires
 * both the payload and notificationType keys. Only then does createNotification build a
 * PendingIntent that opens the list screen for the message's featureId. getNotificationInterests
 * instead reads the feature's own switch in SuccessFactorsPreferences.
 */
package dk.alririo.coop.sales.successfactors.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.coop.sales.successfactors.notifications.model.ShowSuccessFactorsList;
import dk.alririo.coop.sales.successfactors.preferences.SuccessFactorsPreferences;

public class SuccessFactorsNotificationHandler extends BaseNotificationsHandler {
    private static final String TAG = "SuccessFactorsNotificationHandler";

    public SuccessFactorsNotificationHandler(long featureId) {
        super(featureId);
    }

    /**
     * There are three outcomes: an ignore-flagged NotificationData when notifications are globally
     * off; null when either key is missing or anything throws; otherwise whatever
     * createNotification returns.
     */
    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int pendingIntentFlags) {
        NotificationData notificationData = null;
        try {
            if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
                notificationData = new NotificationData(null, null);
                notificationData.setIgnoreNotification(true);
            } else {
                if (remoteMessage.getData().containsKey("payload") && remoteMessage.getData().containsKey("notificationType")) {
                    notificationData = createNotification(context, remoteMessage, pendingIntentFlags);
                }
            }
        } catch (Exception e) {
            // Any exception is swallowed and reported as null, meaning no notification is shown.
            // For example, a missing or non-numeric featureId makes Long.parseLong throw.
            notificationData = null;
        }
        return notificationData;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int pendingIntentFlags) {
        NotificationData notificationData = null;
        String type = remoteMessage.getData().get("notificationType");
        // Any other notificationType value falls through, and the method returns null.
        if ("successFactors".equals(type)) {
            ShowSuccessFactorsList showSuccessFactorsList = new ShowSuccessFactorsList(pendingIntentFlags);
            showSuccessFactorsList.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));
            PendingIntent pendingIntent = buildNotificationHandlerIntent(context, showSuccessFactorsList);
            if (pendingIntent == null) {
                Log.d(TAG, "Failed to post notification");
                return null;
            }
            String payload = remoteMessage.getData().get("payload");
            notificationData = new NotificationData(payload, pendingIntent);
        }
        return notificationData;
    }

    /**
     * Registers the interest "success_factors" for this handler's featureId only when the feature
     * switch is on; otherwise the returned model is empty.
     */
    @Override
    public CloudRegistrationModel getNotificationInterests() {

        CloudRegistrationModel model = new CloudRegistrationModel();

        if (SuccessFactorsPreferences.getInstance().getNotificationsEnabled()) {
            model.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "success_factors"));
        }

        return model;
    }
}
