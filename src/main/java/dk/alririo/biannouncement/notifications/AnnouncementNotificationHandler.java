/*
 * Turns an incoming push message for the announcement feature into notification data and records
 * it in Realm. treatNotification filters on the global notification switch and the
 * newSplashPublished key. createNotification then parses that key's JSON into a NewAnnouncement,
 * builds the tap intent, creates or flags the local AnnouncementModel, and writes a BINotification
 * row that AnnouncementDialogFragment later uses to cancel the shown notification.
 */
package dk.alririo.biannouncement.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.notifications.model.NewAnnouncement;
import dk.alririo.biannouncement.preferences.BIAnnouncementUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;

import io.realm.Realm;

public class AnnouncementNotificationHandler extends BaseNotificationsHandler {

    public static final String NEW_SPLASH_PUBLISHED_KEY = "newSplashPublished";
    private static final String TAG = "AnnouncementNotificationHandler";

    public AnnouncementNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
            NotificationData notificationData = new NotificationData(null, null);
            notificationData.setIgnoreNotification(true);
            return notificationData;
        }
        if (remoteMessage.getData().containsKey(NEW_SPLASH_PUBLISHED_KEY)) {
            return createNotification(context, remoteMessage, notificationId);
        }
        return null;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        Gson gson = new Gson();
        NewAnnouncement newAnnouncement = gson.fromJson(remoteMessage.getData()
                .get(NEW_SPLASH_PUBLISHED_KEY), NewAnnouncement.class);
        // featureId is set from this handler after parsing, overriding any value in the JSON, so
        // the tap intent opens this feature.
        newAnnouncement.setFeatureId(featureId);
        PendingIntent pendingIntent = buildNotificationHandlerIntent(context, newAnnouncement);
        // Without a tap target, nothing is written to Realm.
        if (pendingIntent == null) {
            Log.d(TAG, "Failed to post notification");
            return null;
        }

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

            AnnouncementModel announcementModel = realm.where(AnnouncementModel.class)
                    .equalTo("serverId", newAnnouncement.getSplashId()).findFirst();

            if (announcementModel != null) {
                // AnnouncementDialogFragment sets alreadyRead when it shows the announcement, so a
                // repeated push for a seen one is returned with the ignore flag and nothing more
                // is written.
                if (announcementModel.isAlreadyRead()) {
                    NotificationData notificationData = new NotificationData(remoteMessage.getData(), pendingIntent, null);
                    notificationData.setIgnoreNotification(true);
                    return notificationData;
                }
                realm.executeTransaction(currentRealm -> announcementModel.setForceUpdate(true));
            } else {
                realm.executeTransaction(currentRealm -> {
                    // Local primary keys come from a counter in preferences, separate from the
                    // server id kept in serverId; the new row gets forceUpdate like an existing
                    // one.
                    int announcementId = BIAnnouncementUserPreferences.getInstance()
                            .incrementAnnouncementLastInsertId(context);
                    AnnouncementModel announcement = currentRealm.createObject(AnnouncementModel.class, announcementId);
                    announcement.setServerId(newAnnouncement.getSplashId());
                    announcement.setForceUpdate(true);
                });
            }
            realm.executeTransaction(currentRealm -> {
                // notificationId becomes this row's primary key. The type string and field1 must
                // match the query in AnnouncementDialogFragment, which casts this id back to int
                // to cancel the notification.
                BINotification notification = currentRealm.createObject(BINotification.class, notificationId);
                notification.setType("NewAnnouncement");
                notification.setField1(newAnnouncement.getSplashId());
                notification.setKeyValues(remoteMessage.getData().get(NEW_SPLASH_PUBLISHED_KEY));
            });
        }

        return new NotificationData(remoteMessage.getData(), pendingIntent, null);
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();
        cloudRegistrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "splash_feature"));
        return cloudRegistrationModel;
    }
}
