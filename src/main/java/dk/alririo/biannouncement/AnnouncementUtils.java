/*
 * Picks the newest unread, currently active announcement and opens AnnouncementsActivity for it.
 * When the stored row is a forced-update placeholder without text, GetAnnouncementTask fetches it
 * first. LoadPublishedAnnouncementSubscriber then either opens the screen or deletes that row and
 * calls showAnnouncement again to try the next candidate.
 */
package dk.alririo.biannouncement;

import android.content.Context;
import android.content.Intent;

import dk.alririo.biannouncement.data.tasks.GetAnnouncementTask;
import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.ui.AnnouncementsActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.views.BaseActivity;

import io.realm.Realm;
import io.realm.Sort;

public class AnnouncementUtils {
    /**
     * Throwing here means the class holds only static helpers and cannot be instantiated, not even
     * by reflection.
     */
    private AnnouncementUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static void showAnnouncement(BaseActivity activity, long featureId) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            long currentTimestamp = System.currentTimeMillis();
            // The filter keeps rows that are unread and have startDate at or before now, and whose
            // endDate is either 0 (no end) or at or after now; the newest publishedTimestamp wins.
            // Example with now = 1000: startDate 900 with endDate 0 qualifies, while endDate 950
            // does not.
            AnnouncementModel announcementEntry = realm.where(AnnouncementModel.class)
                                                       .equalTo("alreadyRead", false)
                                                       .lessThanOrEqualTo("startDate",
                                                                          currentTimestamp)
                                                       .beginGroup()
                                                       .equalTo("endDate", 0)
                                                       .or()
                                                       .greaterThanOrEqualTo("endDate",
                                                                             currentTimestamp)
                                                       .endGroup()
                                                       .sort("publishedTimestamp",
                                                             Sort.DESCENDING)
                                                       .findFirst();
            if (announcementEntry != null) {
                // A forced-update row with neither headline nor content has nothing to display
                // yet, so it is fetched by server id before showing; any other match opens
                // directly.
                if (announcementEntry.isForceUpdate() && announcementEntry.getHeadline() == null
                        && announcementEntry.getContent() == null) {
                    Context context = BaseApplicationController.getInstance()
                                                               .getApplicationContext();
                    new GetAnnouncementTask(context,
                                            featureId,
                                            announcementEntry.getServerId())
                            .execute(new LoadPublishedAnnouncementSubscriber(
                                    activity,
                                    announcementEntry.getServerId(),
                                    featureId));
                } else {
                    startAnnouncementActivity(featureId,
                                              announcementEntry.getServerId(),
                                              activity);
                }
            }
        }
    }

    private static void startAnnouncementActivity(long featureId,
                                                  long serverId,
                                                  BaseActivity activity) {
        // The value sent under ANNOUNCEMENT_ID_KEY is the server id, not the local primary key id.
        Intent intent = new Intent(activity, AnnouncementsActivity.class);
        intent.putExtra("ANNOUNCEMENT_ID_KEY", serverId);
        intent.putExtra("featureId", featureId);
        activity.startActivity(intent);
    }

    // region SUBSCRIBERS
    private final static class LoadPublishedAnnouncementSubscriber
            extends DefaultSingleSubscriber<AnnouncementModel> {
        /**
         * Holds the activity to launch from, the server id used to delete the placeholder row on
         * failure, and the feature id used for the retry.
         */
        BaseActivity activity;

        long announcementId;

        long featureId;

        public LoadPublishedAnnouncementSubscriber(BaseActivity activity,
                                                   long announcementId,
                                                   long featureId) {
            this.activity = activity;
            this.announcementId = announcementId;
            this.featureId = featureId;
        }

        @Override
        public void onSuccess(AnnouncementModel announcement) {
            // Once the subscription is disposed, a late result starts no activity and deletes
            // nothing.
            if (isDisposed())
                return;
            // A result with a headline is shown by its own server id. Without a headline, the
            // placeholder is deleted and the search runs again. The deleted row can no longer
            // match, so the retry moves to the next candidate or stops when none is left.
            if (announcement.getHeadline() != null) {
                startAnnouncementActivity(featureId, announcement.getServerId(), activity);
            } else {
                deleteFromRealm();
                showAnnouncement(activity, featureId);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The base handling runs even when disposed. After that, as with an empty result, the
            // failing row is removed and the next candidate is tried.
            super.onError(throwable);
            if (isDisposed())
                return;
            deleteFromRealm();
            showAnnouncement(activity, featureId);
        }

        private void deleteFromRealm() {
            // Opens and closes its own Realm instance. The row is looked up by serverId inside the
            // transaction, and a row that is already gone is skipped.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                realm.executeTransaction(r -> {
                    AnnouncementModel announcementModel = r.where(AnnouncementModel.class)
                                                           .equalTo("serverId", announcementId)
                                                           .findFirst();
                    if (announcementModel != null)
                        announcementModel.deleteFromRealm();
                });
            }
        }
    }
    // endregion
}
