package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The address of the brand's splash image, stored by the theme sync and shown on the splash screen.
 */
public class SplashUserPreferences {

    private static final String SPLASH_USER_PREFERENCES = "splash_user_preferences";
    private static final String SPLASH_LAST_UPDATE = "splash_last_update";

    private static SplashUserPreferences instance = null;

    private SplashUserPreferences() {}

    public static SplashUserPreferences getInstance() {
        if (instance == null) {
            instance = new SplashUserPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SPLASH_USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setSplashLastUpdate(Context context, String splashUrl) {
        getPreferences(context).edit().putString(SPLASH_LAST_UPDATE, splashUrl).apply();
    }

    /**
     * @return the stored address, "" when none was stored
     */
    public String getSplashLastUpdate(Context context) {
        return getPreferences(context).getString(SPLASH_LAST_UPDATE, "");
    }
}
