/*
 * Declares a Realm library module that takes in all Realm model classes of this library.
 */
package dk.alririo.coop.sales.shifts.realm;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class RapModule {
}
