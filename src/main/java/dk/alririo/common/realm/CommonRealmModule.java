/*
 * Declares a Realm library module that covers all Realm model classes of this library.
 */
package dk.alririo.common.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class CommonRealmModule {
}
