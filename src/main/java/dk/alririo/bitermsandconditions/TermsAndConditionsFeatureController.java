/*
 * Ties a feature id to the terms handler type, so the controller's handler is reused by the
 * application handler's lookup.
 */
package dk.alririo.bitermsandconditions;

import dk.alririo.common.BaseFeatureController;

public class TermsAndConditionsFeatureController extends BaseFeatureController<TermsAndConditionsApplicationHandler> {

    public TermsAndConditionsFeatureController(long featureId) {
        super(featureId);
    }
}
