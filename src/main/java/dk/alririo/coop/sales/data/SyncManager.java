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
     * Fetches news sources for the configured businessId with fixed entity values. HTTP failures
     * are only logged.
     */
    public static void getUserPermissions(Realm realm) {
        try {
            ApplicationController applicationContext = ApplicationController.getInstance();
            int businessId = applicationContext.getResources().getInteger(R.integer.businessId);
            int entityTypeId = 2;
            long entityId = 17;
            SyncWithDBNewsManager.getNewsSources(applicationContext, realm, businessId, entityTypeId, entityId);
        } catch (HTTPException e) {
            e.getMessage();
            LogsHandler.logException(e);
        }
    }
}
