/*
 * Notification model for a single task. It builds the back stack that opening the notification
 * launches, and refreshes the task from the server. getTaskStackBuilder finds the task by serverId
 * in Realm and copies it out. It then stacks the default notification activity, settings, task
 * lists, the task's list details and the task details, so back navigation walks up through the
 * list screens. syncNotificationData fetches the task by itemId and featureId through
 * SyncWithDBTaskManagementManager.
 */
package dk.alririo.bitaskmanagement.notifications.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.services.utils.SyncWithDBTaskManagementManager;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

import io.realm.Realm;

public class ShowTaskDetailsScreen extends BaseNotificationModel {

    /**
     * Set by the notification handler from the message data. commentId stays 0 unless the message
     * was a comment, reply or reaction.
     */
    public long featureId;
    public long commentId;
    public long itemId;

    public ShowTaskDetailsScreen(int notificationId) {
        super(notificationId);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        TaskModel model;
        TaskStackBuilder stackBuilder = null;
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // If the task is not in the local database yet, the method returns null and no stack
            // is built.
            TaskModel taskManagementTaskModel = realm.where(TaskModel.class).equalTo("serverId", itemId).findFirst();
            if (taskManagementTaskModel == null)
                return null;

            // copyFromRealm returns a detached copy, so reading its fields does not depend on the
            // live Realm object.
            model = realm.copyFromRealm(taskManagementTaskModel);

            // The feature id comes from the stored task, not from the featureId field.
            long fid = model.getFeatureId();
            Intent notificationHandlerIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
            // NEW_TASK with CLEAR_TASK makes the root start a fresh task instead of stacking onto
            // the app's existing one.
            notificationHandlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationHandlerIntent.putExtra("notificationAction", TaskManagementConstants.SHOW_TASK_DETAILS);
            notificationHandlerIntent.putExtra("featureId", fid);
            // A time-based action makes each intent distinct. Intent matching ignores extras, so
            // without it an older pending intent with stale extras could be reused.
            notificationHandlerIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent settingsIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getSettingsActivity());
            settingsIntent.putExtra("SCREEN_TYPE_KEY", "GO_TO_DEMO_SUBMENU");
            settingsIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent listIntent = new Intent(context, TaskListsActivity.class);
            listIntent.putExtra("featureId", fid);
            listIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent detailsIntent = new Intent(context, TaskListDetailsActivity.class);
            // The middle screen shows the list the task belongs to, taken from the task's own task
            // list.
            detailsIntent.putExtra("serverId", model.getTaskList().getServerId());
            detailsIntent.putExtra("featureId", fid);
            detailsIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent taskDetailsIntent = new Intent(context, TaskDetailsActivity.class);
            taskDetailsIntent.putExtra("serverId", model.getServerId());
            taskDetailsIntent.putExtra("featureId", fid);
            // commentId is passed as the "reactionId" extra and is 0 when the message named no
            // comment.
            taskDetailsIntent.putExtra("reactionId", commentId);
            taskDetailsIntent.setAction(Long.toString(System.currentTimeMillis()));

            stackBuilder = TaskStackBuilder.create(context);
            // addNextIntentWithParentStack also inserts the parent activities declared for the
            // root activity before it.
            stackBuilder.addNextIntentWithParentStack(notificationHandlerIntent);
            stackBuilder.addNextIntent(settingsIntent);
            stackBuilder.addNextIntent(listIntent);
            stackBuilder.addNextIntent(detailsIntent);
            stackBuilder.addNextIntent(taskDetailsIntent);
        }
        return stackBuilder;
    }

    @Override
    public void syncNotificationData(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Uses the fields set by the handler. An HTTPException is caught and only logged, so
            // the notification flow continues.
            SyncWithDBTaskManagementManager.getTask(context, realm, itemId, featureId);
        } catch (HTTPException e) {
            Log.e("ShowTaskDetailsScreen", "Error syncing item");
        }
    }
}
