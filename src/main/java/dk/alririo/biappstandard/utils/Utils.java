/*
 * Helpers for time and cookies. syncCookiesWithApp copies cookies persisted by the OkHttp cookie
 * jar into the WebView cookie manager and into one shared java.net CookieManager. It adds FedAuth
 * and rtFa cookies taken from the logged-in user's key values, flushes the WebView store and
 * installs the shared manager as the JVM default handler. getCookie builds each HttpCookie and
 * also writes it to the WebView for its domain.
 */
package dk.alririo.biappstandard.utils;

import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.data.model.UserKeyValues;
import dk.alririo.bmp.biauthentication.models.UserModel;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

/**
 * class Utils which contains some helper methods
 */
public class Utils {

    /**
     * Shared across all calls. The static block limits it to cookies from the original server, and
     * syncCookiesWithApp installs it as the default CookieHandler.
     */
    private static final CookieManager DEFAULT_JAVA_COOKIE_MANAGER = new CookieManager();

    static {
        DEFAULT_JAVA_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Constructor for utility class where only static methods are present
     */
    private Utils() {
        // To prevent instantiation
        throw new IllegalStateException("Utility class");
    }

    public static long getDenmarkTimeInMillis() {
        // Adds a fixed one hour to the current epoch time, with no daylight-saving change; an
        // input of 0 becomes 3,600,000.
        return System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);
    }

    /**
     * This method syncs cookie of okhttp with webview and javacookie manager
     */
    public static void syncCookiesWithApp() {

        StandardApplicationController controller = StandardApplicationController.getInstance();

        SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(controller);
        List<Cookie> persistedCookie = sharedPrefsCookiePersistor.loadAll();
        android.webkit.CookieManager.setAcceptFileSchemeCookies(true);
        android.webkit.CookieManager webCookieManager = android.webkit.CookieManager.getInstance();
        CookieManager javaCookieManager = new CookieManager();
        javaCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieSyncManager.createInstance(controller);

        // WebView session cookies are removed before the persisted ones are written back.
        webCookieManager.removeSessionCookie();

        CookieStore cookieStore = DEFAULT_JAVA_COOKIE_MANAGER.getCookieStore();

        // A persisted cookie with a domain is written to the WebView twice: here with a domain
        // attribute, and inside getCookie without one. Cookies without a domain are skipped by
        // both.
        for (Cookie cookie : persistedCookie) {
            if (!TextUtils.isEmpty(cookie.domain())) {
                String cookieString = cookie.name() + "=" + cookie.value() + "; domain=" + cookie.domain();
                webCookieManager.setCookie(cookie.domain(), cookieString);
            }

            HttpCookie httpCookie = getCookie(cookie.name(), cookie.value(), cookie.domain());
            if (httpCookie != null) {
                // Persisted cookies are stored under the running instance URI, while the FedAuth
                // and rtFa cookies below are added with a null URI.
                cookieStore.add(URI.create(controller.getRunningInstance()), httpCookie);
            }
        }

        UserModel userModel = controller.getUserModel();
        // The key values are JSON parsed into UserKeyValues, and each of the two cookies is added
        // only if its domain is non-empty.
        if (userModel != null && !TextUtils.isEmpty(userModel.getKeyValues())) {
            UserKeyValues keyValue = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
            HttpCookie fedAuthCookie = getCookie("FedAuth", keyValue.cookieFedAuth, keyValue.sharepointDomainUrl);
            if (fedAuthCookie != null) {
                cookieStore.add(null, fedAuthCookie);
            }
            HttpCookie rtFaCookie = getCookie("rtFa", keyValue.cookiertFa, keyValue.sharepointDomainUrl);
            if (rtFaCookie != null) {
                cookieStore.add(null, rtFaCookie);
            }
        }

        // flush writes the WebView cookies to storage. The default handler is replaced only if it
        // is not already the shared manager.
        CookieSyncManager.getInstance().sync();
        android.webkit.CookieManager.getInstance().flush();
        CookieHandler defaultHandler = CookieManager.getDefault();
        if (defaultHandler != DEFAULT_JAVA_COOKIE_MANAGER) {
            CookieManager.setDefault(DEFAULT_JAVA_COOKIE_MANAGER);
        }
    }

    /**
     * This method gets the cookie
     *
     * @param cookieName : name of cookie
     * @param cookieVal  : value of cookie
     * @param domain     : domain of cookie
     * @return returns the cookie
     */

    public static HttpCookie getCookie(String cookieName, String cookieVal, String domain) {

        // Returns null for an empty domain, which callers treat as nothing to add.
        if (TextUtils.isEmpty(domain)) {
            return null;
        }

        android.webkit.CookieManager webCookieManager = android.webkit.CookieManager.getInstance();
        String cookieString = cookieName + "=" + cookieVal + ";";
        webCookieManager.setCookie(domain, cookieString);

        // The returned cookie always has path /, secure and HttpOnly set, whatever flags the
        // source cookie had.
        HttpCookie httpCookie = new HttpCookie(cookieName, cookieVal);
        httpCookie.setDomain(domain);
        httpCookie.setPath("/");
        httpCookie.setSecure(true);
        httpCookie.setHttpOnly(true);
        return httpCookie;
    }
}
