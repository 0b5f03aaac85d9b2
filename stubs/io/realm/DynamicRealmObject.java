// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** An object of a DynamicRealm, read by class name. */
public class DynamicRealmObject extends RealmObject {
}
