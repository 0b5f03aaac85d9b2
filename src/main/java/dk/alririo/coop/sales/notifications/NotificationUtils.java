package dk.alririo.coop.sales.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.notifications.model.NewNewsArticle;
import dk.alririo.coop.sales.notifications.model.NewSuccessFactor;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.rap.details.RapNewsDetailsActivity;
import dk.alririo.coop.sales.ui.recalls.details.RecallsDetailsActivity;

import io.realm.Realm;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Builds the back stacks opened from notifications and posts notifications on a single app
 * channel.
 */
public class NotificationUtils {

    /**
     * On Android O and later, user settings for the channel belong to this id. A different id
     * creates a new channel with default settings.
     */
    private static final String APP_NOTIFICATION_CHANEL_ID = "COOP_channeldk.alririo.coop.sales.playstore";
    private static final String APP_NOTIFICATION_CHANEL_NAME = "COOP notifications";

    /**
     * This method builds a notification task stack builder for a given {@link Serializable}
     *
     * @param context      {@link Context}
     * @param notification {@link Serializable}
     * @return {@link TaskStackBuilder}
     */
    public static TaskStackBuilder getTaskStackBuilder(Context context, Serializable notification) {
        // Public users always get the public home stack, whatever the notification type.
        if (notification instanceof NewNewsArticle) {
            return BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false) ?
                    getPublicTaskStackBuilder(context) :
                    getNotificationTaskStackBuilder(context, (NewNewsArticle) notification);
        } else if (notification instanceof NewSuccessFactor) {
            return BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false) ?
                    getPublicTaskStackBuilder(context) :
                    getSuccessFactorNotificationTaskStackBuilder(context);
        } else if(notification instanceof INotificationModel){
            return BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false) ?
                    getPublicTaskStackBuilder(context) :
                    ((INotificationModel) notification).getTaskStackBuilder(context);
        }
        // Any other notification type gets no task stack.
        return null;
    }

    /**
     * This method builds the task stack for when user taps on notification. It will bring up
     * the home activity and load the right list fragment together with the notification activity.
     *
     * @param context          {@link Context}
     * @param newNewsArticle The {@link NewNewsArticle} for this notification
     * @return null if the feature id is not one of our known news feeds.
     * @see HomeActivity
     */
    @Nullable
    public static TaskStackBuilder getNotificationTaskStackBuilder(Context context, NewNewsArticle newNewsArticle) {

        TaskStackBuilder builder = null;
        // open realm
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            BINewsArticle article = realm.where(BINewsArticle.class)
                    .equalTo("serverId", Long.valueOf(newNewsArticle.itemId))
                    .findFirst();

            // The article is copied out of Realm because the Realm closes when the try block ends,
            // and a managed object can no longer be read after that.
            if (article != null)
                article = realm.copyFromRealm(article);

            Integer notificationAction = null;
            boolean isRap = false;
            boolean isRecalls = false;
            // retrieve feedId's for each feed category
            Resources resources = context.getResources();
            // If two of these ids are equal, the first matching branch below wins.
            long feedNewsId = resources.getInteger(R.integer.feed_news_id);
            long feedGroupsId = resources.getInteger(R.integer.feed_groups_id);
            long feedRapNewsId = resources.getInteger(R.integer.feed_rap_news_id);
            long feedRecallNewsId = resources.getInteger(R.integer.feed_recall_news_id);
            long feedSuccessFactorsId = resources.getInteger(R.integer.feed_success_factors_id);

            // match current feedId in notification against resources
            // if match is found, set the right action so the home activity will load the right
            // fragment.
            // if your NOTIFICATION action is not recognized, please add your feed here.
            if (newNewsArticle.featureId == feedNewsId) {
                // Code 25 matches the action used by getSuccessFactorNotificationTaskStackBuilder.
                // Recalls and rap also choose their own details activity below.
                notificationAction = 18;
            } else if (newNewsArticle.featureId == feedGroupsId) {
                notificationAction = 19;
            } else if (newNewsArticle.featureId == feedRecallNewsId) {
                notificationAction = 20;
                isRecalls = true;
            } else if (newNewsArticle.featureId == feedSuccessFactorsId) {
                notificationAction = 25;
            } else if (newNewsArticle.featureId == feedRapNewsId) {
                notificationAction = 100;
                isRap = true;
            }

            // if we dont find or recognize feedId, return null
            if (notificationAction == null) {
                // Returning here still closes the Realm through try-with-resources.
                return null;
            }

            // create home activity intent which sets  which fragment to load in the home activity
            Intent notificationIntent = new Intent(context, HomeActivity.class);
            notificationIntent.putExtra("notificationAction", notificationAction);
            notificationIntent.putExtra("LIST_FEATURE_ID_KEY", (int) newNewsArticle.featureId);
            // A unique action makes each intent distinct, so PendingIntents from different
            // notifications are not merged into one.
            notificationIntent.setAction(Long.toString(System.currentTimeMillis()));

            // create task stack builder -> to make home activity load beneath a details activity
            builder = TaskStackBuilder.create(context);
            // add home activity to task stack builder
            builder.addNextIntent(notificationIntent);
            // if news article are found
            if (article != null) {
                // Without a stored article the stack holds only the home activity.
                NewsStandardsApplicationHandler newsStandardsApplicationHandler = ApplicationController.getInstance().getNewsStandardsApplicationHandler();
                // get details activity for current notification news / il be opened
                Intent intent;
                if (isRap) {
                    intent = new Intent(ApplicationController.getInstance(), RapNewsDetailsActivity.class);
                    // Rap details get only the article body, not the article model.
                    intent.putExtra("WEB_BODY_KEY", article.getArticleBody());
                } else {
                    // get activity
                    Class<?> detailsActivity = isRecalls
                            ? RecallsDetailsActivity.class
                            : newsStandardsApplicationHandler.getNewsDetailsActivity(article);
                    // The article is passed as a Parcelable, so BINewsArticle must implement
                    // Parcelable or the cast fails.
                    intent = new Intent(context, detailsActivity);
                    // put article to activity intent
                    intent.putExtra("model", (Parcelable) article);
                }
                // put feature ID for list to determine order of details activities in back-stack
                intent.putExtra("LIST_FEATURE_ID_KEY", (int) newNewsArticle.featureId);
                // the action needs to be set to have multiple details from different
                // notifications open at one
                intent.setAction(Long.toString(System.currentTimeMillis()));
                intent.putExtra("OPENED_FORM_NOTIFICATION", true);
                // add details activity to backstack, so we can go a full circle
                builder.addNextIntent(intent);
            }
        } // realm is closed here
        return builder;
    }

    /**
     * This method returns a task stack builder that opens the success factors in the home activity
     *
     * @param context The application context
     * @return TaskStakBuilder for success factor notification
     */
    @Nullable
    public static TaskStackBuilder getSuccessFactorNotificationTaskStackBuilder(Context context) {
        // Always returns a builder. Unlike the news path, no LIST_FEATURE_ID_KEY is set.
        Integer notificationAction = 25;

        // Create home activity intent with the action to open the success factors
        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.putExtra("notificationAction", notificationAction);

        notificationIntent.setAction(Long.toString(System.currentTimeMillis()));

        // create task stack builder
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        // add home activity to task stack builder
        builder.addNextIntent(notificationIntent);

        return builder;
    }

    /**
     * This method returns a task stack builder for visitors (those who log in using the qr code)
     *
     * @param context The application context
     * @return TaskStakBuilder for public user notification
     */
    public static TaskStackBuilder getPublicTaskStackBuilder(Context context) {

        // Create public home activity intent
        Intent notificationIntent = new Intent(context, PublicHomeActivity.class);
        // The unique action keeps PendingIntents from separate notifications distinct. No extras
        // are passed.
        notificationIntent.setAction(Long.toString(System.currentTimeMillis()));


        // create task stack builder with the public home activity
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(notificationIntent);

        return builder;
    }

    /**
     * This method sends a notification to user with
     * title and text.
     *
     * @param title title of notification
     * @param text  body text of notification
     */
    public static void postNotification(int notificationId, String title, String text, PendingIntent pendingIntent) {
        // create default notification builder
        NotificationCompat.Builder builder = NotificationUtils.getDefaultNotificationBuilder();

        // create actual notification
        Notification notification = builder
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .build();
        // post to notification manager with default notification builder
        notifyWithDefaults(notification, notificationId);
    }

    /**
     * method returns a default notification builder instance with
     * default sound and small icon
     *
     * @return NotificationCompat.Builder instance, default sound and icon
     */
    private static NotificationCompat.Builder getDefaultNotificationBuilder() {
        // default notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every post. Creating a channel with an existing id does not reset the
            // settings the user chose for it. On O and later the builder must use this same id, or
            // the notification is not shown.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(APP_NOTIFICATION_CHANEL_ID, APP_NOTIFICATION_CHANEL_NAME, importance);
            notificationChannel.setShowBadge(true);
            ((NotificationManager) ApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }
        // default notification builder
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ApplicationController.getInstance());
        // default notification sound
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // set small icon, auto cancel and sound
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true)
                .setChannelId(APP_NOTIFICATION_CHANEL_ID)
                .setSound(defaultSound);
        // Title, text and content intent are added by the caller.
        return notificationBuilder;
    }


    /**
     * Support method to get the NotificationManager, set the defaults for the Notification
     * and post the Notification to the manager with an id.
     *
     * @param notification the notification to post to the manager.
     * @param id           the notification id.
     */
    private static void notifyWithDefaults(Notification notification, int id) {
        NotificationManager notificationManager =
                (NotificationManager) ApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        // The OR keeps any defaults already set and adds vibration.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        if (notificationManager != null) {
            // Posting with an id already shown replaces that notification.
            notificationManager.notify(id, notification);
        }
    }
}
