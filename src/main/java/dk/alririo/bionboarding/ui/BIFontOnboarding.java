/*
 * Static FontInfo accessors for onboarding text. Each one calls the inherited fontWithKey with its
 * own key and an inherited base font: headline, caption1 or body.
 */
package dk.alririo.bionboarding.ui;

import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;

public class BIFontOnboarding extends BIFont {

    //general
    public static FontInfo onboardingTitleFont() { return fontWithKey("onboardingTitleFont", headlineFontInfo); }
    public static FontInfo onboardingDateFont() { return fontWithKey("onboardingDateFont", caption1FontInfo); }
    public static FontInfo onboardingCardNameFont() { return fontWithKey("onboardingCardNameFont", caption1FontInfo); }
    public static FontInfo onboardingTaskCardTitle() { return fontWithKey("onboardingTaskCardTitle", bodyFontInfo); }

    //buttons
    public static FontInfo onboardingCompleteButton() { return fontWithKey("onboardingCompleteButton", bodyFontInfo); }
    /**
     * Both button accessors pass bodyFontInfo as their base font.
     */
    public static FontInfo onboardingTaskAcknowledgeButton() { return fontWithKey("onboardingTaskAcknowledgeButton", bodyFontInfo); }
}
