/*
 * Implements app navigation by starting the login or home activity from an injected Context.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.content.Intent;

import dk.alririo.bilogin.views.activities.BMPLoginActivity;
import dk.alririo.common.views.utils.NavigationController;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import javax.inject.Inject;

public class NavigationControllerImpl implements NavigationController {

    private Context context;

    @Inject
    public NavigationControllerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void goToLogin() {
        Intent intent = new Intent(context, BMPLoginActivity.class);
        // NEW_TASK lets the start work from a non-activity Context. CLEAR_TASK empties the
        // existing task, so Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void goToHomeScreen() {
        Intent intent = new Intent(context, HomeActivity.class);
        // Same flag pair as for login, so the home screen becomes the only activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void goToTermsAndConditions() {

    }

    @Override
    public void goToSettings() {

    }

    @Override
    public void goTo2StepAuth() {

    }
}
