/*
 * Joins the remote open jobs calls to local storage: each method first fetches through the shared
 * SyncOpenJobsManager singleton, then writes the result into the given Realm inside a transaction.
 * The caller owns the Realm and must close it. An HTTPException thrown by the fetch leaves the
 * database untouched, because no write starts until the fetch has returned.
 */
package dk.alririo.coop.sales.openjobs.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsConfigurationDTO;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsItemDTO;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsConfigurationModel;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

import io.realm.Realm;

import java.util.List;

public class SyncWithDBOpenJobsManager
{

    public static OpenJobsConfigurationDTO getConfiguration(Context context, Realm realm, long featureId) throws HTTPException {
        OpenJobsConfigurationDTO dto = SyncOpenJobsManager.getInstance().getOpenJobsConfiguration( featureId );

        // The configuration is stored by the model's fromDTO within one transaction, so a failure
        // while writing rolls back the whole save.
        realm.executeTransaction(r -> OpenJobsConfigurationModel.fromDTO(context, r, dto));

        return dto;
    }

    public static FindResponse<OpenJobsItemDTO> findOpenJobsItems( Context context, Realm realm, long featureId, FindRequest findRequest ) throws HTTPException
    {
        FindResponse<OpenJobsItemDTO> response = SyncOpenJobsManager.getInstance().findOpenJobsItems( featureId, findRequest);

        // The whole page of results is handed to the item model in one call, and pruning stale
        // rows is left to the caller.
        final List<OpenJobsItemDTO> results = response.getResults();

        realm.executeTransaction(r -> {
            OpenJobsItemModel.fromDTO(context, r, results);
        });

        return response;
    }

    public static OpenJobsItemDTO getOpenJobsItem(BaseApplicationController app, Realm realm, long featureId, long id ) throws HTTPException
    {
        OpenJobsItemDTO dto = SyncOpenJobsManager.getInstance().getOpenJobsItem( featureId, id );

        // A null item means the server did not return it, so any local row with that id is deleted
        // and null is returned.
        if(dto == null) {
            realm.executeTransaction(realm1 -> {
                realm1.where(OpenJobsItemModel.class).equalTo("id", id).findAll().deleteAllFromRealm();
            });

            return null;
        }
        else {
            realm.executeTransaction(r -> {
                OpenJobsItemModel.fromDTO(app, r, dto);
            });

            return dto;
        }
    }
}
