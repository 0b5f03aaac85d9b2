/*
 * Keeps per-user open jobs settings in one named SharedPreferences file: whether the filter page
 * is shown, and saved filters stored as Gson JSON of a map from strings to string lists. Every key
 * is a prefix plus the current user id from StandardApplicationController, so users on one device
 * keep separate values. Writes use apply, so they are asynchronous, and reads fall back to a
 * default when nothing is stored.
 */
package dk.alririo.coop.sales.openjobs.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bmp.bicore.log.LogsHandler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class OpenJobsPreferences {

    private final String USER_PREFERENCES = "OpenJobsPreferences";

    private final String SHOW_FILTER = "SHOW_FILTER_";
    private final String SAVED_FILTERS = "SAVED_FILTERS_";

    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static OpenJobsPreferences instance;
    public static OpenJobsPreferences getInstance() {
        if (instance == null) {
            instance = new OpenJobsPreferences();
        }
        return instance;
    }


    SharedPreferences getPreferences() {
        // Mode 0 is private mode, so only this app's processes read the file.
        return StandardApplicationController.getInstance().getSharedPreferences(USER_PREFERENCES, 0);
    }


    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    public void setShowFilters(boolean show) {
        SharedPreferences.Editor editor = this.getPreferencesEditor();
        editor.putBoolean(SHOW_FILTER + StandardApplicationController.getInstance().getCurrentUserId(), show);
        editor.apply();
    }

    public Boolean getShowFilters() {
        // Defaults to true, so a user with no stored value starts on the first pager page.
        return this.getPreferences().getBoolean(SHOW_FILTER + StandardApplicationController.getInstance().getCurrentUserId(), true);
    }

    public void setSavedFilters(HashMap<String, List<String>> filters) {
        SharedPreferences.Editor editor = this.getPreferencesEditor();
        editor.putString(SAVED_FILTERS + StandardApplicationController.getInstance().getCurrentUserId(), new Gson().toJson(filters));
        editor.apply();
    }

    public HashMap<String, List<String>> getSavedFilters() {
        String json = getPreferences().getString(SAVED_FILTERS + StandardApplicationController.getInstance().getCurrentUserId(), null);
        if (json != null) {
            try {
                Type type = new TypeToken<HashMap<String, List<String>>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            } catch (Exception e) {
                LogsHandler.logException(e);
            }
        }
        return new HashMap<>();
    }
}
