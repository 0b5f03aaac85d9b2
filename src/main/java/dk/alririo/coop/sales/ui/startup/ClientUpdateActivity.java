/*
 * Decides where the app goes once the client-update screen is done. A user who is logged in while
 * public mode is enabled is logged out, and nothing else happens here. Otherwise the realm
 * configuration is switched to match the public-mode setting, and the matching login screen,
 * public or OpenID, is started as a fresh task before this activity finishes.
 */
package dk.alririo.coop.sales.ui.startup;

import android.content.Intent;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.standardHandlers.CoopLoginApplicationHandler;

/**
 * Activity shown to the user whenever he has to update the client
 */
public class ClientUpdateActivity extends dk.alririo.biappstandard.ui.startup.ClientUpdateActivity {

    @Override
    protected void advanceToNextActivity() {

        final BIAuthentificationUserPreferences userPreferences = BIAuthentificationUserPreferences.getInstance();
        UserModel activeUser = ApplicationController.getInstance().getUserModel();

        // The cast assumes the application's login handler is a CoopLoginApplicationHandler; any
        // other type throws ClassCastException here.
        CoopLoginApplicationHandler loginApplicationHandler = (CoopLoginApplicationHandler)StandardApplicationController.getInstance().getLoginApplicationHandler();
        // All four conditions must hold, and a null user short-circuits before getId is called.
        boolean isUserLoggedIn = activeUser != null && activeUser.getId() != 0 &&
                BILoginUserPreferences.getInstance().hasActiveSession() && loginApplicationHandler.isAuthorized();

        // a logged in user in public mode is logged out
        if (userPreferences.isPublicUserEnabled(this, false) && isUserLoggedIn) {
            ApplicationController.getInstance().logout();
            // Returning here skips the login screen and finish(), so logout() alone decides what
            // is shown next.
            return;
        }

        Intent loginIntent;
        if (userPreferences.isPublicUserEnabled(this, true)) {
            // The realm configuration is switched before the login intent is built, so the login
            // screen opens against the matching realm.
            ApplicationController.getInstance().changeRealmConfiguration(true);
            loginIntent = loginApplicationHandler.getPublicLoginIntent(this);
        } else {
            ApplicationController.getInstance().changeRealmConfiguration(false);
            loginIntent = loginApplicationHandler.getOpenIdLoginIntent(this);
        }

        // NEW_TASK with CLEAR_TASK discards the whole existing task, so the login screen becomes
        // its only activity; NO_ANIMATION together with overridePendingTransition(0, 0) suppresses
        // the transition.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(loginIntent);

        finish();

    }
}
