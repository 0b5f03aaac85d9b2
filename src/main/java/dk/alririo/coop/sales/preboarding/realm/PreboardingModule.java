/*
 * Realm module that covers every Realm model class in this library.
 */
package dk.alririo.coop.sales.preboarding.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class PreboardingModule {
}
