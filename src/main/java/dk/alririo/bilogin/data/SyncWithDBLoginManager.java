/*
 * Runs the blocking calls from SyncLoginManager and persists their result locally. Each public
 * method fetches an AuthResponseDTO and hands it to loggedInSuccessful. That method writes the
 * user to Realm, reads a detached copy back, and updates the core and authentication preferences.
 * When the username changed, it also clears the previous user's data. Callers get either true or
 * an HTTPException.
 */
package dk.alririo.bilogin.data;

import android.text.TextUtils;

import dk.alririo.bilogin.BaseLoginApplicationHandler;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.models.AuthResponseDTO;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

public class SyncWithDBLoginManager {

    public static boolean loginUser(final String username, final String password) throws HTTPException {
        AuthResponseDTO authResponseDTO = SyncLoginManager.loginUser(username, password);
        loggedInSuccessful(BaseApplicationController.getInstance(), authResponseDTO);
        return true;
    }


    public static boolean loadUserDetails() throws HTTPException {
        AuthResponseDTO authResponseDTO = SyncLoginManager.loadUserDetails();
        loggedInSuccessful(BaseApplicationController.getInstance(), authResponseDTO);

        return true;
    }

    /**
     * Stores the received user and clears the previous user's data if another user logged in.
     */
    private static void loggedInSuccessful(BaseApplicationController controller, final AuthResponseDTO responseDto) throws HTTPException {

        // A null userId stores nothing, and the call fails with HTTPException("Invalid userId")
        // instead.
        if (responseDto.getUserId() != null) {
            // try-with-resources closes the Realm on exit, including when the transaction or the
            // lookup throws.
            try (final Realm realm = controller.getRealm()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        UserModel.fromDTO(controller, realm, responseDto);
                    }
                });

                // copyFromRealm makes a detached object, so the user stays readable after the
                // Realm closes at the end of the try block. The query matches the userId that was
                // just written.
                UserModel user = realm.copyFromRealm(realm.where(UserModel.class).equalTo("userId", responseDto.getUserId()).findFirst());

                BICoreUserPreferences prefs = BICoreUserPreferences.getInstance();
                BIAuthentificationUserPreferences userPrefs = BIAuthentificationUserPreferences.getInstance();
                prefs.setIsLoggedIn(controller, true);

                boolean userWasSwitched = false;
                UserModel previousUser = userPrefs.getUserModel(controller);
                // A switch needs a stored previous user with a non-empty username that differs
                // from the new one. A first login, or the same user logging in again, leaves
                // userWasSwitched false.
                if (previousUser != null && !TextUtils.isEmpty(previousUser.getUsername()) && !previousUser.getUsername().equals(user.getUsername())) {
                    userWasSwitched = true;
                }

                userPrefs.setUser(controller, user);
                prefs.setUserId(controller, user.getUserId());
                if (userWasSwitched) {
                    // Failures while clearing old data are only logged, so the login still counts
                    // as successful.
                    try {
                        BaseLoginApplicationHandler.getInstance().clearUserDataAfterUserWasSwitched(controller);
                    } catch (Exception e) {
                        LogsHandler.logException(e);
                    }
                }
            }
        } else {
            throw new HTTPException("Invalid userId");
        }
    }


}
