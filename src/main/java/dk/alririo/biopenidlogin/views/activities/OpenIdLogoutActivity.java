/*
 * Logs the user out in stages. On creation it reads optional notification data from the launching
 * intent and refreshes the notification token on a background thread. It then asks the OpenID
 * provider to end the browser session. Whether that end-session activity succeeds or is cancelled,
 * signOut resets the stored AuthState, marks the session inactive and clears user data in the
 * background, and onUserDataCleared then hands control to the login handler along with the
 * notification data. Every Rx subscription sits in one CompositeDisposable that onDestroy
 * disposes, so no callback runs after the activity is gone.
 */
package dk.alririo.biopenidlogin.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.ILoginApplicationHandler;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.biopenidlogin.OpenIdAuthStateManager;
import dk.alririo.biopenidlogin.OpenIdLoginApplicationHandler;
import dk.alririo.biopenidlogin.R;
import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.views.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;

public class OpenIdLogoutActivity extends BaseActivity {

    public static final String NOTIFICATION_DATA_KEY = "NOTIFICATION_DATA_KEY";

    protected Serializable notificationData = null;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tags the end-session activity so onActivityResult can recognise its result.
     */
    private static final int END_SESSION_REQUEST_CODE = 911;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_layout);
        initNotificationData();
        // Starts the chain of refresh, end session and sign out, so notificationData must already
        // be read by the previous line.
        performTokenRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    protected void initNotificationData() {

        // notificationData stays null when the intent has no extras or no entry under
        // NOTIFICATION_DATA_KEY; that null later decides that the stored user is wiped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(NOTIFICATION_DATA_KEY))
                notificationData = bundle.getSerializable(NOTIFICATION_DATA_KEY);
        }
    }

    private void performTokenRefresh() {

        Completable completable = Completable.fromAction(() -> NotificationManagerUtils.performTokenRefresh(getApplicationContext()));

        // The refresh runs on the io scheduler, and endSession runs on the main thread only after
        // the refresh completes without error.
        disposables.add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::endSession)
                .subscribe());

    }

    private void clearUserData() {

        showLoadingListData();

        Single<Boolean> single = Single.fromCallable(() -> StandardApplicationController.getInstance()
                .getLoginApplicationHandler().clearUserDataAfterLogout(this));

        // clearUserDataAfterLogout runs off the main thread; a true or false result goes to
        // onUserDataCleared, while an exception only hides the loading dialog and goes no further.
        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingListData())
                .subscribe(result -> onUserDataCleared(result), throwable -> hideLoadingListData()));
    }

    private void onUserDataCleared(boolean result) {

        showLoadingListData();
        // On success the stored user is cleared only when no notification data came with the
        // intent, so a logout started from a notification keeps it; the tracking user is cleared
        // on every success.
        if(result) {
            if (notificationData == null) {
                BIAuthentificationUserPreferences.getInstance().setUser(this, null);
            }

            //Clear tracking user data
            StandardApplicationController.getInstance().getTrackingManager().clearUser();
        }else{
            // 30: show info dialog
            acceptOperation(30, new int[]{R.string.general_error, R.string.log_out_error});
        }
        // Reached whether clearing succeeded or not, so the login handler chooses the next screen
        // and receives the notification data in both cases.
        StandardApplicationController.getInstance().getLoginApplicationHandler().onLogoutSuccessful(this, notificationData);
    }

    private void endSession() {
        Context context = getApplicationContext();
        AuthorizationService mAuthService = new AuthorizationService(context);
        ILoginApplicationHandler handler = StandardApplicationController.getInstance().getLoginApplicationHandler();

        // Only an OpenIdLoginApplicationHandler leads anywhere; with any other handler this method
        // does nothing and the activity stays on the splash layout.
        if (handler instanceof OpenIdLoginApplicationHandler) {
            OpenIdLoginApplicationHandler loginApplicationHandler = (OpenIdLoginApplicationHandler) handler;
            AuthState authState = loginApplicationHandler.getCurrentAuthState();
            OpenIdConfigurationModel configuration = loginApplicationHandler.getConfiguration();

            AuthorizationServiceConfiguration serviceConfiguration = authState.getAuthorizationServiceConfiguration();

            // Without a stored provider configuration no end-session request can be built, so the
            // app signs out locally straight away.
            if (serviceConfiguration != null) {
                // Send logout request to the server
                Intent endSessionIntent = mAuthService.getEndSessionRequestIntent(
                        new EndSessionRequest.Builder(serviceConfiguration)
                                .setIdTokenHint(authState.getIdToken())
                                .setPostLogoutRedirectUri(Uri.parse(configuration.getAndroidLogoutRedirectURI()))
                                .build());

                startActivityForResult(endSessionIntent, END_SESSION_REQUEST_CODE);

            } else {
                signOut();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches sign out, so a cancelled or failed end-session still clears local state;
        // only the log line differs.
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == RESULT_OK) {
            //Sign out of the app in this method
            signOut();
        } else {
            signOut();
            Log.d("LogoutActivity", "displayEndSessionCancelled()");
        }
    }

    private void signOut() {

        ILoginApplicationHandler handler = StandardApplicationController.getInstance().getLoginApplicationHandler();

        if (handler instanceof OpenIdLoginApplicationHandler) {
            OpenIdLoginApplicationHandler loginApplicationHandler = (OpenIdLoginApplicationHandler) handler;
            OpenIdAuthStateManager mAuthStateManager = loginApplicationHandler.getAuthStateManager();

            // discard the authorization and token state, but retain the configuration and dynamic client registration (if applicable).
            AuthState currentState = mAuthStateManager.getCurrent();
            AuthState clearedState =
                    new AuthState(currentState.getAuthorizationServiceConfiguration());
            if (currentState.getLastRegistrationResponse() != null) {
                clearedState.update(currentState.getLastRegistrationResponse());
            }
            // Stores the emptied state as the manager's current one, so later isAuthorized checks
            // find no tokens.
            mAuthStateManager.replace(clearedState);
        }

        // Marks the session inactive in preferences before user data clearing starts, whatever
        // that clearing later returns.
        BILoginUserPreferences.getInstance().setHasActiveSession(false);

        clearUserData();
    }

    public void showLoadingListData() {
        // 31: show loading dialog
        this.acceptOperation(31);
    }

    public void hideLoadingListData() {
        // 32: hide loading dialog
        this.acceptOperation(32);
    }

}
