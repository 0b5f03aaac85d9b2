package dk.alririo.coop.sales.notifications;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;

/**
 * The Firebase service extending {@link com.google.firebase.messaging.FirebaseMessagingService} which listens to Firebase push notifications
 */
public class FCMMessageReceiverService extends BaseFCMMessageReceiverService
{
    //region Members
    private static final String TAG = FCMMessageReceiverService.class.getSimpleName();
    //endregion

    //region Constructors
    public FCMMessageReceiverService() {
        super();
        // The channel id and name are assigned in the constructor, so they are set before any
        // callback of this service runs. The fields belong to the base class.
        this.APP_NOTIFICATION_CHANEL_ID = "EMPACT_STANDARD_channel";
        this.APP_NOTIFICATION_CHANEL_NAME = "EmpactStandard notifications";
    }
    //endregion

    //region Methods - Push notification handling

    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the
     * FCM registration token is initially generated so this is where you would retrieve
     * the token.
     * @param token The FCM registration token
     */
    @Override
    public void onNewToken(String token)
    {
        // The base handling runs first. The token is then stored through NotificationManagerUtils.
        super.onNewToken(token);
        NotificationManagerUtils.updateDeviceToken( getApplicationContext(), token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        boolean hasActiveSession = BILoginUserPreferences.getInstance().hasActiveSession();
        boolean isPublicUserEnabled = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(getApplicationContext());
        LogsHandler.logDebugMessage( TAG, String.format("Received FCM notification - hasActiveSession %s, isPublicUserEnabled %s", hasActiveSession, isPublicUserEnabled) );

        // A notification is shown only when a user has an active session and the public user is
        // disabled. In every other case the message is logged above and then dropped.
        if( hasActiveSession && !isPublicUserEnabled )
        {
            this.sendNotification( remoteMessage );
        }
    }

    //endregion
}
