/*
 * Turns incoming push messages about news into notification data and builds the list of push
 * interests this device registers for. treatNotification first checks the global notification
 * switch and then routes by the message's notificationType. Both the plain news branch and the
 * tagging branch parse ids from the message and end in createShowNewsArticleDetailsNotification.
 * That method builds a ShowNewsArticleDetails model and its pending intent, sets a feature badge,
 * and stores a BINotification row in Realm. getNotificationInterests reads the stored news
 * settings and the user's category and location choices to fill a CloudRegistrationModel.
 */
package dk.alririo.binewsstandard.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.binewsstandard.BNewsStandardPreferences;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.notifications.model.ShowNewsArticleDetails;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class NewsNotificationHandler extends BaseNotificationsHandler {

  private static final String TAG = NewsNotificationHandler.class.getSimpleName();

  public static final String SHOW_NEWS_DETAILS_NOTIFICATION = "SHOW_NEWS_DETAILS_NOTIFICATION";

  public NewsNotificationHandler(long applicationId) {
    super(applicationId);
  }

  /**
   * Returns one of three results: a NotificationData marked as ignored when notifications are off,
   * null for message types this handler does not cover, or the built notification. Type names are
   * compared case-insensitively, and a newTagging message counts only when its entityType is News.
   */
  @Override
  public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int notificationId) {

    // check if notifications are enabled
    if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
      // The empty data carries the ignore flag, which is a different outcome from the null
      // returned for types this handler does not handle.
      NotificationData notificationData =
          new NotificationData(null, null);
      notificationData.setIgnoreNotification(true);
      return notificationData;
    }

    String notificationType = remoteMessage.getData().get("notificationType");

    if ("newNewsArticle".equalsIgnoreCase(notificationType) ||
        "commentOnNewsArticle".equalsIgnoreCase(notificationType) ||
        "reactionOnNewsArticle".equalsIgnoreCase(notificationType) ||
        "replyOnNewsComment".equalsIgnoreCase(notificationType) ||
        "reactionOnNewsComment".equalsIgnoreCase(notificationType) ) {
      // The five article, comment and reaction types all lead to the same article-details
      // notification.
      return  createNotification(context, remoteMessage, notificationId);
    } else if ("newTagging".equalsIgnoreCase(remoteMessage.getData().get("notificationType")) &&
               "News".equalsIgnoreCase(remoteMessage.getData().get("entityType")) ) {
      return  createNewsArticleTaggingNotification(context, remoteMessage, notificationId);
    } else {
      return null;
    }


  }

  /**
   * A missing key gives a null id, while a present but non-numeric value makes Long.parseLong
   * throw NumberFormatException.
   */
  private NotificationData createNotification(Context context, RemoteMessage remoteMessage, int notificationId) {

    String itemIdStr = remoteMessage.getData().get("itemId");
    Long itemId = itemIdStr != null ? Long.parseLong(itemIdStr) : null;

    String featureIdStr = remoteMessage.getData().get("featureId");
    Long featureId = featureIdStr != null ? Long.parseLong(featureIdStr) : null;

    String sourceIdStr = remoteMessage.getData().get("sourceId");
    Long sourceId = sourceIdStr != null ? Long.parseLong(sourceIdStr) : null;

    return createShowNewsArticleDetailsNotification(context, remoteMessage, notificationId, itemId, featureId);
  }

  /**
   * Tagging messages supply only the item and feature ids; no comment id is read for them.
   */
  private NotificationData createNewsArticleTaggingNotification(Context context, RemoteMessage remoteMessage, int notificationId) {

    String itemIdStr = remoteMessage.getData().get("itemId");
    Long itemId = itemIdStr != null ? Long.parseLong(itemIdStr) : null;

    String featureIdStr = remoteMessage.getData().get("featureId");
    Long featureId = featureIdStr != null ? Long.parseLong(featureIdStr) : null;

    return createShowNewsArticleDetailsNotification(context, remoteMessage, notificationId, itemId, featureId);
  }

  /**
   * Ids that are null stay at the model's default of 0. For the three comment-related types,
   * reactionId gives the comment to open. Nothing is badged or stored until a pending intent has
   * been built.
   */
  private NotificationData createShowNewsArticleDetailsNotification(Context context, RemoteMessage remoteMessage, int notificationId, Long itemId, Long featureId) {

    ShowNewsArticleDetails showNewsArticleDetails = new ShowNewsArticleDetails(notificationId);
    if (itemId != null) {
      showNewsArticleDetails.itemId = itemId;
    }
    if (featureId != null) {
      showNewsArticleDetails.featureId = featureId;
    }

    String notificationType = remoteMessage.getData().get("notificationType");

    // Of these types only newNewsArticle and reactionOnNewsArticle fall through, leaving commentId
    // at 0 so no comment is targeted.
    if ("commentOnNewsArticle".equalsIgnoreCase(notificationType)) {
      String commentId = remoteMessage.getData().get("reactionId");
      if (commentId != null) {
        showNewsArticleDetails.commentId = Long.parseLong(commentId);
      }
    } else  if ("replyOnNewsComment".equalsIgnoreCase(notificationType)) {
      String commentId = remoteMessage.getData().get("reactionId");
      if (commentId != null) {
        showNewsArticleDetails.commentId = Long.parseLong(commentId);
      }
    } else  if ("reactionOnNewsComment".equalsIgnoreCase(notificationType)) {
      String commentId = remoteMessage.getData().get("reactionId");
      if (commentId != null) {
        showNewsArticleDetails.commentId = Long.parseLong(commentId);
      }
    }

    showNewsArticleDetails.setOpenedFrom("Notification");

    PendingIntent contentIntent = buildNotificationHandlerIntent(context, showNewsArticleDetails);
    // If no pending intent can be built, the method returns null before any badge is set or record
    // is written.
    if (contentIntent == null) {
      Log.d(TAG, "Failed to post notification");
      return null;
    }

    // The badge key is built from the raw featureId, so 42 gives "FEATURE_BADGE_42", and a missing
    // id gives "FEATURE_BADGE_null".
    NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, 1);

    // The Realm instance is closed by try-with-resources once the transaction has committed.
    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
      realm.executeTransaction(r -> {
        // The stored record is keyed by the notification id and keeps the article id in field1,
        // tagged with the details type constant.
        BINotification newRemoteNotification = r.createObject(BINotification.class, notificationId);
        newRemoteNotification.setType(NewsNotificationHandler.SHOW_NEWS_DETAILS_NOTIFICATION);
        newRemoteNotification.setField1(itemId);
      });
    }

    return new NotificationData(remoteMessage.getData(), contentIntent, showNewsArticleDetails);
  }

  /**
   * Returns null when no BINewsSettings exist at all. Otherwise it adds one interest per enabled
   * source, then one per user category and location. For example, settings for source 5 (enabled)
   * and source 7 (disabled) give only the interest "5", plus any category and location entries.
   */
  @Override
  public CloudRegistrationModel getNotificationInterests() {
    CloudRegistrationModel payload = new CloudRegistrationModel();

    BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
    try (Realm realm = baseApplicationController.getRealm()) {
      RealmResults<BINewsSettings> newsSettingsResults = realm.where(BINewsSettings.class).findAll();
      if (newsSettingsResults.isEmpty()) {
        return null;
      }
      for (BINewsSettings newsSettings : newsSettingsResults) {
        if (newsSettings.isNotificationsEnabled()) {

          // If no source row matches, the guard below fails and the setting is still registered.
          BINewsSource newsSource =  realm.where(BINewsSource.class).equalTo("serverId", Long.valueOf(newsSettings.getSourceId())).findFirst();

          // A source is skipped only when it allows disabling and the user has turned off
          // notifications for its feature.
          if (newsSource != null && newsSource.isNotificationsCanBeDisabled() &&
             !BNewsStandardPreferences.getInstance().getNotificationsEnabled(newsSource.getFeatureId()) ) {
            continue;
          }
          payload.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(newsSettings.getSourceId())));
        }
      }
    }

    List<String> newsCategories = BINewsUserPreferences.getInstance().getUserNewsCategories(baseApplicationController);
    List<String> newsLocations = BINewsUserPreferences.getInstance().getUserNewsLocations(baseApplicationController);

    // Null or empty lists add nothing. Categories and locations are tagged with different
    // string-resource keys so the two kinds stay apart.
    if (newsCategories != null && !newsCategories.isEmpty()) {
      for (String category : newsCategories) {
        payload.addInterest(new CloudRegistrationModel.InterestModel(category, baseApplicationController.getResources().getString(R.string.interest_key_news_category)));
      }
    }

    if (newsLocations != null && !newsLocations.isEmpty()) {
      for (String location : newsLocations) {
        payload.addInterest(new CloudRegistrationModel.InterestModel(location, baseApplicationController.getResources().getString(R.string.interest_key_news_location)));
      }
    }
    return payload;
  }


}
