/*
 * Keeps one string of cached widget data in a private SharedPreferences file, reached through a
 * lazily created singleton that takes a Context on every call.
 */
package dk.alririo.bimydashboard.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class MyDashboardUserPreferences {

    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA";

    private MyDashboardUserPreferences() {};

    private static MyDashboardUserPreferences instance;

    /**
     * The singleton holds only a constant key, and each method opens the preferences file again
     * from the Context it is given.
     */
    public static MyDashboardUserPreferences getInstance() {
        if (instance == null) instance = new MyDashboardUserPreferences();
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("my_dashboard_user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Changes made on the returned editor take effect only after apply or commit is called on it.
     */
    public SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

 /**
  * apply updates the in-memory copy at once and writes to disk in the background, so an immediate
  * read sees the new value.
  */
 public void setWidgetCacheData(Context context, String value) {
  SharedPreferences.Editor editor = getPreferencesEditor(context);
  editor.putString(WIDGET_CACHE_DATA, value);
  editor.apply();
 }

 /**
  * Returns null when nothing has been cached yet.
  */
 public String getWidgetCacheData(Context context) {
  return getPreferences(context).getString(WIDGET_CACHE_DATA, null);
 }
}
