/*
 * Keeps two app-level values: the last upgrade version, in its own private SharedPreferences file,
 * and a database encryption password, in a separate SecurePreferences store. getDbPassword creates
 * the password on first use and saves it before returning, so later calls return the same bytes.
 * clearAllUserPreferences empties only the plain file, so the password survives it. getInstance
 * hands out one lazily created shared object, but the public constructor also allows other
 * instances, and these read the same stores.
 */
package dk.alririo.biappstandard.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import dk.alririo.bmp.bicore.utils.SecurePreferences;

import java.security.SecureRandom;

public class NonClearableUserPreferences {
    private static NonClearableUserPreferences instance;
    private final String USER_PREFERENCES = "issinnovation_non_clearable_user_preferences";

    private final String LAST_UPGRADE_VERSION = "lastUpgradeVersion";

    private final String DB_ENCRYPTION_KEY_64_PASSWORD = "db_encryption_key_64_password";

    public NonClearableUserPreferences() {
    }

    /**
     * Get singleton instance of {@link NonClearableUserPreferences}
     *
     * @return {@link NonClearableUserPreferences}
     */
    public static NonClearableUserPreferences getInstance() {
        if (instance == null) {
            instance = new NonClearableUserPreferences();
        }
        return instance;
    }

    /**
     * Get shared preferences
     *
     * @param context
     * @return {@link SharedPreferences}
     */
    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Get shared preferences  editor
     *
     * @param context
     * @return {@link SharedPreferences.Editor}
     */
    private SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }


    public void setLastUpgradeVersion(Context context, int version) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putInt(LAST_UPGRADE_VERSION, version);
        editor.apply();
    }

    public int getLastUpgradeVersion(Context context) {
        // Returns -1 when no version has ever been stored.
        return getPreferences(context).getInt(LAST_UPGRADE_VERSION, -1);
    }

    public byte[] getDbPassword(Context context) {
        // This store is separate from USER_PREFERENCES, so clearing that file leaves the password
        // in place.
        SecurePreferences securePreferences = SecurePreferences.getInstance(context, "ptsd_user_private_preferences", true);
        String passwd = null;
        if (securePreferences.containsKey(DB_ENCRYPTION_KEY_64_PASSWORD)) {
            passwd = securePreferences.getString(DB_ENCRYPTION_KEY_64_PASSWORD);
        }


        // A missing key and a stored empty string both lead here, so either case gets a fresh
        // password written over the old one.
        if (TextUtils.isEmpty(passwd)) {
            // no password
            byte[] buffer = new byte[64];
            new SecureRandom().nextBytes(buffer);
            // The 64 bytes encode to 88 Base64 characters; DEFAULT mode adds line breaks, which
            // the decode below ignores.
            passwd = Base64.encodeToString(buffer, Base64.DEFAULT);
            securePreferences.put(DB_ENCRYPTION_KEY_64_PASSWORD, passwd);
        }

        // A password created above decodes back to exactly the 64 random bytes.
        return Base64.decode(passwd, Base64.DEFAULT);
    }

    public void clearAllUserPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }

}
