/*
 * Keeps the push-notification device token in NotificationPreferences and registers it with the
 * backend. updateDeviceToken records a new token, keeps the previous one and raises a refresh
 * flag. performTokenRefresh later deregisters that previous token and registers the current one.
 * When a user is logged in, it also sends the interests collected from the app's notification
 * handlers, and it clears the flag only after registration succeeds. Both register and deregister
 * go through postToken, which builds the service URL from resources and posts the model as JSON.
 * The other methods cancel posted notifications and check whether notifications are enabled.
 */
package dk.alririo.biappstandard.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;

/**
 * This class is used to update device tokens and interest to the server
 */
public class NotificationManagerUtils {

    /**
     * Chooses which string resource postToken formats into the service URL.
     */
    public enum UpdateTokenType {
        REGISTER, DEREGISTER
    }

    private static final String TAG = "NotificationManagerUtils";

    private NotificationManagerUtils() {
        // Utility class must not be instantiated
    }

    /**
     * Removes every notification this app has posted, and does nothing if the notification service
     * is unavailable.
     */
    public static void cancelAllNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Updates the device token
     *
     * @param context : applicationContext (activity)
     * @param token : the token to register
     */
    public static void updateDeviceToken(Context context, String token) {

        NotificationPreferences notificationPreferences = NotificationPreferences.getInstance();

        // A differing previous token is kept as the old token so performTokenRefresh can
        // deregister it; on the first token, when nothing is stored yet, no old token is saved.
        // token must be non-null whenever a stored token exists, because equals is called on it.
        String oldToken = notificationPreferences.getDeviceToken(context);
        if (oldToken != null && !token.equals(oldToken))
            // save the old token so it can be deregistered
            notificationPreferences.setOldDeviceToken(context, oldToken);


        notificationPreferences.setDeviceToken(context, token);
        // Raising the refresh flag marks the token as not yet registered; performTokenRefresh
        // clears it only after a successful register.
        notificationPreferences.setTokenRefresh(context, true);
    }

    /**
     * Performs the token refresh using register and deregister services for cloud notifications
     *
     * @param context : application context
     * @return boolean indicating successful update of token interest
     */
    public static boolean performTokenRefresh(Context context) {
        NotificationPreferences notificationPreferences = NotificationPreferences.getInstance();
        // The device model is sent as MODEL_DEVICE, so a model X1 on device abc becomes X1_abc.
        String deviceModel = Build.MODEL + "_" + Build.DEVICE;
        CloudRegistrationModel model = new CloudRegistrationModel();
        model.setPreferred_language(StandardApplicationController.getInstance().getLanguage());
        model.setDevice_model(deviceModel);

        //Deregister old token
        boolean deregisterSuccess = true;
        String oldToken = notificationPreferences.getOldDeviceToken(context);
        String token = notificationPreferences.getDeviceToken(context);

        // The old token is deregistered only when it differs from the current one, ignoring case.
        // If that call fails, unregisterForNotifications leaves the old token stored, so the next
        // refresh tries again.
        if (oldToken != null && !oldToken.equalsIgnoreCase(token)) {
            deregisterSuccess = unregisterForNotifications(context, oldToken);
        }

        model.setDevice_id(token);

        // Interests are attached only for a logged-in user; otherwise the token is registered with
        // none. Handlers that return null or empty interests are skipped.
        if (BICoreUserPreferences.getInstance().getIsLoggedIn(context)) {

            BaseNotificationsHandler[] notificationsHandlers = CommonStandardApplicationHandler.getInstance().getNotificationsHandlers();
            if (notificationsHandlers != null) {
                for (BaseNotificationsHandler notificationsHandler : notificationsHandlers) {
                    CloudRegistrationModel interestModel = notificationsHandler.getNotificationInterests();
                    if (interestModel != null && !interestModel.getInterests().isEmpty())
                        model.addInterests(interestModel.getInterests());
                }
            }
        }
        boolean success = postToken(context, model, UpdateTokenType.REGISTER);
        if (BmpConstants.DEBUG_MODE)
            Log.i(TAG, "Register token: " + token + "\n result: " + success);

        // The refresh flag stays set when registration fails, so a later refresh retries it. The
        // method returns true only if both the register and any deregister succeeded.
        notificationPreferences.setTokenRefresh(context, !success);
        if (!success || !deregisterSuccess)
            return false;
        else
            return true;
    }


    /**
     * Unregisters old token from cloud.
     *
     * @param context  : application context
     * @param oldToken : token to unregister
     * @return boolean indicating successful unregister
     */
    public static boolean unregisterForNotifications(Context context, String oldToken) {

        NotificationPreferences notificationPreferences = NotificationPreferences.getInstance();
        String deviceModel = Build.MODEL + "_" + Build.DEVICE;
        CloudRegistrationModel model = new CloudRegistrationModel();
        model.setPreferred_language(StandardApplicationController.getInstance().getLanguage());
        model.setDevice_model(deviceModel);

        // A null token needs no deregistration and counts as success.
        if (oldToken != null) {
            model.setDevice_id(oldToken);
            boolean success = postToken(context, model, UpdateTokenType.DEREGISTER);
            if (BmpConstants.DEBUG_MODE)
                Log.i(TAG, "Unregister token: " + oldToken + "'\n result: " + success);

            // The stored old token is cleared only after the server has accepted the deregister.
            if (success) {
                notificationPreferences.clearOldDeviceToken(context);
            }
            return success;
        } else {
            return true;
        }
    }


    /**
     * Posts device token to cloud.
     *
     * @param context    : application context
     * @param model      : CloudRegistrationModel to be posted
     * @param updateType : REGISTER or DEREGISTER enum
     * @return boolean indicating successful cloud registration
     */
    public static boolean postToken(Context context, CloudRegistrationModel model, UpdateTokenType updateType) {
        StandardApplicationController controller = StandardApplicationController.getInstance();
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);

        Gson gson = new Gson();
        Resources resources = context.getResources();
        // businessId, solutionId and the push feature id fill the format arguments of the chosen
        // path resource, which is appended to the running instance URL.
        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        int featureIdNotification = CommonStandardApplicationHandler.getInstance().getPushServiceFeatureId();
        int serviceUrl;

        if (updateType == UpdateTokenType.REGISTER)
            serviceUrl = R.string.push_register_service_path;
        else
            serviceUrl = R.string.push_deregister_service_path;

        String url = controller.getRunningInstance()
                + resources.getString(serviceUrl, businessId, solutionId, featureIdNotification);


        String json = gson.toJson(model, CloudRegistrationModel.class);

        String response = null;
        // Success means post returned a non-null response; an HTTPException is logged and reported
        // as false.
        try {
            response = httpClient.post(url, json);
        } catch (HTTPException e) {
            LogsHandler.logException(e);
        }

        return (response != null);
    }

    /**
     * Checks if notifications are enabled.
     * App level, and for each channel.
     *
     * @return boolean indicating if notification is enabled
     */
    public static boolean areNotificationsEnabled() {

        NotificationManager notificationManager = (NotificationManager) StandardApplicationController.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns false when notifications are blocked for the whole app, or when any channel has
        // importance NONE. With no channels, the app-level setting alone decides.
        boolean notificationEnabled = notificationManager.areNotificationsEnabled();
        if (!notificationEnabled)
            return false;

        for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                notificationEnabled = false;
                break;
            }
        }

        return notificationEnabled;
    }
}
