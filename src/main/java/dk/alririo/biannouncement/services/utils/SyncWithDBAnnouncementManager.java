package dk.alririo.biannouncement.services.utils;

import android.content.Context;

import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.services.model.AnnouncementDTO;
import dk.alririo.bmp.bicore.httpclient.HTTPException;

import io.realm.Realm;

/**
 * Fetches announcements from the server into Realm. Call outside a write transaction: each
 * method opens its own.
 */
public class SyncWithDBAnnouncementManager {

    private SyncWithDBAnnouncementManager() {
    }

    /**
     * Deletes the announcements whose end date has passed (an end date of 0 means no end).
     */
    public static void clearDataForExpiredEntries(Realm realm) {
        final long now = System.currentTimeMillis();
        realm.executeTransaction(r -> r.where(AnnouncementModel.class)
                .notEqualTo("endDate", 0)
                .lessThanOrEqualTo("endDate", now)
                .findAll()
                .deleteAllFromRealm());
    }

    /**
     * @return the stored (managed) announcement, or null when the server has none with that id
     */
    public static AnnouncementModel getAnnouncementById(Context context, Realm realm, long featureId, long announcementId) throws HTTPException {
        return store(context, realm, SyncAnnouncementManager.getAnnouncementById(context, featureId, announcementId));
    }

    /**
     * @return the stored (managed) announcement published now, or null when there is none
     */
    public static AnnouncementModel getPublishedAnnouncement(Context context, Realm realm, long featureId) throws HTTPException {
        return store(context, realm, SyncAnnouncementManager.getPublishedAnnouncement(context, featureId));
    }

    private static AnnouncementModel store(Context context, Realm realm, AnnouncementDTO dto) {
        if (dto == null) {
            return null;
        }
        realm.executeTransaction(r -> AnnouncementModel.fromDTO(context, r, dto));
        return realm.where(AnnouncementModel.class).equalTo("serverId", dto.getId()).findFirst();
    }
}
