/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications. Each message
 * goes to sendNotification, which offers it to the application's registered handlers in order. The
 * first handler that returns data decides the outcome: either nothing is shown, or its texts are
 * rendered from HTML, reported to the application and posted. When no handler claims the message,
 * its raw data is posted. Static helpers build the default notification, create the channels, post
 * with vibration added and clear stored notifications, so other code can post without a received
 * message.
 */
package dk.alririo.common.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.Realm;
import io.realm.RealmResults;

public abstract class BaseFCMMessageReceiverService extends FirebaseMessagingService {

    /**
     * The default builder tags every notification with the app channel id, so that channel must
     * exist before posting; getDefaultNotificationBuilder makes sure it does.
     */
    public static String APP_NOTIFICATION_CHANEL_ID = "EMPACT_STANDARD_channel";
    public static String APP_NOTIFICATION_CHANEL_NAME = "EmpactStandard notifications";
    public static String SILENT_NOTIFICATION_CHANEL_ID = "EMPACT_STANDARD_silent_channel";
    public static String SILENT_NOTIFICATION_CHANEL_NAME = "EmpactStandard silent";

    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param message FCM message received.
     */
    protected void sendNotification(final RemoteMessage message) {
        final Intent intent = new Intent(this, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Keeps the low 32 bits of the current time, so messages received in different
        // milliseconds get separate notifications instead of replacing each other. The same id is
        // passed to the handlers and used when posting.
        final int notificationId = (int) System.currentTimeMillis();

        if (message == null) {
            return;
        }
        message.getData();

        BaseNotificationsHandler[] notificationsHandlers = CommonStandardApplicationHandler.getInstance().getNotificationsHandlers();
        if (notificationsHandlers != null) {
            // Handlers are tried in array order. A handler that returns null passes the message on
            // to the next one.
            for (final BaseNotificationsHandler baseNotificationHandler : notificationsHandlers) {
                final NotificationData notificationData = baseNotificationHandler.treatNotification(this, message, notificationId);
                if (notificationData != null) {
                    if (notificationData.ignoreNotification()) {
                        // A handler took the notification but nothing should be shown, e.g. when the user muted it
                        return;
                    } else {
                        // Each text is rendered only when present, so a null stays null and
                        // postNotification can still apply its fallback.
                        if (notificationData.getNotificationBody() != null) {
                            notificationData.setNotificationBody(customHtmlHandler.getFromHtmlTextFormatted(notificationData.getNotificationBody().toString(), null, 0, false));
                        }
                        if (notificationData.getNotificationSubtitle() != null) {
                            notificationData.setNotificationSubtitle(customHtmlHandler.getFromHtmlTextFormatted(notificationData.getNotificationSubtitle().toString(), null, 0, false));
                        }
                        if (notificationData.getNotificationTitle() != null) {
                            notificationData.setNotificationTitle(customHtmlHandler.getFromHtmlTextFormatted(notificationData.getNotificationTitle().toString(), null, 0, false));
                        }
                        CommonStandardApplicationHandler.getInstance().onNewNotification( notificationData);
                        BaseFCMMessageReceiverService.postNotification(this, notificationId, notificationData);
                        return;
                    }
                }
            }
        }

        // Reached when there are no handlers or none claimed the message. The texts come straight
        // from the data map, with no tap intent and no HTML rendering.
        BaseFCMMessageReceiverService.postNotification(this, notificationId, new NotificationData(message.getData(), null, null));
    }


    /**
     * Maps the texts onto the builder: the title becomes the sub text, the subtitle the content
     * title, and the body the content text and expanded text. When the subtitle is null, the body
     * moves up into the content title and the text below is left empty. For example, data with
     * only a body of "Hi" shows "Hi" as the title.
     */
    public static void postNotification(final Context context, final int notificationId, final NotificationData notificationData) {
        CharSequence subtitle = notificationData.getNotificationTitle();
        CharSequence message = notificationData.getNotificationSubtitle();
        CharSequence body = notificationData.getNotificationBody();

        if(null == message){
            message = body;
            body = null;
        }
        final NotificationCompat.Builder notificationBuilder = BaseFCMMessageReceiverService.getDefaultNotificationBuilder(context)
                .setContentTitle(message)
                .setContentIntent(notificationData.getNotificationIntent());

        notificationBuilder.setContentText(body);
        notificationBuilder.setSubText(subtitle);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(message).bigText(body));

        // Silence is set on this notification alone; the channel is still the app channel.
        if (notificationData.isSilentNotification()) {
            notificationBuilder.setSilent(true);
        }
        BaseFCMMessageReceiverService.notifyWithDefaults(context, notificationBuilder.build(), notificationId);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        sendNotification(remoteMessage);
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /* <editor-fold desc="Utils methods"> */

    protected static NotificationCompat.Builder getDefaultNotificationBuilder(final Context context) {

        // Runs on every build, so the channel id set below refers to an existing channel even on
        // first use.
        BaseFCMMessageReceiverService.createAppNotificationChannelIfNotExists(context);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_notification))
                .setAutoCancel(true)
                .setChannelId(APP_NOTIFICATION_CHANEL_ID)
                .setSound(defaultSoundUri);

        return notificationBuilder;
    }

    /**
     * Adds vibration to the default flags the notification already carries rather than replacing
     * them. If the notification service is unavailable, nothing is posted and no error is raised.
     */
    public static void notifyWithDefaults(final Context context, Notification notification, final int notificationId) {
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification.defaults |= Notification.DEFAULT_VIBRATE;

        if(notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Cancels and deletes every stored notification that matches the type and field1 pair. The
     * query runs in an asynchronous Realm transaction. The stored id of each match, cast to int,
     * is used to cancel the system notification before the rows are deleted.
     */
    public static void clearNotifications (String type, long field1) {
        NotificationManager notificationManager =
                (NotificationManager) BaseApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransactionAsync(r -> {
                RealmResults<BINotification> list = r.where(BINotification.class)
                        .equalTo("type", type)
                        .equalTo("field1", field1)
                        .findAll();
                if (list != null && list.size() > 0) {
                    for (BINotification notification : list) {
                        notificationManager.cancel((int)notification.getId());
                    }
                    list.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            // Failures when opening the database or starting the transaction are logged, not
            // thrown to the caller.
            LogsHandler.logException(e);
        }
    }



    /**
     * Registers the app channel with default importance and a badge. Android leaves the user's
     * settings of an already registered channel in place, so calling this before every post does
     * not reset them.
     */
    public static void createAppNotificationChannelIfNotExists(Context context) {

        CharSequence name = APP_NOTIFICATION_CHANEL_NAME;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(APP_NOTIFICATION_CHANEL_ID, name, importance);
        channel.setShowBadge(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

    }



    /**
     * Same as the app channel, but with no badge and no sound.
     */
    public static void createSilentNotificationChannelIfNotExists(Context context) {

        CharSequence name = SILENT_NOTIFICATION_CHANEL_NAME;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(SILENT_NOTIFICATION_CHANEL_ID, name, importance);
        channel.setShowBadge(false);
        channel.setSound(null, null);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

    }



    /* </editor-fold> */
}
