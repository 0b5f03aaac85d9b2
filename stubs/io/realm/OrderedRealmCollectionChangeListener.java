// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

/** Called after a commit that changed the watched collection, with the changed positions. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
