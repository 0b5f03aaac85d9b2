/*
 * Hosts the login fragments. onCreate reads the launch extras (credentials, notification payload,
 * auto-login and offline flags) into fields, and onPostCreate builds the first BMPLoginFragment
 * from them. Later fragments drive navigation through acceptOperation: an unregistered device
 * switches to the two-factor code screen, and GO_TO_LOGIN rebuilds the login fragment with
 * auto-login off. Back presses go to the current fragment first and otherwise close the whole
 * task. Activity results for the terms-and-conditions request are forwarded to that fragment.
 */
package dk.alririo.bilogin.views.activities;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.fragments.BMPLoginFragment;
import dk.alririo.bilogin.views.fragments.BaseLoginFragment;
import dk.alririo.bilogin.views.fragments.Login2FactorAuthCodeFragment;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;

import java.io.Serializable;

public class BMPLoginActivity extends BaseActivity {
    /**
     * Intent extra keys for this activity; callers such as SetupNewPasswordActivity must use these
     * constants, because the string values differ from that activity's own keys.
     */
    public static final String AUTOMATICALLY_LOGIN_KEY = "AUTOMATICALLY_LOGIN_KEY";
    public static final String NOTIFICATION_DATA_KEY = "NOTIFICATION_DATA_KEY";
    public static final String USERNAME_KEY = "USERNAME_KEY";
    public static final String PASS_KEY = "PASSWORD_KEY";

    public static final String IS_DEFAULT_USER = "IS_DEFAULT_USER";
    /**
     * Stays true when the extra is absent, so a plain launch logs in automatically; the false
     * default in getBoolean never applies because the key is checked first.
     */
    private boolean automaticallyLogin = true;
    private Serializable notificationData = null;
    private String username;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);

        Bundle extras = getIntent().getExtras();

        if(extras != null) {
            if(extras.containsKey("offlineMode")) {
                offlineMode = extras.getBoolean("offlineMode");
            }
            if(extras.containsKey(AUTOMATICALLY_LOGIN_KEY)) {
                automaticallyLogin = extras.getBoolean(AUTOMATICALLY_LOGIN_KEY, false);
            }
            if(extras.containsKey(NOTIFICATION_DATA_KEY)) {
                notificationData = extras.getSerializable(NOTIFICATION_DATA_KEY);
            }
            if(extras.containsKey(USERNAME_KEY)) {
                username = extras.getString(USERNAME_KEY, null);
            }
            if(extras.containsKey(PASS_KEY)) {
                password = extras.getString(PASS_KEY, null);
            }
            // Only the key's presence matters: any value, even false, switches the application
            // into public mode.
            if(extras.containsKey(IS_DEFAULT_USER)) {
                StandardApplicationController.getInstance().setPublicMode(true);
            }
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has filled the fields from the extras, so the fragment receives the
        // launch credentials and notification data.
        switchToFragment(BMPLoginFragment.newInstance(notificationData, automaticallyLogin, username, password), null, false, AnimationType.NONE);
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = (BaseFragment) getCurrentFragment();
        // The fragment returns true when it handled the back press itself; otherwise
        // finishAffinity closes this activity and the ones below it in the task.
        if (fragment != null && fragment.onBack()) {
            return;
        }

        finishAffinity();
    }



    @Override
    public void acceptOperation(int operation, String... params) {
        if(operation == Controller.DEVICE_NOT_REGISTRED) {
            // Callers sending DEVICE_NOT_REGISTRED must pass at least two params, which go to the
            // code fragment in order; fewer throws ArrayIndexOutOfBoundsException.
            switchToFragment(Login2FactorAuthCodeFragment.newInstance(params[0], params[1]), null, false, AnimationType.NONE);
        }
        else {
            super.acceptOperation(operation, params);
        }
    }

    @Override
    public void acceptOperation(int operation) {
        if(operation == Controller.GO_TO_LOGIN) {
            // Auto-login is forced off here, so returning to login shows the form instead of
            // signing in again with the stored credentials.
            switchToFragment(BMPLoginFragment.newInstance(notificationData, false, username, password), null, false, AnimationType.NONE);
        }
        else {
            super.acceptOperation(operation);
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_login_screen);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code TERMS_AND_CONDITIONS reaches the current fragment; other results stop at
        // the superclass.
        if(requestCode == BaseLoginFragment.TERMS_AND_CONDITIONS) {
            BaseFragment fragment = (BaseFragment) getCurrentFragment();
            if(fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
