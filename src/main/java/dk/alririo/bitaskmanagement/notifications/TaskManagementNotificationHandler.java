/*
 * Turns incoming Firebase push messages into notification data for the task management feature,
 * and reports which push interests to register. treatNotification reads the "notificationType"
 * data entry and sends the task-list types to one builder and the task, comment, reply and
 * reaction types to another. Each builder creates a screen model, wraps it in a pending intent,
 * sets a feature badge and records a BINotification row in Realm keyed by the notification id.
 * getNotificationInterests walks the feature ids held by TaskManagementApplicationHandler and
 * turns each feature's per-type preferences into interests.
 */
package dk.alririo.bitaskmanagement.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.notifications.model.ShowTaskDetailsScreen;
import dk.alririo.bitaskmanagement.notifications.model.ShowTaskListDetailsScreen;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;

import io.realm.Realm;

import java.util.Map;

public class TaskManagementNotificationHandler extends BaseNotificationsHandler {

    private static final String TAG = "TaskManagementNotificationHandler";

    /**
     * Type strings saved on the BINotification row, so the stored record shows which screen the
     * notification opens.
     */
    public static final String SHOW_TASK_DETAILS_NOTIFICATION = "SHOW_TASK_DETAILS_NOTIFICATION";
    public static final String SHOW_TASKLIST_DETAILS_NOTIFICATION = "SHOW_TASKLIST_DETAILS_NOTIFICATION";

    public TaskManagementNotificationHandler(long instanceId) {
        super(instanceId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {

        // With notifications turned off globally, the method returns an ignored NotificationData
        // with null data and intent. This differs from the plain null returned at the end for
        // types this handler does not know.
        if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
            NotificationData notificationData = new NotificationData(null, null);
            notificationData.setIgnoreNotification(true);
            return notificationData;
        }

        // Types are compared case-insensitively. A missing or unknown type matches neither branch,
        // and the method returns null.
        String notificationType = remoteMessage.getData().get("notificationType");
        if ("newTaskList".equalsIgnoreCase(notificationType) || "taskListReminders".equalsIgnoreCase(notificationType)) {
            // Ids arrive as strings. A missing taskListId or featureId stays null. A non-numeric
            // value makes Long.parseLong throw NumberFormatException out of this method.
            Long taskListServerId = remoteMessage.getData().get("taskListId") != null ? Long.parseLong(remoteMessage.getData().get("taskListId")) : null;
            Long featureId = null;
            if (remoteMessage.getData().get("featureId") != null)
                featureId = Long.parseLong(remoteMessage.getData().get("featureId"));

            return createShowTaskListDetailsNotification(context, remoteMessage, notificationId, taskListServerId, featureId);

        } else if ("taskAssigned".equalsIgnoreCase(notificationType) || "taskUpdates".equalsIgnoreCase(notificationType)
                || "taskReminders".equalsIgnoreCase(notificationType) || "commentOnTmTask".equalsIgnoreCase(notificationType) ||
                "replyOnTmTaskComment".equalsIgnoreCase(notificationType) || "reactionOnTmTaskComment".equalsIgnoreCase(notificationType)) {
            // Same parsing as the task-list branch, reading "taskId" instead of "taskListId".
            Long taskServerId = remoteMessage.getData().get("taskId") != null ? Long.parseLong(remoteMessage.getData().get("taskId")) : null;
            Long featureId = null;
            if (remoteMessage.getData().get("featureId") != null)
                featureId = Long.parseLong(remoteMessage.getData().get("featureId"));

            return createShowTaskDetailsNotification(context, remoteMessage, notificationId, taskServerId, featureId);
        }

        return null;
    }

    /**
     * Order matters here: model, then pending intent, then badge, then Realm row. If
     * buildNotificationHandlerIntent returns null, nothing is badged or stored. itemId and
     * featureId on the screen model are primitive longs, so both ids must be non-null; a null Long
     * is unboxed and throws NullPointerException.
     */
    private NotificationData createShowTaskListDetailsNotification(Context context, RemoteMessage remoteMessage,
                                                                   int notificationId, Long taskListId, Long featureId) {
        NotificationData notificationData;

        ShowTaskListDetailsScreen showTaskListDetailsScreen = new ShowTaskListDetailsScreen(notificationId);
        showTaskListDetailsScreen.itemId = taskListId;
        showTaskListDetailsScreen.featureId = featureId;

        String notificationType = remoteMessage.getData().get("notificationType");

        PendingIntent p = buildNotificationHandlerIntent(context, showTaskListDetailsScreen);
        if (p == null) {
            Log.d(TAG, "Failed to post notification");
            return null;
        }
        // The badge key is "FEATURE_BADGE_" plus the feature id; feature 12 gives
        // "FEATURE_BADGE_12". The value is set to 1, not incremented.
        NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, 1);

        // try-with-resources closes the Realm instance. createObject is given the notification id
        // as the primary key, so a second row with the same notification id would make the
        // transaction fail.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransaction(realm1 -> {
                BINotification notification = realm1.createObject(BINotification.class, notificationId);
                notification.setType(SHOW_TASKLIST_DETAILS_NOTIFICATION);
                notification.setField1(taskListId);
            });
        }
        // The result carries the raw message data, the pending intent and the screen model.
        notificationData = new NotificationData(remoteMessage.getData(), p, showTaskListDetailsScreen);

        return notificationData;
    }

    /**
     * Follows the same steps as the task-list builder. It also fills commentId for comment-related
     * types. The same non-null rule applies to taskId and featureId.
     */
    private NotificationData createShowTaskDetailsNotification(Context context, RemoteMessage remoteMessage,
                                                               int notificationId, Long taskId, Long featureId) {
        NotificationData notificationData;

        ShowTaskDetailsScreen showTaskDetailsScreen = new ShowTaskDetailsScreen(notificationId);
        showTaskDetailsScreen.itemId = taskId;
        showTaskDetailsScreen.featureId = featureId;

        String notificationType = remoteMessage.getData().get("notificationType");
        // All three comment-related types copy "reactionId" into commentId. Any other type, or a
        // missing reactionId, leaves commentId at 0.
        if ("commentOnTmTask".equalsIgnoreCase(notificationType)) {
            if (remoteMessage.getData().get("reactionId") != null)
                showTaskDetailsScreen.commentId = Long.parseLong(remoteMessage.getData().get("reactionId"));
        } else if ("replyOnTmTaskComment".equalsIgnoreCase(notificationType)) {
            if (remoteMessage.getData().get("reactionId") != null)
                showTaskDetailsScreen.commentId = Long.parseLong(remoteMessage.getData().get("reactionId"));
        } else if ("reactionOnTmTaskComment".equalsIgnoreCase(notificationType)) {
            if (remoteMessage.getData().get("reactionId") != null)
                showTaskDetailsScreen.commentId = Long.parseLong(remoteMessage.getData().get("reactionId"));
        }

        PendingIntent p = buildNotificationHandlerIntent(context, showTaskDetailsScreen);
        if (p == null) {
            Log.d(TAG, "Failed to post notification");
            return null;
        }

        // Both builders use the same feature badge key, so task and task-list notifications of one
        // feature share a badge.
        NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, 1);

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransaction(realm1 -> {
                BINotification notification = realm1.createObject(BINotification.class, notificationId);
                notification.setType(SHOW_TASK_DETAILS_NOTIFICATION);
                notification.setField1(taskId);
            });
        }
        notificationData = new NotificationData(remoteMessage.getData(), p, showTaskDetailsScreen);

        return notificationData;
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        CloudRegistrationModel registrationModel = new CloudRegistrationModel();
        Map<Long, TaskManagementApplicationHandler> integratorInstanceList = TaskManagementApplicationHandler.getInstancesMap();
        for (Long featureId : integratorInstanceList.keySet()) {
            // If any feature has notifications disabled, the still-empty model is returned at
            // once, so no interests are registered even for enabled features. Math.toIntExact
            // throws ArithmeticException for a feature id outside the int range.
            if (!TaskManagementPreferences.getInstance().getNotificationsEnabled(Math.toIntExact(featureId))) {
                return registrationModel;
            }
        }
        // Each enabled type adds its interests under the feature id. taskReminders adds both the
        // task and the task-list reminder interests.
        for (Long featureId : integratorInstanceList.keySet()) {
            // The interest group is the feature id as a decimal string. For example, feature 12
            // with taskAssigned enabled adds ("12", "task_assigned").
            if (TaskManagementPreferences.getInstance().isNotificationEnabledForNotificationType(featureId, "taskAssigned"))
                registrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "task_assigned"));
            if (TaskManagementPreferences.getInstance().isNotificationEnabledForNotificationType(featureId, "taskReminders")) {
                registrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "task_reminder"));
                registrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "task_list_reminder"));
            }
            if (TaskManagementPreferences.getInstance().isNotificationEnabledForNotificationType(featureId, "taskUpdates"))
                registrationModel.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(featureId), "task_updates"));
        }
        return registrationModel;
    }

}
