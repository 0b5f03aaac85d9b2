/*
 * Brings the localization messages up to date by syncing them from the server into the given Realm
 * and then having the application controller reload its message map. JSON or date parse failures
 * during the sync are logged and swallowed, so the reload still runs on whatever is stored. An
 * HTTPException is not caught here and goes to the caller.
 */
package dk.alririo.common.utils;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.SyncWithDBLocalizationManager;

import io.realm.Realm;

import java.text.ParseException;

import org.json.JSONException;

/**
 * Fetches the localization messages changed on the server, stores them and loads them into the
 * application's message map.
 */
public class LocalizationUtils {

    private LocalizationUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static void updateLocalization(Realm realm) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        try {
            SyncWithDBLocalizationManager.syncLocalizationMessage(controller, realm);
        } catch (JSONException | ParseException e) {
            LogsHandler.logException(e);
        }
        controller.initLocalization();
    }
}
