/*
 * Loads one announcement for a feature and returns a copy detached from Realm. With a positive
 * announcementId it fetches that announcement; otherwise it fetches the published one. It then
 * blocks until Glide has downloaded any attached media. If that fails and a local row with the id
 * exists, that row is used instead; if no model results, it throws IllegalStateException.
 */
package dk.alririo.biannouncement.data.tasks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.services.utils.SyncWithDBAnnouncementManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

public class GetAnnouncementTask extends SingleUseCase<AnnouncementModel> {
    private final Context context;

    /**
     * These fields are not final because the setters change them before a later execution of the
     * same task.
     */
    private long featureId;

    private long announcementId;

    public GetAnnouncementTask(Context context, long featureId, long announcementId) {
        this.context = context;
        this.featureId = featureId;
        this.announcementId = announcementId;
    }

    @Override
    protected AnnouncementModel executeTask() {
        AnnouncementModel announcementModel = null;
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // The server call and the media download share this catch. A null result from the
            // manager throws at getMedia and lands here too. If only the download fails, the
            // loaded model is kept unless announcementId is positive and a local row exists, which
            // then replaces it.
            try {
                announcementModel =
                        announcementId > 0 ? SyncWithDBAnnouncementManager.getAnnouncementById(
                                context,
                                realm,
                                featureId,
                                announcementId) :
                                SyncWithDBAnnouncementManager.getPublishedAnnouncement(context,
                                                                                       realm,
                                                                                       featureId);
                if(announcementModel.getMedia() != null){
                    // get() blocks until the file is in Glide's cache, so this must run on a
                    // background thread.
                    Glide.with(context)
                         .downloadOnly()
                         .load(announcementModel.getMedia().getDownloadURL())
                         .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                         .get();
                }
            } catch (Exception e) {
                // The local fallback applies only to a specific id. With an id of 0 or below, a
                // failure leaves the model null, and the check below throws.
                if (announcementId > 0) {
                    AnnouncementModel entry = realm.where(AnnouncementModel.class)
                                                   .equalTo("serverId", announcementId)
                                                   .findFirst();
                    if (entry != null)
                        announcementModel = entry;
                }
            }
            if (announcementModel == null)
                throw new IllegalStateException("No Announcement found");
            // The copy stays readable after try-with-resources closes the Realm at the end of this
            // block.
            announcementModel = realm.copyFromRealm(announcementModel);
        }
        return announcementModel;
    }

    public void setAnnouncementId(long announcementId) {
        this.announcementId = announcementId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
