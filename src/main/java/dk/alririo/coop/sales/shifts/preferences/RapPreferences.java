/*
 * Stores the shift feature's notification settings and per-widget cached data in one
 * SharedPreferences file, reached through a lazily created shared instance. Each setter opens an
 * editor, writes or removes one key and applies the change asynchronously. Each getter reads its
 * key with a fixed default. The notification getters feed the push interest registration, and the
 * widget methods build their keys by appending the widget id to a prefix.
 */
package dk.alririo.coop.sales.shifts.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.biappstandard.StandardApplicationController;

public class RapPreferences {

	/**
	 * Created on the first getInstance call; the constructor is public too, but every instance
	 * reads the same preferences file.
	 */
	private static RapPreferences instance;
	private final String USER_PREFERENCES = "RapPreferences";
	private final String PREF_KEY_TIME_SHIFT_CUSTOM_NOTIFICATION = "TIME_SHIFT_CUSTOM_NOTIFICATION";
	private final String PREF_KEY_TIME_SHIFT_NOTIFICATION_24H = "TIME_SHIFT_NOTIFICATION_24H";
	private final String PREF_KEY_NEWS_NOTIFICATION = "PREF_KEY_NEWS_NOTIFICATION";
	private final String WIDGET_SHIFTS_CACHE_DATA = "WIDGET_SHIFTS_CACHE_DATA_";
	private final String WIDGET_OPEN_ACTIVITIES_CACHE_DATA = "WIDGET_OPEN_ACTIVITIES_CACHE_DATA_";

	public RapPreferences() {
	}

	public static RapPreferences getInstance() {
		if (instance == null) {
			instance = new RapPreferences();
		}
		return instance;
	}

	/**
	 * Opens the file in mode 0 (private to the app) through the application controller, so callers
	 * need no Context.
	 */
	SharedPreferences getPreferences() {
		return StandardApplicationController.getInstance().getSharedPreferences(USER_PREFERENCES, 0);
	}

	public SharedPreferences.Editor getPreferencesEditor() {
		return getPreferences().edit();
	}

	/**
	 * Removing the key makes the getter fall back to 60 again, not 0.
	 */
	public void clearTimeForWorkersShiftNotification_Custom() {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.remove(PREF_KEY_TIME_SHIFT_CUSTOM_NOTIFICATION);
		editor.apply();
	}

	public void setTimeForWorkersShiftNotification_Custom(int num) {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.putInt(PREF_KEY_TIME_SHIFT_CUSTOM_NOTIFICATION, num);
		editor.apply();
	}

	/**
	 * Returns 60 when nothing is stored, and 0 only when 0 was saved, which is the value that
	 * turns the custom interest off.
	 */
	public int getTimeForWorkersShiftNotification_Custom() {
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(PREF_KEY_TIME_SHIFT_CUSTOM_NOTIFICATION, 60);
	}

	public void clearWorkersShiftNotification_24h() {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.remove(PREF_KEY_TIME_SHIFT_NOTIFICATION_24H);
		editor.apply();
	}

	public void setWorkersShiftNotification_24h(boolean num) {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.putBoolean(PREF_KEY_TIME_SHIFT_NOTIFICATION_24H, num);
		editor.apply();
	}

	/**
	 * Defaults to false, so the 24-hour reminder stays disabled until it is set.
	 */
	public boolean getWorkersShiftNotification_24h() {
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(PREF_KEY_TIME_SHIFT_NOTIFICATION_24H, false);
	}

	public void setNewsNotificationEnabled(boolean newsNotification) {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.putBoolean(PREF_KEY_NEWS_NOTIFICATION, newsNotification);
		editor.apply();
	}

	/**
	 * Defaults to true, so news notifications count as enabled until they are turned off.
	 */
	public boolean getNewsNotificationEnabled() {
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(PREF_KEY_NEWS_NOTIFICATION, true);
	}

	/**
	 * The key is the prefix plus the widget id; for example, widget 42 writes
	 * WIDGET_SHIFTS_CACHE_DATA_42, so each widget keeps its own cache.
	 */
	public void setShiftsWidgetCacheData(Context context, String cachedData, long appWidgetId) {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.putString(WIDGET_SHIFTS_CACHE_DATA + appWidgetId, cachedData);
		editor.apply();
	}

	/**
	 * Returns null when this widget has nothing cached.
	 */
	public String getShiftsWidgetCacheData(Context context, long appWidgetId) {
		SharedPreferences preferences = getPreferences();
		return preferences.getString(WIDGET_SHIFTS_CACHE_DATA + appWidgetId, null);
	}

	/**
	 * Uses the same per-widget keying under a separate prefix, so the two caches for one widget id
	 * never overwrite each other.
	 */
	public void setOpenActivitiesWidgetCacheData(Context context, String cachedData, long appWidgetId) {
		SharedPreferences.Editor editor = getPreferencesEditor();
		editor.putString(WIDGET_OPEN_ACTIVITIES_CACHE_DATA + appWidgetId, cachedData);
		editor.apply();
	}

	/**
	 * Returns null when this widget has no open-activities cache.
	 */
	public String getOpenActivitiesWidgetCacheData(Context context, long appWidgetId) {
		SharedPreferences preferences = getPreferences();
		return preferences.getString(WIDGET_OPEN_ACTIVITIES_CACHE_DATA + appWidgetId, null);
	}


}
