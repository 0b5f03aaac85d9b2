/*
 * Reuses the PIN entry screen of the password reset flow. The login's user name and password are
 * kept in the arguments and sent with the typed code through userServices, and any failure shows
 * an invalid PIN dialog. When the terms screen answers with OK under TERMS_AND_CONDITIONS, the
 * notification data is handed to the login handler.
 */
package dk.alririo.bilogin.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;

import dk.alririo.bilogin.R;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.InfoDialog;

/**
 * Two-factor step shown when the server answers a login with "Device not registered.": the user
 * types the code sent to him, and the login is sent again with user name, password and code.
 */
public class Login2FactorAuthCodeFragment extends ChangePasswordCodeFragment {

    public static Login2FactorAuthCodeFragment newInstance(String username, String password) {
        Login2FactorAuthCodeFragment fragment = new Login2FactorAuthCodeFragment();
        Bundle args = new Bundle();
        args.putString("key_extra_username", username);
        // The password is kept only in the fragment arguments, so it survives recreation and is
        // read back in onCreate.
        args.putString("password", password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        password = getArguments().getString("password");
        // The business and solution ids come from the login handler and are set here, before
        // onDone can send a login through userServices.
        userServices.setBusinessId(loginApplicationHandler.getBusinessId(requireContext()));
        userServices.setSolutionId(loginApplicationHandler.getSolutionId(requireContext()));
    }

    @Override
    protected void onDone() {
        // Without a connection it passes operation 30 with an error title and message and sends
        // nothing.
        if (!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }
        if (userServices != null) {
            getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
            JsonObject login = new JsonObject();
            login.addProperty("username", username);
            login.addProperty("password", password);
            // The request repeats the first login's user name and password and adds the typed
            // code.
            login.addProperty("twoFactorCode", getCode());
            userServices.loginUser(login);
        }
    }

    @Override
    protected void onFailure(UserServiceRequestMode requestMode, UserServiceResponse responseMessage) {
        // Passes operation 15 first, then shows the invalid PIN message for every failure,
        // whatever the request mode or the response.
        getActivityController().acceptOperation(15);
        showDialog(InfoDialog.newInstance(getString(R.string.login_view_alert_title_failed_to_login),
                getString(R.string.forgot_password_view_alert_message_invalid_pin_entered),
                getString(R.string.btn_title_ok)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TERMS_AND_CONDITIONS && resultCode == Activity.RESULT_OK) {
            loginApplicationHandler.onTermsAccepted((BaseActivity) requireActivity(), notificationData);
        }
    }
}
