/*
 * Carries two onboarding counts, completed and total, for a widget; both are primitives, so they
 * default to zero when never set or absent.
 */
package dk.alririo.bionboarding.data.api.models;

import com.google.gson.annotations.Expose;

public class OnboardingWidgetDTO {

    @Expose
    private int completedOnboardings;
    @Expose
    private int totalOnboardings;

    public int getCompletedOnboardings() {
        return completedOnboardings;
    }

    public int getTotalOnboardings() {
        return totalOnboardings;
    }

    public void setCompletedOnboardings(int completedOnboardings) {
        this.completedOnboardings = completedOnboardings;
    }

    public void setTotalOnboardings(int totalOnboardings) {
        this.totalOnboardings = totalOnboardings;
    }
}
