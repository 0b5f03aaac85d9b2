/*
 * Runs the OpenID sign-in from onStart. An already authorized stored state goes straight to the
 * login handler. A missing provider configuration sends the user to
 * GetOpenIdConfigurationActivity. Otherwise an AppAuth authorization-code request is built and
 * opened for a result. Endpoints come from the stored configuration when both the authorization
 * and the token URLs are set, and otherwise from a discovery document fetched asynchronously. The
 * authorizationStarted flag, saved across recreation, stops onStart from starting a second request
 * on return from the browser. A successful result is forwarded with its extras and the
 * notification data to TokenActivity, and any other result counts as a cancel.
 */
package dk.alririo.biopenidlogin.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.OpenIdLoginApplicationHandler;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.widgets.InfoDialog;

import java.util.concurrent.Executors;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

/**
 * OpenID sign-in screen. A stored, authorized session goes straight on to the login handler;
 * otherwise the provider's sign-in page opens in the browser, and its answer is handed to
 * {@link TokenActivity}, which exchanges the code for tokens.
 */
public class OpenIdLoginActivity extends BaseOpenIdActivity {

    /**
     * Marks the browser round trip; onActivityResult ignores results with any other code.
     */
    private static final int AUTHORIZATION_REQUEST_CODE = 100;

    /**
     * Becomes true just before the request is prepared and is restored from saved state, so a
     * recreated activity that is waiting for the browser does not launch another one.
     */
    private boolean authorizationStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);
        initUi();
        initNotificationData();

        loginApplicationHandler = (OpenIdLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();
        mAuthStateManager = loginApplicationHandler.getAuthStateManager();
        // One worker thread kept in the shared field and shut down in onDestroy.
        mExecutor = Executors.newSingleThreadExecutor();

        if (savedInstanceState != null) {
            authorizationStarted = savedInstanceState.getBoolean("authorizationStarted");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("authorizationStarted", authorizationStarted);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Return from the browser, or a restart while discovery is pending, ends here.
        if (authorizationStarted) {
            return;
        }

        // A stored session is resumed, not a new sign-in.
        if (mAuthStateManager.getCurrent().isAuthorized()) {
            loginApplicationHandler.setManualLogin(false);
            advanceToNextActivity();
            return;
        }

        try {
            // Any RuntimeException from the handler, not only a missing configuration, leads to
            // the fetch screen.
            mConfiguration = loginApplicationHandler.getConfiguration();
        } catch (RuntimeException e) {
            // no provider configuration stored yet: load it first
            LogsHandler.logException(e);
            startActivity(new Intent(this, GetOpenIdConfigurationActivity.class));
            finish();
            return;
        }

        // The configuration's connection builder serves both the authorization service and the
        // discovery fetch, so both share its connection settings.
        mAuthService = new AuthorizationService(this, new AppAuthConfiguration.Builder()
                .setConnectionBuilder(mConfiguration.getConnectionBuilder())
                .build());
        // Set before either path starts, including the asynchronous discovery fetch, so an onStart
        // in the meantime returns early.
        authorizationStarted = true;
        displayLoading(getString(R.string.login_loading_message));

        // Manual endpoints need both URLs; e.g. an authorization URL with an empty token URL falls
        // back to discovery. The registration and end-session endpoints are optional and become
        // null when empty.
        if (!TextUtils.isEmpty(mConfiguration.getAuthorizationURL()) && !TextUtils.isEmpty(mConfiguration.getTokenURL())) {
            startAuthorization(new AuthorizationServiceConfiguration(
                    Uri.parse(mConfiguration.getAuthorizationURL()),
                    Uri.parse(mConfiguration.getTokenURL()),
                    parseOrNull(mConfiguration.getRegistrationEndpointUri()),
                    parseOrNull(mConfiguration.getEndSessionEndpointUri())));
        } else {
            // The callback receives either a configuration or an exception; on failure the user
            // sees the reason and the login is canceled once the dialog closes.
            AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(mConfiguration.getDiscoveryURL()),
                    (serviceConfiguration, ex) -> {
                        if (serviceConfiguration == null) {
                            displayNotAuthorized("Failed to retrieve discovery document: " + (ex != null ? ex.getMessage() : ""));
                        } else {
                            startAuthorization(serviceConfiguration);
                        }
                    }, mConfiguration.getConnectionBuilder());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAuthService stays null when onStart returned before creating it: already authorized,
        // configuration missing, or a recreated instance that was already waiting.
        if (mAuthService != null) {
            mAuthService.dispose();
        }
        mExecutor.shutdownNow();
    }

    private static Uri parseOrNull(String uri) {
        // Null or empty text gives null, which AppAuth takes as an absent optional endpoint.
        return TextUtils.isEmpty(uri) ? null : Uri.parse(uri);
    }

    private void startAuthorization(AuthorizationServiceConfiguration serviceConfiguration) {
        // Replaces any stored state with a fresh one for these endpoints before the request, so
        // older tokens are dropped.
        mAuthStateManager.replace(new AuthState(serviceConfiguration));

        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(serviceConfiguration,
                mConfiguration.getClientId(), ResponseTypeValues.CODE, Uri.parse(mConfiguration.getAndroidRedirectURI()));
        // Scopes, prompt and login hint are only set when present; otherwise the builder's
        // defaults apply.
        if (mConfiguration.getScopes() != null && !mConfiguration.getScopes().isEmpty()) {
            builder.setScopes(mConfiguration.getScopes());
        }
        if (!TextUtils.isEmpty(mConfiguration.getPrompt())) {
            builder.setPrompt(mConfiguration.getPrompt());
        }
        String userHint = BIOpenIdLoginUserPreferences.getInstance().getUserHint();
        if (!TextUtils.isEmpty(userHint)) {
            builder.setLoginHint(userHint);
        }
        String optionalParams = mConfiguration.getAuthorizationOptionalParams();
        // A string of two characters or fewer adds nothing; only longer strings are turned into a
        // map of extra parameters.
        if (optionalParams != null && optionalParams.length() > 2) {
            builder.setAdditionalParameters(mConfiguration.getAuthorizationOptionalParamsAsMap());
        }

        startActivityForResult(mAuthService.getAuthorizationRequestIntent(builder.build()), AUTHORIZATION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AUTHORIZATION_REQUEST_CODE) {
            return;
        }
        // A cancelled browser flow or a missing data intent both go to onCanceledLogin.
        if (resultCode == RESULT_OK && data != null) {
            // the browser's answer goes on to the code exchange
            Intent tokenIntent = new Intent(this, TokenActivity.class);
            // Every extra of the browser result is copied, so TokenActivity finds the AppAuth
            // response on its own intent.
            tokenIntent.putExtras(data);
            tokenIntent.putExtra(NOTIFICATION_DATA_KEY, notificationData);
            startActivity(tokenIntent);
            // Finishing keeps back navigation from returning to this screen.
            finish();
        } else {
            onCanceledLogin(notificationData);
        }
    }

    private void displayNotAuthorized(String explanation) {
        LogsHandler.logDebugMessage("OpenIdLoginActivity", explanation);
        InfoDialog dialog = InfoDialog.newInstance("", explanation, getString(R.string.btn_title_close));
        // Closing the dialog cancels the login with the current notification data.
        dialog.setDialogListener(() -> onCanceledLogin(notificationData));
        showDialog(dialog, "openIdLoginAlert");
    }
}
