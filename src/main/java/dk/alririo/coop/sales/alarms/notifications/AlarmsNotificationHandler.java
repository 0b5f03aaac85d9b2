/*
 * Turns incoming Firebase messages for the alarm feature into NotificationData, and reports which
 * alarm categories the device should subscribe to. treatNotification first checks the app-wide
 * notifications switch and returns data flagged as ignored when it is off. Messages carrying a
 * notificationType go on to createNotification, and all others yield null. Only the newAlarmItem
 * type builds a ShowAlarmItemDetails deep link and sets the feature badge, while
 * getNotificationInterests reads the stored category settings from Realm.
 */
package dk.alririo.coop.sales.alarms.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategorySettings;
import dk.alririo.coop.sales.alarms.notifications.model.ShowAlarmItemDetails;

import io.realm.Realm;
import io.realm.RealmResults;

public class AlarmsNotificationHandler extends BaseNotificationsHandler {

    private static final String TAG = "AppNotificationHandler";

    public AlarmsNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        // Any exception thrown while handling is swallowed and null is returned, for example
        // Long.parseLong failing on a missing or non-numeric itemId.
        try {
            //check to see if notifications are enabled on the app
            if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
                NotificationData notificationData = new NotificationData(null, null);
                notificationData.setIgnoreNotification(true);
                return notificationData;
            }

            if (remoteMessage.getData().containsKey("notificationType")) {
                return createNotification(context, remoteMessage, notificationId);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        String notificationType = remoteMessage.getData().get("notificationType");

        if ("newAlarmItem".equals(notificationType)) {
            ShowAlarmItemDetails notificationModel = new ShowAlarmItemDetails(notificationId);
            // Both ids must be decimal strings, so "42" parses to 42.
            notificationModel.itemId = Long.parseLong(remoteMessage.getData().get("itemId"));
            notificationModel.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));
            PendingIntent pendingIntent = buildNotificationHandlerIntent(context, notificationModel);
            if (pendingIntent != null) {
                // The key is built from the feature id, so featureId 7 gives FEATURE_BADGE_7, and
                // it is set to 1 rather than added to.
                NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + notificationModel.featureId, 1);
                return new NotificationData(remoteMessage.getData(), pendingIntent, notificationModel);
            } else {
                Log.d(TAG, "Failed to post notification");
                return null;
            }
        }
        return null;
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();
        // try-with-resources closes the Realm on both return paths.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            RealmResults<AlarmCategorySettings> feeds = realm.where(AlarmCategorySettings.class).findAll();

            // An empty table returns null instead of a model. When rows exist but none has
            // notifications enabled, an empty model is returned.
            if (feeds.isEmpty())
                return null;

            for (AlarmCategorySettings settings : feeds) {
                if (settings.isNotificationsEnabled()) {
                    // Each enabled category becomes an interest named by its source id as text, so
                    // source id 12 gives "12" under the alarm_category type.
                    cloudRegistrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(settings.getSourceId()), "alarm_category"));
                }
            }
            return cloudRegistrationModel;
        }
    }
}
