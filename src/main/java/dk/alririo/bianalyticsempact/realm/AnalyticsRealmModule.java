package dk.alririo.bianalyticsempact.realm;

import io.realm.annotations.RealmModule;

/**
 * Realm library module containing all model classes of this library
 */
@RealmModule(allClasses = true, library = true)
public class AnalyticsRealmModule {
    // Nothing is needed here. All model classes are included
}
