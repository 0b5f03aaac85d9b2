// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.List;

/** An ordered collection of stored objects: results of a query or a list field. */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E first(E defaultValue);

    E last();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);
}
