/*
 * Realm library module that takes in every Realm model class compiled along with it.
 */
package dk.alririo.bihistory.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class HistoryRealmModule {
}
