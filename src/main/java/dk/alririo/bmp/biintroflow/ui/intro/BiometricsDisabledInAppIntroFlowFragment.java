/*
 * Intro page shown when in-app biometric login is off: it advances the flow either way, and one
 * path first reports enabling biometrics to the shared application handler.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.os.Bundle;

import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;

public class BiometricsDisabledInAppIntroFlowFragment extends IntroFlowFragment {

    public BiometricsDisabledInAppIntroFlowFragment() {
    }

    public static BiometricsDisabledInAppIntroFlowFragment newInstance(IntroStep introStep) {
        BiometricsDisabledInAppIntroFlowFragment fragment = new BiometricsDisabledInAppIntroFlowFragment();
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
        // Reported before operation 38 so the handler records the choice before the activity moves
        // to the next page or ends the flow.
        IntroFlowStandardsApplicationHandler.getInstance().onBiometricsEnabled(true);
        getActivityController().acceptOperation(38);
    }
}
