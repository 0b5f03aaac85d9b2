/*
 * Turns incoming push messages about news articles into notifications and rebuilds the screen
 * stack when one is opened. A message passes treatNotification only when it carries payload,
 * itemId, featureId and sourceId; createNotification then parses the ids into a NewNewsArticle and
 * pairs the payload with a pending intent. Given such a NewNewsArticle, syncNotificationData
 * fetches the article into Realm, and getTaskStackBuilder builds the back stack, returning null
 * while the article is not stored locally. getNotificationInterests separately derives the push
 * interests from the stored news settings.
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
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.notifications.model.NewNewsArticle;
import dk.alririo.coop.sales.preferences.NotificationPreferences;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;

import javax.annotation.Nullable;

public class NewsNotificationHandler extends BaseNotificationsHandler {

    private static final String TAG = "NewsNotificationHandler";

    public NewsNotificationHandler(long featureId) {
        super(featureId);
    }

    @Override
    public NotificationData treatNotification(Context context, RemoteMessage remoteMessage, int featureId) {
        NotificationData notificationData = null;
        // All four keys must be present; a message lacking any of them yields null and no
        // notification is built here.
        if (remoteMessage.getData().containsKey("payload")
                && remoteMessage.getData().containsKey("itemId")
                && remoteMessage.getData().containsKey("featureId")
                && remoteMessage.getData().containsKey("sourceId")) {

            notificationData = createNotification(context, remoteMessage);
        }
        return notificationData;
    }

    private NotificationData createNotification(Context context, RemoteMessage remoteMessage) {
        NotificationData result = null;

        NewNewsArticle newsArticle = new NewNewsArticle();
        // The ids must be decimal strings, since Long.parseLong throws NumberFormatException on
        // anything else, for example "12a".
        newsArticle.itemId = Long.parseLong(remoteMessage.getData().get("itemId"));
        newsArticle.featureId = Long.parseLong(remoteMessage.getData().get("featureId"));
        newsArticle.sourceId = Long.parseLong(remoteMessage.getData().get("sourceId"));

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

            // try-with-resources closes this Realm instance when the fetch returns, so nothing
            // read through it may be kept afterwards.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                // Requests just the one article, by the server id from the push message; the null
                // and true arguments go straight to the sync helper.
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
                // The push itemId is matched against the article's serverId, and the first match
                // is used.
                BINewsArticle article = realm.where(BINewsArticle.class)
                        .equalTo("serverId", ((NewNewsArticle) model).itemId)
                        .findFirst();

                // An article not yet synced gives no stack, so the caller gets null.
                if (article == null) {
                    return null;
                }

                // An unmanaged copy is needed because the managed object stops being usable once
                // the try block closes the Realm, while the intents carry the article beyond that.
                article = realm.copyFromRealm(article);

                long articleFeatureId = article.getFeatureId();
                Intent backIntent = new Intent(context, BaseApplicationController.getInstance().getCommonApplicationHandler().getDefaultNotificationActivity());
                backIntent.putExtra("notificationAction", 18);
                // The feature id is narrowed to int for the extra; ids within int range pass
                // unchanged.
                backIntent.putExtra("LIST_FEATURE_ID_KEY", (int) articleFeatureId);
                // A time-based action makes each intent differ from earlier ones under
                // Intent.filterEquals, so pending intents built from them are not treated as the
                // same one.
                backIntent.setAction(Long.toString(System.currentTimeMillis()));

                // The application object must implement INewsStandardApplication or this cast
                // throws ClassCastException; the details screen class is chosen for the specific
                // article.
                Class newsDetailsActivityClass = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getNewsDetailsActivity(article);
                Intent newsDetailsActivityIntent = new Intent(context, newsDetailsActivityClass);
                newsDetailsActivityIntent.putExtra("model", (Parcelable) article);
                newsDetailsActivityIntent.putExtra("LIST_FEATURE_ID_KEY", (int) articleFeatureId);
                newsDetailsActivityIntent.setAction(Long.toString(System.currentTimeMillis()));

                // The back intent is added first so it sits beneath the details screen, and
                // pressing back from the article lands on the default notification activity.
                result = TaskStackBuilder.create(context);
                result.addNextIntent(backIntent);
                result.addNextIntent(newsDetailsActivityIntent);
            }
        }
        return result;
    }

    @Override
    public CloudRegistrationModel getNotificationInterests() {
        Context context = ApplicationController.getInstance().getApplicationContext();

        // Read once before the loop, so every source is judged against the same comment
        // preference.
        boolean hasCommentNotificationEnabledFeature = NotificationPreferences.getInstance()
                .isNotificationOnCommentsEnabled(context);

        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();

        try (Realm realmInstance = ApplicationController.getInstance().getRealm()) {

            RealmResults<BINewsSettings> newsSettings = realmInstance.where(BINewsSettings.class).findAll();
            // With no stored settings the method returns null rather than an empty model; the try
            // block still closes the Realm.
            if (newsSettings.isEmpty()) {
                return null;
            }
            // Each setting can add up to two interests. Example: with comment notifications on,
            // source 5 having notifications and source enabled and source 7 having only the source
            // enabled give "5", then 5 with the comment key, then 7 with the comment key.
            for (BINewsSettings newsSetting : newsSettings) {

                if (newsSetting.isNotificationsEnabled()) {
                    cloudRegistrationModel.addInterest(new CloudRegistrationModel.InterestModel(
                            String.valueOf(newsSetting.getSourceId())));
                }

                if (hasCommentNotificationEnabledFeature && newsSetting.isSourceEnabled()) {
                    cloudRegistrationModel.addInterest(new CloudRegistrationModel.InterestModel(
                            String.valueOf(newsSetting.getSourceId()),
                            context.getResources().getString(R.string.interest_key_notification_on_comments)));
                }
            }
        }
        return cloudRegistrationModel;
    }
}
