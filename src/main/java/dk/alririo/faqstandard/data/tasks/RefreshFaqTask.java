/*
 * Runs as a single-value use case. When the device reports an internet connection, it opens a
 * Realm and has SyncWithDBFaqManager fetch one FAQ, selected by feature id and item id, into it.
 * The ids come from the constructor, or from the setters if these are called before the task
 * executes.
 */
package dk.alririo.faqstandard.data.tasks;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.faqstandard.data.SyncWithDBFaqManager;

import io.realm.Realm;

/**
 * A task that refreshes a single faq item
 */
public class RefreshFaqTask extends SingleUseCase<Boolean> {

    private long featureId;

    private long faqId;

    public RefreshFaqTask(long featureId, long faqId) {
        this.featureId = featureId;
        this.faqId = faqId;
    }

    protected Boolean executeTask() throws HTTPException {
        /* refresh data from online server */
        if (Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext())) {
            // try-with-resources closes the Realm when the fetch returns or throws, so the
            // instance is never left open.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBFaqManager.getFaqById(realm, featureId, faqId);
            }
        }
        // Yields true whether or not anything was fetched, for example when offline. An exception
        // from the fetch propagates instead of producing false.
        return true;
    }

    public void setFaqId(long faqId) {
        this.faqId = faqId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
