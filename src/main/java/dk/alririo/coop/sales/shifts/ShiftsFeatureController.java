/*
 * Feature controller that gives Realm a RapModule for its schema. At startup it runs the base
 * sync, then fetches the configuration over HTTP and writes it into the Realm it is given.
 */
package dk.alririo.coop.sales.shifts;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.shifts.data.SyncWithDBRapManager;
import dk.alririo.coop.sales.shifts.realm.RapModule;

import io.realm.Realm;

public class ShiftsFeatureController extends BaseFeatureController {

    public ShiftsFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        // A new module instance is built on each call.
        return new RapModule();
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        // The base startup sync must finish first; an HTTPException from the configuration fetch
        // below propagates to the caller.
        super.syncStartupData(context, realm);

        SyncWithDBRapManager.getConfiguration(context, realm, this.featureId);
    }
}
