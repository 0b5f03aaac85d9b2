/*
 * Feature controller bound to a feature id whose handler type is AnalyticsEmpactApplicationHandler
 * and which supplies the analytics Realm module.
 */
package dk.alririo.bianalyticsempact;

import dk.alririo.bianalyticsempact.realm.AnalyticsRealmModule;
import dk.alririo.common.BaseFeatureController;

public class AnalyticsEmpactDataFeatureController extends BaseFeatureController<AnalyticsEmpactApplicationHandler> {

    public AnalyticsEmpactDataFeatureController(long featureId) {
        super(featureId);
    }

    /**
     * Each call builds a new AnalyticsRealmModule instance.
     */
    @Override
    public Object getRealmModule() {
        return new AnalyticsRealmModule();
    }

}
