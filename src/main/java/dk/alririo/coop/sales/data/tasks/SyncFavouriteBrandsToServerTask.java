/*
 * Use case that pushes favourite brands to the server and then refetches news, preboarding and
 * vacant-position categories into a single Realm, which is closed on exit. Any exception from
 * these calls propagates instead of producing false.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.CoopSyncManager;

import io.realm.Realm;

public class SyncFavouriteBrandsToServerTask extends SingleUseCase<Boolean> {

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            CoopSyncManager.syncFavouriteBrandsToServer(realm);

            CoopSyncManager.getNewsCategories(realm);
            CoopSyncManager.getPreboardingNewsCategories(realm);
            CoopSyncManager.getVacantPositionsNewsCategories(realm);
            return true;
        }
    }
}
