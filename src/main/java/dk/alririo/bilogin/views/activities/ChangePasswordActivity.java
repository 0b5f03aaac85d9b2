/*
 * Each wizard step lives in a fragment that reports through acceptOperation; this activity answers
 * by building the next fragment with the user name (and, later, the PIN code) as arguments, or by
 * finishing with the credentials. Operations it doesn't handle go to BaseActivity.
 */
package dk.alririo.bilogin.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.fragments.ChangePasswordChannelsFragment;
import dk.alririo.bilogin.views.fragments.ChangePasswordCodeFragment;
import dk.alririo.bilogin.views.fragments.ChangePasswordEmailFragment;
import dk.alririo.bilogin.views.fragments.ChangePasswordEmailWithChannelsFragment;
import dk.alririo.bilogin.views.fragments.ChangePasswordNewPasswordFragment;
import dk.alririo.bilogin.views.fragments.ValidateTokenFragment;
import dk.alririo.bmp.biauthentication.models.ChannelsModel;
import dk.alririo.common.views.BaseActivity;

import androidx.fragment.app.Fragment;

/**
 * Forgot password wizard: user name, then SMS or e-mail (action "action.ENTER_EMAIL"), the PIN
 * code and a new password. It ends with result code 1 and the "username"/"password" extras, so
 * the login screen can log in again.
 */
public class ChangePasswordActivity extends BaseActivity {

    public static final String ACTION_ENTER_EMAIL = "action.ENTER_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // Only on first creation: after recreation the fragment manager restores the current step,
        // and adding the first step again would stack a duplicate.
        if (savedInstanceState == null) {
            // The "action.ENTER_EMAIL" action starts with the channels variant; any other action,
            // or none, starts with the plain form.
            Fragment first = ACTION_ENTER_EMAIL.equals(getIntent().getAction())
                    ? new ChangePasswordEmailWithChannelsFragment() : new ChangePasswordEmailFragment();
            switchToFragment(first, null, false, AnimationType.NONE);
        }
    }

    /**
     * Every later step reads the user name under "key_extra_username" and the PIN under "code";
     * code is null for the code step, which has no PIN yet.
     */
    private void showStep(Fragment fragment, String username, String code) {
        Bundle args = new Bundle();
        args.putString("key_extra_username", username);
        args.putString("code", code);
        fragment.setArguments(args);
        switchToFragment(fragment, null, true, AnimationType.SLIDE_LEFT_TO_RIGHT);
    }

    @Override
    public void acceptOperation(int operation, String... params) {
        switch (operation) {
            case Controller.GO_TO_CHANGE_PASSWORD_CODE:
                showStep(new ChangePasswordCodeFragment(), params[0], null);
                break;
            case Controller.GO_TO_CHANGE_PASSWORD_SET_PASSWORD:
                // params must hold the user name and then the PIN, as entered on the code step.
                showStep(new ChangePasswordNewPasswordFragment(), params[0], params[1]);
                break;
            case Controller.SAVE_AND_LOGIN:
                Intent data = new Intent();
                data.putExtra("username", params[0]);
                data.putExtra("password", params[1]);
                // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller
                // has to test for 1 itself.
                setResult(1, data);
                finish();
                break;
            default:
                super.acceptOperation(operation, params);
                break;
        }
    }

    @Override
    public void acceptOperation(int operation, Parcelable parcelable) {
        switch (operation) {
            case Controller.GO_TO_CHANNELS_LIST_FRAGMENT: {
                Fragment fragment = new ChangePasswordChannelsFragment();
                Bundle args = new Bundle();
                args.putParcelable("channels_model", parcelable);
                fragment.setArguments(args);
                switchToFragment(fragment, null, true, AnimationType.SLIDE_LEFT_TO_RIGHT);
                break;
            }
            case Controller.GO_TO_CHANNELS_CODE_FRAGMENT:
                // parcelable must be a ChannelsModel here, or the cast throws ClassCastException;
                // only its user name is passed on.
                showStep(new ValidateTokenFragment(), ((ChannelsModel) parcelable).getUsername(), null);
                break;
            default:
                super.acceptOperation(operation, parcelable);
                break;
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.forgot_password_navigation_title);
    }
}
