/*
 * Declares the hooks an app implements for its login lifecycle. Most callbacks take the current
 * BaseActivity, some with a Serializable payload, while the other methods supply login and terms
 * intents, HTTP headers, session refresh, logout and user-data cleanup.
 */
package dk.alririo.biappstandard.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.net.URL;
import java.util.Map;

public interface ILoginApplicationHandler {

    boolean isManualLogin();

    Intent getLoginActivityIntent(BaseActivity activity, Serializable data);

    Class getLoginActivityClass();

    void onLoginSuccessful(BaseActivity activity, Serializable data);

    void onConfigurationLoaded(BaseActivity activity);

    void onLoggedInAndContinueWithNotification(BaseActivity activity, Serializable data);

    void onGetAzureUserDetailsSuccessful(BaseActivity activity, Serializable data);

    void onLoadUserDetailsErrorCloseApp(BaseActivity activity);

    void onTermsAccepted(BaseActivity activity, Serializable data);

    void onDoLogin(BaseActivity activity, boolean refreshConfig);

    Intent getTermsActivityIntent(Context context);

    /**
     * HTTP headers are handled in two forms: this method takes a map of headers, while
     * getHTTPHeaders returns headers for a given Uri.
     */
    void setHTTPHeaders(Map<String, String> headers);

    void onLogoutSuccessful(BaseActivity activity, Serializable data);

    void onSessionExpired(Activity activity, URL url, String error);

    boolean clearUserDataAfterLogout(Context activity);

    boolean clearUserDataAfterUserWasSwitched(Context activity);

    void clearUserSessionData(Context activity);

    void logout();

    Map<String, String> getHTTPHeaders(Uri uri);

    boolean refreshSession(String tenantId);
}
