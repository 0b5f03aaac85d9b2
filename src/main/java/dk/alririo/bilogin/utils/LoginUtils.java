/*
 * Wipes saved cookies from both the Android WebView cookie store and the shared-preferences-backed
 * persistent cookie jar used for HTTP requests.
 */
package dk.alririo.bilogin.utils;

import android.webkit.CookieManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dk.alririo.common.BaseApplicationController;

public class LoginUtils {

    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();

        // Also clear the persistent cookie jar.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(BaseApplicationController.getInstance()));
        // A newly built jar over the application's shared-preferences persistor is used here, so
        // clearing it reaches the persisted cookies, not just an in-memory cache.
        cookieJar.clear();
    }
}
