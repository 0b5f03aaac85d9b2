/*
 * Widens preboarding media for public mode by taking the base UI properties and setting both the
 * image and video aspect ratios to 2.53.
 */
package dk.alririo.coop.sales.publicmode.standardHandlers;

import dk.alririo.coop.sales.preboarding.interfaces.PreboardingStandardsApplicationHandler;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingUIProperties;

public class PublicPreboardingStandardApplicationHandler extends PreboardingStandardsApplicationHandler {

    @Override
    protected PreboardingUIProperties getUIProperties() {
        PreboardingUIProperties props = super.getUIProperties();
        props.setImageAspectRatio(2.53);
        props.setVideoAspectRatio(2.53);
        return props;
    }
}
