// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list. The list of a stored object is managed:
 * it changes only inside a write, and an element added to it is stored too (updating the stored
 * object with the same primary key).
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> backing = new ArrayList<>();
    /** The store of the owner, null while unmanaged. */
    final RealmStore store;
    final RealmObject owner;
    private final Class<E> elementType;

    public RealmList() {
        this.store = null;
        this.owner = null;
        this.elementType = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        backing.addAll(Arrays.asList(objects));
    }

    @SuppressWarnings("unchecked")
    RealmList(RealmStore store, RealmObject owner, Class<?> elementType) {
        this.store = store;
        this.owner = owner;
        this.elementType = (Class<E>) elementType;
    }

    @Override
    public E get(int location) {
        return backing.get(location);
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int location, E object) {
        if (store == null) {
            return backing.set(location, object);
        }
        store.checkInTransaction();
        E old = backing.set(location, (E) store.importElement(object));
        store.listChanged();
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(int location, E object) {
        if (store == null) {
            backing.add(location, object);
        } else {
            store.checkInTransaction();
            backing.add(location, (E) store.importElement(object));
            store.listChanged();
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkInTransaction();
        }
        E old = backing.remove(location);
        if (store != null) {
            store.listChanged();
        }
        modCount++;
        return old;
    }

    public E first() {
        if (backing.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return backing.get(0);
    }

    /** A query over the list's elements as they are when it runs. */
    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store == null ? null : store.realmOfThread(), store, elementType, () -> new ArrayList<>(backing));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public boolean isValid() {
        return store == null || owner.isValid();
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkManaged();
        store.addListener(store.realmOfThread(), this, listener, false);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        checkManaged();
        store.removeListener(this, listener);
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
