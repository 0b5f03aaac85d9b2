/*
 * Declares a Realm library module that covers every Realm model class in this library.
 */
package dk.alririo.coop.sales.successfactors.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class SuccessFactorsModule {
}
