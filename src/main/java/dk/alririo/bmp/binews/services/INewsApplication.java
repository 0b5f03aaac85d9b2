package dk.alririo.bmp.binews.services;

import io.realm.Realm;

/**
 * Implemented by an application that opens the Realm the news data lives in.
 */
public interface INewsApplication {
    Realm getRealm();
}
