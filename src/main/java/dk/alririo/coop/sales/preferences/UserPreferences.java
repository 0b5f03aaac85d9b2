/*
 * Reads and writes one private SharedPreferences file that holds the last AD username, a manager
 * flag, a favourite brand, a phonebook call flag and cached KPI widget data. Callers normally
 * share the lazily created instance from getInstance, but every instance opens the same named
 * file, so the state lives in the file and not in the object. Most accessors take their context
 * from the application controller, while clearAllUserPreferences and the widget cache methods use
 * the Context passed in. Writes go through apply, so they are queued asynchronously and report no
 * success.
 */
package dk.alririo.coop.sales.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.ApplicationController;

/**
 * Class for accessing SharedPreferences
 */
@SuppressWarnings("unused")
public class UserPreferences {
    private final String USER_PREFERENCES = "user_preferences";
    private final String LAST_AD_USERNAME = "LAST_AD_USERNAME";
    private final String IS_MANAGER = "IS_MANAGER";
    private final String FAVOURITE_BRAND = "FAVOURITE_BRAND";
    private final String PHONEBOOK_CALL_DIRECTLY_FROM_APP = "PHONEBOOK_CALL_DIRECTLY_FROM_APP";
    /**
     * Only a key prefix: the widget id is appended, so widget 42 stores its data under
     * WIDGET_KPI_CACHE_DATA_42 and each widget keeps its own entry.
     */
    private final String WIDGET_KPI_CACHE_DATA = "WIDGET_KPI_CACHE_DATA_";

    private static UserPreferences instance;

    public static UserPreferences getInstance() {
        if (instance == null) {
            instance = new UserPreferences();
        }
        return instance;
    }

    public UserPreferences(){

    }

    SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Wipes every stored preference except the last AD username, which is read first and written
     * back in the same edit. Android applies clear before the puts, so the username survives, and
     * a null username simply leaves the key removed.
     */
    @SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
    public void clearAllUserPreferences(Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();

        String lastAdUsername = getLastADUsername();
        editor.clear()
                .putString(LAST_AD_USERNAME, lastAdUsername)
                .apply();
    }
    
    public void setLastADUsername(String username) {
        SharedPreferences.Editor editor = getPreferencesEditor(ApplicationController.getInstance());
        editor.putString(LAST_AD_USERNAME, username);
        editor.apply();
    }
    
    public String getLastADUsername() {
        SharedPreferences prefs = getPreferences(ApplicationController.getInstance());
        return prefs.getString(LAST_AD_USERNAME, null);
    }
    
    public boolean isManager() {
        SharedPreferences prefs = getPreferences(ApplicationController.getInstance());
        return prefs.getBoolean(IS_MANAGER, false);
    }
    
    public void setIsManager(boolean manager) {
        // Takes its context from the base application controller instead of ApplicationController,
        // but opens the same named file.
        SharedPreferences.Editor editor = getPreferencesEditor(BaseApplicationController.getInstance().getBaseContext());
        editor.putBoolean(IS_MANAGER, manager);
        editor.apply();
    }

    public void setFavouriteBrand(String brandName) {
        SharedPreferences.Editor editor = getPreferencesEditor(ApplicationController.getInstance());
        editor.putString(FAVOURITE_BRAND, brandName);
        editor.apply();
    }

    public String getFavouriteBrand() {
        // Null when no favourite brand has been saved.
        return getPreferences(ApplicationController.getInstance()).getString(FAVOURITE_BRAND, null);
    }

    /**
     * True: the older phonebook screens place the call themselves; false (never set): they open the dialer.
     */
    public boolean getPhonebookCallDirectlyFromApp() {
        return getPreferences(ApplicationController.getInstance()).getBoolean(PHONEBOOK_CALL_DIRECTLY_FROM_APP, false);
    }

    public void setKpiWidgetCacheData(Context context, String data, long widgetId) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(WIDGET_KPI_CACHE_DATA + widgetId, data);
        editor.apply();
    }

    public String getKpiWidgetCacheData(Context context, long widgetId) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(WIDGET_KPI_CACHE_DATA + widgetId, null);
    }

}
