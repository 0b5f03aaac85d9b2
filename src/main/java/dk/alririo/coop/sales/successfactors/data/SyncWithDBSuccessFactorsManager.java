/*
 * Links the HTTP layer to Realm. Each method fetches one resource through
 * SyncSuccessFactorsManager, writes it to the given Realm in one transaction and returns the
 * fetched DTO. The fetch runs before the transaction, so an HTTPException leaves the database
 * untouched. The caller owns the Realm and must keep it open for the call.
 */
package dk.alririo.coop.sales.successfactors.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsConfigurationDTO;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsItemDTO;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsConfigurationModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;

import io.realm.Realm;

import java.util.List;

public class SyncWithDBSuccessFactorsManager {

    public static SuccessFactorsConfigurationDTO getConfiguration(Context context, Realm realm, long featureId) throws HTTPException {
        SuccessFactorsConfigurationDTO dto = SyncSuccessFactorsManager.getInstance().getConfiguration(featureId);

        // The write commits before dto is returned, so callers that read Realm afterwards see the
        // new configuration.
        realm.executeTransaction(r -> SuccessFactorsConfigurationModel.fromDTO(context, r, dto));
        return dto;
    }

    public static FindResponse<SuccessFactorsItemDTO> findSuccessFactorsItems(Context context, Realm realm, long featureId, FindRequest request) throws HTTPException {
        FindResponse<SuccessFactorsItemDTO> successFactorsItems = SyncSuccessFactorsManager.getInstance().findSuccessFactorsItems(featureId, request);
        List<SuccessFactorsItemDTO> successFactorsItemsList = successFactorsItems.getResults();

        // The whole page goes to fromDTO as one list inside a single transaction.
        realm.executeTransaction(r -> SuccessFactorsItemModel.fromDTO(context, r, successFactorsItemsList));

        return successFactorsItems;
    }

    public static SuccessFactorsItemDTO getSuccessFactorsItem(BaseApplicationController context, Realm realm, long featureId, long itemId) throws HTTPException {
        SuccessFactorsItemDTO successFactorsItem = SyncSuccessFactorsManager.getInstance().getSuccessFactorsItem(featureId, itemId);
        // A null reply is taken to mean the item no longer exists. Its local row, matched by id,
        // is deleted and null is returned.
        if (successFactorsItem == null) {
            realm.executeTransaction(r -> r.where(SuccessFactorsItemModel.class).equalTo("id", itemId).findAll().deleteAllFromRealm());
            return null;
        }

        realm.executeTransaction(r -> SuccessFactorsItemModel.fromDTO(context, r, successFactorsItem));

        return successFactorsItem;
    }
}
