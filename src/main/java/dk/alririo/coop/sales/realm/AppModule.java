/*
 * Declares a library Realm module that includes every Realm model class.
 */
package dk.alririo.coop.sales.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class AppModule {


}
