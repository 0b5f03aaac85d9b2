/*
 * Describes a notification or deep link that opens the FAQ list for one feature. It builds the
 * same two-level back stack as ShowFaqDetails, but with FaqListActivity on top and "featureId" as
 * its only extra.
 */
package dk.alririo.faqstandard.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.notifications.model.IDeepLinkModel;
import dk.alririo.faqstandard.ui.items.FaqListActivity;

public class ShowFaqList extends BaseNotificationModel implements IDeepLinkModel {
    /**
     * Read when getFinalIntent runs, so set it before building; if it is not set, 0 is sent.
     */
    public long featureId;
    public final boolean startFromActivity = true;

    public ShowFaqList(int notificationId) {
        super(notificationId);
    }

    @Override
    public void syncNotificationData(Context context) {
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {

        Intent startMainActivity = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        // NEW_TASK with CLEAR_TASK makes the launch replace any task the app already has, so the
        // stack starts fresh from the default activity.
        startMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startMainActivity.setAction(Long.toString(System.currentTimeMillis()));

        Intent faqListIntent = getFinalIntent(context);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(startMainActivity);
        stackBuilder.addNextIntent(faqListIntent);

        return stackBuilder;
    }

    @Override
    public Intent getFinalIntent(Context context) {
        Intent intent = new Intent(context, FaqListActivity.class);
        // No category id is sent here, unlike FaqNavigationHelper.goToFaqCategoryDetails, which
        // adds "FAQ_PARENT_CATEGORY_ID".
        intent.putExtra("featureId", featureId);
        //This is needed only if deeplink already opened for some
        //other id , otherwise extras are kept same and only old activity displayed.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }

    @Override
    public boolean startFromActivity() {
        return startFromActivity;
    }
}
