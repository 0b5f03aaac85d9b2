/*
 * Lazily created singleton wrapping the private SharedPreferences file for the success-factors
 * feature, fetched from the application controller on every access. It stores the selected brand
 * as Gson JSON, the feature's notification switch (off by default) that the notification handler
 * reads, and widget cache strings for each feature. Writes use apply, so the in-memory values
 * change at once while the disk write happens asynchronously.
 */
package dk.alririo.coop.sales.successfactors.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsCategoryDTO;

public class SuccessFactorsPreferences {
    private static SuccessFactorsPreferences instance;

    public static SuccessFactorsPreferences getInstance() {
        if (instance == null) {
            instance = new SuccessFactorsPreferences();
        }
        return instance;
    }

    public SuccessFactorsPreferences() {
    }

    private final String USER_PREFERENCES = "SuccessFactorsPreferences";

    SharedPreferences getPreferences() {
        StandardApplicationController controller = StandardApplicationController.getInstance();
        return controller.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    private final String PREBOARDING_BRAND = "PREBOARDING_BRAND";

    public void setSuccessFactorsBrand(SuccessFactorsCategoryDTO brand) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // Putting null acts as removing the key, so getSuccessFactorsBrand then finds no JSON and
        // returns null.
        if (brand == null) {
            editor.putString(PREBOARDING_BRAND, null);
        } else {
            editor.putString(PREBOARDING_BRAND, GsonUtils.getGson().toJson(brand));
        }
        editor.apply();
    }

    public SuccessFactorsCategoryDTO getSuccessFactorsBrand() {
        String json = getPreferences().getString(PREBOARDING_BRAND, null);
        if (json == null) {
            return null;
        }
        return GsonUtils.getGson().fromJson(json, SuccessFactorsCategoryDTO.class);
    }

    private final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";

    public void setNotificationsEnabled(boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATIONS_ENABLED, enabled);
        editor.apply();
    }

    public boolean getNotificationsEnabled() {
        // Defaults to false, so nothing is registered for notifications until the user turns them
        // on.
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED, false);
    }

    /**
     * This prefix is joined with the feature id; for example, feature 42 gives the key
     * WIDGET_CACHE_DATA_42, so each feature keeps its own cached widget JSON.
     */
    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA_";

    public void setWidgetCacheData(Context context, String jsonData, long featureId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(WIDGET_CACHE_DATA + featureId, jsonData);
        editor.apply();
    }

    /**
     * Returns null when nothing has been cached for that feature id.
     */
    public String getWidgetCacheData(long featureId) {
        return getPreferences().getString(WIDGET_CACHE_DATA + featureId, null);
    }
}
