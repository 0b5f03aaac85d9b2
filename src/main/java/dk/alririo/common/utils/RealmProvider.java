package dk.alririo.common.utils;

import io.realm.Realm;

/**
 * Hands out a Realm instance. The application controller implements it and is bound as the
 * RealmProvider in the app component, so view models and screens get it injected.
 */
public interface RealmProvider {
    Realm getRealm();
}
