/*
 * Turns incoming push messages for the shifts feature into notification data and tells the push
 * service which topics this device wants. treatNotification is the entry point. It suppresses
 * everything when the app-wide notification switch is off, passes messages that carry a
 * notificationType to createNotification, and returns null for all other messages.
 * createNotification copies the feature, store and shift start from the payload into a
 * ShowRapDetails model, builds the pending intent from it and sets the feature's badge.
 * getNotificationInterests turns the three RapPreferences settings into subscription interests.
 */
package dk.alririo.coop.sales.shifts.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.CloudRegistrationModel.InterestModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.coop.sales.shifts.notifications.model.ShowRapDetails;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;

public class RapNotificationHandler extends BaseNotificationsHandler {
	private static final String TAG = "AppNotificationHandler";

	public RapNotificationHandler(long featureId) {
		super(featureId);
	}

	@Override
	public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
		try {
			// When notifications are switched off, the result is a non-null object flagged as
			// ignored, unlike the null returned for messages this handler does not recognise.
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
		// Reached when the payload has no notificationType, or when anything above throws, for
		// example a non-numeric featureId in createNotification.
		return null;
	}

	private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int notificationId) {
		PendingIntent intent;
		String notificationTypeString = remoteMessage.getData().get("notificationType");
		// Only the two reminder types and the news type are handled; any other value, including a
		// missing one (null), returns null.
		if (!"remainder24h".equals(notificationTypeString) && !"remainderCustomized".equals(notificationTypeString) && !"rapNews".equals(notificationTypeString)) {
			return null;
		}
		// The handler's own feature id is the fallback and a featureId in the payload overrides
		// it; a non-numeric value throws here, outside the local try, and ends as null in
		// treatNotification.
		long notificationFeatureId = featureId;
		String featureIdStr = remoteMessage.getData().get("featureId");
		if (featureIdStr != null) {
			notificationFeatureId = Long.parseLong(featureIdStr);
		}

		String store = remoteMessage.getData().get("kardexId");

		String shiftStartTimestampStr = remoteMessage.getData().get("shiftStartTimestamp");
		// A missing or unparseable shiftStartTimestamp stays 0, which ShowRapDetails treats as
		// "use the current date".
		long shiftStartTimestamp = 0;
		try {
			if (shiftStartTimestampStr != null) {
				shiftStartTimestamp = Long.parseLong(shiftStartTimestampStr);
			}
		} catch (Exception e) {
			LogsHandler.logException(e);
		}

		ShowRapDetails showRapDetailsDetailsModel = new ShowRapDetails(notificationId);
		showRapDetailsDetailsModel.featureId = notificationFeatureId;
		showRapDetailsDetailsModel.store = store;
		showRapDetailsDetailsModel.shiftStartTimestamp = shiftStartTimestamp;

		intent = buildNotificationHandlerIntent(context, showRapDetailsDetailsModel);

		// A null intent returns before the badge line, so the badge is only set for notifications
		// that can actually be opened.
		if (intent == null) {
			Log.d(TAG, "Failed to post notification");
			return null;
		}


		// The badge key joins a fixed prefix with the resolved feature id; for example, feature 7
		// gives FEATURE_BADGE_7, stored with the value 1.
		NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + showRapDetailsDetailsModel.featureId, 1);


		return new NotificationData(remoteMessage.getData(), intent, showRapDetailsDetailsModel);
	}

	/**
	 * Returns the notifications interests associated with this module
	 *
	 * @return the notifications interests associated with this module
	 */
	@Override
	public CloudRegistrationModel getNotificationInterests() {
		CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();
		// The custom reminder value defaults to 60 when never stored, so this interest is added
		// unless 0 was explicitly saved; with the default it is value "60" under "rapTime".
		int notificationTime = RapPreferences.getInstance().getTimeForWorkersShiftNotification_Custom();
		if (notificationTime != 0) {
			InterestModel interestModel = new InterestModel(String.valueOf(notificationTime), "rapTime");
			cloudRegistrationModel.addInterest(interestModel);
		}

		if (RapPreferences.getInstance().getWorkersShiftNotification_24h()) {
			// The 24-hour reminder starts disabled, and when enabled its interest always carries
			// the value "1".
			InterestModel interestModel24H = new InterestModel("1", "rap");
			cloudRegistrationModel.addInterest(interestModel24H);
		}

		if (RapPreferences.getInstance().getNewsNotificationEnabled()) {
			// News defaults to enabled, and its interest value is this handler's feature id as
			// text.
			InterestModel interestModelNews = new InterestModel("" + featureId, "rap_news");
			cloudRegistrationModel.addInterest(interestModelNews);
		}

		return cloudRegistrationModel;
	}
}
