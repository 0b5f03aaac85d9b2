/*
 * Lazily created single instance that wraps the alarms_preferences SharedPreferences file, used to
 * store widget cache strings per feature. Keys are the prefix plus the feature id, so feature 5
 * uses WIDGET_CACHE_DATA_5. Writes go through the application context and apply() asynchronously.
 * Reads use the caller's context and return null when nothing is stored.
 */
package dk.alririo.coop.sales.alarms.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class AlarmsPreferences {

    private static AlarmsPreferences instance;

    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA_";

    private AlarmsPreferences() {

    }

    public static AlarmsPreferences getInstance() {
        if (instance == null) {
            instance = new AlarmsPreferences();
        }
        return instance;
    }

    //Alarms Preferences file
    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("alarms_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        // Uses the application context, so callers need no Context of their own.
        return getPreferences(BaseApplicationController.getInstance()).edit();
    }

    /**
     * Set cache data for widget
     */
    public void setWidgetCacheData(Context context, String cacheData, long featureId) {
        SharedPreferences.Editor preferencesEditor = getPreferencesEditor();
        preferencesEditor.putString(WIDGET_CACHE_DATA + featureId, cacheData);
        preferencesEditor.apply();
    }

    /**
     * Get cache data for widget
     */
    public String getWidgetCacheData(Context context, long featureId) {
        return getPreferences(context).getString(WIDGET_CACHE_DATA + featureId, null);
    }

}
