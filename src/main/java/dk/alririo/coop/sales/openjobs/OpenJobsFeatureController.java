/*
 * Plugs the open jobs feature into the shared feature setup by supplying its Realm module and
 * extending the startup sync. After the base startup sync runs, the feature's configuration is
 * fetched and written to Realm.
 */
package dk.alririo.coop.sales.openjobs;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.openjobs.data.SyncWithDBOpenJobsManager;
import dk.alririo.coop.sales.openjobs.realm.OpenJobsModule;

import io.realm.Realm;

public class OpenJobsFeatureController extends BaseFeatureController
{
    public OpenJobsFeatureController( long feature_id )
    {
        super( feature_id );
    }

    @Override
    public Object getRealmModule() {
        return new OpenJobsModule();
    }

    @Override
    public void syncStartupData( Context context, Realm realm ) throws HTTPException {
        super.syncStartupData(context, realm);

        // The returned configuration is discarded; this call is made only so the stored copy is
        // saved.
        SyncWithDBOpenJobsManager.getConfiguration(context, realm, this.featureId);
    }
}
