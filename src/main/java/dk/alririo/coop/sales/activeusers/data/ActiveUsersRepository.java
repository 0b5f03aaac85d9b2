/*
 * Wraps the blocking active-users fetch in an RxJava Single, so the caller decides which thread
 * runs it.
 */
package dk.alririo.coop.sales.activeusers.data;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.activeusers.data.dto.ActiveUsersResponseDTO;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class ActiveUsersRepository {

    @Inject
    public ActiveUsersRepository() {
    }

    public Single<ActiveUsersResponseDTO> findActiveUsers(long featureId) {
        // fromCallable waits until subscription to make the HTTP call, and sends any thrown
        // HTTPException to the subscriber's error path instead of throwing to the caller.
        return Single.fromCallable(() -> {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            SyncActiveUsersManager syncActiveUsersManager = SyncActiveUsersManager.getInstance();
            return syncActiveUsersManager.findActiveUsers(controller, featureId);
        });
    }

}
