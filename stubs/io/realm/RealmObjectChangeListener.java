// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import androidx.annotation.Nullable;

/** Called after a commit that changed or deleted the watched object, with the fields that changed. */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, @Nullable ObjectChangeSet changeSet);
}
