/*
 * Lists the contact channels held in a ChannelsModel argument and lets the user pick one to
 * receive a verification code. Only the EMAIL and SMS entries present in the model's channel map
 * are revealed, each showing its map value. A click checks connectivity, shows a wait message and
 * asks the user service to send a code to that channel for the model's username. A
 * channels-success callback then moves the wizard to the code step with the same model, and any
 * failure shows a fixed error dialog.
 */
package dk.alririo.bilogin.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bmp.biauthentication.models.ChannelsModel;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.InfoDialog;

import java.util.Map;

/**
 * This fragment shows the user's channels, e.g. EMAIL and/or SMS,
 * to which the verification code required to reset the user's password can be sent.
 */

public class ChangePasswordChannelsFragment extends BaseLoginWizzardFragment {

    private ChannelsModel channelsModel;
    private Button smsButton;
    private Button emailButton;
    /**
     * Hides the inherited mainLayout. Both fields are set to the same R.id.mainLayout view, so
     * getMainLayout still returns it.
     */
    View mainLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // retrieve parameters
        if (getArguments() != null) {
            // Without arguments, channelsModel stays null and neither channel row is revealed.
            channelsModel =
                    getArguments().getParcelable("channels_model");
        }

        mainLayout = view.findViewById(R.id.mainLayout);
        mainLayout.setBackgroundColor(BIColor.contentBackground());

        TextView actionBarTitle = (TextView) view.findViewById(R.id.action_bar_title);
        TextView fragmentDescriptionTextView = (TextView) view.findViewById(R.id.fragmentDescriptionTextView);

        //display buttons for communication channels registered
        // find views
        view.findViewById(R.id.smsButton).setOnClickListener(this);
        // Both buttons get this fragment as listener whether or not their channel exists. The
        // reveal blocks below only assign the button fields again.
        view.findViewById(R.id.emailButton).setOnClickListener(this);

        // apply data to view
        actionBarTitle.setText(getResources().getString(R.string.forgot_password_navigation_title));
        fragmentDescriptionTextView.setText(getResources().getString(R.string.forgot_password_enter_username_instructions));

        // enable email button, if email channel has been registered
        if (channelsModel != null && channelsModel.getChannels().containsKey( "EMAIL")) {
            // show it
            FrameLayout emailFrameLayout = (FrameLayout) view.findViewById(R.id.emailFrameLayout);
            // The map keys "EMAIL" and "SMS" are the same strings later passed to requestCode. For
            // example, a map holding only an "SMS" entry reveals just the SMS row and fills
            // smsTextView with that entry's value.
            emailFrameLayout.setVisibility(View.VISIBLE);
            TextView emailTextView = (TextView) view.findViewById(R.id.emailTextView);
            emailTextView.setText(channelsModel.getChannels().get( "EMAIL"));
            // enable button
            emailButton = (Button) view.findViewById(R.id.emailButton);
            emailButton.setOnClickListener(this);

        }

        // enable sms button, if sms channel has been registered
        if (channelsModel != null && channelsModel.getChannels().containsKey( "SMS")) {
            // show it
            FrameLayout smsFrameLayout = (FrameLayout) view.findViewById(R.id.smsFrameLayout);
            smsFrameLayout.setVisibility(View.VISIBLE);
            TextView smsTextView = (TextView) view.findViewById(R.id.smsTextView);
            smsTextView.setText(channelsModel.getChannels().get( "SMS"));

            // enable button
            smsButton = (Button) view.findViewById(R.id.smsButton);
            smsButton.setOnClickListener(this);
        }
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_forgot_password_sources;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the button references so they do not outlive the destroyed view.
        smsButton = null;
        emailButton = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeListeners();
    }

    @Override
    protected void onFailure(UserServiceRequestMode requestMode,UserServiceResponse responseMessage) {
        // Replaces the base failure handling: the response is ignored, operation 15 is sent and a
        // fixed dialog with an OK button is shown.
        getActivityController().acceptOperation(15);
        showDialog(
                InfoDialog.newInstance(getString(R.string.general_error),
                        getString(R.string.an_error_occurred_during_validation_of_the_entered_pin_code_please_try_again_nerror),
                        getString(R.string.btn_title_ok)));
    }

    /**
     * CLick Listener
     *
     * @param view The view that was clicked.
     */

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.smsButton) {
            // The connection check comes first. With no connection, operation 30 shows the
            // connection-required message and no request is made. With a service, operation 14
            // shows the wait message before requestCode, and after onDetach the click does
            // nothing.
            if (!Utils.getInstance()
                    .getInternetConnection(getActivity())) {
                getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            } else {
                if (userServices != null) {
                    getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
                    userServices.requestCode(channelsModel.getUsername(),
                            "SMS");
                }
            }
        } else if (id == R.id.emailButton) {
            // Same steps as the SMS branch, using the EMAIL channel.
            if (!Utils.getInstance()
                    .getInternetConnection(getActivity())) {
                getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            } else {
                if (userServices != null) {
                    getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
                    userServices.requestCode(channelsModel.getUsername(),
                            "EMAIL");
                }
            }
        }
    }

    @Override
    void onRequestChannelsSuccess(Map<String, String> channels) {
        // The channels argument is not used. After operation 15, the stored channelsModel is
        // passed on to the code step.
        getActivityController().acceptOperation(15);
        getActivityController().acceptOperation(Controller.GO_TO_CHANNELS_CODE_FRAGMENT, channelsModel);
    }

    /**
     * Register listeners
     */

    private void initializeListeners() {
    }
}
