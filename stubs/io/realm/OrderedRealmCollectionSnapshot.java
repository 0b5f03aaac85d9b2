// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The elements of results as they were when it was made; later changes to the store don't change it. */
public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> rows;

    OrderedRealmCollectionSnapshot(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            return false;
        }
        store.delete(rows);
        return !rows.isEmpty();
    }
}
