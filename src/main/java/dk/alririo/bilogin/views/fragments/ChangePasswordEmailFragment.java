/*
 * Collects an e-mail address for a password reset, checks it, and asks the user service to send a
 * reset code to it over the "EMAIL" channel. A tap on the next button hides the keyboard and runs
 * onDone, which calls validateForm and then requestCode. validateForm stores the trimmed text in
 * username, which requestCode sends and which the success callback later passes on to the code
 * step. Results come back through the overridden service callbacks, each of which sends operation
 * 15 to the controller before it navigates or shows an error.
 */
package dk.alririo.bilogin.views.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.themes.IChangePasswordEmailFragmentUI;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.BrandButton;
import dk.alririo.common.widgets.InfoDialog;

import java.util.Map;

/**
 * Implements IChangePasswordEmailFragmentUI so a theme can reach the e-mail field and the
 * description text through the two getters at the end of the class.
 */
public class ChangePasswordEmailFragment extends BaseLoginWizzardFragment implements View.OnClickListener, IChangePasswordEmailFragmentUI {

    private BrandButton sendButton;
    private BrandButton cancelButton;
    private EditText emailEditText;
    private View mainLayout, line1, line2;
    private TextView fragmentDescriptionTextView;
    /**
     * Assigned in validateForm as soon as the field is non-empty, even if the pattern check then
     * fails; it is null until validateForm first runs.
     */
    private String username;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ids looked up below must exist in the view returned here, because each result is
        // used straight away.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        sendButton = (BrandButton) view.findViewById(R.id.nextButton);
        sendButton.setBackgroundColor(BIColor.colorPrimary());
        sendButton.setTextColor(Color.WHITE);

        mainLayout = view.findViewById(R.id.mainLayout);
        mainLayout.setBackgroundColor(BIColor.contentBackground());

        cancelButton = (BrandButton) view.findViewById(R.id.cancelButton);
        cancelButton.setTextColor(BIColor.colorPrimary());

        emailEditText = (EditText) view.findViewById(R.id.emailEditText);
        emailEditText.setBackgroundColor(BIColor.contentBackground());

        line1 = view.findViewById(R.id.line1);
        line1.setBackgroundColor(BIColor.contentBackground());
        line2 = view.findViewById(R.id.line2);
        line2.setBackgroundColor(BIColor.colorPrimary());

        fragmentDescriptionTextView = (TextView) view.findViewById(R.id.fragmentDescriptionTextView);
        // Replaces the layout's description text with the enter-username instructions.
        fragmentDescriptionTextView.setText(getResources().getString(R.string.forgot_password_enter_username_instructions));
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_change_password_email;
    }

    @Override
    protected void applyColorTheme() {
        // Only the main background is set again here; the button, field and line colours from
        // onCreateView are left as they were.
        mainLayout.setBackgroundColor(BIColor.contentBackground());
    }

    public void onDone() {
        if (!validateForm()) {
            return;
        }
        requestCode();
    }

    public boolean validateForm() {

        // The emptiness test runs on the untrimmed text, so input made only of spaces gets past
        // this check and is rejected by the pattern check instead.
        if (TextUtils.isEmpty(emailEditText.getText())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.error_field_required});
            return false;
        }
        username = emailEditText.getText().toString().trim();


        if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.email_incorrect_chars});
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftButton || id == R.id.cancelButton) {
            cancel();
        } else if (id == R.id.nextButton) {
            // The soft keyboard is hidden before onDone, so it is closed whichever way validation
            // ends.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
            onDone();
        }
    }

    private void requestCode() {


        // Without a connection an error is shown and no request is made.
        if (!Utils.getInstance().getInternetConnection(requireActivity().getApplicationContext())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }

        // When userServices is null the method returns with no wait message and no request.
        if (userServices != null) {
            getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
            this.userServices.requestCode(username, "EMAIL");
        }
    }

    @Override
    protected void onFailure(UserServiceRequestMode mode, UserServiceResponse userServiceResponse) {
        String msg;
        // Code 400 gets a local no-channels message; any other code shows the server's own message
        // text.
        if (userServiceResponse.getCode() == 400) {
            msg = getString(R.string.forgot_password_view_alert_message_no_channels_found_for_username);
        } else {
            msg = userServiceResponse.getMessage();
        }
        getActivityController().acceptOperation(15);
        InfoDialog infoDialog = InfoDialog.newInstance(getString(R.string.general_error), msg, getString(R.string.btn_title_ok));
        showDialog(infoDialog);
    }

    @Override
    public void onRequestChannelsSuccess(Map<String, String> channels) {
        getActivityController().acceptOperation(15);
        // The username is passed on as a one-element String array.
        getActivityController().acceptOperation(Controller.GO_TO_CHANGE_PASSWORD_CODE, new String[]{username});
    }

    @Override
    public void onRequestChannelsFailure() {
        getActivityController().acceptOperation(15);
        // Unlike operation 30, operation 33 takes a single string id rather than an array.
        getActivityController().acceptOperation(33, R.string.forgot_password_view_alert_message_no_channels_found_for_username);
    }

    @Override
    public EditText getEmailEditText() {
        return emailEditText;
    }

    @Override
    public TextView getFragmentDescriptionTextView() {
        return fragmentDescriptionTextView;
    }

}
