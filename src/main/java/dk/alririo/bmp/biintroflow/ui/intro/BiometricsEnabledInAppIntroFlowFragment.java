/*
 * Intro page shown when in-app biometric login is on. Its only overridden action turns biometrics
 * off through the shared handler and advances, while the other button keeps the inherited
 * advance-only behavior.
 */
package dk.alririo.bmp.biintroflow.ui.intro;

import android.os.Bundle;

import dk.alririo.bmp.biintroflow.interfaces.IntroFlowStandardsApplicationHandler;
import dk.alririo.bmp.biintroflow.ui.intro.adapter.IntroStep;

public class BiometricsEnabledInAppIntroFlowFragment extends IntroFlowFragment {

    public BiometricsEnabledInAppIntroFlowFragment() {
    }

    public static BiometricsEnabledInAppIntroFlowFragment newInstance(IntroStep introStep) {
        BiometricsEnabledInAppIntroFlowFragment fragment = new BiometricsEnabledInAppIntroFlowFragment();
        Bundle args = new Bundle();
        args.putParcelable(IntroFlowActivity.INTRO_STEP_KEY, introStep);
        fragment.setArguments(args);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    protected void onPrimaryButtonClick() {
        // False asks the handler to disable biometrics; 38 then moves to the next page or ends the
        // flow.
        IntroFlowStandardsApplicationHandler.getInstance().onBiometricsEnabled(false);
        getActivityController().acceptOperation(38);
    }
}
