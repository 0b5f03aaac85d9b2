/*
 * Drives login and session handling for the public mode of the app. Terms count as accepted at
 * once, account creation is disabled, and an expired session is renewed by logging in again with a
 * fixed public account. When the backend reports an expired session, onSessionExpired drops
 * foreign, login and analytics URLs and then restarts the app at the client update screen, at most
 * once per five seconds. After a successful login the user is routed to the intro flow, biometric
 * login or the user details screen, in that order of preference.
 */
package dk.alririo.coop.sales.publicmode.standardHandlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dk.alririo.biappstandard.ui.startup.ClientUpdateActivity;
import dk.alririo.bilogin.BMPLoginApplicationHandler;
import dk.alririo.bilogin.data.SyncLoginManager;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bilogin.views.themes.BILoginThemeManager;
import dk.alririo.bitermsandconditions.view.activities.TermsAndConditionsActivity;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.biintroflow.preferences.BIIntroFlowUserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowActivity;
import dk.alririo.bmp.biometric.BiometricLoginActivity;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.LoginThemeManager;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.startup.SyncAfterLoginActivity;
import dk.alririo.coop.sales.utils.AppConstants;
import dk.alririo.coop.sales.utils.Utils;

import java.io.Serializable;
import java.net.URL;

public class PublicLoginApplicationHandler extends BMPLoginApplicationHandler {
    private BILoginThemeManager themeManager;
    /**
     * Static, so the five-second redirect window is shared by every handler instance; it starts at
     * zero, so the first expiry always redirects.
     */
    private static long sessionExpireRedirectStartedAt;

    @Override
    public Intent getTermsActivityIntent(Context context) {
        Intent termsAndConditionIntent = new Intent(context, TermsAndConditionsActivity.class);
        // The feature id comes from a resource integer but is put as a long extra.
        termsAndConditionIntent.putExtra("featureId", (long) context.getResources().getInteger(R.integer.termsAndConditionsId));
        return termsAndConditionIntent;
    }

    @Override
    public int getSolutionId(Context context) {
        return AppConstants.PUBLIC_SOLUTION_ID;
    }

    @Override
    public int getBusinessId(Context context) {
        BIAuthentificationUserPreferences userPreferences = BIAuthentificationUserPreferences.getInstance();

        if(userPreferences.isPublicUserEnabled(context)){
            return context.getResources().getInteger(R.integer.businessId);
        } else {
            return context.getResources().getInteger(R.integer.businessId);
        }
    }

    @Override
    public BILoginThemeManager getBILoginThemeManager() {
        if (themeManager == null) {
            themeManager = new LoginThemeManager();
        }
        return themeManager;
    }

    @Override
    public void logout() {

    }

    @Override
    public void onGetAzureUserDetailsSuccessful(BaseActivity activity, Serializable getUserResponse) {

    }

    @Override
    public void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity activity, Serializable loggedInResponse) {
        // Public users skip waiting for terms: the handler calls onTermsAccepted straight away.
        onTermsAccepted(activity, loggedInResponse);
    }

    /**
     * The app's sync screen runs the public sync (public news sources and categories, vacant
     * positions, brands) before the public home.
     */
    @Override
    protected Class<?> getSyncAfterLoginActivityClass() {
        return SyncAfterLoginActivity.class;
    }

    @Override
    public void onConfigurationLoaded(BaseActivity activity) {

    }

    @Override
    public void onLogoutSuccessful(BaseActivity baseActivity, Serializable data) {

    }

    @Override
    public void onDefaultLoginFailed(BaseActivity activity, UserServiceResponse response) {
        // Passes operation code 30 with the generic something-went-wrong and please-try-again
        // texts to the activity.
        activity.acceptOperation(30, new String []{activity.getString(R.string.error_something_went_wrong), activity.getString(R.string.error_please_try_again)});
    }

    @Override
    public boolean allowCreateAccount() {
        return false;
    }

    @Override
    public boolean refreshSession(String error) {
        try {
            // Logs in again with the fixed public account without looking at the error text;
            // returns true when the login call completes and false after logging an HTTPException.
            SyncLoginManager.loginUser("YOUR_PUBLIC_USERNAME", "YOUR_PUBLIC_PASSWORD");
            return true;
        } catch (HTTPException e) {
            LogsHandler.logException(e);
        }

        return false;
    }

    @Override
    public synchronized void onSessionExpired(Activity activity, URL url, String errorBody) {
        Log.w("ApplicationController", "Session Expired: " + url);
        
        ApplicationController applicationController = ApplicationController.getInstance();

        //We only want to redirect if the error occurs on endpoints belonging to our backend
        String runningInstanceUrl = applicationController.getString(R.string.running_instance);
        if (!url.toString().startsWith(runningInstanceUrl)) {
            return;
        }

        //Skip the login endpoint
        if (url.toString().contains("/Login/Authenticate")) {
            return;
        }

        //We dont want errors caused by events logs
        if (url.toString().contains("/analytics/eventLogs")) {
            return;
        }

        // With no activity the expiry is ignored entirely and no redirect happens.
        if(activity == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        // Redirect at most once every 5 seconds
        if(sessionExpireRedirectStartedAt < currentTime - 5000) {
            sessionExpireRedirectStartedAt = currentTime;

            // The stored session flag is set to inactive before the new task starts.
            BILoginUserPreferences.getInstance().setHasActiveSession(false);
            Intent loginIntent =  new Intent(applicationController, ClientUpdateActivity.class);
            // NEW_TASK is needed because the activity starts from the application context, and
            // CLEAR_TASK drops the whole back stack.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            applicationController.startActivity(loginIntent);
        }
    }

    @Override
    public void onLoginSuccessful(BaseActivity baseActivity, Serializable data) {
        // The base handling runs first, and then the next screen is chosen: the intro flow when it
        // is enabled; otherwise biometric login when the login was not manual and biometrics are
        // on; otherwise the user details screen. The login data travels along in each case.
        super.onLoginSuccessful(baseActivity, data);
        if (BIIntroFlowUserPreferences.getInstance().getIntroflowEnabled()){
            Intent intent = new Intent(baseActivity , IntroFlowActivity.class);
            intent.putExtra("DATA_KEY", data);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            baseActivity.startActivity(intent);
        } else if (!ApplicationController.getInstance().getLoginApplicationHandler().isManualLogin() && CommonPreferences.getInstance().getBiometricsEnabled()) {
            Intent intent = new Intent(baseActivity, BiometricLoginActivity.class);
            intent.putExtra("DATA_KEY", data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            baseActivity.startActivity(intent);
        } else {
            ApplicationController.getInstance().goGetUserDetailsScreen(data);
        }
    }

    @Override
    public void onDoLogin(BaseActivity baseActivity, boolean justLoggedOut) {
        Intent publicLoginIntent = Utils.getPublicLoginIntent(baseActivity);

        // After a logout the login screen starts in a fresh task with the old back stack cleared;
        // in every case the current activity finishes.
        if (justLoggedOut) {
            publicLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        baseActivity.startActivityWithAnimation(publicLoginIntent, BaseActivity.AnimationType.NONE);
        baseActivity.finish();
    }

}
