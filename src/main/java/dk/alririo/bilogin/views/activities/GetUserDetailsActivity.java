/*
 * Splash-style screen that loads the signed-in user's details each time it resumes, then hands
 * control to the login application handler. onResume rebuilds the user service, refreshes the
 * version label and, unless an error-report dialog is up, calls loginUser. Offline mode skips the
 * network and advances straight away. Server errors post a retry/close dialog whose retry button
 * calls loginUser again. Other failures fall back to the base service handling.
 */
package dk.alririo.bilogin.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import dk.alririo.bilogin.BaseLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.data.services.UserService;
import dk.alririo.bmp.biauthentication.services.AbstractUserService;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DialogType;

import java.io.Serializable;
import java.util.Locale;

/**
 *
 * GetUserDetailsActivity Public class GetUserDetailsActivity get user info from online server
 *
 */

public class GetUserDetailsActivity extends BaseActivity {

    private TextView appInfoField;
    private Serializable notificationData;
    private AbstractUserService userServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        ((TextView) findViewById(R.id.infoScreenText)).setText("Loading User Details");

        // Both the container and the progress bar get the five-tap handler, so taps on either view
        // reach it.
        onFiveTaps(findViewById(R.id.mainContainer));
        onFiveTaps(findViewById(R.id.progressBar));

        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        // Keeps the display awake while the details load, so the request is not left waiting
        // behind a sleeping screen.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(attrs);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.containsKey("offlineMode")) {
                offlineMode = extras.getBoolean("offlineMode");
            }
            // Notification data arrives under the literal "DATA_KEY", not
            // BMPLoginActivity.NOTIFICATION_DATA_KEY; callers must use this string.
            if (extras.containsKey("DATA_KEY")) {
                notificationData = extras.getSerializable("DATA_KEY");
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        appInfoField = (TextView) findViewById(R.id.text3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs before loginUser on every resume, so each load uses a fresh service bound to
        // the current uiHandler.
        init();
        refreshFields();

        // Load user details unless an error report dialog is shown.
        if (!errorReportDialogVisible) {
            loginUser();
        }
    }

    @Override
    protected void advanceToNextActivity() {
        // Passes the notification payload read in onCreate (or null) to the handler, which decides
        // the next screen.
        BaseLoginApplicationHandler.getInstance().onGetAzureUserDetailsSuccessful(this, notificationData);
    }

    private void refreshFields() {
        if (appInfoField != null) {
            // Fills the version label with the version name, the version code and an empty string
            // for its third argument.
            String appInfo = String.format(Locale.getDefault(), getString(R.string.login_view_version_label), BaseApplicationController.getInstance()
                    .getAppVersionName(), AppUtils.getAppVersionCode(), "");

            if (BmpConstants.DEBUG_MODE) {
                appInfo += "\n(" + BaseApplicationController.getInstance().getRunningInstance() + ")";
            }

            appInfoField.setText(appInfo);
        }
    }

    private void init() {
        // Both failure overrides send the handler messages 0 and 5 in that order and then post the
        // retry dialog, so the dialog is queued behind those messages.
        userServices = new UserService(getBaseContext(), uiHandler) {

            public void onFailure() {
                LogsHandler.logErrorMessage("GetUserDetailsActivity.UserService.onFailure", "Could not get user details");

                GetUserDetailsActivity.this.uiHandler.sendMessage(Message.obtain(null, 0));
                GetUserDetailsActivity.this.uiHandler.sendMessage(Message.obtain(null, 5));
                GetUserDetailsActivity.this.uiHandler.post(() -> onLoadUserDetailsError());

            }

            @Override
            public void onFailure(UserServiceRequestMode mode, UserServiceResponse response) {
                LogsHandler.logErrorMessage("GetUserDetailsActivity.UserService.onFailure", "Could not get user details: " + response.getErrorType() + " " + response.getMessage());

                // Only SERVER_ERROR and UNKNOWN_SERVER_ERROR get the retry dialog; every other
                // error type goes to the base UserService failure handling.
                switch (response.getErrorType()) {
                    case SERVER_ERROR:
                    case UNKNOWN_SERVER_ERROR:
                        GetUserDetailsActivity.this.uiHandler.sendMessage(Message.obtain(null, 0));
                        GetUserDetailsActivity.this.uiHandler.sendMessage(Message.obtain(null, 5));
                        GetUserDetailsActivity.this.uiHandler.post(() -> onLoadUserDetailsError());
                        break;
                    default:
                        super.onFailure(mode, response);
                }
            }
        };
    }

    private void loginUser() {
        // A wait dialog is shown before the request; in offline mode no request is made and the
        // next screen opens at once.
        if (!offlineMode) {
            showDialog(DialogType.WAIT, R.string.empty_message, R.string.generalPleaseWaitMessage);
            userServices.getAuthDetails();
        } else {
            advanceToNextActivity();
        }
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 1 are dropped here because onResume runs afterwards and reloads
        // the details anyway.
        if (requestCode == 1) {
            // Do nothing, everything happens on resume.
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onLoadUserDetailsError() {
        // The retry path calls loginUser directly, which shows the wait dialog and issues a new
        // request on the existing service without calling init again.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance("Error", "Could not load user details", getString(R.string.btn_title_try_again), getString(R.string.btn_title_close));

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                loginUser();
            }

            @Override
            public void onNegative() {
                // The user chose to close the app.
                BaseLoginApplicationHandler.getInstance().onLoadUserDetailsErrorCloseApp(GetUserDetailsActivity.this);
                // The handler is told about the failure before finishAffinity closes this activity
                // and the ones below it.
                finishAffinity();
            }
        });


        showDialog(dialog, "OfflineConfirmationDialog");
    }

}
