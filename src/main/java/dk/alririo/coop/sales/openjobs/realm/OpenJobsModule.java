package dk.alririo.coop.sales.openjobs.realm;

import io.realm.annotations.RealmModule;

/**
 * Library module that exposes all Realm classes here to the app's Realm configuration.
 */
@RealmModule(library = true, allClasses = true)
public class OpenJobsModule {
}
