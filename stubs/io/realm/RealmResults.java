// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Live results of a query: after each change to the store the query runs again on the next
 * access. Iteration goes over the elements as they were when it started.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.realm = query.realm;
        this.query = query;
        this.async = async;
    }

    /** The current elements; the query runs again when the store changed since the last run. */
    synchronized List<E> rows() {
        if (query.store == null) {
            return query.evaluate();
        }
        long version = query.store.version();
        if (rows == null || version != rowsVersion) {
            rows = query.evaluate();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(query.copy().sort(fieldName, sortOrder), false);
    }

    /** A query over these results as they are when it runs. */
    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.store, query.type, this::rows);
    }

    public Number max(String fieldName) {
        return RealmQuery.max(rows(), fieldName);
    }

    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(query.store, rows());
    }

    /**
     * Without a store this gives false and requires no write, whereas Realm throws
     * IllegalStateException when deleteAllFromRealm runs outside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        if (query.store == null) {
            return false;
        }
        query.store.delete(all);
        return !all.isEmpty();
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    /**
     * Without a store the listener, even a null one, is dropped silently, and the thread's looper
     * is never checked, whereas Realm throws IllegalStateException when a listener is added on a
     * thread without a looper.
     */
    private void addListener(Object listener) {
        if (query.store != null) {
            query.store.addListener(realm, this, listener, async);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (query.store != null) {
            query.store.removeListener(this, listener);
        }
    }

    public void removeAllChangeListeners() {
        if (query.store != null) {
            query.store.removeListeners(this);
        }
    }
}
