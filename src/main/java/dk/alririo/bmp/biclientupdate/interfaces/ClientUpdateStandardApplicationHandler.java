/*
 * Client update feature handler, reached as a process-wide singleton. getInstance caches the first
 * result. It scans the application's feature controllers and takes the handler of each
 * ClientUpdateFeatureController, so the last one wins if there are several. It also sets that
 * handler's feature id, then throws if no such controller exists. getSolutionId reads the
 * solutionId integer resource on every call.
 */
package dk.alririo.bmp.biclientupdate.interfaces;

import android.content.res.Resources;

import dk.alririo.bmp.biclientupdate.ClientUpdateFeatureController;
import dk.alririo.bmp.biclientupdate.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;

import java.util.Arrays;
import java.util.List;

public class ClientUpdateStandardApplicationHandler extends BaseFeatureHandler {

    private static ClientUpdateStandardApplicationHandler instance;

    public static ClientUpdateStandardApplicationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        List<BaseFeatureController> featureControllers = Arrays.asList(applicationController.getFeatureControllers());
        for (BaseFeatureController controller : featureControllers) {
            if (controller instanceof ClientUpdateFeatureController) {
                instance = ((ClientUpdateFeatureController)controller).getHandler();
                instance.setFeatureId(controller.getFeatureId());
            }
        }


        // Fails loudly when the controller list has no ClientUpdateFeatureController, instead of
        // handing callers null.
        if (instance == null)
            throw new RuntimeException("ApplicationController.initFeatures must init ClientUpdateStandardApplicationHandler");


        return instance;
    }


    public long getSolutionId() {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources resources = applicationController.getResources();
        return resources.getInteger(R.integer.solutionId);
    }
}
