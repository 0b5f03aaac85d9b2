package dk.alririo.bichat.realm;

import io.realm.annotations.RealmModule;

/**
 * Groups every Realm model class of the chat library so that a host app's Realm configuration can
 * include them.
 */
@RealmModule(allClasses = true, library = true)
public class ChatModule {
}
