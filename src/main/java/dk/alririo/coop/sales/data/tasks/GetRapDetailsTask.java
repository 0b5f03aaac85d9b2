/*
 * Loads one RapDetailsItem through CoopSyncManager, choosing among three endpoint paths according
 * to which fields are set. One constructor sets an item id and the other sets store and timestamp,
 * and setDetails can replace store and timestamp before a run.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.res.Resources;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.data.models.RapDetailsItem;

public class GetRapDetailsTask extends SingleUseCase<RapDetailsItem> {

    private String itemId;
    private String storeId;
    private String timestamp;

    public GetRapDetailsTask(String storeId, String timeStamp){
        this.storeId = storeId;
        this.timestamp = timeStamp;
    }

    public GetRapDetailsTask(String itemId){
        this.itemId = itemId;
    }

    public void setDetails(String storeId, String timeStamp){

        this.storeId = storeId;
        this.timestamp = timeStamp;
    }

    @Override
    protected RapDetailsItem executeTask() throws Exception {
        ApplicationController applicationController = ApplicationController.getInstance();
        Resources resources = applicationController.getResources();
        // An item id takes precedence and store and timestamp are then ignored. Without one, a
        // null storeId selects the no-store path formatted with the timestamp alone, and a
        // non-null one selects the path formatted with storeId then timestamp. Example: new
        // GetRapDetailsTask(null, t) uses getRapDetailsPathNoStore with t.
        String path = itemId != null ? applicationController.getString(R.string.running_instance) + resources.getString(R.string.getRapDetailsPathItemId, itemId)
                           : storeId == null
                            ?  applicationController.getString(R.string.running_instance) + resources.getString(R.string.getRapDetailsPathNoStore, timestamp)
                            : applicationController.getString(R.string.running_instance) + resources.getString(R.string.getRapDetailsPath, storeId, timestamp);
        return CoopSyncManager.getRapDetailsItem(applicationController, path);
    }
}
