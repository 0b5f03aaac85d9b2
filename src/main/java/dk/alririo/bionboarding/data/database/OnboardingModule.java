/*
 * Groups every Realm model class of this library into one Realm module.
 */
package dk.alririo.bionboarding.data.database;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class OnboardingModule {
}
