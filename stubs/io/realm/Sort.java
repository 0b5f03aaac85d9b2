// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Direction of a sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
