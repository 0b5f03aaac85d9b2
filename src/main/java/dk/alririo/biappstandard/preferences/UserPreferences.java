/*
 * Singleton wrapper around the private "user_preferences" SharedPreferences file, with typed
 * getters and setters for flags, an ad brand and timestamps. Some methods take a Context while
 * others use BaseApplicationController's instance; both open the file by the same name within the
 * same app. Writes use apply(), so reads through the same SharedPreferences see the new value
 * before it reaches disk. setAppLaunchedTime moves the stored launch time into the previous slot
 * before recording the new one, so it should be called once per launch for the pair to mean last
 * and previous launch.
 */
package dk.alririo.biappstandard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * Class that handles shared preferences related to the user of the app.
 */
public class UserPreferences {

    private static final String CLEAR_USER_DATA = "CLEAR_USER_DATA";
    private static final String LAST_STARTUP_SYNC = "LAST_STARTUP_SYNC";
    private static UserPreferences mInstance;
    private final String APP_LAUNCHED_TIME = "APP_LAUNCHED_TIME";
    private final String PREVIOUS_APP_LAUNCHED_TIME = "PREVIOUS_APP_LAUNCHED_TIME";
    private static final String AD_BRAND = "AD_BRAND";
    private static final String GETTING_STARTED_GUIDE_SHOWN = "GETTING_STARTED_GUIDE_SHOWN";
    private static final String RESET_BRAND_THEME = "RESET_BRAND_THEME";

    /**
     * Get the instance of the UserPreferences class
     */
    public static UserPreferences getInstance() {
        // The instance keeps no fields of its own; every call goes to SharedPreferences by key, so
        // it carries no cached state.
        if (mInstance == null) {
            mInstance = new UserPreferences();
        }
        return mInstance;
    }

    /**
     * Return the shared preferences stored in the "user_preferences" xml file.
     */
    public SharedPreferences getPreferences(Context context) {
        // Every accessor in this class ends here, so all keys share one file; MODE_PRIVATE limits
        // access to this app.
        return context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * @return Editor for the user shared preferences
     */
    protected SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public void clearAllUserPreferences(Context context) {
        // clear() removes every key in this file, including launch times and the ad brand, so each
        // getter falls back to its default of null, false or 0.
        getPreferences(context).edit().clear().apply();
    }

    public void setClearUserData(Context context, boolean clearUserData) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(CLEAR_USER_DATA, clearUserData);
        editor.apply();
    }

    public void setAdBrand(String adBrand) {
        SharedPreferences.Editor editor = getPreferencesEditor(BaseApplicationController.getInstance());
        editor.putString(AD_BRAND, adBrand);
        editor.apply();
    }

    public String getAdBrand() {
        return getPreferences(BaseApplicationController.getInstance()).getString(AD_BRAND, null);
    }

    public void clearADBrand() {
        // After removal getAdBrand returns null again, the same as if no brand was ever stored.
        getPreferencesEditor(BaseApplicationController.getInstance()).remove(AD_BRAND).apply();
    }

    public void setGettingStartedGuideShown(Context context, boolean shown) {
        getPreferencesEditor(context).putBoolean(GETTING_STARTED_GUIDE_SHOWN, shown).apply();
    }

    public boolean getGettingStartedGuideShown(Context context) {
        return getPreferences(context).getBoolean(GETTING_STARTED_GUIDE_SHOWN, false);
    }

    public void setResetBrandTheme(Boolean needsReset) {
        SharedPreferences.Editor editor = getPreferencesEditor(BaseApplicationController.getInstance());
        // needsReset must not be null, because it is unboxed to a primitive boolean for
        // putBoolean.
        editor.putBoolean(RESET_BRAND_THEME, needsReset);
        editor.apply();
    }

    public Boolean getResetBrandTheme() {
        // Returns false when the flag was never written or after clearAllUserPreferences.
        return getPreferences(BaseApplicationController.getInstance()).getBoolean(RESET_BRAND_THEME, false);
    }

    public void setLastStartupSyncTime(long startupSyncTime) {
        SharedPreferences.Editor editor = getPreferencesEditor(BaseApplicationController.getInstance());
        editor.putLong(LAST_STARTUP_SYNC, startupSyncTime);
        editor.apply();
    }

    public long getLastStartupSyncTime() {
        // 0 means no startup sync has been recorded yet.
        return getPreferences(BaseApplicationController.getInstance()).getLong(LAST_STARTUP_SYNC, 0L);
    }

    public void setPreviousAppLaunchedTime(Context context, long launchedTime) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putLong(PREVIOUS_APP_LAUNCHED_TIME, launchedTime);
        editor.apply();
    }

    public long getPreviousAppLaunchedTime() {
        return getPreferences(BaseApplicationController.getInstance()).getLong(PREVIOUS_APP_LAUNCHED_TIME, 0L);
    }


    public void setAppLaunchedTime(Context context, long launchedTime) {
        // The current value is read before anything is written: with 1000 stored and 2000 passed,
        // previous becomes 1000 and current 2000; on a first launch previous becomes 0.
        long prevLaunchedTime = getAppLaunchedTime(context);
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // Both keys go into one editor and one apply(), so the pair is written together.
        editor.putLong(PREVIOUS_APP_LAUNCHED_TIME, prevLaunchedTime);
        editor.putLong(APP_LAUNCHED_TIME, launchedTime);
        editor.apply();
    }

    public long getAppLaunchedTime(Context context) {
        return getPreferences(context).getLong(APP_LAUNCHED_TIME, 0L);
    }
}
