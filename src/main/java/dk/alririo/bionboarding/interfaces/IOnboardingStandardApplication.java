/*
 * Gives access to the onboarding application handler and a Realm database instance.
 */
package dk.alririo.bionboarding.interfaces;

import io.realm.Realm;

public interface IOnboardingStandardApplication {

    OnboardingStandardApplicationHandler getOnboardingStandardsApplicationHandler();
    Realm getRealm();
}
