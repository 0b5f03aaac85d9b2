/*
 * Base for the OpenID screens. It holds the login handler, auth state manager, executor, provider
 * configuration and AppAuth service that subclasses fill in. It reads the notification data from
 * the launching intent and hands the end of a sign-in, success or cancel, to the login handler.
 * Subclasses must set loginApplicationHandler before advanceToNextActivity or onCanceledLogin
 * runs, because both call it without a null check. The view helpers look views up by id and skip
 * any that the current layout lacks.
 */
package dk.alririo.biopenidlogin.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.OpenIdAuthStateManager;
import dk.alririo.biopenidlogin.OpenIdLoginApplicationHandler;
import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

import net.openid.appauth.AuthorizationService;

/**
 * Common part of the OpenID screens: the handler, auth state, configuration and AppAuth service
 * they share, the splash layout's loading text, and the hand-over to the login handler.
 */
public abstract class BaseOpenIdActivity extends BaseActivity {

    /**
     * Intent extra key for serializable data from the launcher; the login screen also puts it on
     * the intent it starts for the code exchange.
     */
    public static final String NOTIFICATION_DATA_KEY = "NOTIFICATION_DATA_KEY";

    protected OpenIdLoginApplicationHandler loginApplicationHandler;
    protected OpenIdAuthStateManager mAuthStateManager;
    protected ExecutorService mExecutor;
    protected OpenIdConfigurationModel mConfiguration;
    protected AuthorizationService mAuthService;
    /**
     * Stays null unless the intent carried NOTIFICATION_DATA_KEY; it is passed unchanged to the
     * handler on success.
     */
    protected Serializable notificationData;

    protected void initUi() {
        View progress = findViewById(R.id.progressBar);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            onFiveTaps(progress);
        }
        View container = findViewById(R.id.mainContainer);
        if (container != null) {
            onFiveTaps(container);
        }
    }

    protected void initNotificationData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(NOTIFICATION_DATA_KEY)) {
            // Only read when the key is present, so an intent without it leaves any earlier value
            // in place.
            notificationData = extras.getSerializable(NOTIFICATION_DATA_KEY);
        }
    }

    protected void displayLoading(String message) {
        TextView infoScreenText = findViewById(R.id.infoScreenText);
        if (infoScreenText != null) {
            infoScreenText.setText(message);
        }
        View progress = findViewById(R.id.progressBar);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signed in: the login handler decides the next screen.
     */
    @Override
    protected void advanceToNextActivity() {
        // The handler runs before finish, so it is called with a still-live activity.
        loginApplicationHandler.onLoginSuccessful(this, notificationData);
        finish();
    }

    protected void onCanceledLogin(Serializable data) {
        // Unlike success, this does not finish the activity; closing it is left to the handler.
        loginApplicationHandler.onLoginCanceled(this, data);
    }
}
