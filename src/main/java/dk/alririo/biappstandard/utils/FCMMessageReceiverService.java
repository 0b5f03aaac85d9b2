package dk.alririo.biappstandard.utils;

import android.util.Log;

import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;

/**
 * class FCMMessageReceiverService extending Base FCMMessagereceiverService and overriding onNewToken
 * method to get token when new token is generated
 */
public class FCMMessageReceiverService extends BaseFCMMessageReceiverService {

    private static final String TAG = "FCMMessageReceiverService";

    /**
     * The token is stored locally and flagged, so a later refresh sends it to the server.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The full token is logged, so this only runs when DEBUG_MODE is set.
        if (BmpConstants.DEBUG_MODE)
            Log.d(TAG, "Refreshed token: " + token);

        // Store the new token and mark it for registration on the server
        NotificationManagerUtils.updateDeviceToken(getApplicationContext(), token);
    }
}
