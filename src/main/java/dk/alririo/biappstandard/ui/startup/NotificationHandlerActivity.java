/*
 * Entry screen for a tapped notification: it shows the splash layout with a spinner, waits for the
 * version check the same way the update screen does, and then routes the notification payload. The
 * payload is read as a Serializable under "DATA_KEY"; without one the user is sent to
 * ClientUpdateActivity, otherwise continueWithNotification chooses between the login screen, an
 * immediate login success and NotificationWithSyncHandlerActivity. The choice depends on the
 * controller's current stopped and active activities. Every routing path ends by finishing this
 * activity.
 */
package dk.alririo.biappstandard.ui.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.common.notifications.activities.NotificationWithSyncHandlerActivity;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;

public class NotificationHandlerActivity extends BaseActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_layout);

        View progressBar = findViewById(R.id.progressBar);
        // The spinner is visible from creation, before the version-check decision in onResume.
        progressBar.setVisibility(View.VISIBLE);
        getIntent();

    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (StandardApplicationController.getInstance().didPerformVersionCheck())
        {
            advanceToNextActivity2();
        }
        else if (StandardApplicationController.getInstance().checkVersion()) {
            // While the check runs the screen shows the notification-specific text; routing then
            // happens from nextAfterClientVersionCheck.
            String notificationText = this.getString(R.string.notification_screen_text);
            TextView infoScreenText = (TextView) findViewById(R.id.infoScreenText);
            infoScreenText.setText(notificationText);
        }else{
            advanceToNextActivity2();
        }

    }

    @Override
    public void nextAfterClientVersionCheck()
    {
        advanceToNextActivity2();
    }

    private void advanceToNextActivity2() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        Serializable dataObject = null;
        // Extras can be null when the activity is started without any; a missing key and a stored
        // null both leave dataObject null and lead to the default route.
        if (bundle != null && bundle.containsKey("DATA_KEY")) {
            dataObject = bundle.getSerializable("DATA_KEY");
        }

        if (dataObject == null) {
            continueWithDefaultNotification();
        } else {
            continueWithNotification(dataObject);
        }
    }

    public void continueWithDefaultNotification() {
        Intent intent = new Intent(getBaseContext(), ClientUpdateActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing ClientUpdateActivity in the task has the
        // activities above it cleared and receives this intent instead of a second instance being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityWithAnimation(intent, AnimationType.NONE);
        finish();
    }

    public void continueWithNotification(Serializable dataObject) {

        // needsLogin starts false and each of the checks below can only set it to true, never
        // back, so any single reason forces login.
        boolean needsLogin = false;
        Activity stoppedActivity = StandardApplicationController.getInstance().getCurrentStoppedActivity();
        Activity activeActivity = StandardApplicationController.getInstance().getCurrentActiveActivity();

        // When no stopped activity is recorded, login is required whatever the later checks find.
        if (stoppedActivity == null) {
            needsLogin = true;
        }

        // instanceof is false for null, so a missing active activity simply skips this check.
        if (activeActivity instanceof BaseActivity) {
            if (BIStandardsApplicationHandler.getInstance().needsLogin((BaseActivity) activeActivity)) {
                needsLogin = true;
            }
        }

        if (stoppedActivity != null) {
            if (stoppedActivity instanceof BaseActivity) {
                if (BIStandardsApplicationHandler.getInstance().needsLogin((BaseActivity) stoppedActivity)) {
                    needsLogin = true;
                }
            }
        }

        if (needsLogin) {

            // The payload travels with the login intent so it can still be handled once login
            // completes.
            Intent intent = StandardApplicationController.getInstance().getLoginApplicationHandler().getLoginActivityIntent(this, dataObject);
            startActivityWithAnimation(intent, AnimationType.NONE);

        } else {
            final CommonPreferences commonPreferences = CommonPreferences.getInstance();

            // The app was opened from this very notification with biometrics on: treat as logged in
            if (dataObject instanceof INotificationModel && ("Notification_" + ((INotificationModel) dataObject).getNotificationId()).equals(commonPreferences.getAppOpenedFrom()) && commonPreferences.getBiometricsEnabled()) {
                // Example: a notification whose id is 42 builds "Notification_42"; only when
                // getAppOpenedFrom returns exactly that string and biometrics is enabled does this
                // branch report login success directly instead of opening another screen.
                StandardApplicationController.getInstance().getLoginApplicationHandler().onLoginSuccessful(this, dataObject);
            } else {
                // In every other no-login case the payload is forwarded under the same "DATA_KEY"
                // key to the sync handler screen.
                Intent intent = new Intent(getBaseContext(), NotificationWithSyncHandlerActivity.class);
                intent.putExtra("DATA_KEY", dataObject);
                startActivityWithAnimation(intent, AnimationType.NONE);
            }
        }

        // Runs after all three branches, so this screen never stays in the back stack.
        finish();
    }
}
