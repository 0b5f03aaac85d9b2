/*
 * Sends the account and password-reset requests of API 2.0. Each request method builds a JSON
 * body, or sends the UserModel as it is, joins the instance address with a path template and hands
 * both to performRequest. It passes along a response handler made for that method's
 * UserServiceRequestMode. The reset steps send the username every time, and savePassword sends the
 * code again, so the caller must keep both between steps. A subclass gets results only by
 * overriding the empty on* methods.
 */
package dk.alririo.bmp.biauthentication.v20.services;

import android.content.Context;

import com.google.gson.JsonObject;

import dk.alririo.bmp.biauthentication.R;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.AbstractUserService;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;

import java.util.Map;

/**
 * User service (API 2.0): account creation, activation e-mail and the password reset steps
 * (channels, code, validate code, new password). The results come back through the on* callbacks,
 * which do nothing unless a subclass overrides them.
 */
public abstract class BIUserServiceV20 extends AbstractUserService<BIUserServiceResponseHandlerV20> {

    /**
     * The Context is handed to the superclass; getUrl reads it through the inherited context field
     * to resolve both the base address and the path templates.
     */
    public BIUserServiceV20(Context context) {
        super(context);
    }

    /**
     * The path templates take businessId and solutionId, in that order, as the login path does.
     */
    private String getUrl(int pathId) {
        // The instance address and the formatted path are joined with no separator, so one of the
        // two resources must carry the slash between them.
        return context.getString(R.string.running_instance) + String.format(context.getString(pathId), businessId, solutionId);
    }

    /**
     * Unlike the other requests, the body here is the UserModel itself and not a JsonObject built
     * in this class.
     */
    public synchronized void createAccount(UserModel user) {
        performRequest(user, getUrl(R.string.create_account_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.CREATE_ACCOUNT));
    }

    /**
     * Each request method is synchronized on the service, so calls from several threads set up
     * their requests one at a time.
     */
    public synchronized void sendActivationEmail(String username) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        performRequest(json, getUrl(R.string.send_activation_email_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.SEND_ACTIVATION_EMAIL));
    }

    /**
     * Asks which channels ("EMAIL", "SMS") the user can get a reset code by.
     */
    public synchronized void requestChannels(String username) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        performRequest(json, getUrl(R.string.password_reset_channels_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.CHANGE_PASSWORD_REQUEST_CHANNELS));
    }

    /**
     * The channel is sent as given and should be one of the channels requestChannels reported,
     * such as "EMAIL".
     */
    public synchronized void requestCode(String username, String channel) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("channel", channel);
        performRequest(json, getUrl(R.string.password_reset_send_code_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.CHANGE_PASSWORD_REQUEST_CODE_MODE));
    }

    /**
     * The code checked here must be kept by the caller, because savePassword has to send it again.
     */
    public synchronized void validateCode(String username, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("code", code);
        performRequest(json, getUrl(R.string.password_reset_validate_pin_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.CHANGE_PASSWORD_VALIDATE_CODE_MODE));
    }

    /**
     * The server gets the username, the new password and the same code that validateCode sent, all
     * in one body.
     */
    public synchronized void savePassword(String username, String password, String code) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("password", password);
        json.addProperty("code", code);
        performRequest(json, getUrl(R.string.password_reset_validate_pin_save_password_service_path),
                getInstanceOfResponseHandler(UserServiceRequestMode.CHANGE_PASSWORD_SET_PASSWORD_MODE));
    }

    /**
     * Does nothing unless a subclass overrides it, like every on* method below.
     */
    public void onAccountCreated() {
    }

    public void onActivationEmailSent() {
    }

    public void onRequestChannelsSucces(Map<String, String> channels) {
    }

    public void onRequestChannelsFailure() {
    }

    public void onValidateCode() {
    }

    public void onSavePassword() {
    }

    public void onProfilePictureUpdated(UserModel userModel) {
    }

    public void onProfileImageDeleted() {
    }
}
