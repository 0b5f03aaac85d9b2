/*
 * Gives each feature id one shared handler and caches it in a static map. A lookup first checks
 * the map, then scans the registered feature controllers for a terms controller with that id and
 * reuses its handler, and finally falls back to a new handler tagged with the id. Each handler
 * also builds its theme manager lazily.
 */
package dk.alririo.bitermsandconditions;

import dk.alririo.bitermsandconditions.view.themes.BITermsAndConditionsThemeManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;

import java.util.HashMap;
import java.util.Map;

public class TermsAndConditionsApplicationHandler extends BaseFeatureHandler {

    /**
     * Shared by every caller and keyed by feature id; the code here only ever adds entries.
     */
    private static final Map<Long, TermsAndConditionsApplicationHandler> instancesMap = new HashMap<>();
    private BITermsAndConditionsThemeManager themeManager = null;

    public static TermsAndConditionsApplicationHandler getInstance(long featureId) {

        TermsAndConditionsApplicationHandler instance = instancesMap.get(featureId);
        if (instance != null) {
            return instance;
        }

        // If several controllers match the id, the last one's handler wins, because each match
        // overwrites both the local variable and the map entry.
        for (BaseFeatureController controller : BaseApplicationController.getInstance().
                getFeatureControllers()) {
            if (controller instanceof TermsAndConditionsFeatureController &&
                    controller.getFeatureId() == featureId) {
                instance = ((TermsAndConditionsFeatureController) controller).getHandler();
                instancesMap.put(featureId, instance);
            }
        }

        // Reached when no controller matched, or when a matching controller's handler was null.
        if (instance == null) {
            instance = new TermsAndConditionsApplicationHandler();
            instance.setFeatureId(featureId);
            instancesMap.put(featureId, instance);
        }

        return instance;
    }

    public BITermsAndConditionsThemeManager getBITermsAndConditionsThemeManager() {
        // Created on the first call; every later call returns the same instance.
        if (themeManager == null) {
            themeManager = new BITermsAndConditionsThemeManager();
        }
        return themeManager;
    }
}
