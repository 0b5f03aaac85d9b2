/*
 * Notification model for a newly published announcement, filled from push JSON by
 * AnnouncementNotificationHandler. syncNotificationData checks that the announcement exists in
 * Realm and, if it does not, sets splashId to -1. getTaskStackBuilder then builds the back stack:
 * the app's default notification activity, plus AnnouncementsActivity only when splashId is not
 * -1.
 */
package dk.alririo.biannouncement.notifications.model;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.biannouncement.services.utils.SyncWithDBAnnouncementManager;
import dk.alririo.biannouncement.ui.AnnouncementsActivity;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.BaseNotificationModel;

import io.realm.Realm;

public class NewAnnouncement extends BaseNotificationModel {

    /**
     * Server id of the announcement, or -1 once syncNotificationData found no local match.
     */
    private long splashId;
    private long featureId;

    public NewAnnouncement(int notificationId) {
        super(notificationId);
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {
        Intent mainActivityIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A unique action per build makes each intent differ under Intent.filterEquals, so pending
        // intents from separate notifications are not merged.
        mainActivityIntent.setAction(Long.toString(System.currentTimeMillis()));
        Intent splashActivity = new Intent(context, AnnouncementsActivity.class);
        splashActivity.putExtra("ANNOUNCEMENT_ID_KEY", splashId);
        splashActivity.putExtra("featureId", featureId);
        splashActivity.setAction(Long.toString(System.currentTimeMillis()));
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(mainActivityIntent);
        if (splashId != -1) {
            taskStackBuilder.addNextIntent(splashActivity);
        }
        return taskStackBuilder;
    }

    @Override
    public void syncNotificationData(Context context) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Unknown announcement: only the default activity is opened
            if (SyncWithDBAnnouncementManager.getAnnouncementById(context, realm, featureId, splashId) == null) {
                splashId = -1;
            }
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
    }

    public long getSplashId() {
        return splashId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setSplashId(long splashId) {
        this.splashId = splashId;
    }
}
