/*
 * Opens a Realm instance, lets CoopSyncManager.getRecalls refresh recalls through it, then closes
 * it. Returns true unless that call throws, in which case the exception propagates.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.CoopSyncManager;

import io.realm.Realm;

public class RefreshRecallsTask extends SingleUseCase<Boolean> {


    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            CoopSyncManager.getRecalls(realm);
        }
        return true;
    }
}
