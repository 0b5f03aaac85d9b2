package dk.alririo.biannouncement.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

/**
 * Announcement settings in a private SharedPreferences file: the counter of local announcement
 * ids and the side the last announcement was swiped to.
 */
public class BIAnnouncementUserPreferences {
    private static BIAnnouncementUserPreferences instance;
    private final String USER_PREFERENCES = "biannouncement_user_preferences";

    private final String LAST_INSERTED_ANNOUNCEMENT_ID = "LAST_INSERTED_ANNOUNCEMENT_ID";
    private final String SHOW_FROM_DIRECTION = "SHOW_FROM_DIRECTION";

    private BIAnnouncementUserPreferences() {
    }

    public static BIAnnouncementUserPreferences getInstance() {
        if (instance == null) {
            instance = new BIAnnouncementUserPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Local ids count down from -1, so they never meet a server id: the first call returns -2.
     */
    public int incrementAnnouncementLastInsertId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        final int newId = preferences.getInt(LAST_INSERTED_ANNOUNCEMENT_ID, -1) - 1;
        preferences.edit().putInt(LAST_INSERTED_ANNOUNCEMENT_ID, newId).apply();
        return newId;
    }

    /**
     * "left" or "right"; "right" until one was set.
     */
    public String getShowFromDirection() {
        return getPreferences(BaseApplicationController.getInstance()).getString(SHOW_FROM_DIRECTION, "right");
    }

    public void setShowFromDirection(String direction) {
        getPreferences(BaseApplicationController.getInstance()).edit().putString(SHOW_FROM_DIRECTION, direction).apply();
    }
}
