/*
 * Holds library-wide flags and string keys shared by the other classes; DEBUG_MODE, for one, is
 * read by BmpApplication to switch on StrictMode and full-body HTTP logging.
 */
package dk.alririo.bmp.bicore;

import android.os.Build;

/**
 * Library static constants
 *
 */

public class BmpConstants {
	/**
	 * Debug Mode flag
	 */
	public static boolean DEBUG_MODE = true;

	public static boolean HTTPS_MODE = false;
	public static boolean SHOW_TEST_LOGS = false;



	public static final String BMP_LOG_TAG = "BMP";

	public static final String SECURE_KEY = "secureKey";
	public static final String USER_PRIVATE_PREFERENCES = "user_private_preferences";

	public static final String NO_SESSION_KEY_ERROR = "tokenWithoutUser";
	public static final String BAD_SESSION_KEY_ERROR = "badAuthentication";

	public static String NO_SSL_LOG_MESSAGE = "No SSL/BKS certificate attached";

	public enum Roles {
		CATALOG_MANAGER,
		MAIL_MANAGER,
		APPLICATION_USER,
		PERSONAL_CATALOG_MANAGER
	}

	public static boolean ENABLED_ERROR_REPORTING = false;

	/**
	 * Computed once when the class loads, from the SDK level of the device running the app, so
	 * each flag is true on that release and every later one.
	 */
	public static final boolean SUPPORTS_HONEYCOMB = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	public static final boolean SUPPORTS_JELLYBEAN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
}
