/*
 * Logs the user out in three stages: it ends the OpenID session at the provider through AppAuth's
 * end-session intent, resets the stored auth state, then wipes user data with ClearUserDataTask
 * and opens the public login. onCreate starts endSession, and the provider's reply arrives in
 * onActivityResult, which signs out whatever the result. signOut replaces the auth state and
 * starts the clearing task. The task's subscriber reports into onUserDataCleared, which ends in
 * advanceToNextActivity. When the auth state has no service configuration, the provider round trip
 * is skipped and signOut runs at once.
 */
package dk.alririo.coop.sales.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biopenidlogin.OpenIdAuthStateManager;
import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.ClearUserDataTask;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.standardHandlers.CoopLoginApplicationHandler;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;

public class LogoutActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult recognise the reply to the end-session request.
     */
    private static final int END_SESSION_REQUEST_CODE = 911;
    /**
     * Created on the first clear and reused afterwards, with its logout flag set again before each
     * run.
     */
    private ClearUserDataTask clearUserDataTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        endSession();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void clearUserData() {
        acceptOperation(31);

        if (clearUserDataTask != null) {
            clearUserDataTask.setLogout(true);
        } else {
            clearUserDataTask = new ClearUserDataTask(this, true);
        }
        // Results arrive in ClearUserDataSubscriber, which forwards them to onUserDataCleared.
        clearUserDataTask.execute(new ClearUserDataSubscriber());
    }

    /**
     * An exception during clearing arrives here as false. After a clean wipe without notification
     * data, public mode is enabled and the stored user is removed. The public login is opened
     * whatever the outcome.
     */
    private void onUserDataCleared(boolean success) {
        acceptOperation(32);

        if (success) {
            // reset the user data cleared flag
            UserPreferences.getInstance().setClearUserData(this, false);

            if (ApplicationController.getInstance().getNotificationData() == null) {
                BIAuthentificationUserPreferences.getInstance().setIsPublicUserEnabledState(this, true);
                BIAuthentificationUserPreferences.getInstance().setUser(this, null);
            }

            ApplicationController.getInstance().getTrackingManager().clearUser();
            UserPreferences.getInstance().clearADBrand();
        } else {
            acceptOperation(30, new int[]{R.string.general_error, R.string.log_out_error});
        }

        advanceToNextActivity();
    }

    /**
     * Builds an AppAuth EndSessionRequest from the current auth state and starts it for a result.
     * The request carries the stored id token as a hint and uses the configuration's Android
     * logout URI as the redirect target.
     */
    private void endSession() {
        Context context = getApplicationContext();
        AuthorizationService authService = new AuthorizationService(context);

        CoopLoginApplicationHandler loginApplicationHandler = ApplicationController.getInstance().getLoginApplicationHandler();

        AuthState authState = loginApplicationHandler.getCurrentAuthState();
        OpenIdConfigurationModel configuration = loginApplicationHandler.getConfiguration();

        // without a service configuration only the local sign out is done
        AuthorizationServiceConfiguration serviceConfiguration = authState.getAuthorizationServiceConfiguration();

        if (serviceConfiguration == null) {
            signOut();
            return;
        }

        // send the end session request
        startActivityForResult(
                authService.getEndSessionRequestIntent(
                        new EndSessionRequest.Builder(serviceConfiguration)
                                .setIdTokenHint(authState.getIdToken())
                                .setPostLogoutRedirectUri(Uri.parse(configuration.getAndroidLogoutRedirectURI()))
                                .build()
                ), END_SESSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches call signOut, so the local sign out runs whether the provider confirmed,
        // the user cancelled, or another request code arrived; only the debug log differs.
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            signOut();
        } else {
            signOut();

            Log.d("LogoutActivity", "displayEndSessionCancelled()");
        }
    }

    private void signOut() {
        // discard the authorization and token state, but retain the configuration and
        // dynamic client registration (if applicable), to save from retrieving them again.
        OpenIdAuthStateManager stateManager = ApplicationController.getInstance().getLoginApplicationHandler().getAuthStateManager();
        AuthState currentState = stateManager.getCurrent();
        AuthState clearedState =
                new AuthState(currentState.getAuthorizationServiceConfiguration());
        // The registration response is copied only when one exists, so a dynamically registered
        // client survives the reset.
        if (currentState.getLastRegistrationResponse() != null) {
            clearedState.update(currentState.getLastRegistrationResponse());
        }
        stateManager.replace(clearedState);

        // User data is cleared only after the auth state has been replaced, so the clearing task
        // and the next screen see a signed-out state.
        clearUserData();
    }

    @Override
    protected void advanceToNextActivity() {
        // The same cast assumption as elsewhere applies: the application's login handler must be a
        // CoopLoginApplicationHandler.
        CoopLoginApplicationHandler loginApplicationHandler = (CoopLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();
        // make sure we always use the public realm configuration
        ApplicationController.getInstance().changeRealmConfiguration(true);

        Intent intent = loginApplicationHandler.getPublicLoginIntent(LogoutActivity.this);
        // CLEAR_TOP removes the activities above an existing login activity in the current task;
        // unlike a full task clear, the task itself is kept.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * Turns the task's outcome into a boolean: an error is logged and reported as false, and a
     * success passes the task's own boolean through.
     */
    private final class ClearUserDataSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            LogsHandler.logErrorMessage(e.getMessage());
            onUserDataCleared(false);
        }

        @Override
        public void onSuccess(Boolean result) {
            onUserDataCleared(result);
        }
    }
}
