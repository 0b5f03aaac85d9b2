/*
 * Uploads every BMPEvent stored in Realm to the server through SyncAnalyticsManager, then deletes
 * the uploaded events in one transaction. When the table is empty it returns without sending
 * anything.
 */
package dk.alririo.bianalyticsempact.services.utils;

import android.content.Context;
import android.util.Log;

import dk.alririo.bianalyticsempact.model.BMPEvent;
import dk.alririo.bianalyticsempact.services.model.BMPEventDTO;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SyncWithDBAnalyticsManager {

    public static void syncBMPEvents(Realm realm,
            Context context) throws Exception {
        final RealmResults<BMPEvent> bmpEvents = realm.where(BMPEvent.class).findAll();
        if (bmpEvents.isEmpty()) {
            return;
        }

        List<BMPEventDTO> bmpEventDTOS = BMPEvent.toDTO(bmpEvents);
        // The snapshot fixes the set of rows that were converted and sent. The delete therefore
        // removes only those rows, even if more events are written while the upload runs, whereas
        // the live results could include such later rows.
        final OrderedRealmCollectionSnapshot<BMPEvent> sentEvents = bmpEvents.createSnapshot();
        try {
            SyncAnalyticsManager.addActionLog(context, bmpEventDTOS);
        }  catch (Exception e) {
            // Rethrown so the events stay for the next sync: they are deleted only once the
            // server has them.
            Log.e("SyncAnalyticsManager", String.valueOf(e.getMessage()));
            throw e;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                sentEvents.deleteAllFromRealm();
            }
        });
    }
}
