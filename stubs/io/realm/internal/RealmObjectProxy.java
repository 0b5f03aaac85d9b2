// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm.internal;

/**
 * Type of the generated subclasses that the native engine hands out. The in-memory store keeps
 * the model objects themselves, so no object is of this type here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
