/*
 * Generic base that pairs a feature id with a typed handler. It gives null or empty defaults for
 * deep links, notifications, Realm modules and startup sync, which subclasses override. setHandler
 * passes the controller's feature id on to the handler.
 */
package dk.alririo.common;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;

import io.realm.Realm;

public abstract class BaseFeatureController<D extends BaseFeatureHandler> {

    protected D handler;

    protected long featureId;

    public
    BaseFeatureController(long featureId) {

        // The id is stored as given; nothing here checks its range or uniqueness.
        this.featureId = featureId;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setHandler(D handler) {
        this.handler = handler;
        // The handler must not be null. It receives the id current at this moment, and a later
        // setFeatureId call does not reach it.
        handler.setFeatureId(featureId);
    }

    public D getHandler(){
        return handler;
    }

    public BaseDeepLinkHandler getDeepLinkHandler(){
        return null;
    }

    public BaseNotificationsHandler getNotificationHandler() {
        return null;
    }

    public Object getRealmModule(){
        return null;
    }

    public Object getSecondRealmModule(){
        return null;
    }

    /**
     * Empty by default, so features without startup data need no override.
     */
    public void syncStartupData(Context context, Realm realm) throws HTTPException {

    }

}
