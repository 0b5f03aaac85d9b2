/*
 * Notification model for one task list. getTaskStackBuilder finds the list by serverId in Realm
 * and copies it out. It then stacks the default notification activity, settings, task lists and
 * that list's details; if the list is not stored locally it returns null. syncNotificationData
 * fetches the list by itemId and featureId through SyncWithDBTaskManagementManager and logs an
 * HTTPException without rethrowing.
 */
package dk.alririo.bitaskmanagement.notifications.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.services.utils.SyncWithDBTaskManagementManager;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

import io.realm.Realm;

public class ShowTaskListDetailsScreen extends BaseNotificationModel {

    public long featureId;
    public long itemId;

    public ShowTaskListDetailsScreen(int notificationId) {
        super(notificationId);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        TaskListModel model;
        TaskStackBuilder stackBuilder = null;
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // If the list is not stored locally, the method returns null and no stack is built.
            TaskListModel taskListModel = realm.where(TaskListModel.class).equalTo("serverId", itemId).findFirst();
            if (taskListModel == null)
                return null;

            model = realm.copyFromRealm(taskListModel);

            // The feature id comes from the stored list, not from the featureId field.
            long fid = model.getFeatureId();
            Intent notificationHandlerIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
            notificationHandlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // This action tells the default notification activity to show task-list details rather
            // than task details.
            notificationHandlerIntent.putExtra("notificationAction", TaskManagementConstants.SHOW_TASKLIST_DETAILS);
            notificationHandlerIntent.putExtra("featureId", fid);
            notificationHandlerIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent settingsIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getSettingsActivity());
            settingsIntent.putExtra("SCREEN_TYPE_KEY", "GO_TO_DEMO_SUBMENU");
            settingsIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent listIntent = new Intent(context, TaskListsActivity.class);
            listIntent.putExtra("featureId", fid);
            listIntent.setAction(Long.toString(System.currentTimeMillis()));

            Intent detailsIntent = new Intent(context, TaskListDetailsActivity.class);
            // The last screen is the list itself, so back navigation goes to the task lists
            // screen.
            detailsIntent.putExtra("serverId", model.getServerId());
            detailsIntent.putExtra("featureId", fid);
            detailsIntent.setAction(Long.toString(System.currentTimeMillis()));

            stackBuilder = TaskStackBuilder.create(context);
            // The root is added with its declared parent activities; the other three intents are
            // stacked on top in order.
            stackBuilder.addNextIntentWithParentStack(notificationHandlerIntent);
            stackBuilder.addNextIntent(settingsIntent);
            stackBuilder.addNextIntent(listIntent);
            stackBuilder.addNextIntent(detailsIntent);

        }
        return stackBuilder;
    }

    @Override
    public void syncNotificationData(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Uses the ids set by the handler; a failed HTTP call is only logged.
            SyncWithDBTaskManagementManager.getTaskList(context, realm, itemId, featureId);
        } catch (HTTPException e) {
            Log.e("ShowTaskListDetailsScreen", "Error syncing item");
        }
    }
}
