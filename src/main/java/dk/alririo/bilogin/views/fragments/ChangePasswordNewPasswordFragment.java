/*
 * Takes a new password twice, checks it, and sends it to the user service with the username and
 * code from the fragment arguments, as the last step of a password reset. onCreateView binds the
 * two fields, focuses the first and reads the arguments; onDone runs validateForm and then
 * savePassword. When the service reports success the controller gets SAVE_AND_LOGIN with the
 * username and the password read again from the field, so the field must still hold the same text
 * at that point.
 */
package dk.alririo.bilogin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.themes.IChangePasswordNewPasswordFragmentUI;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.bmp.bicore.validators.FieldValidator;
import dk.alririo.bmp.bicore.validators.RegExpressionValidator;
import dk.alririo.bmp.bicore.validators.Validator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This is the last fragment in the change password flow where the user
 * enters a new password.
 */
public class ChangePasswordNewPasswordFragment extends BaseLoginWizzardFragment implements View.OnClickListener, IChangePasswordNewPasswordFragmentUI {



    /**
     * passwordEditText is the one sent to the server; passwordConfirmEditText is only compared
     * against it.
     */
    private EditText passwordConfirmEditText, passwordEditText;

    /**
     * Reset code taken from the "code" argument; null when there are no arguments or the key is
     * missing.
     */
    private String code;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            passwordEditText = (EditText) view.findViewById(R.id.passwordEditText);
            passwordConfirmEditText = (EditText) view.findViewById(R.id.passwordConfirmEditText);

            // Making the field focusable in touch mode lets requestFocus place the cursor in it
            // when the screen opens.
            passwordEditText.setFocusableInTouchMode(true);
            passwordEditText.requestFocus();
        }

        // username and code are set only when arguments exist.
        if (getArguments() != null) {
            // Bundle.getString gives null for a missing key, so username or code can be null here.
            username = getArguments().getString("key_extra_username");
            code = getArguments().getString("code");
        }

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_change_password_new_password;
    }

    @Override
    protected void applyColorTheme() {
        // The cast selects the applyTheme overload for this screen's UI interface.
        themeManager.applyTheme((IChangePasswordNewPasswordFragmentUI) this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sends operation 32 with argument 0 each time the activity is created for this fragment.
        getActivityController().acceptOperation(32, 0);
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.leftButton || id == R.id.cancelButton) {
            cancel();
        } else if (id == R.id.nextButton) {
            onDone();
        }
    }

    /**
     * LAST STEP in the change password flow, after password has been chosen it is sent to the server,
     *
     */
    private void savePassword() {
        if (!Utils.getInstance().getInternetConnection(requireActivity().getApplicationContext())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }

        if (userServices != null) {
            getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
            // The password is sent exactly as typed, without trimming.
            this.userServices.savePassword(username, passwordEditText.getText().toString(), code);
        }
    }

    @Override
    public void onSavePasswordSuccess() {
        // The password is read from the field again rather than kept from savePassword.
        getActivityController().acceptOperation(Controller.SAVE_AND_LOGIN, new String[]{username, passwordEditText.getText().toString()});
    }

    public void onDone() {
        if (!validateForm()) {
            return;
        }
        savePassword();
    }

    /**
     * Checks run in order and stop at the first failure: both fields required, then the server
     * regex, then equality; for example, if the regex demands eight characters, "abc" typed twice
     * fails on strength before the match check is reached.
     */
    public boolean validateForm() {

        List<Validator> validators = new ArrayList<>();
        validators.add(new FieldValidator(passwordEditText));
        validators.add(new FieldValidator(passwordConfirmEditText));

        boolean result = FieldValidator.validateAll(validators).isValid();
        if (result) {
            String pwdRegex = loginApplicationHandler.getPasswordRegExpressionValidation();
            // A null or empty regex skips the strength check entirely.
            if (!StringUtils.isEmpty(pwdRegex)) {
                // The two trailing empty strings are passed because the validator is used here
                // only for its boolean result.
                RegExpressionValidator expValidator = new RegExpressionValidator(passwordEditText.getText().toString(), pwdRegex, "", "");
                if (!expValidator.validateString()) {
                    getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.login_forgot_password_alert_message_password_not_strong});
                    return false;
                }
            }

            // Plain equals, so case and surrounding spaces must match exactly.
            if (!passwordEditText.getText().toString().equals(passwordConfirmEditText.getText().toString())) {
                getActivityController().acceptOperation(30, new int[]{R.string.forgot_password_view_enter_new_password_header, R.string.forgot_password_view_alert_message_validation_failed_new_password_does_not_match_repeated_new_password});
                return false;
            }
        } else {
            // Reached when FieldValidator.validateAll finds either field invalid.
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.password_required_message});
            return false;
        }

        return true;
    }

    @Override
    public EditText getPasswordConfirmEditText() {
        return passwordConfirmEditText;
    }

    @Override
    public EditText getPasswordEditText() {
        return passwordEditText;
    }

}
