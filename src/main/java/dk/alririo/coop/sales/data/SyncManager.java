package dk.alririo.coop.sales.data;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import io.realm.Realm;

import javax.inject.Inject;

public class SyncManager {

    private static final String TAG = "SyncManager";

    @Inject
    public SyncManager() {

    }

    /**
     * HTTP failures are logged and swallowed, so callers carry on with whatever the Realm already
     * holds.
     */
    public static void getNewsSources(Realm realm, int businessId) {
        try {
            ApplicationController applicationContext = ApplicationController.getInstance();
            SyncWithDBNewsManager.getNewsSources(applicationContext, realm, businessId);
        } catch (HTTPException e) {
            LogsHandler.logException(e);
        }
    }

    /**
     * Fetches and stores the user's FEATURE permissions, the user's brands and the manager flag.
     * HTTP failures are only logged, so the startup sync carries on with what the Realm holds.
     */
    public static void getUserPermissions(Realm realm) {
        try {
            ApplicationController applicationContext = ApplicationController.getInstance();
            int businessId = applicationContext.getResources().getInteger(R.integer.businessId);
            SyncWithDBCoopManager.getUserPermissions(applicationContext, realm, businessId, "FEATURE", "0");
            SyncWithDBCoopManager.getUserBrands(applicationContext, realm);
            SyncWithDBCoopManager.getIsManagerUser();
        } catch (HTTPException e) {
            LogsHandler.logException(e);
        }
    }
}
