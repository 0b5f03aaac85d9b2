/*
 * Finds the biometrics handler once and caches it in a static field. It takes the handler from the
 * BiometricsFeatureController among the application's feature controllers. Subclasses supply the
 * callbacks for recognized and rejected biometrics.
 */
package dk.alririo.bmp.biometric.interfaces;

import dk.alririo.bmp.biometric.BiometricsFeatureController;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;

public  abstract class BiometricsStandardApplicationHandler extends BaseFeatureHandler {

    private static BiometricsStandardApplicationHandler instance;

    public abstract void onBiometricsRecognized(BaseActivity activity, Serializable data);
    public abstract void onBiometricsRejected(BaseActivity activity, Serializable data);


    public static
    BiometricsStandardApplicationHandler getInstance(){

        // A cached handler is returned without scanning again, so later changes to the controller
        // list are not seen.
        if(instance != null){
            return instance;
        }
        // The loop does not stop at the first match, so if several BiometricsFeatureControllers
        // are registered, the last one's handler is kept, even when that handler is null.
        for(BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()){
            if(featureController instanceof BiometricsFeatureController){
                instance = ((BiometricsFeatureController) featureController).getHandler();
            }
        }
        // This throws when no biometrics controller is registered or its handler was never set, so
        // call it only after the feature controllers array has been filled.
        if(instance == null){
            throw new RuntimeException("ApplicationController.initFeatures must init BiometricsStandardApplicationHandler");
        }
        return instance;
    }
}
