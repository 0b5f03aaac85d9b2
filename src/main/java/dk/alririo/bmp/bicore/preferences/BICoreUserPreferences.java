/*
 * Keeps the logged-in flag, the user id and the database-encrypted flag in the private
 * SharedPreferences file bicore_user_preferences, through one shared instance. Each call takes a
 * Context to open the file. Writes go through apply, so they are queued to disk, while reads
 * through the same file see them at once.
 */
package dk.alririo.bmp.bicore.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Core per-user flags (logged in, user id, database encrypted) in one private SharedPreferences
 * file.
 */
public class BICoreUserPreferences {
	private static BICoreUserPreferences instance;
	private final String USER_PREFERENCES = "bicore_user_preferences";

	private final String IS_LOGGED_IN = "isLoggedIn";
	private final String USER_ID = "userId";
	private final String IS_DB_ENCRYPTED = "isDbEncrypted";

	private BICoreUserPreferences() {
	}

	public static BICoreUserPreferences getInstance() {
		// Created on the first call and reused afterwards; it holds nothing but the key names.
		if( instance == null ) {
			instance = new BICoreUserPreferences();
		}
		return instance;
	}

	private SharedPreferences getPreferences( Context context ) {
		return context.getSharedPreferences( USER_PREFERENCES, Context.MODE_PRIVATE );
	}

	public void setIsLoggedIn( Context context, boolean isLoggedIn ) {
		getPreferences( context ).edit().putBoolean( IS_LOGGED_IN, isLoggedIn ).apply();
	}

	public boolean getIsLoggedIn( Context context ) {
		// False when the flag was never written or after clearAllUserPreferences removed it.
		return getPreferences( context ).getBoolean( IS_LOGGED_IN, false );
	}

	/**
	 * Stored as a long under "userId"; clearAllUserPreferences removes it together with the login
	 * flag.
	 */
	public void setUserId( Context context, long userId ) {
		getPreferences( context ).edit().putLong( USER_ID, userId ).apply();
	}

	public void setIsDbEncrypted( Context context, boolean isDbEncrypted ) {
		getPreferences( context ).edit().putBoolean( IS_DB_ENCRYPTED, isDbEncrypted ).apply();
	}

	/**
	 * Clears the login state and the user id; the database flag stays, as the database does.
	 */
	public void clearAllUserPreferences( Context context ) {
		getPreferences( context ).edit().remove( IS_LOGGED_IN ).remove( USER_ID ).apply();
	}
}
