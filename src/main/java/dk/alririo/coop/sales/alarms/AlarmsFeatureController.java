/*
 * Registers the alarms Realm schema module and extends startup sync so that, after the base
 * controller's own sync, alarm categories are fetched from the server and stored in the given
 * Realm.
 */
package dk.alririo.coop.sales.alarms;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.alarms.data.SyncWithDBAlarmsManager;
import dk.alririo.coop.sales.alarms.realm.AlarmsModule;

import io.realm.Realm;

public class AlarmsFeatureController extends BaseFeatureController {

    public AlarmsFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new AlarmsModule();
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        super.syncStartupData(context, realm);
        SyncWithDBAlarmsManager.getAlarmCategories(context, realm, featureId);
    }

}
