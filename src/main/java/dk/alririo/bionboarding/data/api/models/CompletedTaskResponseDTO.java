/*
 * Pairs an onboarding task with its completion and read dates.
 */
package dk.alririo.bionboarding.data.api.models;

import java.util.Date;

public class CompletedTaskResponseDTO {

    public OnboardingTaskDTO onboardingTask;
    public Date completedDate;
    public Date readDate;
}
