/*
 * Looks up the analytics handler for a feature id and caches it in a static map keyed by that id.
 * On a cache miss, it scans the application's feature controllers for an
 * AnalyticsEmpactDataFeatureController with the same id and takes that controller's handler. If no
 * controller matches, it creates a new handler tagged with the id and caches it, so later calls
 * return the same instance.
 */
package dk.alririo.bianalyticsempact;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEmpactApplicationHandler extends BaseFeatureHandler {
    private static final Map<Long,AnalyticsEmpactApplicationHandler> instancesMap = new HashMap<>();
    public static AnalyticsEmpactApplicationHandler getInstance(long featureId){
        AnalyticsEmpactApplicationHandler instance = null;
        instance = instancesMap.get(featureId);

        if(instance != null){
            return instance;
        }

        // If several controllers share the id, each match overwrites the cached entry, so the last
        // one's handler is returned.
        for(BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()){
            if(controller instanceof AnalyticsEmpactDataFeatureController && controller.getFeatureId() == featureId) {
                instance = ((AnalyticsEmpactDataFeatureController) controller).getHandler();
                instancesMap.put(featureId,instance);
            }
        }

        // This also covers a matching controller whose handler is null; the freshly created
        // handler then replaces the null entry in the map.
        if(instance == null){
            instance = new AnalyticsEmpactApplicationHandler();
            instance.setFeatureId(featureId);
            instancesMap.put(featureId,instance);
        }

        return instance;
    }
}
