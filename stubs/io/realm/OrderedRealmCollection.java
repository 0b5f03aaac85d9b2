// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.List;

/** An ordered collection of stored objects: results of a query or a list field. */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
