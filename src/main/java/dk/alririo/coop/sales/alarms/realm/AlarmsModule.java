/*
 * Declares a Realm library module covering all of this library's model classes.
 */
package dk.alririo.coop.sales.alarms.realm;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class AlarmsModule {
}
