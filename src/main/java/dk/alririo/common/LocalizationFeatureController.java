/*
 * Refreshes localization during startup sync and supplies the common Realm module, as
 * CommonFeatureController does. It uses the raw controller type and adds no handler setup.
 */
package dk.alririo.common;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.realm.CommonRealmModule;
import dk.alririo.common.utils.LocalizationUtils;

import io.realm.Realm;

public class LocalizationFeatureController extends BaseFeatureController {

    public LocalizationFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        // The same LocalizationUtils call as in the common controller, run against the Realm
        // passed in for the sync.
        LocalizationUtils.updateLocalization(realm);
    }

    @Override
    public Object getRealmModule() {
        return new CommonRealmModule();
    }
}
