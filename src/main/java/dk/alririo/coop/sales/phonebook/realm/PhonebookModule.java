/*
 * Realm library module covering all Realm model classes of this library, for use in a Realm schema
 * configuration.
 */
package dk.alririo.coop.sales.phonebook.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class PhonebookModule {

}
