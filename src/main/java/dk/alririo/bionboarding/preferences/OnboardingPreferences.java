/*
 * Keeps onboarding settings in a private SharedPreferences file named "onboarding_preferences",
 * reached through a lazily created singleton. The notifications flag reads as true until something
 * is stored. Widget data is cached as a string per feature, under a key that ends in the feature
 * id. Most methods use the application instance as context, while getWidgetCacheData uses the
 * context it is passed.
 */
package dk.alririo.bionboarding.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class OnboardingPreferences {

    public static OnboardingPreferences getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new OnboardingPreferences();
        }

        return instance;
    }

    private static OnboardingPreferences instance;

    private OnboardingPreferences() {

    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences(BaseApplicationController.getInstance()).edit();
    }

    public boolean switchNotificationsEnabled() {
        // Reads the stored flag, writes its inverse and returns the new value; for example, a
        // stored false becomes true and true is returned.
        boolean enabled = getNotificationsEnabled();

        SharedPreferences.Editor e = getPreferencesEditor();
        e.putBoolean(NOTIFICATIONS_ENABLED, !enabled);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following read already sees it.
        e.apply();

        return !enabled;
    }

    public boolean getNotificationsEnabled() {
        return getPreferences(BaseApplicationController.getInstance()).getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean isEnabled) {
        SharedPreferences.Editor e = getPreferencesEditor();
        e.putBoolean(NOTIFICATIONS_ENABLED, isEnabled);
        e.apply();
    }

    public static final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";

    public void setWidgetCacheData(Context context, String data, long featureId) {
        SharedPreferences.Editor e = getPreferencesEditor();
        // For feature 7 the key is "WIDGET_CACHE_DATA_7", so each feature keeps its own entry.
        e.putString(WIDGET_CACHE_DATA + featureId, data);
        e.apply();
    }

    public String getWidgetCacheData(Context ctx, long featureId) {
        // Returns null when nothing has been cached for that feature.
        return getPreferences(ctx).getString(WIDGET_CACHE_DATA + featureId, null);
    }

    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA_";
}
