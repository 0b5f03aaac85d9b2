/*
 * Collects the current, new and repeated password and hands a valid change to the hosting
 * SetupNewPasswordActivity. An old password given to newInstance pre-fills and locks the first
 * field; otherwise the user types it. The toolbar save button runs onDone, which validates the
 * form, then savePassword checks connectivity, shows a wait operation, stores the new password on
 * the activity and asks its user services to change it. Views are looked up in onCreateView, so
 * validateForm and the INewPasswordFragmentUI getters used by BILoginThemeManager depend on that
 * having run.
 */
package dk.alririo.bilogin.views.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dk.alririo.bilogin.BMPLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.views.activities.SetupNewPasswordActivity;
import dk.alririo.bilogin.views.themes.BILoginThemeManager;
import dk.alririo.bilogin.views.themes.INewPasswordFragmentUI;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.bmp.bicore.validators.RegExpressionValidator;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import org.apache.commons.lang.StringUtils;

public class NewPasswordFragment extends BaseFragment implements INewPasswordFragmentUI {

    //region Properties

    protected BMPLoginApplicationHandler loginApplicationHandler;
    protected BILoginThemeManager themeManager;

    View mainLayout;

    EditText oldPasswordEditText;
    EditText newPasswordEditText;
    EditText newPasswordConfirmEditText;

    /**
     * Held only on the instance and set by newInstance; the arguments Bundle carries nothing, so
     * onCreateView reads this field directly.
     */
    private String oldPassword = null;

    //endregion

    public static NewPasswordFragment newInstance(String oldPassword) {
        final NewPasswordFragment fragment = new NewPasswordFragment();

        fragment.oldPassword = oldPassword;

        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    //region LifeCycle

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        loginApplicationHandler = BMPLoginApplicationHandler.getInstance();
        themeManager = loginApplicationHandler.getBILoginThemeManager();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bilogin_new_password, container, false);

        mainLayout = view.findViewById(R.id.mainLayout);

        this.oldPasswordEditText = (EditText) view.findViewById(R.id.oldPasswordEditText);
        this.newPasswordEditText = (EditText) view.findViewById(R.id.newPasswordEditText);
        this.newPasswordConfirmEditText = (EditText) view.findViewById(R.id.newPasswordConfirmEditText);

        // Null or empty leaves the field editable and blank, e.g. newInstance(null); any other
        // value is shown and the field is disabled so it cannot be edited.
        if(TextUtils.isEmpty(oldPassword)) {
            oldPasswordEditText.setEnabled(true);
        } else {
            oldPasswordEditText.setText(oldPassword);
            oldPasswordEditText.setEnabled(false);
        }

        // Registered after the views exist because the callbacks lead to validateForm, which reads
        // the three fields; it uses toolbarComponent inherited from BaseFragment.
        initListeners();

        return view;
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        // The left image button maps to leftButtonAction and the first right text button (save)
        // maps to firstRightButtonAction, which calls onDone.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.TEXT_BUTTON, R.string.btn_title_save);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        getActivityController().acceptOperation(32, 0);
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                onDone();
            }

            @Override
            public void secondRightButtonAction() {

            }
        });

    }

    //endregion

    //region Utils

    private void savePassword() {
        // Checked before validation and the wait operation, so nothing is shown or sent while
        // offline; the error operation receives the general_error and connection-required string
        // ids.
        if (!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }

        if (validateForm()) {
            // The casts require the host activity to be a SetupNewPasswordActivity, else
            // ClassCastException; the new password is stored on the activity before changePassword
            // is issued with the old and new text.
            getActivityController().acceptOperation(14, new int[]{R.string.setup_new_password_title, R.string.generalPleaseWaitMessage});
            ((SetupNewPasswordActivity)getActivity()).setNewPassword(newPasswordEditText.getText().toString());
            ((SetupNewPasswordActivity)getActivity()).getUserServices().changePassword(oldPasswordEditText.getText().toString(), newPasswordEditText.getText().toString());
        }
    }

    public void onDone() {
        // Invalid input stops here with field errors or alerts already shown; savePassword runs
        // validateForm again before sending.
        if (!validateForm()) { return; };
        savePassword();
    }

    public boolean validateForm() {
        // Every check runs instead of stopping at the first failure, so each empty field gets its
        // own required-field error in one pass.
        boolean valid = true;

        if (oldPasswordEditText.getText().toString().isEmpty()) {
            oldPasswordEditText.setError(this.getResources().getString(R.string.error_field_required));
            valid = false;
        }

        if (newPasswordEditText.getText().toString().isEmpty()) {
            newPasswordEditText.setError(this.getResources().getString(R.string.error_field_required));
            valid = false;
        }

        boolean passwordInvalid = false;
        // A null or empty pattern skips the strength check entirely.
        String regExpPassword = loginApplicationHandler.getPasswordRegExpressionValidation();

        if (!StringUtils.isEmpty(regExpPassword) &&
            !new RegExpressionValidator(newPasswordEditText.getText().toString(), regExpPassword, "", "").validateString()) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.login_forgot_password_alert_message_password_not_strong});
            valid = false;
            passwordInvalid = true;
        }

        // Confirmation checks run only when the strength check passed, so a weak password such as
        // one failing the pattern with an empty confirm field shows just the strength alert, not
        // the confirm error.
        if (!passwordInvalid) {
            if (newPasswordConfirmEditText.getText().toString().isEmpty()) {
                newPasswordConfirmEditText.setError(this.getResources().getString(R.string.error_field_required));
                valid = false;
            }

            // Exact, case-sensitive comparison; two empty fields match here, but the earlier
            // required-field checks have already made the result false.
            if (!newPasswordEditText.getText().toString().equals(newPasswordConfirmEditText.getText().toString())) {
                getActivityController().acceptOperation(30, new int[]{R.string.forgot_password_view_enter_new_password_header, R.string.settings_change_password_view_alert_message_validation_failed_new_password_does_not_match_repeated_new_password});
                valid = false;
            }
        }

        return valid;
    }

    //endregion

    //region UI Interface

    @Override
    public View getMainLayout() {
        return mainLayout;
    }

    @Override
    public EditText getNewPasswordConfirmEditText() {
        return newPasswordConfirmEditText;
    }

    @Override
    public EditText getNewPasswordEditText() {
        return newPasswordEditText;
    }

    @Override
    public EditText getOldPasswordEditText() {
        return oldPasswordEditText;
    }

    //endregion

    //region General

    @Override
    public boolean onBack() {
        // Returns true in every case, without looking at the form state.
        return true;
    }

    //endregion
}
