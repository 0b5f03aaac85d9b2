/*
 * Handles OpenID Connect login through AppAuth, with the current AuthState supplied by a lazily
 * fetched OpenIdAuthStateManager. Subclasses provide the configuration and the login-hint claim.
 * The activity routing matches the Azure handler. refreshSession turns AppAuth's asynchronous
 * token refresh into a blocking call. getHTTPHeaders adds or removes the Bearer Authorization
 * header from the current access token and the public-user setting.
 */
package dk.alririo.bilogin;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import dk.alririo.biappstandard.ui.startup.CheckTermsActivity;
import dk.alririo.bilogin.openid.OpenIdAuthStateManager;
import dk.alririo.bilogin.openid.views.activities.OpenIdLoginActivity;
import dk.alririo.bilogin.utils.configs.OpenIdConfiguration;
import dk.alririo.bilogin.views.activities.GetAzureInfoActivity;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

public abstract class OpenIdLoginApplicationHandler extends BaseLoginApplicationHandler {

    protected static final String AUTH_RESULT_TAG = "AuthResult";

    protected OpenIdConfiguration configuration;

    protected OpenIdAuthStateManager mStateManager;

    /**
     * Each concrete subclass must supply these two values.
     */
    public abstract OpenIdConfiguration getConfiguration();

    public abstract String getTokenClaimForLoginHint();

    @Override
    public ILoginType getLoginType() {
        return ILoginType.OPENID;
    }

    @Override
    public Class getLoginActivityClass() {
        return OpenIdLoginActivity.class;
    }

    @Override
    public void onGetAzureUserDetailsSuccessful(BaseActivity activity, Serializable notificationData) {
        Intent accessTokenIntent = new Intent(activity, CheckTermsActivity.class);
        accessTokenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        accessTokenIntent.putExtra("DATA_KEY", notificationData);
        activity.startActivity(accessTokenIntent);
    }

    @Override
    public void onDoLogin(BaseActivity activity) {
        Intent intent = new Intent(activity, GetAzureInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public Intent getLoginActivityIntent(BaseActivity callingActivity, Serializable notificationData) {
        Intent intent = new Intent(callingActivity, getLoginActivityClass());
        intent.putExtra("NOTIFICATION_DATA_KEY", notificationData);
        return intent;
    }

    @Override
    public void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity activity, Serializable notificationData) {
        Log.d("TAG", "success");
    }

    public boolean isAuthorized() {
        // Only checks that an access token is present, not whether it has expired.
        return !TextUtils.isEmpty(getCurrentAuthState().getAccessToken());
    }

    @Override
    public synchronized boolean refreshSession() {
        Log.w("ApplicationController", "Refresh session");
        AuthState authState = getCurrentAuthState();
        if (TextUtils.isEmpty(authState.getRefreshToken())) {
            Log.w("ApplicationController", "OpenID has no refresh token");
            return false;
        }

        if (TextUtils.isEmpty(authState.getRefreshToken())) {
            Log.w("ApplicationController", "OpenID has no refresh token");
            return false;
        }

        // Public-user sessions never refresh, even when a refresh token exists.
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(BaseApplicationController.getInstance(), true)) {
            Log.w("ApplicationController", "Public session does not support refresh");
            return false;
        }

        AuthorizationService service = new AuthorizationService(BaseApplicationController.getInstance()
                .getApplicationContext());

        // The latch lets this thread wait for AppAuth's callback. await has no timeout, so the
        // call blocks until the callback runs.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            service.performTokenRequest(authState.createTokenRefreshRequest(), (tokenResponse, authException) -> {
                // update records either the new tokens or the error in authState. Success is then
                // judged only by a non-null access token.
                authState.update(tokenResponse, authException);
                countDownLatch.countDown();
            });

            countDownLatch.await();
            return authState.getAccessToken() != null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including success and failure, so the service is released each
            // time.
            service.dispose();
        }
        return false;
    }

    public void debugLogAccessToken() {
        Log.i(AUTH_RESULT_TAG, "AccessToken received");
        logIfInDebug(AUTH_RESULT_TAG, ": \n" + getCurrentAuthState().getAccessToken());
    }

    private void logIfInDebug(String tag, String message) {
    }

    public OpenIdAuthStateManager getAuthStateManager() {
        // Fetched on first use and cached. The check is not synchronized.
        if (mStateManager == null) {
            mStateManager = OpenIdAuthStateManager.getInstance(BaseApplicationController.getInstance());
        }
        return mStateManager;
    }

    public AuthState getCurrentAuthState() {
        return getAuthStateManager().getCurrent();
    }

    @Override
    public Map<String, String> getHTTPHeaders(Uri url) {
        // The Authorization change is applied to the httpHeaders field, while the method returns
        // the map it received from super. An empty access token or an enabled public user removes
        // the header; otherwise it is set to "Bearer " plus the token.
        Map<String, String> headers = super.getHTTPHeaders(url);

        AuthState authState = getCurrentAuthState();

        // If we log in with a valid JWT Authorization token, but are logged in as public user - we must remove the Authorization from header
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(BaseApplicationController.getInstance(), true) || TextUtils.isEmpty(authState.getAccessToken())) {
            httpHeaders.remove("Authorization");
        } else {
            httpHeaders.put("Authorization", "Bearer " + authState.getAccessToken());
        }

        return headers;
    }

}
