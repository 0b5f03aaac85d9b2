/*
 * Declares a Realm library module covering every Realm model class in this library.
 */
package dk.alririo.bisurvey.data.database;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class SurveyModule {
}
