/*
 * Reads and writes the time of the last fetched localization update, kept in a private
 * SharedPreferences file. The lazily created singleton holds no state of its own, so each call
 * opens the file through the Context it is given.
 */
package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Time (ms) of the server's last localization update that the app has fetched; 0 when none was.
 */
public class LocalizationMessagesUserPreferences {

    private static final String LOCALIZATION_PREFERENCES = "localization_messages_user_preferences";
    private static final String LOCALIZATION_LAST_UPDATE = "localization_last_update";

    private static LocalizationMessagesUserPreferences instance = null;

    private LocalizationMessagesUserPreferences() {}

    public static LocalizationMessagesUserPreferences getInstance() {
        if (instance == null) {
            instance = new LocalizationMessagesUserPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(LOCALIZATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Long getLocalizationLastUpdate(Context context) {
        // Returns a boxed Long that is never null, since a missing key falls back to 0.
        return getPreferences(context).getLong(LOCALIZATION_LAST_UPDATE, 0L);
    }

    public void setLocalizationLastUpdate(Context context, long lastUpdate) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this call already sees the new time.
        getPreferences(context).edit().putLong(LOCALIZATION_LAST_UPDATE, lastUpdate).apply();
    }
}
