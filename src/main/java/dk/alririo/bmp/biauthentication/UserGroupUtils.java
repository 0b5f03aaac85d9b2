package dk.alririo.bmp.biauthentication;

import android.content.Context;

import dk.alririo.bmp.biauthentication.models.UserGroupModel;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.bmp.bicore.BmpApplication;

import io.realm.Realm;

/**
 * This class holds helper methods
 * for making operations with {@link UserGroupModel}s
 *
 */
public class UserGroupUtils {

    private static UserGroupUtils instance;

    /**
     * Get {@link UserGroupModel} Id from the {@link UserModel}
     *
     * @param userModel
     *          The user model
     * @param applicationContext
     *          The application context
     *
     * @return The id of the first user group the user belongs to or 0;
     * @throws NullPointerException If the user model in null
     *
     */
    public synchronized long getUserGroupId(UserModel userModel, Context applicationContext) throws NullPointerException {
        // A null user fails here with a named message rather than at the getGroups call below.
        if (userModel == null) {
            throw new NullPointerException("the UserModel is null");
        }

        // Only the first group counts. A user with no groups yields 0.
        if (userModel.getGroups() != null && userModel.getGroups().size() > 0) {
            return userModel.getGroups().get(0).getServerId();
        }

        return 0;
    }

    public synchronized long getAccessGroupByElementKey(String elementKey, Context context) {
        long groupId = 0;

        // The application object must implement RealmProvider, or this cast throws.
        // Try-with-resources closes the Realm on both return paths.
        try (Realm realm = ((RealmProvider) BmpApplication.getInstance()).getRealm()) {

            final UserGroupModel userGroup = realm.where(UserGroupModel.class)
                    .equalTo("elementKey", elementKey)
                    .findFirst();

            // An unknown element key yields 0, the same value as a user without groups in
            // getUserGroupId.
            if (userGroup == null) {
                return groupId;
            } else {
                return userGroup.getServerId();
            }
        }
    }

    public static UserGroupUtils getInstance() {

        if (instance == null) {
            instance = new UserGroupUtils();
        }

        return instance;

    }

}
