/*
 * Feature controller for the intro flow, typed to the handler that
 * IntroFlowStandardsApplicationHandler.getInstance looks up.
 */
package dk.alririo.bmp.biintroflow;

import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class IntroflowFeatureController extends BaseFeatureController<IntroFlowStandardsApplicationHandler> {

    public IntroflowFeatureController(long featureApiLevel) {
        super(featureApiLevel);
    }
}
