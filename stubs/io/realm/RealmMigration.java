// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Brings a stored schema from one version to the next. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
