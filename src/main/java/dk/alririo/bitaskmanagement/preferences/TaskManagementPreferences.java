/*
 * Stores task-management settings and counters in one private SharedPreferences file, which it
 * fetches from the application controller on each call. A lazily created singleton gives access to
 * it. The object holds only constant key names, so every value lives in the preferences file.
 * Counters hand out decreasing negative ids for new task lists, tasks and subtasks. Configuration
 * values, per-list notification flags and per-feature widget cache strings are stored under keys
 * built from a fixed prefix plus ids. Writes use apply, so they reach disk asynchronously but are
 * already visible to later reads in the same process.
 */
package dk.alririo.bitaskmanagement.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class TaskManagementPreferences {

    private static final String USER_PREFERENCES = "TaskManagementPreferences";
    private static final String LAST_INSERTED_TASK_LIST_ID = "LAST_INSERTED_TASK_LIST_ID";
    private static final String LAST_INSERTED_TASK_ID = "LAST_INSERTED_TASK_ID";
    private static final String LAST_INSERTED_SUBTASK_ID = "LAST_INSERTED_SUBTASK_ID";
    private final String CONFIGURATION_KEY_CAN_CREATE_SHARED_LISTS = "CONFIGURATION_KEY_CAN_CREATE_SHARED_LISTS";
    private final String CONFIGURATION_KEY_TASK_PRIORITY_DEFAULT_VALUE = "CONFIGURATION_KEY_TASK_PRIORITY_DEFAULT_VALUE";
    private final String NOTIFICATIONS_ENABLED = "NOTIFICATIONS_ENABLED";
    private final String NOTIFICATION_DEFAULT_FOR_INTEREST = "NOTIFICATION_DEFAULT_FOR_INTEREST";
    private final String NOTIFICATION_ENABLED_FOR_INTEREST = "NOTIFICATION_ENABLED_FOR_INTEREST";
    /**
     * Prefix only; the feature id is appended directly with no separator.
     */
    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA_";

    private static TaskManagementPreferences instance;

    private TaskManagementPreferences() {
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static TaskManagementPreferences getInstance() {
        if(instance == null) {
            instance = new TaskManagementPreferences();
        }
        return instance;
    }

    /**
     * The file is looked up on each call rather than cached in a field, so the object never holds
     * preferences state itself.
     */
    private SharedPreferences getPreferences() {
        return BaseApplicationController.getInstance().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }

    /**
     * Removes every key in this file, including the three id counters, so the next id from each
     * counter starts again at -2.
     */
    public void clearAllUserPreferences() {
        getPreferences().edit().clear().apply();
    }

    /**
     * Despite the name, this lowers the counter: it reads the stored value (default -1), subtracts
     * one, stores the result and returns it. The first call returns -2, the next -3, and so on.
     */
    public int incrementTaskListLastInsertId() {
        SharedPreferences sp = getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        int lastId = sp.getInt(LAST_INSERTED_TASK_LIST_ID, -1);
        editor.putInt(LAST_INSERTED_TASK_LIST_ID, --lastId);
        editor.apply();
        return lastId;
    }

    /**
     * Same decrementing scheme as the task-list counter, under its own key, so subtask ids advance
     * independently: -2, -3, ...
     */
    public int incrementSubtaskLastInsertId() {
        SharedPreferences sp = getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        int lastId = sp.getInt(LAST_INSERTED_SUBTASK_ID, -1);
        editor.putInt(LAST_INSERTED_SUBTASK_ID, --lastId);
        editor.apply();
        return lastId;
    }

    /**
     * Same decrementing scheme under the task key; the three counters never share values in
     * storage, only in pattern.
     */
    public int incrementTaskLastInsertId() {
        SharedPreferences sp = getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        int lastId = sp.getInt(LAST_INSERTED_TASK_ID, -1);
        editor.putInt(LAST_INSERTED_TASK_ID, --lastId);
        editor.apply();
        return lastId;
    }

    /** Smart user configuration preferences **/

    public void setCanCreateSharedLists(boolean value) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(CONFIGURATION_KEY_CAN_CREATE_SHARED_LISTS, value);
        editor.apply();
    }

    public boolean getCanCreateSharedLists() {
        return getPreferences().getBoolean(CONFIGURATION_KEY_CAN_CREATE_SHARED_LISTS, false);
    }

    public void setTaskPriorityDefaultValue(int value) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt(CONFIGURATION_KEY_TASK_PRIORITY_DEFAULT_VALUE, value);
        editor.apply();
    }

    /**
     * Returns 1 when no value has ever been stored.
     */
    public int getTaskPriorityDefaultValue() {
        return getPreferences().getInt(CONFIGURATION_KEY_TASK_PRIORITY_DEFAULT_VALUE, 1);
    }

    /**
     * The key is the prefix, an underscore and the list id; for list 42 it becomes
     * NOTIFICATIONS_ENABLED_42.
     */
    public void setNotificationsEnabled(long listId, boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATIONS_ENABLED + "_" + listId, enabled);
        editor.apply();
    }

    // By default, notifications are enabled
    public boolean getNotificationsEnabled(long listId) {
        return getPreferences().getBoolean(NOTIFICATIONS_ENABLED + "_" + listId, true);
    }

    /**
     * The key joins prefix, list id and type with underscores; list 7 with type T gives
     * NOTIFICATION_DEFAULT_FOR_INTEREST_7_T.
     */
    public void setNotificationDefaultForInterest(long listId, String notificationType, boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATION_DEFAULT_FOR_INTEREST + "_" + listId + "_" + notificationType, enabled);
        editor.apply();
    }

    /**
     * Returns false when no default has been stored for this list and type.
     */
    public boolean getNotificationsDefault(long listId, String notificationType) {
        return getPreferences().getBoolean(NOTIFICATION_DEFAULT_FOR_INTEREST + "_" + listId + "_" + notificationType, false);
    }

    public void setNotificationEnabledForInterest(long listId, String notificationType, boolean enabled) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(NOTIFICATION_ENABLED_FOR_INTEREST + "_" + listId + "_" + notificationType, enabled);
        editor.apply();
    }

    /**
     * Resolves in three steps: the explicit per-type flag if one is stored, otherwise the stored
     * default for that type, otherwise false. A type with no flag but a stored default of true
     * therefore reads as enabled.
     */
    public boolean isNotificationEnabledForNotificationType(long listId, String notificationType) {
        return getPreferences().getBoolean(NOTIFICATION_ENABLED_FOR_INTEREST + "_" + listId + "_" + notificationType, getNotificationsDefault(listId, notificationType));
    }

    public void setWidgetCacheData(Context context, String cacheDataString, long featureId) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // The key for feature 5 is WIDGET_CACHE_DATA_5; storing again for the same feature
        // replaces the earlier string.
        editor.putString(WIDGET_CACHE_DATA + featureId,cacheDataString);
        editor.apply();
    }

    public String getWidgetCacheData(Context context, long featureId){
        // Returns null when nothing has been cached for this feature.
        String widgetFeatureCache=getPreferences().getString(WIDGET_CACHE_DATA + featureId, null);
        return widgetFeatureCache;
    }

}
