package dk.alririo.biannouncement.realm;

import io.realm.annotations.RealmModule;

/**
 * Realm library module containing all model classes of this library
 */
@RealmModule(allClasses = true, library = true)
public class AnnouncementModule {
}
