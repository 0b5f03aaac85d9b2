package dk.alririo.binewsstandard.realm;

import io.realm.annotations.RealmModule;

/**
 * Library module covering every Realm class of the news screens (categories and their sources).
 */
@RealmModule(allClasses = true, library = true)
public class NewsStandardModule {
}
