/*
 * Deep-link and notification model that opens SurveyActivity for one feature and survey id.
 * getTaskStackBuilder puts the app's default notification activity under the survey so Back lands
 * there, while getFinalIntent gives only the survey intent.
 */
package dk.alririo.bisurvey.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bisurvey.ui.survey.SurveyActivity;
import dk.alririo.bisurvey.utils.SurveyConstants;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.notifications.model.IDeepLinkModel;

/**
 * Opens one survey (push message or deep link) in SurveyActivity.
 */
public class ShowSurvey extends BaseNotificationModel implements IDeepLinkModel {
    public long featureId;
    public long itemId;

    /**
     * True unless a caller clears it; startFromActivity() reports this field.
     */
    public boolean startFromActivity = true;

    public ShowSurvey(int notID) {
        super(notID);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        Intent backIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        // NEW_TASK with CLEAR_TASK starts a fresh task and clears whatever task the app had.
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A unique action on each call makes this Intent differ from earlier ones under
        // Intent.filterEquals, so a PendingIntent built from it is not matched to an older one.
        backIntent.setAction(Long.toString(System.currentTimeMillis()));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(backIntent);
        stackBuilder.addNextIntent(getFinalIntent(context));
        return stackBuilder;
    }

    @Override
    public Intent getFinalIntent(Context context) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra(SurveyConstants.FEATURE_ID, featureId);
        intent.putExtra(SurveyConstants.SURVEY_ID, itemId);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        return intent;
    }

    @Override
    public boolean startFromActivity() {
        return startFromActivity;
    }

    @Override
    public void syncNotificationData(Context context) {
    }
}
