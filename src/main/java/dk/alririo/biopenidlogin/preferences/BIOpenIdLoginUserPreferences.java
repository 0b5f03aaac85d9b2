package dk.alririo.biopenidlogin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * Managing all preferences in this app.
 */
public class BIOpenIdLoginUserPreferences {

    /**
     * Shared instance, created on the first call to getInstance.
     */
    private static BIOpenIdLoginUserPreferences instance;

    private final String CURRENT_OPEN_ID_CONFIGURATION_NAME = "CURRENT_OPEN_ID_CONFIGURATION_NAME";
    private final String USER_HINT = "USER_HINT";
    private final Context context;


    /**
     * Lazily created shared instance.
     * @return BIOpenIdLoginUserPreferences
     */
    public static BIOpenIdLoginUserPreferences getInstance() {
        if (instance == null) {
            instance = new BIOpenIdLoginUserPreferences();
        }
        return instance;
    }

    public BIOpenIdLoginUserPreferences() {

        // Uses the application-wide context rather than a caller's context, so the instance does
        // not hold on to any activity.
        this.context = BaseApplicationController.getInstance();
    }


    private SharedPreferences getPreferences() {
        // Both values live in one private preferences file, so clearAllUserPreferences empties
        // everything this class stores.
        return context.getSharedPreferences("BIOpenIdLoginUserPreferences", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * Getter
     * @return the name of the current configuration. Method returns default, if no value currently exist
     */
    public String getCurrentConfigurationName() {
        // Falls back to "default" when no name has been stored yet.
        return getPreferences().getString(CURRENT_OPEN_ID_CONFIGURATION_NAME, "default");
    }

    /**
     * Setter
     * @param openIdConfigurationName set the name of the current configuration in preferences
     */
    public void setCurrentConfigurationName(String openIdConfigurationName) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(CURRENT_OPEN_ID_CONFIGURATION_NAME, openIdConfigurationName);
        // apply writes to disk in the background, but the next get call already sees the new
        // value.
        editor.apply();
    }

    /**
     * Getter
     * @return The current user hint if there is one, otherwise null
     */
    public String getUserHint() {
        return getPreferences().getString(USER_HINT, null);
    }

    /**
     * Setter
     * @param userHint a new user hint to set in preferences
     */
    public void setUserHint(String userHint) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(USER_HINT, userHint);
        editor.apply();
    }

    /**
     * Clears all preferences
     */
    public void clearAllUserPreferences() {
        // Removes both the configuration name and the user hint, so getCurrentConfigurationName
        // returns "default" afterwards.
        getPreferences().edit().clear().apply();
    }


}
