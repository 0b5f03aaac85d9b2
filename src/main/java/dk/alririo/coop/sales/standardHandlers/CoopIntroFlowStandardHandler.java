/*
 * Defines the onboarding steps and what happens when the intro flow ends. Four steps are built
 * once in the constructor. getIntroflowSteps assembles a new list on each call from the fixed
 * welcome, news and notifications steps. It then appends a biometric step chosen from device
 * support, availability and the stored biometrics preference, and adds a brand-selection step only
 * when the local database holds more than one brand for the user. Whether the flow is cancelled or
 * completed, control passes to the login handler's onLoginSuccessful with the same data.
 */
package dk.alririo.coop.sales.standardHandlers;

import androidx.fragment.app.Fragment;

import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.ui.intro.EnableNotificationsIntroFlowFragment;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowProvider;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.bmp.biometric.BiometricUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.SyncWithDBCoopManager;
import dk.alririo.coop.sales.introflow.ui.CoopBrandSelectionIntroFlowFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class CoopIntroFlowStandardHandler extends IntroFlowStandardsApplicationHandler {

    private final IntroStep welcomeStep;
    private final IntroStep newsStep;
    private final IntroStep notificationsStep;
    private final IntroStep brandSelectionStep;

    public CoopIntroFlowStandardHandler() {
        welcomeStep = new IntroStep(
                11,
                R.string.introflow_1_title,
                R.string.introflow_1_subtitle,
                R.string.intro_button_skip,
                R.string.btn_title_next,
                R.drawable.introflow_1);
        newsStep = new IntroStep(
                12,
                R.string.introflow_2_title,
                R.string.introflow_2_subtitle,
                R.string.intro_button_skip,
                R.string.btn_title_next,
                R.drawable.introflow_2);
        notificationsStep = new IntroStep(
                10,
                R.string.introflow_3_title,
                R.string.introflow_3_subtitle,
                R.string.btn_title_not_now,
                R.string.intro_notifications_button_activate,
                R.drawable.introflow_3) {
            // Overriding getFragmentInstance makes this step render the notifications-enabling
            // fragment, which receives the step itself.
            public Fragment getFragmentInstance() {
                return EnableNotificationsIntroFlowFragment.newInstance(this);
            }
        };
        brandSelectionStep = new IntroStep(
                3,
                R.string.introflow_4_title,
                R.string.introflow_4_subtitle,
                R.string.intro_button_skip,
                R.string.btn_title_done,
                R.drawable.introflow_3) {
            // This step shows the brand selection fragment instead of the default step fragment.
            public Fragment getFragmentInstance() {
                return CoopBrandSelectionIntroFlowFragment.newInstance(this);
            }
        };
    }

    @Override
    public void onNotificationsEnabled(boolean isEnabled) {
        super.onNotificationsEnabled(isEnabled);

        // The flag is stored exactly as given after the parent has handled it, so declining saves
        // false just as enabling saves true.
        CommonPreferences.getInstance().setNotificationsEnabled(isEnabled);
    }

    @Override
    public void onIntroFlowCanceled(BaseActivity activity, Serializable data) {
        // Cancelling is treated the same as finishing: both go through goToMainScreen.
        goToMainScreen(activity, data);
    }

    @Override
    public void onIntroFlowEnded(BaseActivity activity, Serializable data) {
        goToMainScreen(activity, data);
    }

    private void goToMainScreen(BaseActivity activity, Serializable data) {
        // Reuses the login handler's post-login routing, so leaving the intro flow follows
        // whatever screen choice that handler makes.
        ApplicationController.getInstance().getLoginApplicationHandler().onLoginSuccessful(activity, data);
    }

    @Override
    public ArrayList<IntroStep> getIntroflowSteps() {
        ArrayList<IntroStep> introflowSteps = new ArrayList<>();

        introflowSteps.add(welcomeStep);
        introflowSteps.add(newsStep);
        introflowSteps.add(notificationsStep);

        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        boolean isSupported = BiometricUtils.isHardwareSupported(applicationController);
        // isAvailable already requires isSupported, which gives three outcomes. Unsupported
        // hardware adds no biometric step. Supported but unavailable adds the step asking to
        // enable biometrics on the device. Available adds the enabled or disabled in-app step,
        // according to the saved preference.
        boolean isAvailable = isSupported && (BiometricUtils.isBiometricPromptEnabled() ||
                BiometricUtils.isBiometryAvailable(applicationController, 255));
        if (isSupported) {
            if (isAvailable) {
                if (CommonPreferences.getInstance().getBiometricsEnabled()) {
                    introflowSteps.add(IntroFlowProvider.getBiometricsEnabledInAppIntroStep());
                } else {
                    introflowSteps.add(IntroFlowProvider.getBiometricsDisabledInAppIntroStep());
                }
            } else {
                introflowSteps.add(IntroFlowProvider.getEnableBiometricsOnDeviceIntroStep());
            }
        }

        // With one brand or none there is nothing to choose, so the brand step is added only for
        // two or more.
        if (SyncWithDBCoopManager.getUserBrandsFromDB().size() > 1) {
            introflowSteps.add(brandSelectionStep);
        }
        return introflowSteps;
    }
}
