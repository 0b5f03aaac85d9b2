/*
 * Handles push messages announcing that the user was tagged, turning them into notifications that
 * open the tagged news article. treatNotification accepts only messages with a payload and a
 * notificationType of newTagging in any letter case, after which createNotification parses itemId
 * and featureId into a NewNewsArticle. syncNotificationData and getTaskStackBuilder treat that
 * model as the news handler does: the first fetches the article into Realm, the second builds a
 * back stack once the article is stored. getNotificationInterests reports a single tagging
 * interest that follows the user's tagging preference.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.notifications.model.NewNewsArticle;

import io.realm.Realm;

import java.io.Serializable;

import javax.annotation.Nullable;

public class UserMentionNotificationHandler extends BaseNotificationsHandler {

    private static final String TAG = "MentionNotifHandler";

    public UserMentionNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int featureId) {
        NotificationData notificationData = null;
        // Unlike news messages, the ids are not checked here; only the payload key and the
        // notification type decide acceptance.
        if (remoteMessage.getData().containsKey("payload")
                && remoteMessage.getData().containsKey("notificationType")
                && "newTagging".equalsIgnoreCase(remoteMessage.getData().get("notificationType"))) {
            notificationData = createNotification(context, remoteMessage);
        }
        return notificationData;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage) {
        NotificationData result = null;

        NewNewsArticle newsArticle = new NewNewsArticle();
        // itemId and featureId are expected as decimal strings; sourceId is never set on this
        // model.
        newsArticle.itemId = Long.parseLong(remoteMessage.getData().get("itemId"));
        newsArticle.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));

        PendingIntent pendingIntent = buildNotificationHandlerIntent(context, newsArticle);
        // Without a pending intent nothing can be posted, so null is returned after logging.
        if (pendingIntent == null) {
            Log.d(TAG, "Failed to post notification");
        } else {
            String payload = remoteMessage.getData().get("payload");
            result = new NotificationData(payload, pendingIntent);
        }
        return result;
    }

    public void syncNotificationData(BaseActivity activity, Serializable model) {
        if (model instanceof NewNewsArticle) {
            NewNewsArticle newArticle = (NewNewsArticle) model;

            // The Realm is closed when the fetch returns, so nothing read through it may be kept.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBNewsManager.getNewsArticle(activity, realm, null, new long[]{newArticle.itemId}, true);
            }
        }
    }

    @Nullable
    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context, Serializable model) {
        TaskStackBuilder result = null;
        if (model instanceof NewNewsArticle) {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                // The model's itemId is matched against serverId; an article not yet synced leads
                // to a null result.
                BINewsArticle article = realm.where(BINewsArticle.class)
                        .equalTo("serverId", ((NewNewsArticle) model).itemId)
                        .findFirst();

                if (article == null) {
                    return null;
                }

                // The detached copy stays usable in the intents after the try block closes the
                // Realm.
                article = realm.copyFromRealm(article);

                long articleFeatureId = article.getFeatureId();
                Intent backIntent = new Intent(context, BaseApplicationController.getInstance().getCommonApplicationHandler().getDefaultNotificationActivity());
                backIntent.putExtra("notificationAction", 18);
                backIntent.putExtra("LIST_FEATURE_ID_KEY", (int) articleFeatureId);
                // The time-based action keeps this intent distinct from earlier ones so their
                // pending intents are not merged.
                backIntent.setAction(Long.toString(System.currentTimeMillis()));

                Class newsDetailsActivityClass = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getNewsDetailsActivity(article);
                Intent newsDetailsActivityIntent = new Intent(context, newsDetailsActivityClass);
                newsDetailsActivityIntent.putExtra("model", (Parcelable) article);
                newsDetailsActivityIntent.putExtra("LIST_FEATURE_ID_KEY", (int) articleFeatureId);
                newsDetailsActivityIntent.setAction(Long.toString(System.currentTimeMillis()));

                // Back intent first, details second, so back from the article returns to the
                // default notification activity.
                result = TaskStackBuilder.create(context);
                result.addNextIntent(backIntent);
                result.addNextIntent(newsDetailsActivityIntent);
            }
        }
        return result;
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();
        // Always exactly one interest: "1" when tagging notifications are enabled and "0"
        // otherwise, paired with "tagging", so the setting travels as the interest's value rather
        // than by adding or dropping it.
        cloudRegistrationModel.addInterest(new CloudRegistrationModel
                .InterestModel(TaggingPreferences.getInstance().getNotificationsEnabled() ? "1" : "0",
                "tagging"));
        return cloudRegistrationModel;
    }
}
