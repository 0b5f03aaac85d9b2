// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/**
 * Options of copyToRealmOrUpdate. An unchanged value never counts as a change here, so the flag
 * needs no work of its own.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
