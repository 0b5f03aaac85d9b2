/*
 * Hooks the theme into the shared feature-controller startup flow: startup sync loads the theme
 * through SyncWithDBBrandsManager, and the controller contributes CommonRealmModule for Realm
 * configuration.
 */
package dk.alririo.common;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.realm.CommonRealmModule;
import dk.alririo.common.service.SyncWithDBBrandsManager;

import io.realm.Realm;

public class ThemeFeatureController extends BaseFeatureController {

    public ThemeFeatureController(long id) {
        super(id);
    }

    @Override
    public void syncStartupData(Context applicationContext, Realm realm) throws HTTPException {
        // Any HTTPException from the sync goes straight to the caller of syncStartupData.
        SyncWithDBBrandsManager.syncTheme(applicationContext, realm, false);
    }

    @Override
    public Object getRealmModule() {
        return new CommonRealmModule();
    }
}
