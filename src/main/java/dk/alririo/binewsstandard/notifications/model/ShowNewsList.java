/*
 * Notification model that opens the news list of a feature: a one-entry back stack to the default
 * notification activity with action code 19 and the feature id, clearing the existing task.
 */
package dk.alririo.binewsstandard.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

public class ShowNewsList extends BaseNotificationModel {

  public long featureId;

  public ShowNewsList(int notificationId) {
    super(notificationId);
  }

  @Override
  public TaskStackBuilder getTaskStackBuilder(Context context) {
    Intent mainActivityIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
    mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    mainActivityIntent.putExtra("notificationAction", 19);
    // The long feature id is narrowed to int for the extra.
    mainActivityIntent.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
    // A time-based action keeps this intent from being equal to earlier ones.
    mainActivityIntent.setAction(Long.toString(System.currentTimeMillis()));

    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    stackBuilder.addNextIntentWithParentStack(mainActivityIntent);
    return stackBuilder;
  }

  @Override
  public void syncNotificationData(Context context) {

  }
}
