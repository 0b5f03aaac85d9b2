/*
 * Sets the success factors module's image and video aspect ratio to 2.53, keeping every other
 * field as the parent's properties define it.
 */
package dk.alririo.coop.sales.standardHandlers;

import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsStandardsApplicationHandler;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsUIProperties;

/**
 * Override default behavior with custom specifications
 *
 */
public class CoopSuccessFactorsStandardApplicationHandler extends SuccessFactorsStandardsApplicationHandler {

    @Override
    protected SuccessFactorsUIProperties getUIProperties() {
        SuccessFactorsUIProperties uiProperties = super.getUIProperties();
        // This matches the 2.53 ratio that the news handlers here apply.
        uiProperties.setImageAspectRatio(2.53d);
        uiProperties.setVideoAspectRatio(2.53d);
        return uiProperties;
    }
}
