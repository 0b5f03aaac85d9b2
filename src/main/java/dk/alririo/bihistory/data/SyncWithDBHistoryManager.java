package dk.alririo.bihistory.data;

import android.content.Context;

import dk.alririo.bihistory.data.models.HistoryFeatureModel;
import dk.alririo.bihistory.data.models.HistoryModel;
import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;
import dk.alririo.bihistory.data.tasks.DTO.LightFeatureDTO;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches from the server through SyncHistoryManager and mirrors the result into Realm. The server
 * response is returned as received.
 */
public class SyncWithDBHistoryManager
{
    public static List<LightFeatureDTO> getHistoryFeatures(Context context, Realm realm) throws HTTPException
    {
        List<LightFeatureDTO> historyFeaturesDTO = SyncHistoryManager.getInstance().getHistoryFeatures();
        List<Long> historyFeaturesIds;

        // A null feature list leaves the stored features untouched and is returned as null.
        if (historyFeaturesDTO !=  null)
        {
            historyFeaturesIds = new ArrayList<>();
            for (LightFeatureDTO dto : historyFeaturesDTO) historyFeaturesIds.add(dto.getId());

            // The upsert and the pruning run in one transaction, so the stored list changes in a
            // single step.
            realm.executeTransaction(r -> {
                HistoryFeatureModel.fromDTO(r, historyFeaturesDTO);

                // delete lists not in the list
                if (!historyFeaturesIds.isEmpty())
                {
                    // The ids are copied into a Long array for the in() query.
                    Long[] ids = new Long[historyFeaturesIds.size()];
                    for (int i = 0; i < historyFeaturesIds.size(); i++)
                        ids[i] = historyFeaturesIds.get(i);

                    // find the ones that needs to be deleted from the whole list
                    RealmResults<HistoryFeatureModel> toBeDeleted = r.where(HistoryFeatureModel.class)
                            .not()
                            .in("id", ids)
                            .findAll();

                    if (toBeDeleted.size() > 0)
                        toBeDeleted.deleteAllFromRealm();
                }
                else
                {
                    // delete them all
                    r.where(HistoryFeatureModel.class).findAll().deleteAllFromRealm();
                }
            });
        }

        return historyFeaturesDTO;
    }

    public static FindResponse<HistoryModelDTO> findHistoryEntries(Context context, Realm realm, long featureId, FindRequest params) throws HTTPException
    {
        FindResponse<HistoryModelDTO> response = SyncHistoryManager.getInstance().findHistoryEntries(featureId, params);

        List<HistoryModelDTO> historyModelDTOS = response.getResults();
        List<Long> historyModelIds;

        if (historyModelDTOS ==  null)
        {
            // Only a first page with no results clears the stored entries. A null later page
            // changes nothing. Both cases return null.
            if (params.getOffset() == 0)
            {
                // we want all data, empty the stored entries of this feature
                realm.executeTransaction(r -> {
                    r.where(HistoryModel.class).equalTo("featureId", featureId).findAll().deleteAllFromRealm();
                });
            }
            return null;
        }
        else
        {
            historyModelIds = new ArrayList<>();
            for (HistoryModelDTO dto : historyModelDTOS) historyModelIds.add(dto.getId());
        }

        // Pruning happens only on the first page (offset 0). Later pages only add or update, so
        // entries from earlier pages are kept. An empty first page clears all stored entries of
        // this feature.
        realm.executeTransaction(r -> {
            HistoryModel.fromDTO(r, historyModelDTOS, featureId);
            // on the first page, remove all stored items that are not in the response
            if (params.getOffset() == 0)
            {
                // delete lists not in the list
                if (!historyModelIds.isEmpty())
                {
                    Long[] ids = new Long[historyModelIds.size()];
                    for (int i = 0; i < historyModelIds.size(); i++)
                        ids[i] = historyModelIds.get(i);

                    // find the ones that needs to be deleted from the whole list
                    RealmResults<HistoryModel> toBeDeleted = r.where(HistoryModel.class)
                            .equalTo("featureId", featureId)
                            .not()
                            .in("id", ids)
                            .findAll();

                    if (toBeDeleted.size() > 0)
                        toBeDeleted.deleteAllFromRealm();
                }
                else
                {
                    // delete them all
                    r.where(HistoryModel.class).equalTo("featureId", featureId).findAll().deleteAllFromRealm();
                }
            }
        });

        return response;
    }
}
