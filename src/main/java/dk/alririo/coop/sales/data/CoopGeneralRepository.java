/*
 * Wraps the request that mutes or unmutes notifications for this device, identified by its stored
 * device token, in an Observable.
 */
package dk.alririo.coop.sales.data;

import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.tasks.DTO.MuteNotificationsDTO;
import dk.alririo.coop.sales.preferences.NotificationPreferences;

import io.reactivex.Observable;

public class CoopGeneralRepository {
    //region observables

    public Observable<Boolean> muteDeviceNotifications(boolean isMuted) {
        // fromCallable delays the call until subscription and turns any thrown exception into
        // onError. It emits the flag held by the DTO afterwards.
        return Observable.fromCallable(() -> {
            MuteNotificationsDTO dto = new MuteNotificationsDTO();
            dto.setDeviceId(NotificationPreferences.getInstance().getDeviceToken(ApplicationController.getInstance()));
            dto.setMuted(isMuted);
            CoopSyncManager.muteDeviceNotifications(dto);
            return dto.isMuted();
        });
    }

    //endregion

}
