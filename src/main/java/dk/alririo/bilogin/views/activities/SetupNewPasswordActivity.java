/*
 * Hosts NewPasswordFragment for choosing a new password and exposes the UserService that performs
 * the change. Service failures queue handler messages 0 and 5 and then an alert, whose text
 * depends on the response code. Once the base class reports newPasswordSet, the password stored in
 * preferences is updated, and BMPLoginActivity is relaunched to log in automatically with the new
 * credentials. setNewPassword must be called before that point; otherwise null is stored and sent
 * on.
 */
package dk.alririo.bilogin.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bilogin.data.services.UserService;
import dk.alririo.bilogin.views.fragments.NewPasswordFragment;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.common.views.BaseActivity;

public class SetupNewPasswordActivity extends BaseActivity {

    /**
     * These values differ from BMPLoginActivity's keys; callers launching this screen must use
     * these constants.
     */
    public static final String PASS_KEY = "password_key";
    public static final String USERNAME_KEY = "username_key";

    private UserService userServices;
    private String newPassword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        String oldPassword = getIntent().getStringExtra(PASS_KEY);

        userServices = new UserService(getBaseContext(), uiHandler) {
            @Override
            public void onFailure(UserServiceRequestMode mode) {
                SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 0));
                SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 5));
                // Failures without a response always show the generic failed-to-update message.
                SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 3, R.string.settings_change_password_view_alert_title_failed_to_update_password, R.string.settings_change_password_view_alert_message_failed_to_update_password));
            }

            @Override
            public void onFailure(UserServiceRequestMode mode, UserServiceResponse response) {
                SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 0));
                SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 5));

                // Response code 4008 is shown as a wrong-old-password alert; any other code gets
                // the generic failure text.
                if (response.getCode() == 4008) {
                    SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 3, R.string.settings_change_password_view_alert_title_failed_to_update_password, R.string.settings_change_password_view_alert_message_wrong_old_password));
                } else {
                    SetupNewPasswordActivity.this.uiHandler.sendMessage(Message.obtain(null, 3, R.string.settings_change_password_view_alert_title_failed_to_update_password, R.string.settings_change_password_view_alert_message_failed_to_update_password));
                }
            }
        };

        // The old password from the intent is handed to the fragment; it is null when the extra is
        // missing.
        switchToFragment(NewPasswordFragment.newInstance(oldPassword), "NewPasswordFragment", false, AnimationType.SLIDE_LEFT_TO_RIGHT);
    }

    @Override
    protected void newPasswordSet() {
        super.newPasswordSet();

        // The password is kept only while the keep-me-logged-in deadline lies in the future. For
        // example, if the deadline is 0 because it was never set, the current time exceeds it and
        // an empty password is stored instead.
        long keepMeLoggedIn = BILoginUserPreferences.getInstance().getKeepMeLoggedInUntil();

        if (System.currentTimeMillis() < keepMeLoggedIn) {
            BIAuthentificationUserPreferences.getInstance().setUserPassword(this, newPassword);
        } else {
            BIAuthentificationUserPreferences.getInstance().setUserPassword(this, "");
        }

        loginAfterReset();
    }

    private void loginAfterReset() {
        Intent intent = new Intent(getBaseContext(), BMPLoginActivity.class);
        intent.putExtra(BMPLoginActivity.AUTOMATICALLY_LOGIN_KEY, true);
        // The username is copied from this activity's own extra into BMPLoginActivity's key, and
        // auto-login is forced on, so login starts with the new password without user input.
        intent.putExtra(BMPLoginActivity.USERNAME_KEY, getIntent().getStringExtra(USERNAME_KEY));
        intent.putExtra(BMPLoginActivity.PASS_KEY, newPassword);
        startActivityWithAnimation(intent, AnimationType.NONE);
        finish();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_new_password_screen);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    /**
     * Holds the password passed on by newPasswordSet and loginAfterReset; until this is called
     * those paths use null.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Gives the hosted fragment the activity's service, whose failure overrides report errors
     * through this activity's uiHandler.
     */
    public UserService getUserServices() {
        return userServices;
    }
}
