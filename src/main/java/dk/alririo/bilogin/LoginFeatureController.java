/*
 * Feature controller for login handlers. It adds the authentication Realm module so that module's
 * classes are part of the app's database schema.
 */
package dk.alririo.bilogin;

import dk.alririo.bmp.biauthentication.realm.AuthenticationModule;
import dk.alririo.common.BaseFeatureController;

public class LoginFeatureController<D extends BaseLoginApplicationHandler> extends BaseFeatureController<D> {

    public LoginFeatureController(long versionCode) {
        super(versionCode);
    }

    @Override
    public Object getRealmModule() {
        return new AuthenticationModule();
    }
}
