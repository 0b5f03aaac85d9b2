/*
 * Builds the notification back stack that opens the onboarding list of one feature. The stack
 * holds a single intent to the app's default notification activity, with flags that clear the
 * existing task and an extra asking it to show the list for featureId. syncNotificationData does
 * nothing.
 */
package dk.alririo.bionboarding.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

public class ShowOnboardingList extends BaseNotificationModel {

    public long featureId;
    public long sourceId;


    public ShowOnboardingList(int notID) {
        super(notID);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        Intent backIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        backIntent.putExtra("notificationAction", "SHOW_ONBOARDING_LIST");
        // featureId is narrowed to int for this extra.
        backIntent.putExtra("ONBOARDING_LIST_FEATURE_ID_KEY", (int) this.featureId);
        // The timestamp action keeps this intent distinct from earlier ones that Android compares
        // by action.
        backIntent.setAction(Long.toString(System.currentTimeMillis()));


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(backIntent);

        return stackBuilder;
    }

    @Override
    public void syncNotificationData(Context context) {

    }
}
