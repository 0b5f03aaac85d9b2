package dk.alririo.bireactions.realm;

import io.realm.annotations.RealmModule;

/**
 * Library module covering every Realm class of the reactions library.
 */
@RealmModule(allClasses = true, library = true)
public class ReactionModule {
}
