// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.Collection;

/** A collection of stored objects that can be queried further. */
public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    boolean isValid();

    boolean isManaged();
}
