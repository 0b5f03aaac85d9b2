/*
 * Handles the app's side of the OpenID login lifecycle: showing terms, routing after login,
 * resetting local data when a different user signs in, reacting to expired sessions, and switching
 * to public mode on cancel or logout. A context given at construction is kept for preference and
 * biometric checks and for starting the logout screen. A static timestamp shared by all instances
 * throttles session-expiry redirects. After user details load, the username is saved as the last
 * one, and the next user-switch check compares it with the user held in the database. Many paths
 * end by starting a login, biometric or logout activity.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.Glide;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.startup.ClientUpdateActivity;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.bichat.preferences.BIChatUserPreferences;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bimydashboard.preferences.MyDashboardUserPreferences;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.biopenidlogin.OpenIdLoginApplicationHandler;
import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bireactions.preferences.BIReactionsUserPreferences;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.view.activities.TermsAndConditionsActivity;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.bmp.biometric.BiometricLoginActivity;
import dk.alririo.bmp.biometric.BiometricUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.alarms.preferences.AlarmsPreferences;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;
import dk.alririo.coop.sales.ui.startup.LogoutActivity;
import dk.alririo.coop.sales.utils.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.io.Serializable;
import java.net.URL;
import java.util.List;

public class CoopLoginApplicationHandler extends OpenIdLoginApplicationHandler {

    /**
     * Kept as given; used for the public-user and biometric checks and, in logout, to start
     * LogoutActivity.
     */
    private final Context appContext;

    public CoopLoginApplicationHandler(Context context) {
        appContext = context;
    }

    @Override
    public Intent getTermsActivityIntent(Context context) {
        Intent termsActivityIntent = new Intent(context, TermsAndConditionsActivity.class);
        // The resource int is cast so the featureId extra is stored as a long.
        termsActivityIntent.putExtra("featureId", (long) context.getResources().getInteger(R.integer.termsAndConditionsId));
        return termsActivityIntent;
    }

    /**
     * Always returns true. Image caches and notifications are cleared on every call, while local
     * data is wiped only when the check below passes.
     */
    public boolean clearUserDataAfterUserWasSwitched(Context context) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // main-looper post and the background task.
        new Handler(applicationController.getMainLooper()).post(() -> Glide.get((applicationController)).clearMemory());
        AsyncTask.execute(() -> Glide.get(applicationController).clearDiskCache());

        String lastADUsername = UserPreferences.getInstance().getLastADUsername();
        UserModel userModel = ApplicationController.getInstance().getUserModel();
        String currentDatabaseADUser = userModel == null ? null : userModel.getUsername();

        // Wipe only a private database whose user differs from the last saved username. A saved
        // null with a current user set gives true, and a saved name equal to the current user
        // gives false. A public realm configuration, or a current user equal to the public
        // literal, gives false whatever was saved.
        boolean shouldClearRealmDB = !ApplicationController.getInstance().isPublicRealmConfiguration() &&
                !"coop_public".equals(currentDatabaseADUser) &&
                (lastADUsername == null || !lastADUsername.equals(currentDatabaseADUser));

        if (shouldClearRealmDB) {
            // clear the old database, keeping the OpenId configurations
            try (Realm realm = ApplicationController.getInstance().getRealm()) {
                final RealmConfiguration realmConfiguration = realm.getConfiguration();
                // One transaction deletes every model class except OpenIdConfigurationModel, so
                // getConfiguration can still find the saved configuration by name afterwards.
                realm.executeTransaction(realm1 -> {
                    for (Class<? extends RealmModel> cls : realmConfiguration.getRealmObjectClasses()) {
                        if (cls != OpenIdConfigurationModel.class) {
                            realm.delete(cls);
                        }
                    }
                });
            }
            // Each module's user preferences are emptied so no settings from the previous user
            // remain.
            BICoreUserPreferences.getInstance().clearAllUserPreferences(applicationController);
            BILoginUserPreferences.getInstance().clearAllUserPreferences();
            UserPreferences.getInstance().clearAllUserPreferences(applicationController);
            BINewsUserPreferences.getInstance().getPreferencesEditor(applicationController).clear().commit();
            BIReactionsUserPreferences.getInstance().clearAllUserPreferences(applicationController);
            BITermsAndConditionsUserPreferences.getInstance().clearAllUserPreferences();
            TaggingPreferences.getInstance().getPreferencesEditor().clear().commit();
            OnboardingPreferences.getInstance().getPreferencesEditor().clear().commit();
            BIChatUserPreferences.getInstance().getPreferencesEditor().clear().commit();
            OpenJobsPreferences.getInstance().getPreferencesEditor().clear().commit();
            MyDashboardUserPreferences.getInstance().getPreferencesEditor(context).clear().commit();
            AlarmsPreferences.getInstance().getPreferencesEditor().clear().commit();
            RapPreferences.getInstance().getPreferencesEditor().clear().commit();
        }

        // Runs even when nothing was wiped, so notifications shown before the switch are removed.
        NotificationManagerUtils.cancelAllNotification(context);

        return true;
    }

    public void onGetAzureUserDetailsSuccessful(BaseActivity baseActivity, Serializable fragmentData) {
        // Stored as lastADUsername so the next clearUserDataAfterUserWasSwitched call sees this
        // user as the previous one; onChangedUserId and the parent handler run only after it is
        // saved.
        String username = ApplicationController.getInstance().getUsername();
        UserPreferences.getInstance().setLastADUsername(username);

        ApplicationController.getInstance().onChangedUserId();

        super.onGetAzureUserDetailsSuccessful(baseActivity, fragmentData);
    }

    // Public users skip the terms screen
    public void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity baseActivity, Serializable data) {
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(appContext)) {
            onTermsAccepted(baseActivity, data);
            return;
        }
        // With no data, the terms screen starts for a result with request code 1 and no animation;
        // with data present, the terms screen is skipped and the flow continues to notifications.
        if (data == null) {
            Intent termsActivityIntent = getTermsActivityIntent(baseActivity.getApplicationContext());
            termsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            baseActivity.startActivityForResult(termsActivityIntent, 1);
        } else
            onLoggedInAndContinueWithNotification(baseActivity, data);
    }

    @Override
    public OpenIdConfigurationModel getConfiguration() {
        String configName = BIOpenIdLoginUserPreferences.getInstance().getCurrentConfigurationName();
        OpenIdConfigurationModel configurationModel;
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            // copyFromRealm gives an unmanaged copy, so it stays usable after the realm closes,
            // and the scope, prompt and logout redirect set below change only this copy, not the
            // stored configuration.
            configurationModel = realm.copyFromRealm(realm.where(OpenIdConfigurationModel.class).equalTo("name", configName).findFirst());
            configurationModel.setScopes(List.of("openid"));
            configurationModel.setPrompt("login");
            configurationModel.setAndroidLogoutRedirectURI("coop://dk.alririo.coop.employeeapp/logout/");
        }
        return configurationModel;
    }

    /**
     * Shared by all instances and starts at zero, so the first qualifying expiry always redirects.
     */
    private static long sessionExpireRedirectStartedAt;

    @Override
    public synchronized void onSessionExpired(Activity activity, URL requestURL, String responseBody) {
        Log.w("ApplicationController", "Session Expired: " + requestURL);
        ApplicationController appContext = ApplicationController.getInstance();

        // Only requests to the running_instance base URL count, excluding the authenticate and
        // analytics event-log endpoints, and only when an activity is given.
        if (requestURL.toString().startsWith(appContext.getString(R.string.running_instance)) &&
                !(requestURL.toString().contains("/Login/Authenticate")) &&
                !(requestURL.toString().contains("/analytics/eventLogs")) &&
                activity != null) {

            long currentTimeMillis = System.currentTimeMillis();
            // redirect at most once every five seconds
            if (sessionExpireRedirectStartedAt < currentTimeMillis - 5 * 1000) {
                // Example: a redirect at 100000 ms blocks one at 103000 ms, since 100000 is not
                // below 98000, but allows one at 106000 ms, since 100000 is below 101000.
                sessionExpireRedirectStartedAt = currentTimeMillis;
                // Clearing the active-session flag makes onConfigurationLoaded treat the user as
                // not logged in.
                BILoginUserPreferences.getInstance().setHasActiveSession(false);

                Intent startIntent = new Intent(appContext, ClientUpdateActivity.class);
                // The activity is started from the application instance, which needs NEW_TASK;
                // CLEAR_TASK drops the existing back stack.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                appContext.startActivity(startIntent);
            }
        }
    }

    public void onConfigurationLoaded(BaseActivity baseActivity) {
        BIAuthentificationUserPreferences authenticationPreferences = BIAuthentificationUserPreferences.getInstance();
        UserModel user = ApplicationController.getInstance().getUserModel();
        CoopLoginApplicationHandler loginApplicationHandler = (CoopLoginApplicationHandler) StandardApplicationController.getInstance().getLoginApplicationHandler();
        // Logged in means a user with a nonzero id, an active session flag and an authorized
        // handler; the cast requires the registered login handler to be this class.
        boolean isLoggedIn = user != null && user.getId() != 0
                && BILoginUserPreferences.getInstance().hasActiveSession()
                && loginApplicationHandler.isAuthorized();

        //public user is true, logged in is true
        if (authenticationPreferences.isPublicUserEnabled(baseActivity) && isLoggedIn) {
            //we have a private session, logout
            ApplicationController.getInstance().logout();
        } else {
            //we are either private user, not logged in or restarted to public
            ApplicationController.getInstance().changeRealmConfiguration();
            Intent intent;
            // With no private session to end, the realm configuration is switched first, then the
            // public or private login screen replaces the whole task.
            if (authenticationPreferences.isPublicUserEnabled(baseActivity)) {
                intent = Utils.getPublicLoginIntent(baseActivity);
            } else {
                intent = Utils.getPrivateLoginIntent(baseActivity);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Zero transitions together with NO_ANIMATION make the screen change instant.
            baseActivity.overridePendingTransition(0, 0);
            baseActivity.startActivity(intent);
            baseActivity.finish();
        }
    }

    public void onLoginSuccessful(BaseActivity loginActivity, Serializable data) {

        // A manual login marks the user logged in and goes straight to loading user details;
        // otherwise the route depends on biometrics.
        if (ApplicationController.getInstance().getLoginApplicationHandler().isManualLogin()) {

            BICoreUserPreferences.getInstance().setIsLoggedIn(loginActivity, true);
            ApplicationController.getInstance().goGetUserDetailsScreen(data);
        } else {

            // This is the same support-and-availability check as the intro flow. Only when it
            // passes and biometrics are enabled in preferences is the user marked logged in and
            // sent to BiometricLoginActivity, with data under DATA_KEY.
            if (BiometricUtils.isHardwareSupported(appContext) &&
                    (BiometricUtils.isBiometricPromptEnabled() || BiometricUtils.isBiometryAvailable(appContext, 255))) {
                if (CommonPreferences.getInstance().getBiometricsEnabled()) {
                    BICoreUserPreferences.getInstance().setIsLoggedIn(loginActivity, true);
                    Intent intent = new Intent(loginActivity, BiometricLoginActivity.class);
                    intent.putExtra("DATA_KEY", data);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    loginActivity.startActivity(intent);
                } else {
                    // With biometrics turned off in preferences, session data is cleared and a
                    // fresh private login replaces the task.
                    clearUserSessionData(appContext);
                    Intent intent = Utils.getPrivateLoginIntent(loginActivity);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    loginActivity.overridePendingTransition(0, 0);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                }

            } else {
                // Same as the branch above, for devices where biometrics are unsupported or
                // unavailable.
                clearUserSessionData(appContext);
                Intent intent = Utils.getPrivateLoginIntent(loginActivity);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                loginActivity.overridePendingTransition(0, 0);
                loginActivity.startActivity(intent);
                loginActivity.finish();
            }
        }
    }

    public void onLoginCanceled(BaseActivity mainActivity, Serializable data) {
        // Cancelling switches to public mode and its realm configuration, then opens the public
        // login screen with CLEAR_TOP and finishes this activity.
        StandardApplicationController.getInstance().setPublicMode(true);
        ApplicationController.getInstance().changeRealmConfiguration();
        Intent intent = Utils.getPublicLoginIntent(mainActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void onLogoutSuccessful(BaseActivity activity, Serializable data) {
        StandardApplicationController.getInstance().setPublicMode(true);
        // Unlike cancelling, logout also removes the stored user before the realm configuration is
        // switched.
        BIAuthentificationUserPreferences.getInstance().setUser(activity, null);
        ApplicationController.getInstance().changeRealmConfiguration();
        Intent intent = Utils.getPublicLoginIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public Intent getPublicLoginIntent(Context context) {
        return Utils.getPublicLoginIntent(context);
    }

    /**
     * The app's own logout screen ends the session and clears the user's data.
     */
    @Override
    public void logout() {
        // Ending the session and clearing data are left to LogoutActivity; NEW_TASK is set because
        // appContext need not be an Activity.
        Intent intent = new Intent(appContext, LogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);
    }

    @Override
    public String getTokenClaimForLoginHint() {
        // Names the token claim whose value is used as the login hint.
        return "sapusername";
    }
}
