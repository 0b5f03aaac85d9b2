/*
 * Builds the emergency number list for display. When online, it first syncs emergency numbers into
 * the open Realm. It then queries non-deleted entries sorted by title, optionally narrowed by a
 * case-insensitive title search, and maps each one to an id, title and description UI model. When
 * offline it shows whatever is already stored.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.data.models.EmergencyNumberModel;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GetAndSyncEmergencyListTask extends SingleUseCase<List<FaqListUIModel>> {

    //region Fields
    private String searchQuery;
    //endregion

    //region Constructor
    public GetAndSyncEmergencyListTask(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    //endregion

    //region Setters
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected List<FaqListUIModel> executeTask() throws SQLException {

        // The same Realm instance serves both the sync and the query, and it is closed only after
        // the UI models are built.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            return getListFromEmergency(realm);
        }
    }

    private List<FaqListUIModel> getListFromEmergency(Realm realm) {

        List<FaqListUIModel> emergencyModelList = new ArrayList<>();

        boolean isConnectedToInternet =
                Utils.getInstance().getInternetConnection(ApplicationController.getInstance().getApplicationContext());

        if (isConnectedToInternet) {
            // The sync runs before the query so that freshly synced rows are included; a failure
            // inside the sync is not caught here.
            CoopSyncManager.getEmergencyNumbers(realm);
        }

        RealmQuery<EmergencyNumberModel> emergencyNumberModelQuery = realm.where(EmergencyNumberModel.class)
                .sort("title", Sort.ASCENDING)
                .equalTo("deleted", false);

        // An empty or null search leaves the query unfiltered; otherwise the title must contain
        // the text, so "fire" matches "Fire alarm".
        if (!StringUtils.isEmpty(searchQuery)) {
            emergencyNumberModelQuery.contains("title", searchQuery, Case.INSENSITIVE);
        }

        RealmResults<EmergencyNumberModel> emergencyNumberModels = emergencyNumberModelQuery.findAll();

        // Fields are copied into plain UI models so the list stays usable after the Realm closes.
        for (EmergencyNumberModel emergencyNumberModel : emergencyNumberModels) {
            emergencyModelList.add(new FaqListUIModel(emergencyNumberModel.getId(), emergencyNumberModel.getTitle(), emergencyNumberModel.getDescription()));
        }

        return emergencyModelList;
    }
    //endregion
}
