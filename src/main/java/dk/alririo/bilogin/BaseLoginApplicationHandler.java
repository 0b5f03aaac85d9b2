/*
 * Holds the shared login behaviour that concrete handlers extend: session teardown on logout or
 * user switch, routing after login and terms acceptance, session-expiry handling, and request
 * headers. The one handler is found through a registered LoginFeatureController and cached
 * statically. Logout clears the login flag, session flag, headers, cookies and notifications. A
 * user switch instead wipes Glide caches, the whole Realm database, all user preferences and
 * notifications. The headers map is shared state: getHTTPHeaders fills it, while setHTTPHeaders or
 * clearUserSessionData replaces it.
 */
package dk.alririo.bilogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;

import dk.alririo.bilogin.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.ILoginApplicationHandler;
import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.ui.startup.SyncAfterLoginActivity;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.biappstandard.utils.Utils;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bilogin.utils.LoginUtils;
import dk.alririo.bilogin.views.activities.GetUserDetailsActivity;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.notifications.activities.NotificationWithSyncHandlerActivity;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.BaseActivity;

import io.realm.Realm;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoginApplicationHandler extends BaseFeatureHandler implements ILoginApplicationHandler {
    /**
     * Cached apart from BMPLoginApplicationHandler's instance; both can end up pointing at the
     * same handler object.
     */
    private static BaseLoginApplicationHandler instance = null;

    protected boolean manualLogin = false;
    protected Map<String, String> httpHeaders = new HashMap<>();

    public static BaseLoginApplicationHandler getInstance() {
        if (instance == null) {
            // Check in controllers
            for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
                // Matches any LoginFeatureController, including the BMP subclass, and keeps the
                // last match if there are several.
                if (controller instanceof LoginFeatureController) {
                    instance = (BaseLoginApplicationHandler) ((LoginFeatureController) controller).getHandler();
                }
            }
            if (instance == null) {
                throw new RuntimeException("ApplicationController.initFeatures must init BaseLoginApplicationHandler");
            }
        }
        return instance;
    }

    @Override
    public abstract Class getLoginActivityClass();

    @Override
    public void clearUserSessionData(Context applicationContext) {
        // A fresh empty map drops every header gathered so far; getHTTPHeaders adds its defaults
        // again on the next call.
        setHTTPHeaders(new HashMap<String, String>());

        LoginUtils.clearCookies();
    }

    @Override
    public boolean clearUserDataAfterLogout(Context context) {
        BICoreUserPreferences.getInstance().setIsLoggedIn(context, false);

        // The token refresh and flag reset run only while the session flag set in onTermsAccepted
        // is still true, so a repeated logout skips them.
        if (BILoginUserPreferences.getInstance().hasActiveSession()) {
            NotificationManagerUtils.performTokenRefresh(context);
            BILoginUserPreferences.getInstance().setHasActiveSession(false);
        }

        clearUserSessionData(context);

        NotificationManagerUtils.cancelAllNotification(context);

        return true;
    }

    @Override
    public boolean clearUserDataAfterUserWasSwitched(Context context) {
        // Reset glide
        Context c = BaseApplicationController.getInstance();
        // Glide requires its memory cache to be cleared on the main thread, hence the post to a
        // main-looper handler. Its disk cache must be cleared off the main thread, hence
        // AsyncTask.
        Handler mainHandler = new Handler(c.getMainLooper());

        mainHandler.post(() -> {
            Glide.get(c).clearMemory();
        });

        AsyncTask.execute(() -> Glide.get(c).clearDiskCache());

        // Clear realm db
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // The try-with-resources closes this Realm instance after the transaction that deletes
            // every object in the database.
            realm.executeTransaction(r -> r.deleteAll());
        }

        // Clear all local cache
        BICoreUserPreferences.getInstance().clearAllUserPreferences(c);
        BILoginUserPreferences.getInstance().clearAllUserPreferences();
        NotificationPreferences.getInstance().clearUserPreferences();

        // Clear notifications
        NotificationManagerUtils.cancelAllNotification(context);
        // Returns true without waiting for the posted and background cache clears, which may still
        // be running.
        return true;
    }

    @Override
    public void onLoginSuccessful(BaseActivity baseActivity, Serializable notificationData) {
        // Only records the logged-in flag; the next screen is chosen by the terms methods.
        BICoreUserPreferences.getInstance().setIsLoggedIn(baseActivity, true);
    }

    @Override
    public void onTermsAccepted(BaseActivity baseActivity, Serializable notificationData) {
        Utils.syncCookiesWithApp();
        Intent intent;
        // Without notification data the user goes to the sync screen; with data, the notification
        // screen gets it under DATA_KEY. Either way, the cleared task means back cannot return to
        // login.
        if (notificationData == null) {
            intent = new Intent(baseActivity, getSyncAfterLoginActivityClass());
        } else {
            intent = new Intent(baseActivity, NotificationWithSyncHandlerActivity.class);
            intent.putExtra("DATA_KEY", notificationData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Set before the next screen starts; clearUserDataAfterLogout reads this flag to decide on
        // a token refresh.
        BILoginUserPreferences.getInstance().setHasActiveSession(true);
        baseActivity.startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
    }

    /**
     * The screen that runs the startup sync after the terms are accepted. An app's handler names its
     * own where it has one.
     */
    protected Class<?> getSyncAfterLoginActivityClass() {
        return SyncAfterLoginActivity.class;
    }

    public void onDefaultLoginFailed(BaseActivity baseActivity, UserServiceResponse response) {
        // Passes the failure title and the server's message to the activity as a string pair.
        baseActivity.acceptOperation(30, new String[]{baseActivity.getString(R.string.login_view_alert_title_failed_to_login), response.getMessage()});
    }

    @Override
    public void onLoggedInAndContinueWithNotification(BaseActivity baseActivity, Serializable notificationData) {
        Intent notificationDataIntent = new Intent(baseActivity, NotificationWithSyncHandlerActivity.class);
        notificationDataIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationDataIntent.putExtra("DATA_KEY", notificationData);
        baseActivity.startActivityWithAnimation(notificationDataIntent, BaseActivity.AnimationType.NONE);
    }

    public void onLoginCanceled(BaseActivity baseActivity, Serializable notificationData) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        baseActivity.finishAffinity();
    }

    @Override
    public void onSessionExpired(Activity activity, URL url, String s) {
        Log.w("ApplicationController", "Session Expired");
        BILoginUserPreferences loginUserPreferences = BILoginUserPreferences.getInstance();

        // log out only if the session expired on an application url other than the authentication one
        if (url.toString().startsWith(StandardApplicationController.getInstance().getRunningInstance())
                && !url.toString().contains("/Login/Authenticate")
                && activity != null) {
            // Also requires a non-null activity. After logout the active-session flag is cleared,
            // so an expiry on the authenticate URL itself leaves both untouched.
            logout();
            loginUserPreferences.setHasActiveSession(false);
        }
    }

    @Override
    public abstract boolean refreshSession(String s);

    @Override
    public abstract void logout();

    @Override
    public boolean isManualLogin() {
        return manualLogin;
    }

    @Override
    public Map<String, String> getHTTPHeaders(Uri uri) {
        String language = BaseApplicationController.getInstance().getLanguage();
        // Language and timezone are added only when a language is set. Because the same map is
        // reused, values from an earlier call remain if the language later becomes empty.
        if (!TextUtils.isEmpty(language)) {
            httpHeaders.put("Accept-Language", language);
            httpHeaders.put("Timezone-Offset", DateUtils.getInstance().getCurrentTimezoneOffset());
        }
        // Written on every call; the returned map is the handler's own field, not a copy.
        httpHeaders.put("User-Agent", "android");
        return httpHeaders;
    }

    @Override
    public void setHTTPHeaders(Map<String, String> map) {
        // The given map becomes the live map that later getHTTPHeaders calls write into.
        httpHeaders = map;
    }

    /**
     * Does nothing here; a handler that must react to a failed user-details load overrides it.
     */
    @Override
    public void onLoadUserDetailsErrorCloseApp(BaseActivity baseActivity) {
    }

    public void goGetUserDetailsScreen(BaseActivity baseActivity, Serializable notificationData) {
        Intent intent = new Intent(baseActivity, GetUserDetailsActivity.class);
        intent.putExtra("DATA_KEY", notificationData);
        // CLEAR_TOP closes activities above an existing GetUserDetailsActivity in the task instead
        // of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseActivity.startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);
    }

    public abstract void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity b, Serializable d);

    public abstract Intent getTermsActivityIntent(Context context);
}
