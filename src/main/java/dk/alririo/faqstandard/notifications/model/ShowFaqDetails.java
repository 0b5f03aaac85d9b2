/*
 * Describes a notification or deep link that opens the details of one FAQ item. A caller sets
 * itemId and featureId, and optionally openedFrom, before building anything. It then takes either
 * the bare details intent from getFinalIntent or, through getTaskStackBuilder, a back stack with
 * the app's default notification activity below the details screen.
 */
package dk.alririo.faqstandard.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.notifications.model.IDeepLinkModel;
import dk.alririo.faqstandard.ui.details.FaqDetailsActivity;

public class ShowFaqDetails extends BaseNotificationModel implements IDeepLinkModel {
    /**
     * Copied into the intent when it is built, so it must be set first; if it is never set, 0 is
     * sent.
     */
    public long itemId;
    public long featureId;
    /**
     * Sent under "OPENED_FROM"; if setOpenedFrom was never called, the extra holds null.
     */
    private String openedFrom;
    public final boolean startFromActivity = true;

    public ShowFaqDetails(int notificationId) {
        super(notificationId);
    }


    @Override
    public void syncNotificationData(Context context) {

    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {

        Intent startMainActivity = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        startMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Gives the root intent a unique action too, so it is not treated as equal to an intent
        // built for an earlier notification.
        startMainActivity.setAction(Long.toString(System.currentTimeMillis()));

        Intent faqDetailsIntent = getFinalIntent(context);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The default activity goes in first, with any parents, and the details screen goes on
        // top, so Back from the details leads to it.
        stackBuilder.addNextIntentWithParentStack(startMainActivity);
        stackBuilder.addNextIntent(faqDetailsIntent);

        return stackBuilder;
    }

    @Override
    public Intent getFinalIntent(Context context) {
        Intent intent = new Intent(context, FaqDetailsActivity.class);
        intent.putExtra("DATA_KEY", itemId);
        intent.putExtra("featureId", featureId);
        intent.putExtra("OPENED_FROM", openedFrom);

        //This is needed only if deeplink already opened for some
        //other id , otherwise extras are kept same and only old activity displayed.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }

    @Override
    public boolean startFromActivity() {
        return startFromActivity;
    }


    public String getOpenedFrom() {
        return openedFrom;
    }

    public void setOpenedFrom(String openedFrom) {
        this.openedFrom = openedFrom;
    }

}
