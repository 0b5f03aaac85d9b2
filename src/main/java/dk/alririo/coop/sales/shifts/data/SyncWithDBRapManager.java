/*
 * Fetches the configuration over HTTP and writes it into the given Realm in one transaction before
 * returning the same DTO. The write happens before the return, so when the call returns normally
 * the caller can rely on Realm holding the fetched configuration.
 */
package dk.alririo.coop.sales.shifts.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.coop.sales.shifts.data.dto.RapConfigurationDTO;
import dk.alririo.coop.sales.shifts.data.models.RapConfigurationModel;

import io.realm.Realm;

public class SyncWithDBRapManager {

    public static RapConfigurationDTO getConfiguration(Context context, Realm realm, long featureId) throws HTTPException {
        RapConfigurationDTO dto = SyncRapManager.getInstance().getConfiguration(featureId);

        // executeTransaction runs synchronously on the calling thread. If fromDTO throws, the
        // transaction is rolled back and the exception propagates, so no DTO is returned.
        realm.executeTransaction(realmTo -> RapConfigurationModel.fromDTO(context, realmTo, dto));

        return dto;
    }

}
