/*
 * Handler for user mentions that registers an interest but never claims incoming messages.
 */
package dk.alririo.common.notifications;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.common.preferences.TaggingPreferences;

public class UserMentionNotificationHandler extends BaseNotificationsHandler {

    public UserMentionNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        // Subscribes to the tagging interest with value "1" only while the tagging preference
        // enables notifications; otherwise it requests nothing.
        if(TaggingPreferences.getInstance().getNotificationsEnabled()){
            final CloudRegistrationModel model = new CloudRegistrationModel();
            model.addInterest(new CloudRegistrationModel.InterestModel("1", "tagging"));
            return model;
        }
        return null;
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage messsage, int noticationId) {
        return null;
    }
}
