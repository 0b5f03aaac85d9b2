/*
 * Resolves the FAQ handler for a feature id; the handler carries the UI properties, such as the
 * navigation bar title. A lookup checks a static cache first. It then scans the application's
 * feature controllers for a FAQ controller with that id and caches its handler. Failing both, it
 * returns a bare handler holding only the id.
 */
package dk.alririo.faqstandard.ui.interfaces;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.faqstandard.FaqFeatureController;

import java.util.HashMap;
import java.util.Map;

import models.FaqUIProperties;

public class FaqStandardApplicationHandler extends BaseFeatureHandler {
    
    private static final Map<Long, FaqStandardApplicationHandler> instancesMap = new HashMap<>();

    
    public static FaqStandardApplicationHandler getInstance(long featureId) {
        
        FaqStandardApplicationHandler h = instancesMap.get(featureId);
        if (h != null) {
            return h;
        }

        // search through controller provided instances if not found at first step
        for (BaseFeatureController c : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (c instanceof FaqFeatureController) {
                if (c.getFeatureId() == featureId) {
                    FaqFeatureController pc = (FaqFeatureController) c;
                    h = pc.getHandler();
                    // If several FAQ controllers share the id, the loop keeps going and the last
                    // one's handler wins. A null handler stored here still reads back as a cache
                    // miss.
                    instancesMap.put(featureId, h);
                }
            }
        }
        if (h == null) { // fall back to a default handler when no controller provides one
            // This fallback is never cached, so every miss builds a new handler with fresh default
            // UI properties.
            h = new FaqStandardApplicationHandler();
            h.setFeatureId(featureId);
        }
        return h;
    }

    protected FaqUIProperties uiProperties = new FaqUIProperties();

    public FaqUIProperties getUiProperties() {
        return uiProperties;
    }

}
