/*
 * Startup sync use case that chooses one of two paths based on the stored public-user flag. For a
 * public user, it fetches news sources, news categories, vacant-position categories and brands
 * into a Realm, pushes tracking data and refreshes the push token. Otherwise it runs the standard
 * startup sync and records a normal-home startup event. The task returns true unless an exception
 * escapes.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;

import io.realm.Realm;

public class StartupSyncTask extends SingleUseCase<Boolean> {

    @Override
    protected Boolean executeTask() throws Exception {
        boolean publicUserEnabled = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(ApplicationController.getInstance().getApplicationContext(), false);

        // try-with-resources closes the Realm even when a sync step throws. The Realm is opened on
        // both paths, although only the public path uses it.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            if (publicUserEnabled)
                doPublicSync(realm);
            else {
                StandardApplicationController.getInstance().getStandardApplicationHandler().doStartupSyncWithingDbTransaction();
                ApplicationController.getInstance().trackStartupEndEvent(ApplicationController.StartupType.NORMAL_HOME);
            }
        }
        return true;
    }

    private void doPublicSync(Realm realm) throws Exception {
        // These four fetches run in sequence, and the first one that throws skips the rest,
        // including tracking and token refresh.
        CoopSyncManager.getPublicNewsSources(realm);
        CoopSyncManager.getNewsPublicNewsCategories(realm);
        CoopSyncManager.getVacantPositionsNewsCategories(realm);
        CoopSyncManager.getBrands(realm);

        ApplicationController instance = ApplicationController.getInstance();
        instance.getTrackingManager().syncToServerNow();
        // A failed push token refresh is only logged and does not fail the sync
        try {
            NotificationManagerUtils.performTokenRefresh(instance);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
    }

}
