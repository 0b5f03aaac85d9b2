/*
 * Lazily creates one shared instance that wraps a private SharedPreferences file. It keeps two
 * kinds of value there: a counter that hands out ever more negative category IDs, and a
 * notification on/off flag for each category ID.
 */
package dk.alririo.binewsstandard;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class BNewsStandardPreferences {

    public static final String LAST_INSERTED_NEWS_CATEGORY_ID = "LAST_INSERTED_NEWS_CATEGORY_ID";

    private final String NOTIFICATIONS_ENABLED;
    private static BNewsStandardPreferences instance;

    private BNewsStandardPreferences() {
        NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";
    }

    public static BNewsStandardPreferences getInstance() {
        if (instance == null) {
            instance = new BNewsStandardPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance().getSharedPreferences("biphonebook_user_preferences", Context.MODE_PRIVATE);
    }

    SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * Reads the stored value, defaulting to -1, and stores and returns one less, so the first call
     * gives -2, then -3 and so on; the write is saved asynchronously with apply.
     */
    public int incrementNewsCategoryLastInsertId(Context context) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        int id = preferences.getInt(LAST_INSERTED_NEWS_CATEGORY_ID, -1);
        id -= 1;
        editor.putInt(LAST_INSERTED_NEWS_CATEGORY_ID, id);
        editor.apply();
        return id;
    }

    public void setNotificationsEnabled(int categoryId, boolean isNotificationsEnabled) {
        SharedPreferences.Editor preferencesEditor = getPreferencesEditor();
        // Each category gets its own key, for example NOTIFICATIONS_ENABLED_7 for category 7.
        preferencesEditor.putBoolean(NOTIFICATIONS_ENABLED + "_" + categoryId, isNotificationsEnabled);
        preferencesEditor.apply();
    }

    public boolean getNotificationsEnabled(int categoryId) {
        // A category never set here counts as enabled.
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED + "_" + categoryId, true);
    }
}
