/*
 * Controller for the common feature. It pairs with the common application handler, refreshes
 * localization during startup sync and supplies the common Realm module.
 */
package dk.alririo.common;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.realm.CommonRealmModule;
import dk.alririo.common.utils.LocalizationUtils;

import io.realm.Realm;

public class CommonFeatureController extends BaseFeatureController<CommonStandardApplicationHandler> {

    public CommonFeatureController(long featureId) {
        super(featureId);
    }

    /** The feature id this controller is made with is the push service's (the push paths use it). */
    @Override
    public void setHandler(CommonStandardApplicationHandler handler) {
        super.setHandler(handler);
        // The long id is narrowed to int, so ids above Integer.MAX_VALUE wrap; for example,
        // 2147483648 becomes -2147483648.
        handler.setPushServiceFeatureId((int) featureId);
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        LocalizationUtils.updateLocalization(realm);
    }

    @Override
    public Object getRealmModule() {
        // A new module object is built on every call.
        return new CommonRealmModule();
    }
}
