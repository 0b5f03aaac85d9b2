// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** What one commit did to a watched object; the callers read nothing of it. */
public interface ObjectChangeSet {
}
