/*
 * Finishes the OpenID authorization-code login after the browser redirect returns to the app.
 * onStart reads an authorization response or error from the launching intent and records it in the
 * shared auth-state manager. It then either sends the code to the token endpoint through the
 * AppAuth service or shows a failure dialog. The token callback moves to the UI thread and calls
 * displayAuthorized, which hands off to the login handler's success callback, or calls
 * displayNotAuthorized, whose dialog signs out. onCreate sets up the manager, executor and
 * authorization service that onStart uses and onDestroy releases.
 */
package dk.alririo.bilogin.openid.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.microsoft.identity.common.internal.providers.oauth2.IDToken;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.OpenIdLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.widgets.InfoDialog;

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

/**
 * <p>
 * TokenActivity
 * </p>
 */
public class TokenActivity extends BaseOpenIdActivity
{
    private static final String TAG                     = "TokenActivity";
    private static final int END_SESSION_REQUEST_CODE = 911;

    /**
     * On create
     *
     * @param savedInstanceState Saved Instance State
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast requires the application's login handler to be the OpenID variant; it supplies
        // the auth-state manager, the configuration and the login-hint claim name used later.
        loginApplicationHandler = (OpenIdLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();

        mAuthStateManager = loginApplicationHandler.getAuthStateManager();

        mExecutor = Executors.newSingleThreadExecutor();

        mConfiguration = loginApplicationHandler.getConfiguration();

        // Token requests from this service open their HTTP connections with the configuration's
        // connection builder, which is the library default unless a configuration subclass
        // overrides getConnectionBuilder.
        mAuthService = new AuthorizationService(this, new AppAuthConfiguration.Builder()
                .setConnectionBuilder(mConfiguration.getConnectionBuilder())
                .build());

        // The splash layout stays on screen while the code exchange runs, because this activity
        // shows no other content.
        setContentView(R.layout.splash_screen_layout);
        initUi();
        initNotificationData();
    }

    /**
     * On start
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        // onDestroy shuts the executor down, so a new single-thread executor is created here
        // whenever the existing one is no longer usable.
        if (mExecutor.isShutdown())
            mExecutor = Executors.newSingleThreadExecutor();

        // An already authorized state takes precedence over the intent, so this activity moves
        // straight on without looking for a response.
        if (mAuthStateManager.getCurrent().isAuthorized())
        {
            displayAuthorized();
            return;
        }

        // Either value may be null; when both are null the activity was opened without an
        // authorization result and reaches the last branch.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(getIntent());
        AuthorizationException ex = AuthorizationException.fromIntent(getIntent());

        if (response != null || ex != null)
            mAuthStateManager.updateAfterAuthorization(response, ex);

        // Only a response that carries a code starts the exchange. A response with a null code and
        // no error also ends in the "no authorization state retained" message.
        if (response != null && response.authorizationCode != null)
        {
            // authorization code exchange is required
            mAuthStateManager.updateAfterAuthorization(response, ex);
            exchangeAuthorizationCode(response);
        }
        else if (ex != null)
        {
            displayNotAuthorized("Authorization flow failed: " + ex.getMessage());
        }
        else
        {
            displayNotAuthorized("No authorization state retained - reauthorization required");
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        mAuthService.dispose();

        mExecutor.shutdownNow();
    }

    /**
     * The dialog's close button signs out, so every failure path clears the tokens and returns to
     * the login activity.
     */
    private void displayNotAuthorized(String message)
    {
        InfoDialog dialog = InfoDialog.newInstance("", message, getString(R.string.btn_title_close));
        dialog.setDialogListener(new InfoDialog.DialogListener()
        {
            @Override
            public void onClick()
            {
                signOut();
            }
        });
        showDialog(dialog, "openIdLoginAlert");
    }

    public void displayAuthorized()
    {
        // This runs from the token callback, which can arrive after the activity is gone; the
        // check stops it from storing preferences or advancing in that case.
        if (isDestroyed())
            return;

        try
        {
            AuthState state = mAuthStateManager.getCurrent();

            // The login hint is read from the access token's JWT claims under the claim name the
            // handler supplies. Any exception while parsing clears the stored hint, so no earlier
            // user's hint is kept.
            if (state.getAccessToken() != null)
            {
                Map<String, String> tokens = IDToken.parseJWT(state.getAccessToken());
                BILoginUserPreferences.getInstance().setAzureUserHint(tokens.get(loginApplicationHandler.getTokenClaimForLoginHint()));
            }
        }
        catch (Exception e)
        {
            BILoginUserPreferences.getInstance().setAzureUserHint(null);
            e.printStackTrace();
        }

        //Some clean up
        BIAuthentificationUserPreferences.getInstance().setIsPublicUserEnabledState(this,false);

        loginApplicationHandler.debugLogAccessToken();
        advanceToNextActivity();
    }

    private void exchangeAuthorizationCode(AuthorizationResponse response)
    {
        // The request is built from the authorization response, so it carries that response's code
        // and the client id and redirect URI from the original request.
        displayLoading("Exchanging authorization code");
        performTokenRequest(response.createTokenExchangeRequest(), this::handleCodeExchangeResponse);
    }

    private void performTokenRequest(TokenRequest request, AuthorizationService.TokenResponseCallback callback)
    {
        ClientAuthentication clientAuthentication;
        try
        {
            // If the auth state cannot build client authentication for the token endpoint, no
            // request is sent and the callback is never called; the failure dialog is shown
            // instead.
            clientAuthentication = mAuthStateManager.getCurrent().getClientAuthentication();
        }
        catch (ClientAuthentication.UnsupportedAuthenticationMethod ex)
        {
            Log.d("TokenActivity", "Token request cannot be made, client authentication for the token "
                    + "endpoint could not be constructed (%s)", ex);
            displayNotAuthorized("Client authentication method is unsupported");
            return;
        }

        mAuthService.performTokenRequest(
                request,
                clientAuthentication,
                callback);
    }

    private void handleCodeExchangeResponse(TokenResponse tokenResponse, AuthorizationException authException)
    {
        // Success is judged from the updated auth state, not from the raw response. With an error
        // of "invalid_grant", the message becomes "Authorization Code exchange
        // failedinvalid_grant".
        mAuthStateManager.updateAfterTokenResponse(tokenResponse, authException);
        if (!mAuthStateManager.getCurrent().isAuthorized())
        {
            final String message = "Authorization Code exchange failed" + ((authException != null) ? authException.error : "");

            // noinspection WrongThread
            runOnUiThread(() -> displayNotAuthorized(message));
        }
        else
        {
            // noinspection WrongThread
            runOnUiThread(this::displayAuthorized);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the end-session request signs out and finishes. Any other
        // request code or result, including a cancel, goes to onCanceledLogin(null).
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == RESULT_OK)
        {
            signOut();
            //the user has been logged out from the server.
            finish();
        }
        else
        {
            onCanceledLogin(null);
        }
    }

    private void signOut()
    {
        // discard the authorization and token state, but retain the configuration and
        // dynamic client registration (if applicable), to save from retrieving them again.
        AuthState currentState = mAuthStateManager.getCurrent();
        // A fresh state that keeps only the service configuration has no tokens, so isAuthorized
        // is false and the next onStart will not skip ahead.
        AuthState clearedState =
                new AuthState(currentState.getAuthorizationServiceConfiguration());
        if (currentState.getLastRegistrationResponse() != null)
        {
            clearedState.update(currentState.getLastRegistrationResponse());
        }
        mAuthStateManager.replace(clearedState);

        Intent mainIntent = new Intent(this, OpenIdLoginActivity.class);
        // With CLEAR_TOP, activities above an existing login activity on the back stack are
        // removed; this activity then finishes itself.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    protected void advanceToNextActivity()
    {
        // The session flag is set before the handler is notified, so the success callback already
        // sees an active session.
        BILoginUserPreferences.getInstance().setHasActiveSession(true);

        StandardApplicationController
                .getInstance()
                .getLoginApplicationHandler()
                .onLoginSuccessful(this, notificationData);
    }
}
