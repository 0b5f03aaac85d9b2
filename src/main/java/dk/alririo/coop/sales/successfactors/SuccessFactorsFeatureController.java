/*
 * Registers this feature's Realm schema module and extends startup sync. After the base class
 * sync, it fetches the feature's configuration from the server and stores it in Realm.
 */
package dk.alririo.coop.sales.successfactors;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.successfactors.data.SyncWithDBSuccessFactorsManager;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsStandardsApplicationHandler;
import dk.alririo.coop.sales.successfactors.realm.SuccessFactorsModule;

import io.realm.Realm;

public class SuccessFactorsFeatureController extends BaseFeatureController<SuccessFactorsStandardsApplicationHandler> {

    public SuccessFactorsFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new SuccessFactorsModule();
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        super.syncStartupData(context, realm);

        // Runs only after the base sync has finished. An HTTPException here fails the whole
        // startup sync, and the returned DTO is dropped because only the stored copy is needed.
        SyncWithDBSuccessFactorsManager.getConfiguration(context, realm, featureId);
    }
}
