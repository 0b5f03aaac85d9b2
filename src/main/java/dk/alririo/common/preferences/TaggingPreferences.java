/*
 * Keeps the mention-notification switch in a private SharedPreferences file. The file is opened
 * through the instance returned by BaseApplicationController.getInstance(), so no Context is
 * passed in. switchNotificationsEnabled reads the current value, stores its opposite and returns
 * it.
 */
package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * Whether the user gets push notifications when mentioned (@user) in a text.
 */
public class TaggingPreferences {

    private static final String TAGGING_PREFERENCES = "tagging_preferences";
    private static final String NOTIFICATIONS_ENABLED = "notifications_enabled";

    private static TaggingPreferences instance = null;

    private TaggingPreferences() {}

    public static TaggingPreferences getInstance() {
        if (instance == null) {
            instance = new TaggingPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance().getSharedPreferences(TAGGING_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new editor on the same file. Nothing written through it is saved until
     * apply or commit is called on it.
     */
    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * On until the user turns it off.
     */
    public boolean getNotificationsEnabled() {
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        getPreferencesEditor().putBoolean(NOTIFICATIONS_ENABLED, enabled).apply();
    }

    /**
     * @return the new value
     */
    public boolean switchNotificationsEnabled() {
        // With nothing stored, the read gives true, so the first switch stores and returns false,
        // and the next one returns true.
        boolean enabled = !getNotificationsEnabled();
        setNotificationsEnabled(enabled);
        return enabled;
    }
}
