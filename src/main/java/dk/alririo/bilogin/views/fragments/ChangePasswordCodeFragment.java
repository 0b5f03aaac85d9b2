/*
 * Collects a four-digit PIN split over four single-character fields and validates it for the
 * username passed in the arguments. Focus moves forward as fields 1 to 3 receive text, and the
 * action-key handlers clear a field or step back to the previous one. The Next button checks that
 * all four fields hold non-blank text, joins them in order with getCode and, after a connectivity
 * check, calls validateCode. On success the username and code go to the set-password step, and any
 * failure shows an invalid-PIN dialog.
 */
package dk.alririo.bilogin.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.themes.IChangePasswordCodeFragmentUI;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.widgets.BrandButton;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.PinCodeEditText;

import java.util.Objects;

/**
 * Fragment which is responsible for requesting the four digit pin code
 * received on the user's registered channel
 *
 * @see ChangePasswordChannelsFragment
 */

public class ChangePasswordCodeFragment extends BaseLoginWizzardFragment implements IChangePasswordCodeFragmentUI{

    //UI
    private PinCodeEditText pinEditText1;
    private PinCodeEditText pinEditText2;
    private PinCodeEditText pinEditText3;
    private PinCodeEditText pinEditText4;

    private BrandButton continueButton;
    /**
     * Hides the inherited cancelButton. Both refer to the R.id.cancelButton view, whose click
     * listener the base class sets.
     */
    private BrandButton cancelButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        pinEditText1 = view.findViewById(R.id.pinEditText1);
        pinEditText2 = view.findViewById(R.id.pinEditText2);
        pinEditText3 = view.findViewById(R.id.pinEditText3);
        pinEditText4 = view.findViewById(R.id.pinEditText4);

        // Same view as the inherited nextButton, recoloured with the primary brand colour and
        // white text.
        continueButton = (BrandButton) view.findViewById(R.id.nextButton);
        continueButton.setBackgroundColor(BIColor.colorPrimary());
        continueButton.setTextColor(Color.WHITE);

        cancelButton = (BrandButton) view.findViewById(R.id.cancelButton);
        cancelButton.setTextColor(BIColor.colorPrimary());

        // Arguments are required here: without them getArguments returns null and this line
        // throws. The username is read again by onDone and onValidateCodeSuccess.
        username = getArguments().getString("key_extra_username");

        TextView fragmentDescriptionTextView = (TextView) view.findViewById(R.id.fragmentDescriptionTextView);
        // apply data to view
        fragmentDescriptionTextView.setText(getResources().getString(R.string.forgot_password_enter_pin_instructions));

        // Focus starts in the first digit field.
        pinEditText1.setFocusableInTouchMode(true);
        pinEditText1.requestFocus();

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.bilogin_change_password_code;
    }


    @Override
    protected void applyColorTheme() {
        // Replaces the theme manager call with a plain background. mainLayout is already set,
        // because onViewCreated runs after onCreateView.
        mainLayout.setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeListeners();
    }

    /**
     * Register listeners
     */

    private void initializeListeners() {

        // Fields 1 to 3 each move focus to the next field once they hold non-blank text. Field 4
        // has no watcher, so focus stays there.
        pinEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Objects.requireNonNull(pinEditText1.getText()).toString().trim().length() > 0) {
                    pinEditText2.requestFocus();
                }
            }
        });
        // Field 1 has no field before it, so its handler only clears a single character and never
        // moves focus.
        pinEditText1.setActionKeyHandler(()->{
            if (pinEditText1.getText() != null){
                if (pinEditText1.getText().toString().length() == 1){
                    pinEditText1.getText().delete(0,1);
                }
            }
        });

        pinEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Objects.requireNonNull(pinEditText2.getText()).toString().trim().length() > 0) {
                    pinEditText3.requestFocus();
                }
            }
        });
        // For fields 2 to 4, a one-character field is cleared and keeps focus, while an empty
        // field hands focus to the previous one. For example, the handler on an empty field 3
        // focuses field 2. Text longer than one character is left untouched.
        pinEditText2.setActionKeyHandler(()->{
            if (pinEditText2.getText() != null && pinEditText2.getText().toString().length() != 0) {
                if (pinEditText2.getText().toString().length() == 1) {
                    pinEditText2.getText().delete(0, 1);
                }
            }else{
                pinEditText1.requestFocus();
            }
        });


        pinEditText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pinEditText3.getText() != null && pinEditText3.getText().toString().trim().length() > 0) {
                    pinEditText4.requestFocus();
                }
            }
        });
        pinEditText3.setActionKeyHandler(()->{
            if (pinEditText3.getText() != null && pinEditText3.getText().toString().length() != 0) {
                if (pinEditText3.getText().toString().length() == 1) {
                    pinEditText3.getText().delete(0, 1);
                }
            }else{
                pinEditText2.requestFocus();
            }
        });



        pinEditText4.setActionKeyHandler(()->{
            if (pinEditText4.getText() != null && pinEditText4.getText().toString().length() != 0) {
                if (pinEditText4.getText().toString().length() == 1) {
                    pinEditText4.getText().delete(0, 1);
                }
            }else{
                pinEditText3.requestFocus();
            }
        });

    }

    /**
     * Validation of UI id done. If all fields are not empty validation is succeeded
     *
     * @return A value boolean, true if the UI is validate
     */

    private boolean validateUI() {
        // A null Editable in any field fails validation at once.
        if (pinEditText1.getText() == null) {
            return false;
        }

        if (pinEditText2.getText() == null) {
            return false;
        }

        if (pinEditText3.getText() == null) {
            return false;
        }

        if (pinEditText4.getText() == null) {
            return false;
        }

        // Text is trimmed, so a field holding only spaces counts as empty.
        return !(pinEditText1.getText().toString().trim().length() == 0 ||
                pinEditText2.getText().toString().trim().length() == 0 ||
                pinEditText3.getText().toString().trim().length() == 0 ||
                pinEditText4.getText().toString().trim().length() == 0);

    }

    /**
     * Validation code
     *
     * @return The validation code which is composed from pin code edit text
     */

    protected String getCode() {
        // Fields are joined untrimmed, in order 1 to 4, and a null text adds nothing. For digits
        // 1, 2, 3 and 4 the code is "1234".
        String code = "";
        code += pinEditText1.getText() == null ? "" : pinEditText1.getText().toString();
        code += pinEditText2.getText() == null ? "" : pinEditText2.getText().toString();
        code += pinEditText3.getText() == null ? "" : pinEditText3.getText().toString();
        code += pinEditText4.getText() == null ? "" : pinEditText4.getText().toString();
        return code;
    }

    /**
     * Click listener: cancels the flow or validates the entered code
     *
     * @param view The view that was clicked
     */

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // leftButton and cancelButton both run cancel, which sends operation 28.
        if (id == R.id.leftButton || id == R.id.cancelButton) {
            cancel();
        } else if (id == R.id.nextButton) {
            if (validateUI()) {
                onDone();
            } else {
                // An incomplete PIN shows operation 30 without contacting the service.
                getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.forgot_password_navigation_title});
            }
        }
    }

    @Override
    public void onValidateCodeSuccess() {
        getActivityController().acceptOperation(15);
        // getCode is read again here, so the forwarded code is whatever the fields hold when
        // validation succeeds. Operation 15 is sent first.
        getActivityController().acceptOperation(Controller.GO_TO_CHANGE_PASSWORD_SET_PASSWORD, new String[]{username, getCode()});
    }

    protected void onDone() {
        // Connectivity is checked against the application controller rather than the activity.
        // Operation 14 shows the wait message before validateCode, and after onDetach userServices
        // is null and nothing is sent.
        if (!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
        } else {
            if (userServices != null) {
                getActivityController().acceptOperation(14, new int[]{R.string.empty_message, R.string.generalPleaseWaitMessage});
                userServices.validateCode(username, getCode());
            }
        }
    }

    @Override
    protected void onFailure(UserServiceRequestMode requestMode,UserServiceResponse responseMessage) {
        // The response is ignored, so every failure shows the same invalid-PIN dialog after
        // operation 15.
        getActivityController().acceptOperation(15);
        showDialog(
                InfoDialog.newInstance(getString(R.string.general_error),
                        getString(R.string.forgot_password_view_alert_message_invalid_pin_entered),
                        getString(R.string.btn_title_ok)));
    }


    @Override
    public PinCodeEditText getPinEditText1() {
        // These four getters expose the digit fields through IChangePasswordCodeFragmentUI.
        return pinEditText1;
    }

    @Override
    public PinCodeEditText getPinEditText2() {
        return pinEditText2;
    }

    @Override
    public PinCodeEditText getPinEditText3() {
        return pinEditText3;
    }

    @Override
    public PinCodeEditText getPinEditText4() {
        return pinEditText4;
    }

}
