// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Called after a commit that changed the watched object or collection. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
