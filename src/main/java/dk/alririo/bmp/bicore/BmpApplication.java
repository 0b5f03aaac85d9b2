package dk.alririo.bmp.bicore;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;

import dk.alririo.bmp.bicore.config.PublicKeyPinning;
import dk.alririo.bmp.bicore.httpclient.SessionHandler;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Base application that is also the SessionHandler every HTTP client's default authenticator calls
 * back into. Subclasses supply the base URLs, headers, protocols and public keys used by the
 * clients.
 */
public abstract class BmpApplication extends Application implements SessionHandler {
	protected static BmpApplication	instance;
	private List<Interceptor> httpInterceptors;

	@Override
	public void onCreate() {
		super.onCreate();

		// Set first, so getInstance() is non-null for the rest of onCreate and for clients built
		// afterwards. getInstance() returns null before onCreate has run.
		instance = this;

		//Enables automatic web cookies handling
		CookieHandler.setDefault( new CookieManager() );

		// StrictMode is applied only in debug mode, and its penalties only log, so violations
		// never crash the app.
		if( BmpConstants.DEBUG_MODE ) {
			StrictMode.setThreadPolicy( new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork()
																	  .penaltyLog().build() );
			StrictMode.setVmPolicy( new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build() );
		}

		// Until this runs getHttpInterceptors() returns null, and clients built before then get no
		// interceptors.
		initHttpInterceptors();
	}

	/**
	 * Fetches the HTTP-headers for the current running instance
	 *
	 * @return headers for the current running instance
	 */
	public Map<String, String> getHTTPHeaders() {
		return getHTTPHeaders( Uri.parse( getInstance().getRunningInstance() ) );
	}

	/**
	 * Fetches the HTTP-headers for a destinationUrl; none by default
	 *
	 * @param destinationUrl destinationUrl to use for getting destination specific headers for
	 * @return headers for the destinationUrl
	 */
	public Map<String, String> getHTTPHeaders( final Uri destinationUrl ) {
		// A fresh empty map per call. loadRequestHeaders iterates the result without a null check,
		// so overrides must return a map, never null.
		return new HashMap<>();
	}

	/**
	 * Get the application version name from Manifest file
	 *
	 * @return application version name
	 */
	public String getAppVersionName() {
		String versionName = "N/A";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch ( PackageManager.NameNotFoundException e ) {
			e.printStackTrace();
		}
		return versionName;
	}


	protected void initHttpInterceptors() {
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// The logging interceptor is always installed. In release its level is NONE, so it passes
		// requests through without logging.
		httpLoggingInterceptor.setLevel( BmpConstants.DEBUG_MODE ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE );
		httpInterceptors = new ArrayList<>(  );

		httpInterceptors.add( httpLoggingInterceptor );
	}

	/**
	 * Returns Base URL of the current running environment
	 *
	 * @return Base URL of the current running environment
	 */
	public String getRunningInstance() {
		return getString(R.string.running_instance);
	}

	/**
	 * Returns Base URL of the client update environment
	 *
	 * @return Base URL of the client update environment
	 */
	public String getClientUpdateInstance() {
		return getString(R.string.running_instance_client_update);
	}

	/**
	 * Returns reference to the current Application BmpApplication
	 *
	 * @return Reference to the current Application BmpApplication
	 */
	public static BmpApplication getInstance() {
		return instance;
	}


	/**
	 * Returning false makes DefaultAuthenticatorImpl give up on the first authentication challenge
	 * and report onSessionExpired.
	 */
	@Override
	public boolean refreshSession() {
		return false;
	}

	public List<PublicKeyPinning> getPublicKeys() {
		return null;
	}

	public List<Interceptor> getHttpInterceptors() {
		return httpInterceptors;
	}

	public List<Protocol> getHttpProtocols() {
		// Null, like an empty list, leaves OkHttp's default protocol list in place.
		return null;
	}
}
