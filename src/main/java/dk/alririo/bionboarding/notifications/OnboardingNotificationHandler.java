/*
 * Turns incoming onboarding push messages into notification data and registers this feature's push
 * interest. treatNotification first checks the app-wide notification setting, then passes messages
 * that carry a notificationType to createNotification. That method parses the item and feature
 * ids, builds the tap intent, sets the feature badge and stores a BINotification record in Realm
 * in the background. getNotificationInterests returns an interest only while onboarding
 * notifications are enabled.
 */
package dk.alririo.bionboarding.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.notifications.model.ShowOnboardingItemDetails;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;

import io.realm.Realm;

/**
 * Handles onboarding push notifications
 */
public class OnboardingNotificationHandler extends BaseNotificationsHandler {
    private static final String TAG = "OnboardingNotificationHandler";

    /**
     * Written as the type of every BINotification record that createNotification stores.
     */
    public static final String SHOW_ONBOARDING_ITEM_DETAILS_NOTIFICATION = "SHOW_ONBOARDING_ITEM_DETAILS_NOTIFICATION";

    /**
     * The feature id is kept by the base class and reused as the interest id in
     * getNotificationInterests.
     */
    public OnboardingNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        // An ignore-flagged result, rather than null, marks the message as deliberately dropped
        // while the general setting is off.
        if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
            /* If the general notification setting is disabled, we should ignore the notification */
            NotificationData notificationData = new NotificationData(null, null);
            notificationData.setIgnoreNotification(true);
            return notificationData;
        }

        // Any exception from createNotification, such as a missing or non-numeric id, is swallowed
        // and gives null, the same result as a message without notificationType.
        try {
            if (remoteMessage.getData().containsKey("notificationType")) {
                return createNotification(context, remoteMessage, notificationId);
            }
        } catch (Exception ex) { /*Handle below */ }

        return null;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        String notificationType = remoteMessage.getData().get("notificationType");

        switch (notificationType) {
            // Both message types open the item's details and share one path.
            case "newOnboardingItem":
            case "onboardingItemWillExpire":
                ShowOnboardingItemDetails notificationHandler = new ShowOnboardingItemDetails(notificationId);
                // Long.parseLong throws if the key is absent or not numeric, which
                // treatNotification turns into null.
                notificationHandler.onboardingItemId = Long.parseLong(remoteMessage.getData().get("onboardingItemId"));
                notificationHandler.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));

                PendingIntent pendingIntent = buildNotificationHandlerIntent(context, notificationHandler);
                // Without an intent, nothing is shown, so the badge and record steps are skipped.
                if (pendingIntent == null) {
                    Log.d(TAG, "Failed to post notification");

                    return null;
                }

                /* Update notification badge */
                NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + notificationHandler.featureId, 1);

                /* Generate a property and element to keep track of notification */
                try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                    // The record is keyed by notificationId and holds the onboarding item id in
                    // field1, linking the shown notification to its item.
                    realm.executeTransactionAsync(bgRealm -> {
                        BINotification binotification = bgRealm.createObject(BINotification.class, notificationId);
                        binotification.setType(SHOW_ONBOARDING_ITEM_DETAILS_NOTIFICATION);
                        binotification.setField1(notificationHandler.onboardingItemId);
                    });
                }

                return new NotificationData(remoteMessage.getData(), pendingIntent, notificationHandler);
            default:
                /* Do nothing as it is not a known notification type */
                return null;
        }
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        // Checked separately from the general setting, so onboarding can opt out of push on its
        // own.
        if (!OnboardingPreferences.getInstance().getNotificationsEnabled()) {
            return null;
        }

        CloudRegistrationModel result = new CloudRegistrationModel();

        // Registers a single interest for this feature, whose key comes from a string resource.
        result.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), BaseApplicationController.getInstance().getString(R.string.interest_key_onboarding_adapter)));

        return result;
    }
}
