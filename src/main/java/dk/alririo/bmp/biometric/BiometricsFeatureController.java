/*
 * Declares a feature controller typed to BiometricsStandardApplicationHandler, whose only
 * constructor passes the module id unchanged to BaseFeatureController.
 */
package dk.alririo.bmp.biometric;

import dk.alririo.bmp.biometric.interfaces.BiometricsStandardApplicationHandler;
import dk.alririo.common.BaseFeatureController;

public class BiometricsFeatureController extends BaseFeatureController<BiometricsStandardApplicationHandler> {

    public BiometricsFeatureController(long moduleId) {
        super(moduleId);
    }
}
