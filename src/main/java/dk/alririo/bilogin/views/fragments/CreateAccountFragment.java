/*
 * Creates a new account from an e-mail, a full name and a password typed twice. The next button
 * runs onDone, which calls validateForm and then createAccount, while the left or cancel button
 * goes back through the activity. createAccount builds a UserModel that uses the e-mail as both
 * e-mail and username and passes it to userServices. Success arrives in onAccountCreated, which
 * shows a confirmation dialog whose dismissal sends operation 40; failures arrive in onFailure and
 * are mapped on the UI thread from the response code to a specific message.
 */
package dk.alririo.bilogin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dk.alririo.bilogin.R;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.widgets.InfoDialog;

public class CreateAccountFragment extends BaseLoginWizzardFragment {



    /**
     * Package-private, so other classes in this package can read the fields.
     */
    EditText emailEditText, userFullNameEditText;

    EditText passwordConfirmEditText, passwordEditText;


    /**
     * The empty Bundle still means getArguments() returns a non-null value for this fragment.
     */
    public static CreateAccountFragment newInstance() {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        createAccountFragment.setArguments(args);
        return createAccountFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        emailEditText = view.findViewById(R.id.emailEditText);
        // The view with id usernameEditText holds the full name; its text goes to setName, not
        // setUsername.
        userFullNameEditText = view.findViewById(R.id.usernameEditText);
        passwordEditText = view.findViewById(R.id.passwordEditText);
        passwordConfirmEditText = view.findViewById(R.id.passwordConfirmEditText);

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_create_account;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.leftButton || id == R.id.cancelButton) {
            // Unlike the password screens, cancel goes through the activity's back handling
            // instead of cancel().
            getActivity().onBackPressed();
        } else if (id == R.id.nextButton) {
            onDone();
        }
    }

    /**
     * LAST STEP in the create account flow, after password has been chosen it is sent to the server,
     *
     */
    private void createAccount() {
        if (!Utils.getInstance().getInternetConnection(getActivity())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }
        UserModel model = new UserModel();
        model.setEmail(emailEditText.getText().toString());
        // The username is set to the same e-mail text; the name field has no part in it.
        model.setUsername(emailEditText.getText().toString());
        model.setName(userFullNameEditText.getText().toString());
        model.setPassword(passwordEditText.getText().toString());
        // The wait message uses the new-password title string as its heading.
        getActivityController().acceptOperation(14, new int[]{R.string.setup_new_password_title, R.string.generalPleaseWaitMessage});
        // Unlike the password screens, userServices is called here without a null check.
        this.userServices.createAccount(model);
    }

    public void onDone() {
        if (!validateForm()) {
            return;
        }
        createAccount();
    }

    /**
     * Every check runs and marks its own field with setError, so several errors can show at once;
     * for example an empty e-mail with "abc" and "abd" as passwords marks both the e-mail field
     * and the confirmation field, then returns false.
     */
    public boolean validateForm() {
        boolean isSuccess = true;
        if (emailEditText.getText().toString().isEmpty()) {
            isSuccess = false;
            emailEditText.setError(getResources().getString(R.string.create_account_email_empty_error));
        }
        if (userFullNameEditText.getText().toString().isEmpty()) {
            isSuccess = false;
            userFullNameEditText.setError(getResources().getString(R.string.create_account_username_empty_error));
        }
        String password = passwordEditText.getText().toString();
        String passwordConfirm = passwordConfirmEditText.getText().toString();
        // Text is not trimmed, so a password of spaces counts as non-empty; the confirmation is
        // compared only once the password is non-empty.
        if (password.isEmpty()) {
            isSuccess = false;
            passwordEditText.setError(getResources().getString(R.string.create_account_password_empty_error));
        } else {
            if (!password.equals(passwordConfirm)) {
                isSuccess = false;
                passwordConfirmEditText.setError(getResources().getString(R.string.create_account_password_match_error));
            }
        }
        return isSuccess;
    }

    @Override
    void onAccountCreated() {
        // The base handling runs before operation 15 and the dialog.
        super.onAccountCreated();
        getActivityController().acceptOperation(15);
        InfoDialog infoDialog = InfoDialog.newInstance(getString(R.string.empty_message), getString(R.string.create_account_alert_account_was_created_message), getString(R.string.btn_title_ok));
        // The listener sends operation 40 when the dialog reports back.
        infoDialog.setDialogListener(() -> getActivityController().acceptOperation(40));
        showDialog(infoDialog);
    }

    @Override
    protected void onFailure(UserServiceRequestMode mode, UserServiceResponse userServiceResponse) {
        // A fragment that is no longer added drops the failure; otherwise handling moves to the UI
        // thread, since the callback may arrive on another thread.
        if (isAdded()) {
            getActivity().runOnUiThread(() -> onCreateAccountFailed(userServiceResponse));
        }
    }

    private void onCreateAccountFailed(UserServiceResponse userServiceResponse) {
        getActivityController().acceptOperation(15);
        // A null response gets the generic internal-server-error message.
        if (userServiceResponse == null) {
            getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.empactFeatureNetworkingFailReasonInternalServerError)});
        } else {
            // Known codes pick a specific message, so 4002 shows the e-mail-already-exists text,
            // while an unlisted code such as 4004 falls to the default internal-server-error
            // message.
            switch (userServiceResponse.getCode()) {
                case 4002:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.create_account_email_already_exists)});
                    break;
                case 4003:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.create_account_username_already_exists)});
                    break;
                case 4001:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.create_account_empty_username)});
                    break;
                case 4007:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.create_account_empty_email)});
                    break;
                case 4005:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.create_account_invalid_password)});
                    break;
                default:
                    getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), getString(R.string.empactFeatureNetworkingFailReasonInternalServerError)});
            }
        }
    }

    @Override
    public boolean onBack() {
        return true;
    }

}
