/*
 * Gives onboarding screens a 2.63 media aspect ratio and a title taken from the application's
 * string resources.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.interfaces.OnboardingUIProperties;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;

public class CoopOnboardingStandardHandler extends OnboardingStandardApplicationHandler {
    @Override
    public OnboardingUIProperties getUIProperties(Context context, Long registrationId) {
        // The result starts from the parameterless getUIProperties rather than a per-registration
        // variant. The title is then read through the application controller instead of the passed
        // context.
        OnboardingUIProperties uiProperties = getUIProperties();
        uiProperties.setImageAspectRatio(2.63d);
        uiProperties.setVideoAspectRatio(2.63d);
        uiProperties.setNavigationBarTitle(BaseApplicationController.getInstance().getString(R.string.onboarding_card_name));
        return uiProperties;
    }
}
