/*
 * Turns incoming survey push messages into NotificationData and tells the registration layer which
 * push interest to subscribe to. treatNotification checks the app-wide notification switch, then
 * reads notificationType, surveyId and featureId from the message data into a ShowSurvey, whose
 * pending intent opens the survey. getNotificationInterests checks the survey module's own switch
 * instead.
 */
package dk.alririo.bisurvey.notifications;

import android.app.PendingIntent;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.bisurvey.notifications.model.ShowSurvey;
import dk.alririo.bisurvey.preferences.SurveyUserPreferences;
import dk.alririo.bisurvey.utils.SurveyConstants;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;

/**
 * Handles survey push notifications: a new survey or a reminder opens the survey.
 */
public class SurveyNotificationsHandler extends BaseNotificationsHandler {

    public SurveyNotificationsHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
        // When notifications are off app-wide, this returns data flagged to be ignored instead of
        // null, so this case differs from an unhandled message.
        if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
            NotificationData notificationData = new NotificationData(null, null);
            notificationData.setIgnoreNotification(true);
            return notificationData;
        }

        try {
            String notificationType = remoteMessage.getData().get("notificationType");
            if ("newSurvey".equals(notificationType) || SurveyConstants.SURVEY_REMINDER_NOTIFICATION_INTEREST_KEY.equals(notificationType)) {
                ShowSurvey showSurvey = new ShowSurvey(notificationId);
                // Long.parseLong throws NumberFormatException if surveyId or featureId is missing
                // or not a number; the catch below then turns that into a null result.
                showSurvey.itemId = Long.parseLong(remoteMessage.getData().get("surveyId"));
                showSurvey.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));

                PendingIntent pendingIntent = buildNotificationHandlerIntent(context, showSurvey);
                // No pending intent means nothing to open, so the message is dropped.
                if (pendingIntent == null) {
                    return null;
                }
                return new NotificationData(remoteMessage.getData(), pendingIntent, showSurvey);
            }
        } catch (Exception ex) { /* a malformed message is not shown */ }

        return null;
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        if (!SurveyUserPreferences.getInstance().getNotificationsEnabled()) {
            return null;
        }

        CloudRegistrationModel result = new CloudRegistrationModel();
        // One interest: the feature id as text, paired with the reminder key.
        result.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), SurveyConstants.SURVEY_REMINDER_NOTIFICATION_INTEREST_KEY));
        return result;
    }
}
