/*
 * Handles the biometric check result. On success it passes control and the parameters on to the
 * user-details step. On rejection it clears the session and restarts at the login screen.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Intent;

import dk.alririo.bilogin.BaseLoginApplicationHandler;
import dk.alririo.bmp.biometric.interfaces.BiometricsStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.utils.Utils;

import java.io.Serializable;

public class CoopBiometricsStandardApplicationHandler extends BiometricsStandardApplicationHandler {

    @Override
    public void onBiometricsRecognized(BaseActivity activity, Serializable parameters) {

        // continue to the user details screen
        BaseLoginApplicationHandler.getInstance().goGetUserDetailsScreen(activity, parameters);

    }

    @Override
    public void onBiometricsRejected(BaseActivity activity, Serializable parameters) {
        // clear the user session and go to login

        CoopLoginApplicationHandler.getInstance().clearUserSessionData(activity);

        Intent loginIntent = Utils.getPrivateLoginIntent(activity);
        // CLEAR_TASK with NEW_TASK removes the whole back stack, so Back cannot return to screens
        // from the cleared session; NO_ANIMATION and the zero transition below stop any visible
        // animation.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);

        activity.startActivity(loginIntent);
        activity.finish();

    }
}
