/*
 * Persists one flag saying whether the intro flow should still be shown. The flag lives in a
 * private SharedPreferences file that is looked up from the application controller on every read
 * and write. getInstance lazily creates one shared object, but every instance reads the same file.
 * Writes use apply, so they reach memory at once and disk asynchronously.
 */
package dk.alririo.bmp.biintroflow.preferences;

import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class BIIntroFlowUserPreferences {
    private static BIIntroFlowUserPreferences instance;

    private final String INTROFLOW_ENABLED = "INTROFLOW_ENABLED";

    public BIIntroFlowUserPreferences() {
    }

    public static BIIntroFlowUserPreferences getInstance(){
        if(instance == null)
            instance = new BIIntroFlowUserPreferences();
        return instance;
    }

    SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance().getSharedPreferences("introflow_user_preferences", 0);
    }

    SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    public void clearAllUserPreferences() {
        getPreferences().edit().clear().apply();
    }

    public void setIntroflowEnabled(boolean enabled){
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(INTROFLOW_ENABLED, enabled);
        editor.apply();
    }

    public Boolean getIntroflowEnabled(){
        // A missing key counts as enabled, so a fresh file or a cleared one reads as true.
        return getPreferences().getBoolean(INTROFLOW_ENABLED, true);
    }
}
