// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Marks a class whose objects can be stored. */
public interface RealmModel {
}
