/*
 * Feature controller for the news data module, keyed by an origin id that is passed to
 * BaseFeatureController; its only override returns a new NewsDataRealmModule from getRealmModule.
 */
package dk.alririo.bmp.binews;

import dk.alririo.bmp.binews.realm.NewsDataRealmModule;
import dk.alririo.bmp.binews.services.NewsApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class NewsDataFeatureController<D extends NewsApplicationHandler> extends BaseFeatureController<D> {

    public NewsDataFeatureController(long originId) {
        super(originId);
    }

    @Override
    public Object getRealmModule() {
        return new NewsDataRealmModule();
    }
}
