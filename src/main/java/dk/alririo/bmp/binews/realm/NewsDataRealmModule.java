/*
 * Declares a library Realm module that takes in all Realm model classes of this library.
 */
package dk.alririo.bmp.binews.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class NewsDataRealmModule {

}
