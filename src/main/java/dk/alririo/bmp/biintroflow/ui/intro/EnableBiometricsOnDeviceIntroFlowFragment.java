/*
 * Intro page that sends the user to the system security settings to enrol biometrics. On return it
 * checks the device and reports success to the shared handler before advancing. The other action
 * advances without opening settings.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;
import dk.alririo.bmp.biometric.BiometricUtils;

public class EnableBiometricsOnDeviceIntroFlowFragment extends IntroFlowFragment {

    /**
     * Request code that lets onActivityResult recognise the return from the settings screen.
     */
    protected static final int ENABLE_BIOMETRICS_ACTION = 10;

    public EnableBiometricsOnDeviceIntroFlowFragment() {
    }

    public static EnableBiometricsOnDeviceIntroFlowFragment newInstance(IntroStep introStep) {
        EnableBiometricsOnDeviceIntroFlowFragment fragment = new EnableBiometricsOnDeviceIntroFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable(IntroFlowActivity.INTRO_STEP_KEY, introStep);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    protected void onPrimaryButtonClick() {
        getActivityController().acceptOperation(38);
    }

    @Override
    protected void onSecondaryButtonClick() {
        // Opens the system security settings; the flow moves on when the user comes back.
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        startActivityForResult(intent, ENABLE_BIOMETRICS_ACTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not consulted; enrolment is detected by querying hardware support and
        // device state after the user comes back.
        if ((requestCode == ENABLE_BIOMETRICS_ACTION)
                && BiometricUtils.isHardwareSupported(getContext())
                && BiometricUtils.isBiometricEnabledOnDevice(getContext())) {
            IntroFlowStandardsApplicationHandler.getInstance().onBiometricsEnabled(true);
        }
        // Advances on every return from settings, enrolled or not, so backing out without
        // enrolling still moves the flow on.
        if (requestCode == ENABLE_BIOMETRICS_ACTION) {
            getActivityController().acceptOperation(38);
        }
    }
}
