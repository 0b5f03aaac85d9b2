/*
 * Adapts the shared BIUserServiceV20 flow to a screen by turning each service outcome into Message
 * objects posted to a UIHandler. Requests go out through the superclass. The handler built in
 * getInstanceOfResponseHandler routes successes by request mode to the callbacks here, and
 * getErrorCode maps HTTP failures into a UserServiceResponse. The callbacks then post numbered
 * messages, passing title and text string resource ids as arg1 and arg2. Login and account
 * creation post message 105 before their request is sent.
 */
package dk.alririo.bilogin.data.services;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import dk.alririo.bilogin.BaseLoginApplicationHandler;
import dk.alririo.bilogin.R;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.biauthentication.v20.services.BIUserServiceResponseHandlerV20;
import dk.alririo.bmp.biauthentication.v20.services.BIUserServiceV20;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.handlers.UIHandler;
import dk.alririo.common.widgets.ErrorMessage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UserService extends BIUserServiceV20 {

    private final UIHandler uiHandler;


    /**
     * Sets the inherited businessId and solutionId used when building the login URL; the
     * two-argument constructor leaves them as the superclass set them.
     */
    public UserService(Context context, UIHandler handler, int businessId, int solutionId) {
        super(context);
        this.uiHandler = handler;
        this.businessId = businessId;
        this.solutionId = solutionId;

    }

    public UserService(Context context, UIHandler handler) {
        super(context);
        this.uiHandler = handler;
    }

    @Override
    protected BIUserServiceResponseHandlerV20 getInstanceOfResponseHandler(UserServiceRequestMode userServiceRequestMode) {
        // The handler reaches the service only through userServiceReference, so each callback
        // first checks that the reference is still set and points to a UserService. If not,
        // successes are dropped and failures fall back to the superclass.
        return new BIUserServiceResponseHandlerV20(this, userServiceRequestMode) {
            @Override
            public void onSuccess(int statusCode, String response) {
                if (userServiceReference.get() != null && userServiceReference.get() instanceof UserService) {
                    UserService userService = (UserService) userServiceReference.get();
                    try {
                        final JSONObject responseJSON;
                        // An empty body is allowed and leaves responseJSON null.
                        // CHANGE_PASSWORD_REQUEST_CHANNELS is the only branch that reads fields
                        // from it, and it checks for null first.
                        if (!StringUtils.isEmpty(response)) {
                            responseJSON = new JSONObject(response);
                        } else {
                            responseJSON = null;
                        }
                        switch (requestMode) {
                            case SEND_ACTIVATION_EMAIL:
                                userService.onActivationEmailSent();
                                break;
                            case CREATE_ACCOUNT:
                                userService.onAccountCreated();
                                break;
                            case INSERT:
                                userService.onUserInserted();
                                break;
                            case CHANGE_PASSWORD:
                                userService.onPasswordChanged();
                                break;
                            case CHANGE_PASSWORD_SET_PASSWORD_MODE:
                                userService.onSavePassword();
                                break;
                            case CHANGE_PASSWORD_VALIDATE_CODE_MODE:
                                userService.onValidateCode();
                                break;
                            case CHANGE_PASSWORD_REQUEST_CODE_MODE:
                                // Reports this success through the channel callback with an empty
                                // map.
                                userService.onRequestChannelsSucces(new HashMap<String, String>());
                                break;
                            case CHANGE_PASSWORD_REQUEST_CHANNELS:
                                // Only keys present in the reply are added; for example, a body
                                // holding just EMAIL gives a one-entry map with no SMS key.
                                Map<String, String> channelMap = new HashMap<>();
                                if (responseJSON != null && responseJSON.has("EMAIL")) {
                                    channelMap.put("EMAIL", responseJSON.getString("EMAIL"));
                                }
                                if (responseJSON != null && responseJSON.has("SMS")) {
                                    channelMap.put("SMS", responseJSON.getString("SMS"));
                                }
                                userService.onRequestChannelsSucces(channelMap);
                                break;
                            default:
                                // Modes not listed, such as LOGIN, keep the superclass success
                                // handling.
                                super.onSuccess(statusCode, response);
                                break;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON in a non-empty body becomes the generic failure for this
                        // mode instead of a success.
                        userService.onFailure(requestMode);
                    }
                }
            }

            @Override
            protected UserServiceResponse getErrorCode(int errorCode, String message) {
                if (message == null) {
                    // A null message cannot be parsed, so it maps straight to UNKNOWN_SERVER_ERROR
                    // carrying the HTTP error code.
                    return new UserServiceResponse(UserServiceResponse.ErrorType.UNKNOWN_SERVER_ERROR, errorCode, "");
                }
                Gson gson = new Gson();
                ErrorMessage errorText = null;
                try {
                    // The failure body is read as an ErrorMessage. Invalid JSON is only logged and
                    // leaves errorText null, and an empty body also yields null from Gson; both
                    // end in UNKNOWN_SERVER_ERROR.
                    errorText = gson.fromJson(message, ErrorMessage.class);

                } catch (JsonSyntaxException e) {
                    LogsHandler.logException(e);
                }
                if (errorText != null) {
                    // Server error code 600 is the only case treated as bad credentials and
                    // becomes LOGIN_FAILURE. Any other parsed body becomes SERVER_ERROR carrying
                    // the body's code instead of the HTTP status.
                    if((errorText.getErrorCode() == 600)){
                        return new UserServiceResponse(UserServiceResponse.ErrorType.LOGIN_FAILURE , errorText.getErrorCode() , errorText.getErrorMessage());
                    }
                    return new UserServiceResponse(UserServiceResponse.ErrorType.SERVER_ERROR, errorText.getErrorCode(), errorText.getErrorMessage());
                } else {
                    return new UserServiceResponse(UserServiceResponse.ErrorType.UNKNOWN_SERVER_ERROR, errorCode, "");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (userServiceReference.get() != null && userServiceReference.get() instanceof UserService) {
                    UserService userService = (UserService) userServiceReference.get();
                    // Only HTTPException carries an error code and a body to map; other throwables
                    // go to the superclass with an empty message.
                    if (throwable instanceof HTTPException) {
                        String message = throwable.getMessage();
                        UserServiceResponse userServiceResponse = getErrorCode(((HTTPException) throwable).getErrorCode(), message);
                        userService.onFailure(requestMode, userServiceResponse);
                    } else {
                        super.onFailure(throwable, "");
                    }
                } else {
                    super.onFailure(throwable);
                }
            }
        };
    }

    @Override
    public synchronized void loginUser(UserModel user) {
        uiHandler.sendMessage(Message.obtain(null, 105));
        super.loginUser(user);
    }


    public synchronized void loginUser(JsonObject jsonObject) {
        // Formats whatever businessId and solutionId currently hold into the path. The
        // caller-built JSON is posted with a LOGIN-mode handler, so its success goes through the
        // superclass default branch.
        String url = BaseApplicationController.getInstance().getRunningInstance()
                + String.format(context.getString(R.string.login_service_path), businessId, solutionId);

        uiHandler.sendMessage(Message.obtain(null, 105));
        super.performRequest(jsonObject, url, getInstanceOfResponseHandler(UserServiceRequestMode.LOGIN));
    }

    @Override
    public synchronized void createAccount(UserModel user) {

        uiHandler.sendMessage(Message.obtain(null, 105));
        super.createAccount(user);
    }

    @Override
    public void onUserDeleted() {

    }

    @Override
    public void onUserInserted() {

    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void onForgotPassword() {
        // Passes password_reset_success as both the title and the text argument.
        uiHandler.sendMessage(Message.obtain(null, 9, R.string.password_reset_success, R.string.password_reset_success));
    }

    @Override
    public void onPasswordChanged() {
        uiHandler.sendMessage(Message.obtain(null, 17));
    }


    @Override
    public void onLogin(final UserModel user, boolean isDifferentUser, boolean autoGeneratedPassword) {

        // Message 0 is posted first on every login, before any cleanup of the previous user.
        uiHandler.sendMessage(Message.obtain(null, 0));

        if (isDifferentUser) {
            try {
                BaseLoginApplicationHandler.getInstance().clearUserDataAfterUserWasSwitched(context);
                // The cleanup clears the core preferences, where the new user was just marked as
                // signed in.
                BICoreUserPreferences.getInstance().setIsLoggedIn(context, true);
                BICoreUserPreferences.getInstance().setUserId(context, user.getUserId());
            } catch (Exception e) {
                // If cleanup throws, the logged-in flag and user id are not restored. The error
                // alert is posted, and the method still goes on to post the success message below.
                uiHandler.sendMessage(Message.obtain(null, 3, R.string.login_view_alert_title_failed_to_login, R.string.error_deleting_previous_user_data));
                LogsHandler.logException(e);
            }
        }

        // autoGeneratedPassword chooses message 108 instead of 2.
        if (autoGeneratedPassword) {
            uiHandler.sendMessage(Message.obtain(null, 108, 0, 0));
        } else {
            uiHandler.sendMessage(Message.obtain(null, 2, 0, 0));
        }

    }

    @Override
    public void onFailure(UserServiceRequestMode requestMode) {
        // Posts the same three messages for any failure without a parsed response: 0, then 5, then
        // alert 3 with general_error and the internal server error text.
        uiHandler.sendMessage(Message.obtain(null, 0));
        uiHandler.sendMessage(Message.obtain(null, 5));
        uiHandler.sendMessage(Message.obtain(null, 3, R.string.general_error, R.string.empactFeatureNetworkingFailReasonInternalServerError));

    }

    @Override
    public void onFailure(UserServiceRequestMode requestMode, UserServiceResponse response) {
        uiHandler.sendMessage(Message.obtain(null, 0));
        uiHandler.sendMessage(Message.obtain(null, 5));

        switch (response.getErrorType()) {
            case LOGIN_FAILURE:

                uiHandler.sendMessage(Message.obtain(null, 3, R.string.login_view_alert_title_failed_to_login, R.string.login_view_alert_message_failed_to_login_invalid_credentials));
                break;
            default:

                // getCode holds the HTTP status only when the body was null, empty or unparsable.
                // For example, a 403 with an unparsable body shows login_blocked, while a 403
                // whose body parses to another error code falls through to the generic alert.
                if (response.getCode() == 403) {

                    uiHandler.sendMessage(Message.obtain(null, 3, R.string.login_view_alert_message_title, R.string.login_view_alert_message_login_blocked));
                } else {
                    uiHandler.sendMessage(Message.obtain(null, 3, R.string.login_view_alert_title_failed_to_login, R.string.empactFeatureNetworkingFailReasonInternalServerError));
                }
                break;
        }
    }

}
