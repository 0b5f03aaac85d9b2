/*
 * Feature controller for content features, built for a given feature id, that returns a new
 * ContentRealmModule on each getRealmModule call.
 */
package dk.alririo.bicontent;

import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.realm.ContentRealmModule;
import dk.alririo.common.BaseFeatureController;

public class ContentFeatureController extends BaseFeatureController<ContentStandardApplicationHandler> {

    public ContentFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new ContentRealmModule();
    }

}
