/*
 * Most methods go through getCurrentAuthState, which returns the shared manager's cached
 * AuthState, so a refresh, a session clear and the request headers all see the same tokens. Login
 * and logout each start a dedicated activity with task flags. refreshSession blocks its caller
 * while a token request runs. clearUserSessionData rebuilds the state from its service
 * configuration.
 */
package dk.alririo.biopenidlogin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import dk.alririo.biappstandard.ui.startup.CheckTermsActivity;
import dk.alririo.bilogin.BaseLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.biopenidlogin.views.activities.GetOpenIdConfigurationActivity;
import dk.alririo.biopenidlogin.views.activities.OpenIdLoginActivity;
import dk.alririo.biopenidlogin.views.activities.OpenIdLogoutActivity;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

/**
 * Login handler for OpenID (AppAuth): the browser sign-in, the tokens kept by
 * {@link OpenIdAuthStateManager}, the Bearer header, token refresh and logout. The app supplies the
 * provider configuration, the token claim used as login hint and the public login.
 */
public abstract class OpenIdLoginApplicationHandler extends BaseLoginApplicationHandler {

    protected static final String AUTH_RESULT_TAG = "AuthResult";

    /**
     * Reassigned on every getAuthStateManager call. It is null before the first call, so read it
     * through that method.
     */
    protected OpenIdAuthStateManager mStateManager;

    /**
     * Its connection builder is used for the token refresh request.
     */
    public abstract OpenIdConfigurationModel getConfiguration();

    public abstract String getTokenClaimForLoginHint();

    public abstract Intent getPublicLoginIntent(Context context);

    public Intent getOpenIdLoginIntent(Context context) {
        return new Intent(context, OpenIdLoginActivity.class);
    }

    public int getBusinessId(Context context) {
        return context.getResources().getInteger(R.integer.businessId);
    }

    public int getSolutionId(Context context) {
        return context.getResources().getInteger(R.integer.solutionId);
    }

    @Override
    public Class getLoginActivityClass() {
        return OpenIdLoginActivity.class;
    }

    @Override
    public Intent getLoginActivityIntent(BaseActivity callingActivity, Serializable notificationData) {
        Intent intent = new Intent(callingActivity, getLoginActivityClass());
        // Passes the notification data along under the NOTIFICATION_DATA_KEY extra.
        intent.putExtra("NOTIFICATION_DATA_KEY", notificationData);
        return intent;
    }

    /**
     * The provider configuration is loaded first; onConfigurationLoaded then picks the login.
     */
    @Override
    public void onDoLogin(BaseActivity activity, boolean refreshConfig) {
        Intent intent = new Intent(activity, GetOpenIdConfigurationActivity.class);
        // CLEAR_TASK with NEW_TASK makes the configuration activity the only one in its task.
        // Together with overridePendingTransition(0, 0) and NO_ANIMATION, the switch shows no
        // animation, and finishing the caller keeps the user from returning to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onGetAzureUserDetailsSuccessful(BaseActivity activity, Serializable notificationData) {
        Intent intent = new Intent(activity, CheckTermsActivity.class);
        // If a CheckTermsActivity is already in the task, CLEAR_TOP closes the activities above
        // it. The data goes along under DATA_KEY.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("DATA_KEY", notificationData);
        activity.startActivity(intent);
    }

    public void setManualLogin(boolean manualLogin) {
        this.manualLogin = manualLogin;
    }

    /**
     * True whenever an access token is stored; expiry is not checked.
     */
    public boolean isAuthorized() {
        // A null or empty token counts as not authorized.
        return !TextUtils.isEmpty(getCurrentAuthState().getAccessToken());
    }

    /**
     * Blocking refresh-token request; synchronized so concurrent 401s send one refresh at a time.
     */
    @Override
    public synchronized boolean refreshSession(String tenantId) {
        Log.w("ApplicationController", "Refresh session");
        AuthState authState = getCurrentAuthState();
        // Without a refresh token, nothing is sent and the caller gets false.
        if (TextUtils.isEmpty(authState.getRefreshToken())) {
            Log.w("ApplicationController", "OpenID has no refresh token");
            return false;
        }

        // Public user sessions never refresh.
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(BaseApplicationController.getInstance(), true)) {
            Log.w("ApplicationController", "Public session does not support refresh");
            return false;
        }

        // A new service is built for each attempt with the configured connection builder, and it
        // is disposed in finally whether the request succeeds or throws.
        AuthorizationService service = new AuthorizationService(BaseApplicationController.getInstance().getApplicationContext(),
                new AppAuthConfiguration.Builder().setConnectionBuilder(getConfiguration().getConnectionBuilder()).build());
        // await waits with no time limit until the callback runs, so this method must not be
        // called on the thread that delivers AppAuth callbacks.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            service.performTokenRequest(authState.createTokenRefreshRequest(), (tokenResponse, authException) -> {
                // The response or error is applied to the stored state and persisted before the
                // latch is released.
                getAuthStateManager().updateAfterTokenResponse(tokenResponse, authException);
                countDownLatch.countDown();
            });
            countDownLatch.await();
            AuthState refreshed = getCurrentAuthState();
            // Success means no authorization exception is recorded and an access token is present
            // after the update.
            return refreshed.getAuthorizationException() == null && refreshed.getAccessToken() != null;
        } catch (Exception e) {
            Log.w("ApplicationController", "Token refresh failed", e);
        } finally {
            service.dispose();
        }
        return false;
    }

    /**
     * Drops the tokens too, keeping the provider configuration.
     */
    @Override
    public void clearUserSessionData(Context applicationContext) {
        super.clearUserSessionData(applicationContext);
        AuthState currentState = getCurrentAuthState();
        // The fresh state keeps only the service configuration, so the access and refresh tokens
        // are gone.
        AuthState clearedState = new AuthState(currentState.getAuthorizationServiceConfiguration());
        if (currentState.getLastRegistrationResponse() != null) {
            // Copies the last registration response into the fresh state when there was one.
            clearedState.update(currentState.getLastRegistrationResponse());
        }
        // Saving through replace makes the cleared state the one that later reads and headers see.
        getAuthStateManager().replace(clearedState);
    }

    @Override
    public void logout() {
        Context context = BaseApplicationController.getInstance();
        Intent intent = new Intent(context, OpenIdLogoutActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // removes the activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void debugLogAccessToken() {
        Log.i(AUTH_RESULT_TAG, "AccessToken received");
    }

    public OpenIdAuthStateManager getAuthStateManager() {
        // Looks up the manager on every call, so a change of application context yields the new
        // manager.
        mStateManager = OpenIdAuthStateManager.getInstance(BaseApplicationController.getInstance());
        return mStateManager;
    }

    public AuthState getCurrentAuthState() {
        return getAuthStateManager().getCurrent();
    }

    /**
     * Adds "Authorization: Bearer" with the access token, except for the public user or when no
     * token is stored.
     */
    @Override
    public Map<String, String> getHTTPHeaders(Uri url) {
        Map<String, String> headers = super.getHTTPHeaders(url);
        AuthState authState = getCurrentAuthState();
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(BaseApplicationController.getInstance(), true) || TextUtils.isEmpty(authState.getAccessToken())) {
            // Removing the header stops an Authorization value set by the base handler from going
            // out for the public user or when no token is stored.
            headers.remove("Authorization");
        } else {
            // For example, an access token abc becomes the value Bearer abc.
            headers.put("Authorization", "Bearer " + authState.getAccessToken());
        }
        return headers;
    }
}
