/*
 * Builds the intents that open one onboarding item's details screen from a notification.
 * getTaskStackBuilder places a back intent to the app's default notification activity, which asks
 * it to show the onboarding list for featureId, beneath the details intent from getFinalIntent.
 * Pressing back from the details screen therefore lands on that feature's list. openedFrom must be
 * set through setOpenedFrom before the intents are built, because it is copied into the details
 * extras at that point.
 */
package dk.alririo.bionboarding.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.notifications.model.IDeepLinkModel;

public class ShowOnboardingItemDetails extends BaseNotificationModel implements IDeepLinkModel {
    public long featureId;
    public long onboardingItemId;

    public boolean startFromActivity = true;
    private String openedFrom;

    public ShowOnboardingItemDetails(int notID) {
        super(notID);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        Intent backIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        // The new-task and clear-task flags replace any existing task, so the rebuilt stack always
        // starts from the default activity.
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        backIntent.putExtra("notificationAction", "SHOW_ONBOARDING_LIST");
        // featureId is stored as an int here, so the receiving activity must read this extra with
        // an int getter.
        backIntent.putExtra("ONBOARDING_LIST_FEATURE_ID_KEY", (int) this.featureId);
        // A timestamp action makes each intent differ from earlier ones when Android compares
        // intents by action, so an older pending intent is not reused in its place.
        backIntent.setAction(Long.toString(System.currentTimeMillis()));

        Intent tabIntent = getFinalIntent(context);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(backIntent);
        stackBuilder.addNextIntent(tabIntent);

        return stackBuilder;
    }

    @Override
    public Intent getFinalIntent(Context context) {
        Intent tabIntent = new Intent(context, OnboardingItemDetailsActivity.class);
        // The item id is sent as a long under "DATA_KEY".
        tabIntent.putExtra("DATA_KEY", this.onboardingItemId);
        tabIntent.putExtra("_FROM_LIST_POSITION_KEY", 0);
        tabIntent.putExtra("FROM_SCREEN_VIEW_KEY", "Notification");
        tabIntent.putExtra("OPENED_FROM", openedFrom);
        tabIntent.setAction(Long.toString(System.currentTimeMillis()));

        return tabIntent;
    }

    public String getOpenedFrom() {
        return openedFrom;
    }

    public void setOpenedFrom(String openedFrom) {
        this.openedFrom = openedFrom;
    }

    @Override
    public boolean startFromActivity() {
        return startFromActivity;
    }

    @Override
    public void syncNotificationData(Context context) {

    }
}
