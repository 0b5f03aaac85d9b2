/*
 * Turns raw HTTP responses for user-service requests into callbacks on the BIUserServiceV20 that
 * issued them. The request mode fixed at construction decides how a body is read. Login and
 * auth-details bodies go through loggedInSuccessful, which stores the user in Realm and in
 * preferences. Bodies with a "result" field map to update, delete or forgot-password callbacks,
 * and the remaining modes are dispatched by mode alone. Failures become UserServiceResponse
 * errors, except that a failed channel request has its own callback, and both handlers stop
 * quietly when the service reference yields null.
 */
package dk.alririo.bmp.biauthentication.v20.services;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.AbstractUserServiceResponseHandler;
import dk.alririo.bmp.biauthentication.services.UserServiceRequestMode;
import dk.alririo.bmp.biauthentication.services.UserServiceResponse;
import dk.alririo.bmp.biauthentication.services.models.AuthResponseDTO;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User service response handler
 */
public class BIUserServiceResponseHandlerV20 extends AbstractUserServiceResponseHandler<BIUserServiceV20> {
    /**
     * Constructor
     * @param serviceReference reference for the service that requested this handler
     * @param mode request mode for this service
     */
    public BIUserServiceResponseHandlerV20(BIUserServiceV20 serviceReference, UserServiceRequestMode mode) {
        super(serviceReference, mode);
    }

    @Override
    public void onFailure(Throwable e){
        // Passes the exception message as the response text, so an error-code lookup for an
        // HTTPException reads the message instead of a body.
        onFailure(e, e.getMessage());
    }

    @Override
    public void onFailure(Throwable e, final String response){
        super.onFailure(e,response);
        final BIUserServiceV20 reference = userServiceReference.get();

        if(reference==null)
            return;

        // HTTP errors take precedence over the mode, so even a channel request that fails with an
        // HTTPException goes to the general onFailure, with a code built from the status and the
        // text.
        if(e instanceof HTTPException){
            reference.onFailure(requestMode,getErrorCode(((HTTPException)e).getErrorCode(), response));
            return;
        }

        if(requestMode == UserServiceRequestMode.CHANGE_PASSWORD_REQUEST_CHANNELS){
            reference.onRequestChannelsFailure();
            return;
        }
        // Any other exception becomes a SERVER_ERROR with code 0 and the exception message.
        reference.onFailure(requestMode, new UserServiceResponse(UserServiceResponse.ErrorType.SERVER_ERROR, 0, e.getMessage()));
    }

    /**
     * Success to perform request to the server
     * @param statusCode status code
     * @param response response
     */
    @Override
    public void onSuccess(int statusCode, final String response) {
        super.onSuccess(statusCode, response);
        final BIUserServiceV20 reference = userServiceReference.get();

        if(reference==null) {
            return;
        }
        // A null body is reported as a server error, whereas an empty string falls through with
        // json left null and is then handled per mode.
        if (response == null) {
            reference.onFailure(requestMode, new UserServiceResponse(UserServiceResponse.ErrorType.SERVER_ERROR, 0, "response is null"));
            return;
        }

        try {

            JSONObject json = null;
            if(!StringUtils.isEmpty(response)) {
                json = new JSONObject(response);
            }

            if(requestMode == UserServiceRequestMode.LOGIN){
                // Login counts as successful only when the body has no "error" key and "login"
                // equals "ok"; every other case, including an empty body, reaches the failure call
                // below.
                if(json != null && !json.has("error") && json.has("login")){
                    if(json.getString("login").equals("ok")){
                        loggedInSuccessful(response,reference);
                        return;
                    }
                }
                reference.onFailure(requestMode, getErrorCode(0, response));
            }

            else if(requestMode == UserServiceRequestMode.GET_AUTH_DETAILS){
                // Auth details are handled like a login response, without checking any "login"
                // field.
                retrievedAuthDetails(response,reference);
            }
            else if(json!=null && json.has("result")){
                boolean result = false;
                String resultString = json.getString("result");

                // Only the exact string "ok" counts as success; an "ok" result in a mode other
                // than the four cases below produces no callback at all.
                if(resultString.equals("ok")){
                    result = true;
                }
                if(result){
                    switch (requestMode) {
                        case UPDATE:
                            reference.onUserUpdated();
                            break;
                        case INSERT:
                            reference.onUserUpdated();
                            break;
                        case DELETE:
                            reference.onUserDeleted();
                            break;
                        case FORGOT_PASSWORD:
                            reference.onForgotPassword();
                            break;
                    }
                }
                else{
                    reference.onFailure(requestMode);
                }
            }
            else{
                switch (requestMode){
                    case CHANGE_PASSWORD_REQUEST_CHANNELS:
                        // Only the EMAIL and SMS keys are copied, so the map holds zero, one or
                        // two entries; a body lacking both still reports success with an empty
                        // map.
                        Map<String,String> mapOfChannels = new HashMap<>();
                        if(json != null && json.has("EMAIL")){
                            mapOfChannels.put("EMAIL", json.getString("EMAIL"));
                        }
                        if(json != null && json.has("SMS")){
                            mapOfChannels.put("SMS", json.getString("SMS"));
                        }
                        reference.onRequestChannelsSucces(mapOfChannels);
                        break;
                    case CHANGE_PASSWORD_REQUEST_CODE_MODE:
                        // Requesting a code reuses the channels callback with an empty map.
                        reference.onRequestChannelsSucces(new HashMap<String,String>());
                        break;
                    case CHANGE_PASSWORD_VALIDATE_CODE_MODE:
                        reference.onValidateCode();
                        break;
                    case CHANGE_PASSWORD_SET_PASSWORD_MODE:
                        reference.onSavePassword();
                        break;
                    case CHANGE_PASSWORD:
                        reference.onPasswordChanged();
                        break;
                    case CHANGE_PROFILE_IMAGE:
                        // Without a profileImageUrl, the image change is reported as a failure
                        // even though the request succeeded.
                        if(json != null && json.has("profileImageUrl")){
                            final String profileImageUrl = json.getString("profileImageUrl");
                            changedProfileImageSuccessful(profileImageUrl,reference);
                        }
                        else{
                            reference.onFailure(requestMode);
                        }
                        break;
                    case DELETE_PROFILE_IMAGE:
                        reference.onProfileImageDeleted();
                        break;
                    case CREATE_ACCOUNT:
                        reference.onAccountCreated();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is reported through the failure callback that takes only the mode.
            reference.onFailure(requestMode);
        }
    }
    /**
     * Changed profile image successfully
     * @param imageUrl image url
     * @param reference service reference
     */
    protected void changedProfileImageSuccessful(final String imageUrl, BIUserServiceV20 reference){
        // With no context, the stored user is left unchanged and no callback is made.
        final Context context = reference.getContext();
        if(context != null) {

            final BIAuthentificationUserPreferences authentificationUserPreferences = BIAuthentificationUserPreferences.getInstance();
            final UserModel userModel = authentificationUserPreferences.getUserModel(context);

            // Reads the cached user, swaps in the new URL and writes it back before notifying the
            // service.
            userModel.setProfileImageUrl(imageUrl);
            authentificationUserPreferences.setUser(context, userModel);
            reference.onProfilePictureUpdated(userModel);
        }
    }
    /**
     * Logged in successfully
     * @param response login response
     * @param reference service reference
     * @throws JSONException
     */
    protected void loggedInSuccessful(final String response, BIUserServiceV20 reference) throws JSONException{

        if(reference == null){
            return;
        }
        final Context context = reference.getContext();
        final Gson gson = new Gson();

        // The whole body is mapped onto AuthResponseDTO; a missing userId ends the method without
        // any callback, so the service hears nothing about that login.
        final AuthResponseDTO authResponseDTO = gson.fromJson(response,AuthResponseDTO.class);

        if(authResponseDTO.getUserId() == null){
            return;
        }

        // The try-with-resources block closes the Realm after use, which is why the user is copied
        // out below.
        try (Realm realm = ((RealmProvider)BmpApplication.getInstance()).getRealm()) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    UserModel.fromDTO(context,r, authResponseDTO);
                }
            });

            // The query runs after the transaction, so it finds the record that fromDTO just
            // wrote; copyFromRealm detaches it so it stays usable once the Realm is closed.
            UserModel userModel = realm.where(UserModel.class).equalTo("userId",authResponseDTO.getUserId()).findFirst();
            userModel = realm.copyFromRealm(userModel);

            final BIAuthentificationUserPreferences preferences = BIAuthentificationUserPreferences.getInstance();
            final BICoreUserPreferences corePreferences = BICoreUserPreferences.getInstance();

            corePreferences.setIsLoggedIn(context, true);

            // The previous user must be read before setUser overwrites it. A stored username
            // "alpha" with a new one "beta" gives usernameChanged true, while a missing stored
            // user or an empty stored username gives false.
            UserModel oldUser = preferences.getUserModel(context);
            boolean usernameChanged = (oldUser!=null &&
                    !TextUtils.isEmpty(oldUser.getUsername()) &&
                    !oldUser.getUsername().equals(userModel.getUsername()));


            preferences.setUser(context, userModel);
            corePreferences.setUserId(context, userModel.getUserId());
            reference.onLogin(userModel,usernameChanged,authResponseDTO.isAutoGeneratedPassword());
        }
    }

    /**
     * Shares the login path, so fetching auth details also marks the user as logged in and
     * triggers onLogin.
     */
    protected void retrievedAuthDetails(final String response, BIUserServiceV20 reference) throws JSONException{
        loggedInSuccessful(response,reference);
    }

}
