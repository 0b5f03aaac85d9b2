/*
 * Tells the shared notification layer which cloud topics the reactions module wants to receive,
 * depending on the stored notifications switch.
 */
package dk.alririo.bireactionstandardutils.notifications;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.bireactionstandardutils.preferences.ReactionPreferences;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;

public class ReactionsNotificationHandler extends BaseNotificationsHandler {
    public ReactionsNotificationHandler(long handlerId) {
        super(handlerId);
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {

        // Stays null when notifications are switched off, so callers receive no registration model
        // at all rather than an empty one.
        CloudRegistrationModel cloudRegistrationModel = null;

        // Reads the switch through the singleton, which reports enabled when nothing has been
        // stored yet.
        if (ReactionPreferences.getInstance().getNotificationsEnabled()) {
            cloudRegistrationModel = new CloudRegistrationModel();

            cloudRegistrationModel.addInterest(new CloudRegistrationModel.InterestModel("1", "reactions"));
        }

        return cloudRegistrationModel;
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int i) {
        return null;
    }

}
