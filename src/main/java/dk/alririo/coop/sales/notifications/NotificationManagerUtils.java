package dk.alririo.coop.sales.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.NotificationPreferences;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;

import java.util.List;

/**
 * Utilities/helper class to ease using the notifications library.
 */
public class NotificationManagerUtils {

    private static final String TAG = "NotificationUtils";

    /**
     * Only static helpers, so no instances.
     */
    private NotificationManagerUtils() {

    }

    /**
     * Cancel all notifications
     *
     * @param context
     */
    public static void cancelAllNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }


    /**
     * Update the current device token in shared preferences.
     *
     * @param context
     * @param token
     */
    public static void updateDeviceToken(Context context, String token) {
        NotificationPreferences preferences = NotificationPreferences.getInstance();
        String oldDeviceToken = preferences.getDeviceToken(context);
        // A token is kept as "old" only when it differs from the new one, so storing the same
        // token again never queues the active token for deregistration. The token must not be
        // null, since equals is called on it.
        if (oldDeviceToken != null && !token.equals(oldDeviceToken)) {
            preferences.setOldDeviceToken(context, oldDeviceToken);
        }
        preferences.setDeviceToken(context, token);
        // Marks that the server has not yet seen this token. performTokenRefresh clears the mark
        // only after registration succeeds.
        preferences.setTokenRefresh(context, true);
    }

    /**
     * Perform a tokenRefresh against the server. This both unregisters the old token and the refreshed token.
     * Note that this method will only try to unregister the "old" token, if it is in the shared preferences
     *
     * @param context
     * @return true if the tokenRefresh was successful
     */
    public static boolean performTokenRefresh(Context context) {
        NotificationPreferences preferences = NotificationPreferences.getInstance();
        boolean success;
        // Joins the model and device names with an underscore, as in "MODEL_DEVICE".
        String deviceModel = Build.MODEL + "_" + Build.DEVICE;

        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();
        cloudRegistrationModel.setPreferred_language(ApplicationController.getInstance().getLanguage());
        cloudRegistrationModel.setDevice_model(deviceModel);

        String newDeviceToken = preferences.getDeviceToken(context);
        String oldDeviceToken = preferences.getOldDeviceToken(context);

        // First attempt to deregister the old token, if it exists:
        if (oldDeviceToken != null) {
            // The same model object is reused for registration below. Language and device model
            // carry over, and the device id is overwritten before registering. Deregistration is
            // sent before any interests are added.
            cloudRegistrationModel.setDevice_id(oldDeviceToken);
            success = postToken(context, cloudRegistrationModel, UpdateTokenType.DEREGISTER);

            // If the old token was deregistered successfully, remove it from preferences
            if (success) {
                // If deregistration fails, the old token stays stored, so the next refresh tries
                // it again.
                preferences.clearOldDeviceToken(context);
            }
        } else {
            // With no old token there is nothing to deregister, so this step counts as done.
            success = true;
        }

        // Now register the new device token
        cloudRegistrationModel.setDevice_id(newDeviceToken);

        // Interests are only added for logged in, non-public users
        boolean isLoggedIn = BICoreUserPreferences.getInstance().getIsLoggedIn(context);
        // Users who are logged out or public register the token with no interests at all.
        boolean isPublicUser = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false);
        if(isLoggedIn && !isPublicUser) {

            addInterestsFromStandardHandlers(cloudRegistrationModel);

            // Add all current News interests to the registration.
            CloudRegistrationModel userKeyValuesInterestsInfo = getInterestsFromUserKeyValuesInfo(context);
            if (userKeyValuesInterestsInfo != null && !userKeyValuesInterestsInfo.getInterests().isEmpty()) {
                cloudRegistrationModel.addInterests(userKeyValuesInterestsInfo.getInterests());
            } else {
                Log.e(TAG, "WARNING: no Interests found from user KeyValues");
            }

            // Add all current Tags interests to the registration.
            cloudRegistrationModel.addInterests(getUserMentionInterest().getInterests());

            // Add the custom shift notification time, if one is set
            int customInterestRap = RapPreferences.getInstance().getTimeForWorkersShiftNotification_Custom();
            // Zero means no custom time is set. Any other value is sent as its decimal string
            // under the key "rapTime".
            if (customInterestRap != 0) {
                CloudRegistrationModel.InterestModel customTime = new CloudRegistrationModel.InterestModel(String.valueOf(customInterestRap), "rapTime");
                cloudRegistrationModel.addInterest(customTime);
            }


            boolean activeInterestRap = RapPreferences.getInstance().getWorkersShiftNotification_24h();
            // Only an enabled 24-hour reminder adds the "rap" interest.
            if (activeInterestRap) {
                CloudRegistrationModel.InterestModel rapInterest = new CloudRegistrationModel.InterestModel("1", "rap");
                cloudRegistrationModel.addInterest(rapInterest);
            }
        }
        boolean success1 = postToken(context, cloudRegistrationModel, UpdateTokenType.REGISTER);
        // The refresh mark depends only on registration. A failed deregistration is retried
        // through the stored old token instead.
        preferences.setTokenRefresh(context, success1 ? false : true);
        // True only when both deregistration (or the lack of any old token) and registration
        // succeeded.
        return (success1 && success) ? true : false;
    }

    /**
     * Posts the registration model to the push register or deregister service.
     *
     * @param context
     * @param param
     * @param type
     * @return true if the server returned a response
     */
    public static boolean postToken(Context context, CloudRegistrationModel param, UpdateTokenType type) {
        // The result is true for any non-null response body, whatever it contains. An
        // HTTPException is printed and yields false.
        BIHttpClient bHttpClient = BIHttpClient.getInstance(context, true);
        Gson gson = new Gson();

        String response = null;

        Resources resources = context.getResources();
        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        int pushServiceFeatureId = resources.getInteger(R.integer.pushServiceFeatureId);
        int registerRes = type == UpdateTokenType.REGISTER ? R.string.push_register_service_path : R.string.push_deregister_service_path;

        // The URL is the running_instance prefix plus the register or deregister path, formatted
        // with businessId, solutionId and pushServiceFeatureId in that order.
        String url = context.getString(R.string.running_instance) + resources.getString(registerRes, businessId, solutionId, pushServiceFeatureId);

        String gsonParam = gson.toJson(param, CloudRegistrationModel.class);
        try {
            response = bHttpClient.post(url, gsonParam);
        } catch (HTTPException e) {
            e.printStackTrace();
        }

        return (response != null);
    }

    public enum UpdateTokenType {
        REGISTER,
        DEREGISTER
    }

    /**
     * Builds one interest per subscribed news category and location, each under its resource key.
     * Null or empty lists add nothing, so the result may hold no interests.
     */
    private static CloudRegistrationModel getInterestsFromUserKeyValuesInfo(Context context) {
        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();

        // Get the list of news categories the user has subscribed to
        List<String> newsCategories = BINewsUserPreferences.getInstance().getUserNewsCategories(BmpApplication.getInstance().getApplicationContext());
        // Get the list of news locations the user has subscribed to
        List<String> newsLocations = BINewsUserPreferences.getInstance().getUserNewsLocations(BmpApplication.getInstance().getApplicationContext());

        if (newsCategories != null && !newsCategories.isEmpty()) {
            for (String category : newsCategories) {
                CloudRegistrationModel.InterestModel interestModel = new CloudRegistrationModel.InterestModel(category, context.getResources().getString(R.string.interest_key_news_category));
                cloudRegistrationModel.addInterest(interestModel);
            }
        }

        if (newsLocations != null && !newsLocations.isEmpty()) {
            for (String location : newsLocations) {
                CloudRegistrationModel.InterestModel interestModel = new CloudRegistrationModel.InterestModel(location, context.getResources().getString(R.string.interest_key_news_location));
                cloudRegistrationModel.addInterest(interestModel);
            }
        }
        return cloudRegistrationModel;
    }

    /**
     * Gets the interests for notifications regarding user mentions in conversations.
     *
     * @return tagging interests.
     */
    private static CloudRegistrationModel getUserMentionInterest() {
        // The tagging interest is always sent, as "1" or "0", so turning it off is reported as
        // well.
        CloudRegistrationModel cloudRegistrationModel = new CloudRegistrationModel();

        boolean isNotificationsEnabled = TaggingPreferences.getInstance().getNotificationsEnabled();

        // Create an interest model for this interest
        CloudRegistrationModel.InterestModel interestModel = new CloudRegistrationModel.InterestModel(
                isNotificationsEnabled ? "1" : "0", "tagging");
        cloudRegistrationModel.addInterest(interestModel);

        return cloudRegistrationModel;
    }

    /**
     * Collects the interests of all handlers that subscribe to notifications and adds them to the model.
     *
     * @param cloudRegistrationModel The model to update with interests.
     */
    private static void addInterestsFromStandardHandlers(CloudRegistrationModel cloudRegistrationModel) {
        // A null handler array adds nothing. Handlers returning null or no interests are skipped.
        BaseNotificationsHandler[] standardsNotificationsHandlers = ApplicationController.getInstance().getCommonApplicationHandler().getNotificationsHandlers();

        if (standardsNotificationsHandlers != null) {
            // Add all handlers listening for notifications
            for (BaseNotificationsHandler handler : standardsNotificationsHandlers) {
                CloudRegistrationModel notificationInterests = handler.getNotificationInterests();
                if (notificationInterests != null && !notificationInterests.getInterests().isEmpty()) {
                    cloudRegistrationModel.addInterests(notificationInterests.getInterests());
                }
            }
        }
    }
}
