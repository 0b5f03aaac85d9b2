/*
 * Notification model that opens the task lists screen of one feature. getTaskStackBuilder needs no
 * database lookup and stacks three intents: the default notification activity, settings and the
 * task lists screen. It never returns null. syncNotificationData is empty, so nothing is fetched
 * before the screen opens.
 */
package dk.alririo.bitaskmanagement.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

public class ShowTaskListsScreen extends BaseNotificationModel {
    public long featureId;

    public ShowTaskListsScreen(int notificationId) {
        super(notificationId);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        // Unlike the details screens, the feature id comes straight from the field, so the caller
        // must set featureId before the stack is built.
        long fid = featureId;
        TaskStackBuilder stackBuilder;

        Intent notificationHandlerIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        notificationHandlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This action tells the default notification activity to show the task management feature
        // itself.
        notificationHandlerIntent.putExtra("notificationAction", TaskManagementConstants.SHOW_TASK_MANAGEMENT_FEATURE);
        notificationHandlerIntent.putExtra("featureId", fid);
        // The time-based action keeps this intent distinct from earlier ones whose extras differ.
        notificationHandlerIntent.setAction(Long.toString(System.currentTimeMillis()));

        Intent settingsIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getSettingsActivity());
        settingsIntent.putExtra("SCREEN_TYPE_KEY", "GO_TO_DEMO_SUBMENU");
        settingsIntent.setAction(Long.toString(System.currentTimeMillis()));

        Intent listIntent = new Intent(context, TaskListsActivity.class);
        listIntent.putExtra("featureId", fid);
        listIntent.setAction(Long.toString(System.currentTimeMillis()));


        stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notificationHandlerIntent);
        stackBuilder.addNextIntent(settingsIntent);
        stackBuilder.addNextIntent(listIntent);

        return stackBuilder;
    }

    /**
     * This screen shows no single item, so the method does nothing.
     */
    @Override
    public void syncNotificationData(Context context) {

    }
}
