/*
 * Keeps one on/off switch for survey notifications. A single instance is created lazily on first
 * use and holds no state of its own. Each read or write looks the preferences up again through the
 * application controller.
 */
package dk.alririo.bisurvey.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * The survey feature's own settings, kept in the "survey_preferences" file.
 */
public class SurveyUserPreferences {

    /**
     * Preference key for the notifications switch.
     */
    public static final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";

    private static SurveyUserPreferences instance;

    public static SurveyUserPreferences getInstance() {
        if (instance == null) {
            instance = new SurveyUserPreferences();
        }
        return instance;
    }

    private SurveyUserPreferences() {
    }

    private SharedPreferences getPreferences() {
        // The lookup runs on every call, so BaseApplicationController's instance must exist before
        // any getter or setter is used.
        return BaseApplicationController.getInstance().getSharedPreferences("survey_preferences", Context.MODE_PRIVATE);
    }

    public boolean getNotificationsEnabled() {
        // A key that was never written reads as true, so notifications start enabled.
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean isEnabled) {
        // apply() saves to disk in the background; later reads in this process see the new value
        // at once.
        getPreferences().edit().putBoolean(NOTIFICATIONS_ENABLED, isEnabled).apply();
    }
}
