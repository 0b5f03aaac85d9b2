/*
 * Asks the user service which channels can receive a reset code for the entered username, as the
 * first step of a password reset. The field may be pre-filled from the activity intent extra
 * "username_key"; the next button hides the keyboard and runs onDone, which validates and then
 * calls requestChannels. On success the channel map and the trimmed username are wrapped in a
 * ChannelsModel and handed to the controller for the channel list step; on failure a
 * failed-to-get-channels message is sent as operation 33.
 */
package dk.alririo.bilogin.views.fragments;

import android.app.Activity;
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
import dk.alririo.bmp.biauthentication.models.ChannelsModel;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.bmp.bicore.utils.Utils;

import java.util.Map;

public class ChangePasswordEmailWithChannelsFragment extends BaseLoginWizzardFragment implements View.OnClickListener {

    private String username;
    private EditText emailEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A null view skips the lookups, so emailEditText stays null for this view.
        if (view != null) {
            emailEditText = (EditText) view.findViewById(R.id.emailEditText);
            // The field is filled only when the extra exists, otherwise the layout's own text is
            // kept.
            if ( requireActivity().getIntent().getStringExtra("username_key") != null){
                emailEditText.setText( requireActivity().getIntent().getStringExtra("username_key"));
            }
            TextView fragmentDescriptionTextView = (TextView) view.findViewById(R.id.fragmentDescriptionTextView);
            fragmentDescriptionTextView.setText(getResources().getString(R.string.forgot_password_enter_username_instructions));
        }
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_change_password_email;
    }

    /**
     * Clears only the field; the username from the last validation stays stored.
     */
    public void resetForm() {
        emailEditText.getText().clear();
    }

    public void onDone() {
        if (!validateForm()) {
            return;
        }
        requestChannels();
    }

    public boolean validateForm() {

        if (TextUtils.isEmpty(emailEditText.getText())) {
            // An empty field shows the enter-username instructions as the error message.
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.forgot_password_enter_username_instructions});
            return false;
        }
        username = emailEditText.getText().toString().trim();


        // When BmpConstants.DEBUG_MODE is true the pattern check is skipped, so any non-empty text
        // is accepted as a username.
        if (!BmpConstants.DEBUG_MODE && !Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.email_incorrect_chars});
            return false;
        }

        return true;
    }

    /**
     * Requests the channels available for the entered username.
     */
    private void requestChannels() {
        if (!Utils.getInstance().getInternetConnection(requireActivity().getApplicationContext())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }

        // With no userServices nothing is sent and no wait message appears.
        if (userServices != null) {
            getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
            this.userServices.requestChannels(username);
        }
    }


    @Override
    public void onRequestChannelsSuccess(Map<String, String> channels) {
        getActivityController().acceptOperation(15);
        // The map is passed on together with the username that produced it.
        getActivityController().acceptOperation(Controller.GO_TO_CHANNELS_LIST_FRAGMENT, new ChannelsModel(channels, username));
    }

    @Override
    public void onRequestChannelsFailure() {
        getActivityController().acceptOperation(15);
        getActivityController().acceptOperation(33, R.string.forgot_password_view_alert_message_failed_to_get_channels);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftButton || id == R.id.cancelButton) {
            cancel();
        } else if (id == R.id.nextButton) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The keyboard is closed before validation, so it is gone whichever way validation
            // ends.
            imm.hideSoftInputFromWindow(emailEditText.getWindowToken(), 0);
            onDone();
        }
    }
}
