/*
 * Stores one boolean flag, whether to use a navigation transition to the details screen, in a
 * private SharedPreferences file. The file is reached through a lazily created singleton. Both
 * flag accessors use the application context from BaseApplicationController, so callers pass no
 * Context.
 */
package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.BaseApplicationController;

public class UITransitionPreferences
{

	private final String UI_TRANSITION_PREFERENCES = "ui_transition_preferences";
	private final String NAVIGATION_TRANSITION_DETAILS_SCREEN = "navigation_transition_details_screen";

	private static UITransitionPreferences instance = null;

	private UITransitionPreferences() {}

	public static UITransitionPreferences getInstance()
	{
		if (instance == null)
		{
			instance = new UITransitionPreferences();
		}
		return instance;
	}

	private SharedPreferences getPreferences(Context context)
	{
		return context.getSharedPreferences(UI_TRANSITION_PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Public, so callers can write other keys into the same file. Changes take effect only after
	 * apply() or commit() on the returned editor.
	 */
	public SharedPreferences.Editor getPreferencesEditor(Context context)
	{
		return getPreferences(context).edit();
	}

	public void setUseNavigationTransitionToDetaisScreen(boolean on)
	{
		final Context context = BaseApplicationController.getInstance();

		SharedPreferences.Editor editor = getPreferencesEditor(context);
		editor.putBoolean(NAVIGATION_TRANSITION_DETAILS_SCREEN, on);
		// apply() writes to disk in the background, but the in-memory value is updated at once, so
		// an immediate get sees it.
		editor.apply();
	}

	public Boolean getUseNavigationTransitionToDetaisScreen()
	{
		final Context context = BaseApplicationController.getInstance();

		// Returns false until the flag has been set once.
		return getPreferences(context).getBoolean(NAVIGATION_TRANSITION_DETAILS_SCREEN, false);
	}
}
