package dk.alririo.biappstandard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

import java.util.Map;

/**
 * Holds push tokens, the token refresh flag and badge counts in "notification_user_preferences".
 * Every accessor goes through getPreferences(), so the migration from the old user preferences
 * runs before any read or write.
 */
public class NotificationPreferences {

    public static final String NOTIFICATION_BADGE_KEY = "NOTIFICATION_BADGE_KEY";
    private final static String USER_NOTIFICATION_PREFERENCES = "notification_user_preferences";
    private final static String DEVICE_PUSH_TOKEN = "DEVICE_PUSH_TOKEN";
    private final static String OLD_DEVICE_PUSH_TOKEN = "OLD_DEVICE_PUSH_TOKEN";
    private static final String DO_TOKEN_REFRESH_FLOW = "DO_TOKEN_REFRESH_FLOW";
    private static NotificationPreferences mInstance;

    /**
     * Get instance of the NotificationPreferences class
     */
    public static NotificationPreferences getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationPreferences();
        }
        return mInstance;
    }

    /**
     * Get the notification shared preferences.
     * <p>
     * Push tokens still stored in the old user preferences are moved over on first access.
     *
     * @return SharedPreferences object
     */
    public SharedPreferences getPreferences() {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        SharedPreferences notificationUserPreferences = baseApplicationController.getSharedPreferences(
                USER_NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE);

        // Migration only runs while the new file lacks DEVICE_PUSH_TOKEN. Once a token is copied
        // the key exists, so later calls skip this block.
        if (!notificationUserPreferences.contains(DEVICE_PUSH_TOKEN)) {
            SharedPreferences oldPrefs = UserPreferences.getInstance().getPreferences(baseApplicationController);

            if (oldPrefs.contains(DEVICE_PUSH_TOKEN)) { // check if there is any tokens saved in the old user prefs
                SharedPreferences.Editor newPrefseditor = notificationUserPreferences.edit();
                newPrefseditor.putString(DEVICE_PUSH_TOKEN, oldPrefs.getString(DEVICE_PUSH_TOKEN, null));
                // The old token may be absent. Putting null removes the key, so it stays absent in
                // the new file too.
                newPrefseditor.putString(OLD_DEVICE_PUSH_TOKEN, oldPrefs.getString(OLD_DEVICE_PUSH_TOKEN, null));

                //Tokens saved in old prefs should be removed from old prefs
                SharedPreferences.Editor oldPrefssEditor = oldPrefs.edit();
                oldPrefssEditor.remove(DEVICE_PUSH_TOKEN);
                oldPrefssEditor.remove(OLD_DEVICE_PUSH_TOKEN);
                // The refresh flag is dropped from the old file so it is only kept in the new one.
                oldPrefssEditor.remove(DO_TOKEN_REFRESH_FLOW);
                // apply() updates memory at once and writes to disk in the background.
                oldPrefssEditor.apply();

                newPrefseditor.putBoolean(DO_TOKEN_REFRESH_FLOW, true); // migrated tokens go through the refresh flow
                newPrefseditor.apply();
            }
        }

        return notificationUserPreferences;
    }

    /**
     * Get an editor for the notification shared preferences
     */
    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * Save the push device token to shared preferences
     */
    public void setDeviceToken(Context context, String token) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(DEVICE_PUSH_TOKEN, token);
        editor.apply();
    }

    /**
     * Get the device push token from shared preferences
     *
     * @return Returns the device push token. Null is returned if DEVICE_PUSH_TOKEN doesn't exist
     */
    public String getDeviceToken(Context context) {
        return getPreferences().getString(DEVICE_PUSH_TOKEN, null);
    }

    public String getOldDeviceToken(Context context) {
        return getPreferences().getString(OLD_DEVICE_PUSH_TOKEN, null);
    }

    public void setOldDeviceToken(Context context, String token) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(OLD_DEVICE_PUSH_TOKEN, token);
        editor.apply();
    }

    /**
     * Reset the old device push token
     */
    public void clearOldDeviceToken(Context context) {
        SharedPreferences.Editor prefs = getPreferencesEditor();
        prefs.remove(OLD_DEVICE_PUSH_TOKEN);
        prefs.apply();
    }

    /**
     * Set whether the token refresh flow should run
     */
    public void setTokenRefresh(Context context, boolean refresh) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(DO_TOKEN_REFRESH_FLOW, refresh);
        editor.apply();
    }

    /**
     * Int badges are stored under NOTIFICATION_BADGE_KEY plus the feature name. 0 is returned when
     * none is stored.
     */
    public int getBadgeForKey(String feature) {
        return getPreferences().getInt(NOTIFICATION_BADGE_KEY+feature, 0);
    }

    /**
     * Long badges use the bare feature name as key, so they never share an entry with the int
     * badges. -1 means none is stored.
     */
    public long getLongBadgeForKey(String feature) {
        return getPreferences().getLong(feature, -1);
    }

    public void setBadgeForKey(String feature, int badge) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt( NOTIFICATION_BADGE_KEY+feature, badge);
        editor.apply();
    }

    public void setBadgeForKey(String feature, long badge) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(feature, badge);
        editor.apply();
    }

    /**
     * Only keys containing one of the two markers are removed. Push tokens, the refresh flag and
     * prefixed int badges are kept.
     */
    public void clearUserPreferences() {
        SharedPreferences.Editor editor = getPreferencesEditor();
        Map<String, ?> pref = getPreferences().getAll();

        for (Map.Entry<String, ?> entry : pref.entrySet()) {
            if (entry.getKey().contains("LAST_FEATURE_ITEM_FETCHED_") ||
                    entry.getKey().contains("FEATURE_BADGE_")) {
                editor.remove(entry.getKey());
            }
        }
        // commit() writes synchronously, so the removals are on disk before this returns.
        editor.commit();
    }
}
