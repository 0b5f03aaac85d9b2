/*
 * Connects the announcement feature to the BaseFeatureController contract. It supplies the
 * AnnouncementModule Realm schema, a notification handler tied to this controller's featureId, and
 * a startup step that prunes expired announcements.
 */
package dk.alririo.biannouncement;

import android.content.Context;

import dk.alririo.biannouncement.notifications.AnnouncementNotificationHandler;
import dk.alririo.biannouncement.realm.AnnouncementModule;
import dk.alririo.biannouncement.services.utils.SyncWithDBAnnouncementManager;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.notifications.BaseNotificationsHandler;

import io.realm.Realm;

public class AnnouncementFeatureController extends BaseFeatureController {

    public AnnouncementFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new AnnouncementModule();
    }

    @Override
    public void syncStartupData(Context context, Realm realm)
            throws HTTPException {
        // The method declares HTTPException, but this body makes no network call; it only clears
        // data for expired entries in the given Realm.
        SyncWithDBAnnouncementManager.clearDataForExpiredEntries(realm);
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        return new AnnouncementNotificationHandler(this.featureId);
    }
}
