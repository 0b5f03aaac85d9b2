/*
 * Completes an OpenID authorization-code login. onCreate sets up the auth state manager, the
 * configuration and an AuthorizationService that uses the configured connection builder. onStart
 * either proceeds at once when the stored AuthState is already authorized, or reads the
 * authorization response or error carried by the launching intent, records it and exchanges the
 * code for tokens. A successful exchange stores a login hint taken from the access token's claims
 * and moves on to the next activity. Any failure shows a dialog whose close button resets the
 * AuthState and returns to OpenIdLoginActivity.
 */
package dk.alririo.biopenidlogin.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.reflect.TypeToken;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.OpenIdLoginApplicationHandler;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.InfoDialog;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Executors;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

public class TokenActivity extends BaseOpenIdActivity {

    private static final int END_SESSION_REQUEST_CODE = 911;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the registered login handler to be an OpenIdLoginApplicationHandler;
        // any other handler throws ClassCastException here.
        loginApplicationHandler = (OpenIdLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();
        mAuthStateManager = loginApplicationHandler.getAuthStateManager();
        mExecutor = Executors.newSingleThreadExecutor();
        mConfiguration = loginApplicationHandler.getConfiguration();
        // Token requests go through this service and so use the connection builder from the
        // configuration; onDestroy disposes it.
        mAuthService = new AuthorizationService(this,
                new AppAuthConfiguration.Builder()
                        .setConnectionBuilder(mConfiguration.getConnectionBuilder())
                        .build());
        setContentView(R.layout.splash_screen_layout);
        initUi();
        initNotificationData();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The single-thread executor is recreated if it has been shut down, so work can still be
        // submitted to it.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadExecutor();
        }

        // An already authorized state skips the intent entirely, so a restart after a completed
        // login goes straight on without a second code exchange.
        if (mAuthStateManager.getCurrent().isAuthorized()) {
            displayAuthorized();
            return;
        }

        // the stored AuthState is incomplete, so check if we are currently receiving the result of
        // the authorization flow from the browser.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(getIntent());
        AuthorizationException ex = AuthorizationException.fromIntent(getIntent());

        // Recording the browser result first means the AuthState reflects it even when the
        // exchange below fails or is not attempted.
        if (response != null || ex != null) {
            mAuthStateManager.updateAfterAuthorization(response, ex);
        }

        // A response that carries neither a code nor an error falls to the last branch and asks
        // for reauthorization.
        if (response != null && response.authorizationCode != null) {
            // authorization code exchange is required
            exchangeAuthorizationCode(response);
        } else if (ex != null) {
            displayNotAuthorized("Authorization flow failed: " + ex.getMessage());
        } else {
            displayNotAuthorized("No authorization state retained - reauthorization required");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAuthService.dispose();
        mExecutor.shutdownNow();
    }

    private void displayNotAuthorized(String explanation) {

        LogsHandler.logDebugMessage("BaseOpenIdActivity", explanation);

        // Closing this dialog is the only way on from a failure: it signs out, which clears the
        // state and reopens the login screen.
        InfoDialog dialog = InfoDialog.newInstance("", explanation, getString(R.string.btn_title_close));
        dialog.setDialogListener(new InfoDialog.DialogListener() {
            @Override
            public void onClick() {
                signOut();
            }
        });
        showDialog(dialog, "openIdLoginAlert");
    }

    public void displayAuthorized() {

        // Also reached from the token callback through runOnUiThread, so it returns early if the
        // activity was destroyed in the meantime.
        if (isDestroyed()) {
            return;
        }

        try {
            AuthState state = mAuthStateManager.getCurrent();
            if (state.getAccessToken() != null) {
                Base64.Decoder decoder = Base64.getUrlDecoder();

                // the JWT payload is the second dot-separated part
                String[] parts = state.getAccessToken().split("\\.");
                // The access token must be a JWT: for a token aaa.bbb.ccc, parts[1] is bbb, which
                // is base64url-decoded into the JSON claims; a token without a dot throws on
                // parts[1] and lands in the catch.
                String payload = new String(decoder.decode(parts[1]));

                Map<String, Object> map = GsonUtils.getGson().fromJson(payload, new TypeToken<Map<String, Object>>(){}.getType());
                // The claim named by the handler becomes the user hint; a missing claim stores
                // null, and a claim that is not a string throws ClassCastException.
                BIOpenIdLoginUserPreferences.getInstance().setUserHint((String) map.get(loginApplicationHandler.getTokenClaimForLoginHint()));
            }
        }catch (Exception ex){
            // A parsing failure clears the hint instead of stopping the login, so the steps below
            // still run.
            BIOpenIdLoginUserPreferences.getInstance().setUserHint(null);
            LogsHandler.logException(ex);
        }

        StandardApplicationController.getInstance().setPublicMode(false);

        loginApplicationHandler.debugLogAccessToken();

        advanceToNextActivity();
    }

    /**
     * Exchanges the authorization code for the access token and refresh token.
     */
    private void exchangeAuthorizationCode(AuthorizationResponse authorizationResponse) {
        displayLoading("Exchanging authorization code");
        performTokenRequest(authorizationResponse.createTokenExchangeRequest(), this::handleCodeExchangeResponse);
    }

    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication;
        try {
            // If the client authentication method is unsupported, the failure dialog is shown and
            // no request is sent.
            clientAuthentication = mAuthStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Log.d("BaseOpenIdActivity", "Token request cannot be made, client authentication" +
                            " for the token endpoint could not be constructed (%s)",
                    ex);
            displayNotAuthorized("Client authentication method is unsupported");
            return;
        }

        mAuthService.performTokenRequest(request, clientAuthentication, callback);
    }

    private void handleCodeExchangeResponse(TokenResponse tokenResponse, AuthorizationException authException) {
        // The result is recorded first, and success is then judged by the updated state's
        // isAuthorized rather than by the response alone.
        mAuthStateManager.updateAfterTokenResponse(tokenResponse, authException);

        LogsHandler.logDebugMessage("BaseOpenIdActivity", "Token updated");

        if (!mAuthStateManager.getCurrent().isAuthorized()) {
            final String message = "Authorization Code exchange failed" +
                    ((authException != null) ? authException.error : "");

            runOnUiThread(() -> displayNotAuthorized(message));
        } else {

            //To keep track of, if the manual login was used
            loginApplicationHandler.setManualLogin(true);

            // Manual login is flagged before displayAuthorized; both outcomes are posted through
            // runOnUiThread so that the dialog and the navigation run on the main thread.
            runOnUiThread(this::displayAuthorized);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful end-session result signs out; any other result, including one with
        // another request code, is handled as a cancelled login.
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == RESULT_OK) {
            //Sign out of the app in this method
            signOut();

            this.finish();
        } else {
            onCanceledLogin(null);
        }
    }

    private void signOut() {

        // discard the authorization and token state, but retain the configuration and dynamic client registration (if applicable).
        AuthState currentState = mAuthStateManager.getCurrent();

        AuthState clearedState =
                new AuthState(currentState.getAuthorizationServiceConfiguration());
        if (currentState.getLastRegistrationResponse() != null) {
            clearedState.update(currentState.getLastRegistrationResponse());
        }

        mAuthStateManager.replace(clearedState);

        LogsHandler.logDebugMessage("BaseOpenIdActivity", "Token cleared");

        Intent intent = new Intent(this, OpenIdLoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing OpenIdLoginActivity in the task forward and
        // closes the activities above it, instead of stacking another login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithAnimation(intent, BaseActivity.AnimationType.NONE);

        this.finish();

    }
}
