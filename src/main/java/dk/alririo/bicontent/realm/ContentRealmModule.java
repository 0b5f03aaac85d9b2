/*
 * Realm module bundling all of this library's Realm model classes.
 */
package dk.alririo.bicontent.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class ContentRealmModule
{
}
