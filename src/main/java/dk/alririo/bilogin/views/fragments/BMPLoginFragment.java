/*
 * Drives a login screen fragment: it reads launch arguments, builds the form, decides which user
 * model to start from, and then either shows the form or logs in straight away. After the view
 * exists, onViewCreated picks the user model and posts initUIRunnable, which wires the keyboard
 * action, fills the fields and, when auto-login is on and both fields hold text, calls loginUser.
 * loginUser either checks the input against the stored user while offline or hands the user model
 * to userServices. Failures come back through onFailure and are routed to per-code handlers on the
 * UI thread. Results of launched activities re-run the init step or retry login, and the getters
 * at the end expose views to the theme manager.
 */
package dk.alririo.bilogin.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.BMPLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bilogin.views.Controller;
import dk.alririo.bilogin.views.activities.ChangePasswordActivity;
import dk.alririo.bilogin.views.activities.CreateAccountActivity;
import dk.alririo.bilogin.views.activities.LoginProblemsActivity;
import dk.alririo.bilogin.views.themes.IBMPLoginFragmentUI;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.BmpConstants;
import dk.alririo.bmp.bicore.handlers.UIHandler;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.BrandCheckBox;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import java.io.Serializable;
import java.util.Locale;

/**
 * Acts as its own click listener for the login, forgot-password, login-problems and register
 * buttons, and as the IBMPLoginFragmentUI whose getters the theme manager reads in
 * applyColorTheme.
 */
public class BMPLoginFragment extends BaseLoginFragment implements View.OnClickListener, IBMPLoginFragmentUI {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them alongside the
     * inherited TERMS_AND_CONDITIONS code, so their values must differ from it and from the 0 used
     * for the login-problems screen.
     */
    private final int FORGOT_PASSWORD = 10;
    private final int CREATE_ACCOUNT = 11;

    // UI references.
    private EditText usernameField;
    private EditText passwordField;
    private View line1;
    private View line2;
    private View line3;
    private View progressBar;
    private View mainLayout;
    private View loginLayout;
    private View splash_layout;
    private TextView infoScreenText;
    private TextView appInfoField;
    private BrandCheckBox keepMeLoggedInCheck;
    private Button loginButton;
    private TextViewComponent forgotPasswordButton;
    private RelativeLayout splashLayout;
    /**
     * Bundle key under which onSaveInstanceState stores the user model and onViewCreated restores
     * it.
     */
    private final String SAVED_USER_KEY = "saved_user";

    /**
     * Model sent to userServices on login; set in onViewCreated and filled from the fields in
     * loginUser, which refuses to run while it is null.
     */
    private UserModel user;

    /**
     * Defaults to true and is overwritten by the argument in onCreate; set to false when the terms
     * are declined or an account was created, so the re-run init only shows the form.
     */
    private boolean automaticallyLogin = true;

    public BMPLoginFragment() {
        super();
    }

    /**
     * Packs the values into the fragment arguments so onCreate can read them back, also after the
     * system recreates the fragment. A null username or password is stored as is and later
     * pre-fills an empty field.
     */
    public static BMPLoginFragment newInstance(Serializable notificationData, boolean automaticallyLogin, String username, String password) {
        BMPLoginFragment fragment = new BMPLoginFragment();
        Bundle args = new Bundle();
        args.putBoolean("automaticallyLogin", automaticallyLogin);
        args.putSerializable("notificationData", notificationData);
        args.putString("username", username);
        args.putString("password", password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, automaticallyLogin stays true and the inherited username, password
        // and notificationData keep their current values.
        if (getArguments() != null) {
            automaticallyLogin = getArguments().getBoolean("automaticallyLogin", true);
            notificationData = getArguments().getSerializable("notificationData");
            username = getArguments().getString("username");
            password = getArguments().getString("password");
        }

        // Only in public-user mode is userServices scoped to the handler's business and solution
        // ids.
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(getContext())) {
            userServices.setBusinessId(loginApplicationHandler.getBusinessId(requireContext()));
            userServices.setSolutionId(loginApplicationHandler.getSolutionId(requireContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Each view is looked up once and tinted from BIColor here; the references are kept for
        // the later steps and for the IBMPLoginFragmentUI getters.
        View rootLayout = inflater.inflate(R.layout.bilogin_bmp_login_screen, container, false);
        rootLayout.setBackgroundColor(BIColor.contentBackground());
        // Set up the login form.
        line1 = rootLayout.findViewById(R.id.line1);
        line1.setBackgroundColor(BIColor.colorPrimary());
        line2 = rootLayout.findViewById(R.id.line2);
        line2.setBackgroundColor(BIColor.colorPrimary());
        line3 = rootLayout.findViewById(R.id.line3);
        line3.setBackgroundColor(BIColor.colorPrimary());

        usernameField = rootLayout.findViewById(R.id.emailEditText);
        usernameField.setTextColor(BIColor.generalText());
        usernameField.setBackgroundColor(BIColor.contentBackground());
        passwordField = rootLayout.findViewById(R.id.passwordEditText);
        passwordField.setBackgroundColor(BIColor.contentBackground());
        passwordField.setTextColor(BIColor.generalText());

        keepMeLoggedInCheck = rootLayout.findViewById(R.id.keepMeLoggedInCheck);
        loginButton = rootLayout.findViewById(R.id.loginButton);
        loginButton.setBackgroundColor(BIColor.colorPrimary());
        loginButton.setTextColor(Color.WHITE);
        appInfoField = rootLayout.findViewById(R.id.appInfoField);
        mainLayout = rootLayout.findViewById(R.id.mainLayout);
        mainLayout.setBackgroundColor(BIColor.contentBackground());
        loginLayout = rootLayout.findViewById(R.id.loginLayout);
        loginLayout.setBackgroundColor(BIColor.contentBackground());
        splash_layout = rootLayout.findViewById(R.id.splash_layout);
        infoScreenText = rootLayout.findViewById(R.id.infoScreenText);
        progressBar = rootLayout.findViewById(R.id.progressBar);

        loginButton.setOnClickListener(this);
        forgotPasswordButton = rootLayout.findViewById(R.id.forgotPasswordButton);
        forgotPasswordButton.setTextColor(BIColor.colorPrimary());

        rootLayout.findViewById(R.id.forgotPasswordButton).setOnClickListener(this);
        rootLayout.findViewById(R.id.forgotPasswordButton).setBackgroundTintList(ColorStateList.valueOf(BIColor.colorPrimary()));
        rootLayout.findViewById(R.id.loginProblemsButton).setOnClickListener(this);

        // Pre-fill from the arguments; refreshFields later overwrites either field when the user
        // model holds a non-empty value for it.
        usernameField.setText(this.username);
        passwordField.setText(this.password);

        View createAccountButton = rootLayout.findViewById(R.id.registerUserButton);
        // The register button only gets a click listener when account creation is allowed, so
        // onClick never sees its id otherwise.
        if (loginApplicationHandler.allowCreateAccount()) {
            createAccountButton.setOnClickListener(this);
            createAccountButton.setVisibility(View.VISIBLE);
        } else {
            createAccountButton.setVisibility(View.GONE);
        }

        final BaseActivity activity = (BaseActivity) getActivity();
        // Both layouts get the same five-tap hook because showLoginForm keeps exactly one of them
        // visible at a time.
        if (activity != null) {
            activity.onFiveTaps(loginLayout);
            activity.onFiveTaps(splash_layout);
        }

        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keep-me-logged-in holds while the current time is before the stored deadline. A deadline
        // of 0, written when the box was unchecked, is always past, so the stored password is
        // cleared and the box starts unchecked.
        boolean isPublicUser = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(getContext());
        final long keepMeLoggedInUntil = BILoginUserPreferences.getInstance().getKeepMeLoggedInUntil();
        final boolean hasKeepMeLoggedIn = System.currentTimeMillis() < keepMeLoggedInUntil;
        if (!hasKeepMeLoggedIn) {
            BIAuthentificationUserPreferences.getInstance().setUserPassword(getContext(), "");
        }
        keepMeLoggedInCheck.setChecked(hasKeepMeLoggedIn);

        // User model priority: a saved-state copy first, then for non-public users the stored
        // model with the stored password, otherwise a fresh model built from the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_USER_KEY)) {
            user = savedInstanceState.getParcelable(SAVED_USER_KEY);
        } else if (!isPublicUser) {
            user = BIAuthentificationUserPreferences.getInstance().getUserModel(getContext());
            if (user == null) {
                // Create a new user model
                user = new UserModel();
            } else {
                // Set saved password
                user.setPassword(BIAuthentificationUserPreferences.getInstance().getUserPassword(getContext()));
            }
        } else {
            // Create a new user model, based on arguments
            user = new UserModel();
            user.setUsername(username);
            user.setPassword(password);
        }
        afterScreenInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a still-pending init run so it cannot touch the views of a destroyed fragment.
        unpausedHandler.removeCallbacks(initUIRunnable);
    }

    @Override
    protected void applyColorTheme() {
        // Passes this fragment as IBMPLoginFragmentUI so the theme manager reaches its views
        // through the getters below.
        themeManager.applyTheme((IBMPLoginFragmentUI) this);
    }

    /**
     * Interesting stuff goes on after the UI has been initialized. Start the process using the handler.
     */
    private void afterScreenInit() {
        // Posting runs initUIRunnable after the current callback returns; onViewCreated and
        // onActivityResult both use this path, so init may run several times for the same view.
        unpausedHandler.post(initUIRunnable);
    }

    private final Handler unpausedHandler = new UIHandler();

    /**
     * Auto-login only fires when both fields hold text after refreshFields. For example, a stored
     * username with a password cleared because keep-me-logged-in expired leaves the password
     * empty, so the form is shown instead.
     */
    private final Runnable initUIRunnable= new Runnable() {
        @Override
        public void run() {
            init();
            refreshFields();
            if (automaticallyLogin) {
                String username = usernameField.getText().toString();
                String password = passwordField.getText().toString();
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    showLoginForm(true);
                } else {
                    // Hiding the form shows the splash layout while the login request runs.
                    showLoginForm(false);
                    loginUser();
                }
            } else {
                showLoginForm(true);
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null user is simply not saved, and onViewCreated then falls back to the stored or
        // argument-based model.
        if (user!=null) {
            outState.putParcelable(SAVED_USER_KEY, user);
        }
    }

    private void refreshFields () {
        // Returns early when detached, since getString below needs a context.
        if (getContext() == null) {
            return;
        }
        if (user != null) {
            if ((user.getUsername() != null) && !TextUtils.isEmpty(user.getUsername())) {
                usernameField.setText(user.getUsername());
            }
            if ((user.getPassword() != null) && !TextUtils.isEmpty(user.getPassword())) {
                passwordField.setText(user.getPassword());
            }
        }

        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        // Version label built from a resource format with the app version name, version code and
        // framework version; the argument order must match the format's placeholders.
        String infoString = String.format(Locale.getDefault(), getString(R.string.login_view_version_label),
                baseApplicationController.getAppVersionName(),
                AppUtils.getAppVersionCode(),
                StandardApplicationController.getInstance().getEmpactVersion());

        // Debug builds append the running instance on its own line in parentheses.
        if (BmpConstants.DEBUG_MODE) {
            infoString += "\n(" + baseApplicationController.getRunningInstance() + ")";
        }

        appInfoField.setText(infoString);
    }

    @Override
    protected void onFailure(UserServiceRequestMode requestMode, UserServiceResponse response) {
        // Ignores results arriving after the fragment is detached, because the handlers need the
        // activity and resources.
        if (!isAdded()) {
            return;
        }

        // Switches to the UI thread since the handlers change views; request modes other than
        // LOGIN and SEND_ACTIVATION_EMAIL are ignored.
        requireActivity().runOnUiThread(() -> {
            switch (requestMode) {
                case LOGIN:
                    onLoginFailed(response);
                    break;
                case SEND_ACTIVATION_EMAIL:
                    onSendActivationEmailFailed(response);
                    break;
            }
        });
    }

    private void onSendActivationEmailFailed(UserServiceResponse response) {
        // A null response becomes an UNKNOWN_SERVER_ERROR with code 0 and the
        // internal-server-error text, so the default path always has a message to show.
        if (response == null){
            UserServiceResponse errorResponse = new UserServiceResponse(UserServiceResponse.ErrorType.UNKNOWN_SERVER_ERROR, 0, getString(R.string.empactFeatureNetworkingFailReasonInternalServerError));
            onDefaultSendActivationFailed(errorResponse);
            return;
        }

        int responseCode = response.getCode();
        switch (responseCode) {
            // Code 600 shows a fixed message; every other code shows the message from the
            // response.
            case 600:
                hideLoadingMessage();
                if (getActivityController() != null) {
                    getActivityController().acceptOperation(30, new String[] { getString(R.string.login_view_alert_title_failed_to_login), "Could not send activation email. Please contact App administrator." });
                }
                break;
            default:
                onDefaultSendActivationFailed(response);
                break;
        }
    }

    private void onDefaultSendActivationFailed(UserServiceResponse response) {
        hideLoadingMessage();
        if (getActivityController() != null) {
            getActivityController().acceptOperation(30, new String[] { getString(R.string.login_view_alert_title_failed_to_login), response.getMessage() });
        }
    }

    /**
     * Confirms a successful activation-email request with an info dialog that has only an OK
     * button.
     */
    @Override
    void onActivationEmailSent() {
        InfoDialog dialog =
                InfoDialog.newInstance(getString(R.string.login_view_alert_title_activation_email_sent), //title
                                       getString(R.string.login_view_alert_message_activation_email_sent),
                                       getString(R.string.btn_title_ok));

        showDialog(dialog);
    }

    private void onLoginFailed(UserServiceResponse response) {
        // Same null handling as for activation failures: a synthesized UNKNOWN_SERVER_ERROR with
        // code 0 goes down the default path.
        if (response == null){
            UserServiceResponse errorResponse = new UserServiceResponse(UserServiceResponse.ErrorType.UNKNOWN_SERVER_ERROR, 0, getString(R.string.empactFeatureNetworkingFailReasonInternalServerError));
            onDefaultLoginFailed(errorResponse);
            return;
        }

        int responseCode = response.getCode();
        switch (responseCode) {
            // 600 shows the form again and a generic failed-to-login alert built from string ids.
            case 600:
                hideLoadingMessage();
                showLoginForm(true);
                if (getActivityController() != null) {
                    getActivityController().acceptOperation(30, new int[]{R.string.login_view_alert_title_failed_to_login, R.string.login_view_alert_message_failed_to_login});
                }
                break;
            // A 401 whose message begins with the device-not-registered text is handed to the
            // controller with the typed credentials; the loading message and form are left as they
            // are here. Other 401s take the default path.
            case 401:
                if (response.getMessage().startsWith("Device not registered.")) {
                    if (getActivityController() != null) {
                        getActivityController().acceptOperation(Controller.DEVICE_NOT_REGISTRED, new String[]{usernameField.getText().toString(), passwordField.getText().toString()});
                    }
                } else {
                    onDefaultLoginFailed(response);
                }
                break;
            // 602 means the account is not active: the dialog's positive button only closes it,
            // while the negative button asks userServices for a new activation email for the typed
            // username.
            case 602:
                hideLoadingMessage();
                showLoginForm(true);
                ConfirmationDialog dialog =
                        ConfirmationDialog.newInstance(
                          getString(R.string.login_view_alert_title_failed_to_login),  //title
                                getString(R.string.login_view_alert_message_account_not_active),
                                                        getString(R.string.btn_title_ok),
                                                        getString(R.string.login_view_send_activation_email_button));
                dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        sendActivationEmail();
                    }
                });
                showDialog(dialog);

                break;
            default:
                onDefaultLoginFailed(response);
                break;
        }
    }

    private void onDefaultLoginFailed(UserServiceResponse response) {
        // Restores the form before the application handler shows the failure; the controller is
        // cast to BaseActivity for that call.
        hideLoadingMessage();
        showLoginForm(true);
        if (getActivityController() != null) {
            loginApplicationHandler.onDefaultLoginFailed((BaseActivity) getActivityController(), response);
        }
    }

    private void init() {

        // setOnEditorActionListener replaces any earlier listener, so repeated init runs do not
        // stack handlers. The Done action posts manualLoginUser, so the keep-me-logged-in deadline
        // is saved before login, just as with the login button.
        passwordField.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                unpausedHandler.post(BMPLoginFragment.this::manualLoginUser);
                return true;
            }
            return false;
        });
    }

    private void manualLoginUser() {
        // Three weeks is 3*7*24*60*60*1000 = 1,814,400,000 ms, computed in int below its
        // 2,147,483,647 limit and then added to the long time. An unchecked box stores 0, which
        // onViewCreated treats as expired.
        final long keepMeLoggedInUntil = keepMeLoggedInCheck.isChecked() ?
                System.currentTimeMillis() + 3 * 7 * 24 * 60 * 60 * 1000 : 0; // 3 weeks
        BILoginUserPreferences.getInstance().setKeepMeLoggedInUntil(keepMeLoggedInUntil);
        loginUser();
    }

    /**
     * Called directly by auto-login and by the forgot-password result, which leave the stored
     * deadline unchanged, and through manualLoginUser by the button and the keyboard action.
     */
    private void loginUser() {
        if (user == null || !validateForm()) {
            showLoginForm(true);
            return;
        }

        // Copies the typed values into the inherited fields before either path runs, so later
        // handlers see what was submitted.
        username = usernameField.getText().toString();
        password = passwordField.getText().toString();
        keepLoggedIn = keepMeLoggedInCheck.isChecked();

        // Access internet if available
        if (!Utils.getInstance().getInternetConnection(getContext())) {
            // Compare entered user details with previous details
            UserModel previousUser = StandardApplicationController.getInstance().getUserModel();
            // Offline login compares against the model held by the application controller and the
            // stored password: the username ignoring case, the password exactly. For example 'Ann'
            // matches 'ann', but 'Pw1' does not match 'pw1'.
            String previousPassword = BIAuthentificationUserPreferences.getInstance().getUserPassword(getContext());

            if (previousUser != null && previousPassword != null) {
                if (previousUser.getUsername().equalsIgnoreCase(username) && previousPassword.equals(password)) {
                    onLoggedInSuccessful();
                } else {
                    showLoginForm(true);
                    if (getActivityController() != null) {
                        getActivityController().acceptOperation(30, new int[]{R.string.login_view_alert_title_failed_to_login, R.string.login_view_alert_message_failed_to_login_invalid_credentials});
                    }
                }
            } else {
                showLoginForm(true);
                if (getActivityController() != null) {
                    getActivityController().acceptOperation(30, new int[]{R.string.login_view_alert_title_failed_to_login, R.string.login_view_alert_message_failed_to_login_invalid_credentials});
                }
            }
            // Offline attempts end here without contacting userServices.
            return;
        }

        // Online path: shows progress, then sends the updated model; failures come back through
        // onFailure.
        showLoadingMessage(getString(R.string.login_loading_message));

        user.setUsername(username);
        user.setPassword(password);
        userServices.loginUser(user);
    }

    private void showLoginForm(boolean show) {
        // Public users never see the form: even show=true displays the splash layout.
        boolean isPublicUser = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(getContext());
        if (show && !isPublicUser) {
            loginLayout.setVisibility(View.VISIBLE);
            splash_layout.setVisibility(View.GONE);
        } else {
            loginLayout.setVisibility(View.GONE);
            splash_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks whether input data has been supplied or not. If not, an error is displayed.
     *
     * @return false if no data has been entered. otherwise true.
     */
    private boolean validateForm() {
        // Fields are checked in order, so only the first empty one gets focus and the error.
        if (usernameField.getText().toString().isEmpty()) {
            usernameField.requestFocus();
            usernameField.setError(getResources().getString(R.string.error_field_required));
            return false;
        }

        if (passwordField.getText().toString().isEmpty()) {
            passwordField.requestFocus();
            passwordField.setError(getResources().getString(R.string.error_field_required));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Forgot password needs a connection and passes the typed username as the starting value;
        // the result comes back under FORGOT_PASSWORD.
        if (id == R.id.forgotPasswordButton) {
            if (!Utils.getInstance().getInternetConnection(getContext())) {
                if (getActivityController() != null) {
                    getActivityController().acceptOperation(30, new int[]{R.string.login_view_alert_title_failed_to_login, R.string.active_internet_connection_feature_required_message});
                }
                return;
            }

            Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
            intent.putExtra("username_key", usernameField.getText().toString());
            intent.setAction("action.ENTER_EMAIL");
            startActivityForResult(intent, FORGOT_PASSWORD);
        } else if (id == R.id.loginProblemsButton) {
            // Login problems uses request code 0, which onActivityResult does not handle.
            startActivityForResult(new Intent(getContext(), LoginProblemsActivity.class), 0);
        } else if (id == R.id.loginButton) {
            // Posted like the keyboard action, so both go through manualLoginUser.
            unpausedHandler.post(BMPLoginFragment.this::manualLoginUser);
        } else if (id == R.id.registerUserButton) {
            startActivityForResult(new Intent(getContext(), CreateAccountActivity.class), CREATE_ACCOUNT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case TERMS_AND_CONDITIONS:
                // Declining the terms turns auto-login off and re-runs the init sequence, which
                // then only shows the form.
                if (resultCode == Activity.RESULT_OK) {
                    BMPLoginApplicationHandler.getInstance().onTermsAccepted((BaseActivity) requireActivity(), notificationData);
                } else {
                    automaticallyLogin = false;
                    afterScreenInit();
                    hideLoadingMessage();
                }
                break;
            case FORGOT_PASSWORD:
                // Only result code 1 is handled; it must carry username and password extras, which
                // fill the fields before a direct login.
                if (resultCode == 1) {
                    usernameField.setText(data.getStringExtra("username"));
                    passwordField.setText(data.getStringExtra("password"));
                    loginUser();
                }
                break;
            case CREATE_ACCOUNT:
                // refresh the ui to show valid credentials
                automaticallyLogin = false;
                // Runs for every result code, including a cancel, so the form is refreshed from
                // the current user model.
                afterScreenInit();
                hideLoadingMessage();
                break;
        }
    }

    private void hideLoadingMessage() {
        // Used by every failure path that hands control back to the user.
        progressBar.setVisibility(View.GONE);
        infoScreenText.setVisibility(View.GONE);
    }

    private void showLoadingMessage(String message) {
        progressBar.setVisibility(View.VISIBLE);
        infoScreenText.setText(message);
    }

    private void sendActivationEmail() {
        // Uses the username currently typed, not the one held by the user model; a failure arrives
        // through onFailure with SEND_ACTIVATION_EMAIL.
        userServices.sendActivationEmail(usernameField.getText().toString());
    }

    /**
     * These getters serve IBMPLoginFragmentUI for theming and return null until onCreateView has
     * run.
     */
    @Override
    public TextView getAppInfoField() {
        return appInfoField;
    }

    @Override
    public TextView getInfoScreenText() {
        return infoScreenText;
    }

    @Override
    public CheckBox getKeepMeLoggedInCheck() {
        return keepMeLoggedInCheck;
    }

    @Override
    public Button getLoginButton() {
        return loginButton;
    }

    @Override
    public View getLoginLayout() {
        return loginLayout;
    }

    @Override
    public View getMainLayout() {
        return mainLayout;
    }

    @Override
    public EditText getPasswordField() {
        return passwordField;
    }

    @Override
    public View getProgressBar() {
        return progressBar;
    }

    @Override
    public View getSplash_layout() {
        return splash_layout;
    }

    @Override
    public EditText getUsernameField() {
        return usernameField;
    }
}
