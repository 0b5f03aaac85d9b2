/*
 * Clears the signed-in user's state when constructed with logout true; otherwise it changes
 * nothing and reports success. The logged-in flag, token refresh and session flag are handled only
 * while a session is active. After that, the user hint, preboarding brand, session data, brand,
 * HTTP headers and cookies are cleared. Any exception is logged and gives false, and the steps
 * that already ran stay applied.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;

import dk.alririo.bilogin.data.preferences.BILoginUserPreferences;
import dk.alririo.bilogin.utils.LoginUtils;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;
import dk.alririo.coop.sales.preboarding.preferences.PreboardingPreferences;
import dk.alririo.coop.sales.preferences.UserPreferences;

import java.util.HashMap;

public class ClearUserDataTask extends SingleUseCase<Boolean> {

    //region Fields
    private Context context;
    private boolean logout;
    //endregion

    //region Constructor
    public ClearUserDataTask(Context context, boolean logout) {
        this.context = context;
        this.logout = logout;
    }
    //endregion

    //region Setters
    public void setLogout(boolean logout) {
        this.logout = logout;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected Boolean executeTask() throws Exception {

        // With logout false the task returns true without touching any stored data.
        if (logout) {

            try {
                // The logged-in flag, the token refresh and the session flag are handled only
                // while a session is active. The login hint and the remaining data are cleared
                // regardless.
                if (BILoginUserPreferences.getInstance().hasActiveSession()) {
                    // The logged-in flag is cleared and the token refresh triggered before the
                    // session flag is reset, so performTokenRefresh runs while hasActiveSession
                    // still reads true.
                    BICoreUserPreferences.getInstance().setIsLoggedIn(context, false);
                    NotificationManagerUtils.performTokenRefresh(context);
                    BILoginUserPreferences.getInstance().setHasActiveSession(false);
                }

                BIOpenIdLoginUserPreferences.getInstance().setUserHint(null);

                // clear the remaining data
                ApplicationController applicationController = ApplicationController.getInstance();
                PreboardingPreferences.getInstance().setPreboardingBrand(null);
                applicationController.getLoginApplicationHandler().clearUserSessionData(context);
                applicationController.setBrand(null);
                // The headers are replaced with an empty map rather than null, so code that reads
                // them later gets an empty collection.
                applicationController.setHTTPHeaders(new HashMap<>());
                LoginUtils.clearCookies();

            } catch (Exception e) {
                LogsHandler.logException(e);
                return false;
            }
        }

        return true;
    }
    //endregion
}
