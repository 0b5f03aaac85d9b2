/*
 * Singleton access to the application's private "COMMON_PREFERENCES" file, reached through
 * BaseApplicationController, so callers need no Context. It stores flags for notifications and
 * biometrics, both false until set, and the string the app was opened from, null until set. Each
 * setter writes a single key with apply.
 */
package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class CommonPreferences {
    private static final String COMMON_PREFERENCES = "COMMON_PREFERENCES";
    private static CommonPreferences instance;
    private final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";
    private final String BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED";
    private final String APP_OPENED_FROM = "APP_OPENED_FROM";

    public static CommonPreferences getInstance() {
        if (instance == null) instance = new CommonPreferences();
        return instance;
    }

    /**
     * Every getter and setter goes through here, so all of them depend on
     * BaseApplicationController.getInstance().
     */
    public SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance().getSharedPreferences(COMMON_PREFERENCES, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    public void setNotificationsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATIONS_ENABLED, enabled);
        editor.apply();
    }

    public boolean getNotificationsEnabled() {
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED, false);
    }

    public void setBiometricsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(BIOMETRICS_ENABLED, enabled);
        editor.apply();
    }

    /**
     * Boxed from a primitive read, so it is never null; it is false when the flag was never set.
     */
    public Boolean getBiometricsEnabled() {
        return getPreferences().getBoolean(BIOMETRICS_ENABLED, false);
    }

    /**
     * Passing null removes the key, and getAppOpenedFrom then returns null.
     */
    public void setAppOpenedFrom(String url) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(APP_OPENED_FROM, url);
        editor.apply();
    }

    public String getAppOpenedFrom() {
        return getPreferences().getString(APP_OPENED_FROM, null);
    }


}
