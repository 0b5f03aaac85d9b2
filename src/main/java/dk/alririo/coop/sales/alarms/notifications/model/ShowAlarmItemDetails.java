/*
 * Notification model for a new alarm item that holds the item and feature ids and turns them into
 * intents opening AlarmDetailsActivity. getTaskStackBuilder places the app's default notification
 * activity, asked to show the alarm list, beneath the details screen, together with that
 * activity's declared parents, so back navigation leads there.
 */
package dk.alririo.coop.sales.alarms.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.notifications.model.IDeepLinkModel;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;

public class ShowAlarmItemDetails extends BaseNotificationModel implements IDeepLinkModel {

    public final boolean startFromActivity=true;
    public long itemId;
    public long featureId;

    public ShowAlarmItemDetails(int notificationId) {
        super(notificationId);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        // NEW_TASK with CLEAR_TASK makes launching this stack replace the app's existing task
        // instead of adding to it.
        Intent mainIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.putExtra("notificationAction", "SHOW_ALARMS_LIST");
        mainIntent.setAction(Long.toString(System.currentTimeMillis())); //Unique action keeps the intents distinct

        Intent secondIntent = getFinalIntent(context);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntentWithParentStack(mainIntent);
        taskStackBuilder.addNextIntent(secondIntent);

        return taskStackBuilder;
    }

    @Override
    public Intent getFinalIntent(Context context) {
        // The extra keys DATA_KEY and featureId must match what AlarmDetailsActivity.initData
        // reads. Without DATA_KEY, that screen shows an error and finishes.
        Intent intent = new Intent(context, AlarmDetailsActivity.class);
        intent.putExtra("DATA_KEY", itemId);
        intent.putExtra("featureId", featureId);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }


    @Override
    public boolean startFromActivity() {
        return true;
    }

    @Override
    public void syncNotificationData(Context context) {

    }
}
