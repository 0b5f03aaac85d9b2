/*
 * Feature controller typed to BIStandardsApplicationHandler that only passes its feature id to the
 * base class.
 */
package dk.alririo.biappstandard;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class StandardFeatureController extends BaseFeatureController<BIStandardsApplicationHandler> {

    public StandardFeatureController(long featureId) {
        super(featureId);
    }

}
