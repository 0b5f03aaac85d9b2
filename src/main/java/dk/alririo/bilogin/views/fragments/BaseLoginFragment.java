/*
 * Base for the login screens. In onCreate it fetches the shared login application handler and
 * theme manager. Once the view exists it themes the view and places a brand logo or the default
 * logo. In onAttach it builds a UserService whose callbacks are each forwarded to an overridable
 * method on this fragment. Subclasses start requests through userServices and react by overriding
 * those hooks, while onLogin and onFailure carry shared behaviour. onDetach drops the service, so
 * requests can only start while the fragment is attached.
 */
package dk.alririo.bilogin.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import dk.alririo.bilogin.BMPLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bilogin.data.services.UserService;
import dk.alririo.bilogin.views.activities.SetupNewPasswordActivity;
import dk.alririo.bilogin.views.themes.BILoginThemeManager;
import dk.alririo.bilogin.views.themes.IBaseLoginFragmentUI;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;

import java.io.Serializable;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Base fragment for the login screens.
 * All the login screens use the {@link UserService}
 * which is instantiated in {@link #onAttach(Activity)} for use in all the subclasses
 */

abstract public class BaseLoginFragment extends BaseFragment implements IBaseLoginFragmentUI {

    public static final int TERMS_AND_CONDITIONS = 1;
    /**
     * Request code used when onAutoGeneratedPassword starts the password-setup activity, so its
     * result comes back tagged with 2.
     */
    public static final int AUTO_GENERATED_PASSWORD = 2;

    // Application handler
    protected BMPLoginApplicationHandler loginApplicationHandler;
    protected BILoginThemeManager themeManager;

    /**
     * Created in onAttach and set to null in onDetach, so callers check it for null before
     * starting a request.
     */
    protected UserService userServices;

    // Must have
    protected String username;
    /**
     * Read by onLoggedInSuccessful and onAutoGeneratedPassword. This class never assigns username,
     * password, notificationData or keepLoggedIn, so they must be set before a login completes.
     */
    protected String password;
    protected Serializable notificationData = null;
    /**
     * While this is false, a successful login overwrites the stored password with an empty string
     * instead of keeping it.
     */
    protected boolean keepLoggedIn = false;

    /**
     * Null until setupScreenLogo finds the view. It stays null on the toolbar path or when the
     * layout has no R.id.logoImageView.
     */
    @Nullable
    protected ImageView logoImageView;

    public BaseLoginFragment(){}

    /**
     * Initialize the application handler and the theme manager
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     *                           or null if this is a freshly created Fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because applyColorTheme dereferences themeManager.
        loginApplicationHandler = BMPLoginApplicationHandler.getInstance();
        themeManager = loginApplicationHandler.getBILoginThemeManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyColorTheme();
        setupScreenLogo();
    }

    @Override
    public void setupScreenLogo() {
        // When the shared handler reports a toolbar, the logo is left to it and the local image
        // view is never looked up.
        if (CommonStandardApplicationHandler.getInstance().prepareToolbarUI()){
            // general ui handler has a toolbar
            return;
        }

        // local ui handler has no toolbar
        View view = getView();
        // If getView returns null, logoImageView keeps whatever it held before.
        if (view != null){
            logoImageView = view.findViewById(R.id.logoImageView);
        }

        // A current brand shows its logoUrl without cropping, and with no brand the bundled app
        // logo is shown. Both paths make the view visible.
        if (logoImageView != null){
            BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
            if (brand != null){
                logoImageView.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageViewNoCrop(logoImageView,brand.logoUrl);
                return;
            }else{
                logoImageView.setImageResource(R.drawable.ic_app_logo);
                logoImageView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    protected void applyColorTheme(){
        themeManager.applyTheme(this);
    }

    /**
     * Set service to null
     */

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, every null-checked request is a no-op until the fragment is attached
        // again.
        userServices = null;
    }

    /**
     * Initialize UserServices
     *
     * @param activity The Activity that Fragment associated.
     */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be a BaseActivity, and any other host throws
        // ClassCastException. Each callback of this anonymous service delegates to a matching hook
        // on the fragment, so subclasses override the hook rather than the service.
        userServices = new UserService(getActivity(), ((BaseActivity) activity).getUiHandler()) {

            @Override
            public void onRequestChannelsFailure() {
                BaseLoginFragment.this.onRequestChannelsFailure();
            }

            @Override
            public void onRequestChannelsSucces(Map<String, String> channels) {
                BaseLoginFragment.this.onRequestChannelsSuccess(channels);
            }

            @Override
            public void onValidateCode() {
                BaseLoginFragment.this.onValidateCodeSuccess();
            }

            @Override
            public void onSavePassword() {
                // Operation 33 with the success message is sent before the subclass hook runs, and
                // only when an activity controller exists.
                if (BaseLoginFragment.this.getActivityController() != null) {
                    BaseLoginFragment.this.getActivityController().acceptOperation(33, R.string.forgot_password_view_alert_message_success_to_update_password);
                }
                BaseLoginFragment.this.onSavePasswordSuccess();
            }

            @Override
            public void onFailure(UserServiceRequestMode request) {
                // The single-argument failure passes a null response, which onFailure turns into
                // an empty message.
                BaseLoginFragment.this.onFailure(request, null);
            }

            @Override
            public void onFailure(UserServiceRequestMode request,UserServiceResponse response) {
                BaseLoginFragment.this.onFailure(request, response);
            }

            @Override
            public void onLogin(UserModel userData, boolean userSwitched, boolean autoGeneratedPassword) {
                BaseLoginFragment.this.onLogin(userData, userSwitched, autoGeneratedPassword);
            }

            @Override
            public void onAccountCreated() {
                BaseLoginFragment.this.onAccountCreated();
            }

            @Override
            public void onActivationEmailSent() {
                BaseLoginFragment.this.onActivationEmailSent();
            }
        };
    }

    /**
     * These no-op hooks are package-private, so only subclasses in this package can override them.
     */
    void onRequestChannelsFailure() {
        // @override in subclasses
    }

    void onRequestChannelsSuccess(Map<String, String> channels) {
        // @override in subclasses
    }

    void onValidateCodeSuccess() {
        // @override in subclasses
    }

    void onSavePasswordSuccess() {
        // @override in subclasses
    }


    void cancel() {
        if (getActivityController() != null) {
            getActivityController().acceptOperation(28);
        }
    }

    /**
     * Operation 15 is sent first. When the user switched, the previous user's data is cleared. An
     * exception there is logged and reported with operation 30, but it does not stop the login,
     * which still reaches the branch below.
     */
    public void onLogin(UserModel userData, boolean userSwitched, boolean autoGeneratedPassword) {
        if (getActivityController() != null) {
            getActivityController().acceptOperation(15);
        }
        if (userSwitched) {
            try{
                loginApplicationHandler.clearUserDataAfterUserWasSwitched(getContext());
            }catch (Exception e){
                if (getActivityController() != null) {
                    getActivityController().acceptOperation(30, new int[]{R.string.login_view_alert_title_failed_to_login, R.string.error_deleting_previous_user_data});
                }
                LogsHandler.logException(e);
            }
        }

        if (!autoGeneratedPassword) {
            onLoggedInSuccessful();
        } else {
            onAutoGeneratedPassword();
        }
    }

    protected void onLoggedInSuccessful(){
        if (keepLoggedIn) {
            BIAuthentificationUserPreferences.getInstance().setUserPassword(BmpApplication.getInstance(), password);
        } else {
            BIAuthentificationUserPreferences.getInstance().setUserPassword(BmpApplication.getInstance(), "");
        }
        // The host activity is cast to BaseActivity and handed on together with notificationData,
        // which is null unless it was set.
        loginApplicationHandler.onLoggedInSuccessfulWaitForTermsAccept((BaseActivity) getActivity(), notificationData);
    }

    public void onRequestCode() {
        // @override in subclasses
    }

    private void onAutoGeneratedPassword() {
        Intent setupNewPasswordIntent = new Intent(getContext(), SetupNewPasswordActivity.class);
        // The current username and password go to SetupNewPasswordActivity under the keys
        // username_key and password_key.
        setupNewPasswordIntent.putExtra("username_key", username);
        setupNewPasswordIntent.putExtra("password_key", password);
        startActivityForResult(setupNewPasswordIntent, AUTO_GENERATED_PASSWORD);
    }

    void onAccountCreated() {
        // @override in subclasses
    }

    void onActivationEmailSent() {
        // @override in subclasses
    }

    protected void onFailure(UserServiceRequestMode request,UserServiceResponse responseMessage) {
        if (getActivityController() != null) {
            // the response may be missing when the failure carries no server answer
            String message = responseMessage != null ? responseMessage.getMessage() : "";
            // The message is logged, then operation 15 and operation 30 with the general error
            // title and the message are sent, in that order. With no activity controller, nothing
            // is logged or shown.
            LogsHandler.logErrorMessage(message);
            getActivityController().acceptOperation(15);
            getActivityController().acceptOperation(30, new String[]{getString(R.string.general_error), message});
        }
    }


    public void showButtons() {
        // @override in subclasses
    }

}
