/*
 * Static colour accessors for onboarding screens. Each one calls the inherited getColorWithKey
 * with its own key as the first argument and a second value, which is usually another theme key
 * name. Every call resolves the colour at the moment it is made. The methods are grouped into
 * general colours and button colours.
 */
package dk.alririo.bionboarding.ui;

import dk.alririo.common.ui.themes.BIColor;

public class BIColorOnboarding extends BIColor {

    //general
    public static int onboardingCellContentBackground() { return getColorWithKey("onboardingCellContentBackground", "main_background"); }
    public static int onboardingCellCategoryContentBackground() { return getColorWithKey("onboardingCellCategoryContentBackground", "main_background"); }
    public static int onboardingTitleColor() { return getColorWithKey("onboardingTitleColor", "textColorPrimary"); }
    public static int onboardingDetailsTitleColor() { return getColorWithKey("onboardingDetailsTitleColor", "textColorPrimary"); }
    public static int onboardingDateColor() { return getColorWithKey("onboardingDateColor", "textColorPrimary"); }
    public static int onboardingCardNameColor() { return getColorWithKey("onboardingCardNameColor", "textColorPrimary"); }
    /**
     * Unlike the other accessors, the second argument here is the literal "#FFFFFF" rather than a
     * key name.
     */
    public static int onboardingDetailsTasksHeaderBackground() { return getColorWithKey("onboardingDetailsTasksHeaderBackground", "#FFFFFF"); }
    public static int onboardingDetailsTasksHeader() { return getColorWithKey("onboardingDetailsTasksHeader", "textColorPrimary"); }

    //buttons
    public static int onboardingCompleteText() { return getColorWithKey("onboardingCompleteText", "textColorPrimary"); }
    public static int onboardingCompleteBackground() { return getColorWithKey("onboardingCompleteBackground", "colorAccent"); }
    public static int onboardingTaskTint() { return getColorWithKey("onboardingTaskTint", "textColorPrimary"); }
    /**
     * This key has no onboarding prefix, and navigationIcons is its second argument.
     */
    public static int navigationTintColor() { return getColorWithKey("navigationTintColor", "navigationIcons"); }

    /**
     * Sits outside both grouped sections but follows the same pattern, with textColorPrimary as
     * its second argument.
     */
    public static int onboardingDetailsCategoryColor() { return getColorWithKey("onboardingDetailsCategoryColor", "textColorPrimary"); }
}
