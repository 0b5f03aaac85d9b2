/*
 * Base class for the application's intro-flow handler. getInstance locates the handler through the
 * feature controllers registered with BaseApplicationController and caches it. The handler stores
 * the user's biometric and notification choices in CommonPreferences and builds the ordered list
 * of intro steps. Subclasses decide what happens when the flow ends or is cancelled.
 */
package dk.alririo.bmp.biintroflow.interfaces;

import dk.alririo.bmp.biintroflow.IntroflowFeatureController;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowProvider;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.bmp.biometric.BiometricUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntroFlowStandardsApplicationHandler extends BaseFeatureHandler {

    /**
     * Cached after the first successful lookup, so later calls skip the controller scan.
     */
    private static IntroFlowStandardsApplicationHandler instance;

    public static IntroFlowStandardsApplicationHandler getInstance() {

        if (instance != null) {
            return instance;
        }

        // Each matching controller overwrites the cache, so if there are several, the handler of
        // the last one is kept.
        for (BaseFeatureController controller : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (controller instanceof IntroflowFeatureController) {
                instance = ((IntroflowFeatureController) controller).getHandler();
            }
        }

        // Also thrown when the matching controller returned a null handler.
        if (instance == null) {
            throw new RuntimeException("ApplicationController.initFeatures must init IntroFlowStandardsApplicationHandler");
        }

        return instance;
    }

    public void onBiometricsEnabled(boolean biometricsEnabled) {
        CommonPreferences.getInstance().setBiometricsEnabled(biometricsEnabled);
    }

    public void onNotificationsEnabled(boolean notificationsEnabled) {
        CommonPreferences.getInstance().setNotificationsEnabled(notificationsEnabled);
    }

    public abstract void onIntroFlowEnded(BaseActivity activity, Serializable successBundle);

    public abstract void onIntroFlowCanceled(BaseActivity activity, Serializable cancelBundle);

    @SuppressWarnings("unused")
    public ArrayList<IntroStep> getIntroflowSteps() {

        ArrayList<IntroStep> steps = new ArrayList<>();

        BaseApplicationController controller = BaseApplicationController.getInstance();

        steps.add(IntroFlowProvider.getWelcomeIntroStep());
        steps.add(IntroFlowProvider.getEnableNotificationsIntroStep());

        // The device-level biometric check runs only when the hardware is supported. Without that
        // hardware, no biometric step is added.
        boolean hardwareSupported = BiometricUtils.isHardwareSupported(controller);
        boolean biometricsEnabledOnDevice = false;

        if (hardwareSupported) {
            biometricsEnabledOnDevice = BiometricUtils.isBiometricEnabledOnDevice(controller);
        }

        if (hardwareSupported) {
            if (biometricsEnabledOnDevice) {
                // The stored in-app preference chooses between the enabled and disabled screens.
                // If biometrics are not set up on the device, the step asks the user to enable
                // them there instead.
                if (CommonPreferences.getInstance().getBiometricsEnabled()) {
                    steps.add(IntroFlowProvider.getBiometricsEnabledInAppIntroStep());
                } else {
                    steps.add(IntroFlowProvider.getBiometricsDisabledInAppIntroStep());
                }
            } else {
                steps.add(IntroFlowProvider.getEnableBiometricsOnDeviceIntroStep());
            }
        }

        steps.add(IntroFlowProvider.getExploreIntroStep());

        return steps;
    }
}
