/*
 * Notification model that opens one news article. It carries the article, comment and feature ids
 * and a label for where the screen was opened from. getTaskStackBuilder looks the article up in
 * Realm and builds either a back stack that ends in the details screen or one that ends in a
 * not-found warning. syncNotificationData fetches that article by id.
 */
package dk.alririo.binewsstandard.notifications.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;
import dk.alririo.common.ui.WarningActivity;

import io.realm.Realm;

public class ShowNewsArticleDetails extends BaseNotificationModel {

  /**
   * itemId is the article's serverId. commentId stays 0 when no comment is targeted.
   */
  public long itemId;
  public long commentId;
  /**
   * Overwritten in getTaskStackBuilder with the stored article's own feature id when the article
   * is found.
   */
  public long featureId;

  private String openedFrom;

  public ShowNewsArticleDetails(int notificationId) {
    super(notificationId);
  }

  /**
   * Both branches start with the default notification activity, using action code 18 and clearing
   * the task. If the article exists, the details activity follows; if not, a WarningActivity with
   * not-found texts follows and featureId stays as the message gave it.
   */
  @Override
  public TaskStackBuilder getTaskStackBuilder(Context context) {

    TaskStackBuilder stackBuilder ;

    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
      stackBuilder = TaskStackBuilder.create(context);

      BINewsArticle itemModel = realm.where(BINewsArticle.class).equalTo("serverId", itemId).findFirst();
      if (itemModel != null) {

        // A detached copy is used so the article can still be parcelled into the intent after the
        // Realm instance closes.
        BINewsArticle  itemModelCopy = realm.copyFromRealm(itemModel);
        featureId = itemModelCopy.getFeatureId();
        Intent mainActivityIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityIntent.putExtra("notificationAction", 18);
        // The long feature id is cast to int, so values beyond int range would be truncated.
        mainActivityIntent.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
        // Intent equality compares the action but not the extras, so a time-based action keeps
        // this intent from matching an earlier one.
        mainActivityIntent.setAction(Long.toString(System.currentTimeMillis()));
        stackBuilder.addNextIntentWithParentStack(mainActivityIntent);

        Intent showNewsDetailsActivity = new Intent(context, NewsStandardsApplicationHandler.getInstance(featureId).getNewsDetailsActivity(itemModelCopy));
        // The details screen receives the article itself, the feature id, the opened-from label
        // and the comment id, where 0 means no comment.
        showNewsDetailsActivity.putExtra("model", (Parcelable) itemModelCopy);
        showNewsDetailsActivity.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
        showNewsDetailsActivity.putExtra("OPENED_FROM", openedFrom);
        showNewsDetailsActivity.putExtra("COMMENT_ID_KEY", commentId);
        showNewsDetailsActivity.setAction(Long.toString(System.currentTimeMillis()));

        stackBuilder.addNextIntent(showNewsDetailsActivity);

      } else {
        Intent mainActivityIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityIntent.putExtra("notificationAction", 18);
        mainActivityIntent.putExtra("LIST_FEATURE_ID_KEY", (int) featureId);
        mainActivityIntent.setAction(Long.toString(System.currentTimeMillis()));
        stackBuilder.addNextIntentWithParentStack(mainActivityIntent);

        Intent warningActivityIntent = new Intent(context, WarningActivity.class);
        warningActivityIntent.putExtra("TITLE_KEY", context.getString(R.string.newsDetailsAlertTitleArticleNotFound));
        warningActivityIntent.putExtra("DESCRIPTION_KEY", context.getString(R.string.newsDetailsAlertMessageArticleNotFound));
        warningActivityIntent.putExtra("BUTTON_KEY", context.getString(R.string.btn_title_ok));
        warningActivityIntent.setAction(Long.toString(System.currentTimeMillis()));
        stackBuilder.addNextIntent(warningActivityIntent);

      }

    } //end realm

    return stackBuilder;
  }

  @Override
  public void syncNotificationData(Context context) {
    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
      SyncWithDBNewsManager.getNewsArticle(context, realm, new long[]{itemId}, true);
    }
  }

  public String getOpenedFrom() {
    return openedFrom;
  }

  public void setOpenedFrom(String openedFrom) {
    this.openedFrom = openedFrom;
  }
}
