/*
 * Gives the user-mention feature the same startup behaviour as the theme controller: a theme sync
 * and CommonRealmModule. It also supplies a UserMentionNotificationHandler bound to this
 * controller's featureId. Each getter call builds a new handler or module instance.
 */
package dk.alririo.common;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.UserMentionNotificationHandler;
import dk.alririo.common.realm.CommonRealmModule;
import dk.alririo.common.service.SyncWithDBBrandsManager;

import io.realm.Realm;

public class UserMentionFeatureController extends BaseFeatureController {

    public UserMentionFeatureController(long id) {
        super(id);
    }

    @Override
    public void syncStartupData(Context applicationContext, Realm realm) throws HTTPException {
        SyncWithDBBrandsManager.syncTheme(applicationContext, realm, false);
    }

    @Override
    public Object getRealmModule() {
        return new CommonRealmModule();
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        // featureId is inherited from BaseFeatureController and is set by the id passed to this
        // class's constructor.
        return new UserMentionNotificationHandler(featureId);
    }
}
