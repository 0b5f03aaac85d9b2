// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import java.util.Collections;

/**
 * Base class of the models. An object made with new is unmanaged; the objects a Realm stores and
 * returns are managed: they stay valid until deleted or until every Realm on their path is closed.
 */
public abstract class RealmObject implements RealmModel {
    /** The store holding this object, null while unmanaged. */
    transient RealmStore store$;
    /** Set once the object is deleted from its store. */
    transient boolean removed$;

    public static <E extends RealmModel> boolean isValid(E object) {
        return object instanceof RealmObject ? ((RealmObject) object).isValid() : object != null;
    }

    public final boolean isValid() {
        return store$ == null || (!removed$ && store$.isOpen());
    }

    public final boolean isManaged() {
        return store$ != null;
    }

    /** Deletes this object from its store; needs a write. */
    public final void deleteFromRealm() {
        if (store$ == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (removed$) {
            throw new IllegalStateException("Object malformed: missing object in Realm. It may have been deleted already.");
        }
        store$.delete(Collections.singletonList(this));
    }

    /** The Realm of the calling thread on this object's path; null when unmanaged. */
    public Realm getRealm() {
        return store$ == null ? null : store$.realmOfThread();
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addListener(listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (store$ == null) {
            throw new IllegalArgumentException("Only objects managed by Realm can have change listeners.");
        }
        store$.addListener(store$.realmOfThread(), this, listener, false);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        if (store$ != null) {
            store$.removeListener(this, listener);
        }
    }

    public final void removeAllChangeListeners() {
        if (store$ != null) {
            store$.removeListeners(this);
        }
    }
}
