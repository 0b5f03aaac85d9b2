/*
 * Notification model for a tap that opens the app's default notification activity with the
 * SHOW_SUCCESS_FACTORS_LIST action and the feature id. The activity's declared parent activities
 * are stacked behind it.
 */
package dk.alririo.coop.sales.successfactors.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

public class ShowSuccessFactorsList extends BaseNotificationModel {
    public long featureId;

    public ShowSuccessFactorsList(int pendingIntentFlags) {
        super(pendingIntentFlags);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        Intent intent = getFinalIntent(context);
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntentWithParentStack(intent);
        return builder;
    }

    public Intent getFinalIntent(Context context) {
        Intent intent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        // Clears any existing task, so the tapped notification starts the activity in a fresh
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notificationAction", "SHOW_SUCCESS_FACTORS_LIST");
        intent.putExtra("featureId", featureId);
        // A different action string on each call keeps Intents for separate notifications from
        // comparing equal, which stops PendingIntents from reusing older extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }

    @Override
    public void syncNotificationData(Context context) {
    }
}
