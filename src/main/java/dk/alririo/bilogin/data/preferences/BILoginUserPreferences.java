/*
 * Keeps two login values in a private SharedPreferences file named "BILoginUserPreferences":
 * whether a session is active, and a keep-me-logged-in deadline stored as a long. The lazily
 * created instance uses the application controller as its Context. Every setter writes through
 * apply, which commits asynchronously.
 */
package dk.alririo.bilogin.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class BILoginUserPreferences {

    private final String HAS_ACTIVE_SESSION = "hasActiveSession";
    private final String KEEP_ME_LOGGED_IN = "KEEP_ME_LOGGED_IN";

    private final Context context;

    private static BILoginUserPreferences instance;

    public static BILoginUserPreferences getInstance() {
        if (instance == null)
            instance = new BILoginUserPreferences();
        return instance;
    }

    public BILoginUserPreferences() {
        this.context = BaseApplicationController.getInstance();
    }

    private SharedPreferences getPreferences() {

        // Mode 0 is Context.MODE_PRIVATE, so the file is visible only to this app.
        return context.getSharedPreferences("BILoginUserPreferences", 0);
    }

    private SharedPreferences.Editor getPreferencesEditor() {

        return getPreferences().edit();
    }

    public boolean hasActiveSession() {

        final SharedPreferences preferences = getPreferences();
        // Defaults to false when the key was never written or the preferences were cleared.
        return preferences.getBoolean(HAS_ACTIVE_SESSION, false);

    }

    public void setHasActiveSession(boolean hasActiveSession) {

        final SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(HAS_ACTIVE_SESSION, hasActiveSession);
        editor.apply();
    }

    public long getKeepMeLoggedInUntil() {

        final SharedPreferences preferences = getPreferences();
        // Returns 0 when no deadline was stored; otherwise it returns whatever value
        // setKeepMeLoggedInUntil was last given.
        return preferences.getLong(KEEP_ME_LOGGED_IN, 0);

    }

    public void setKeepMeLoggedInUntil(long targetTime) {

        final SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(KEEP_ME_LOGGED_IN, targetTime);
        editor.apply();
    }


    public void clearAllUserPreferences() {
        // Removes both keys in one edit, after which the getters return their defaults, false and
        // 0.
        getPreferences().edit().clear().apply();
    }

}
