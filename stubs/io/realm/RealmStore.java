// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmFileException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm path, kept in memory: the stored model objects themselves by class, the
 * write lock, and the change listeners. All Realm instances opened on the same path share one
 * store. Fields of the models are read and written by name through reflection.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();
    private static final Object NULL_KEY = new Object();

    final String path;
    private final byte[] key;
    private long schemaVersion;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> primaryKeys = new HashMap<>();
    private final List<Realm> openRealms = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long version;
    private Undo undo;

    private RealmStore(RealmConfiguration config) {
        this.path = config.getPath();
        this.key = config.getEncryptionKey();
        this.schemaVersion = config.getSchemaVersion();
    }

    /**
     * The store of the configuration's path, made empty on first use. A store opened again with a
     * higher schema version runs the configuration's migration first.
     */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config);
                STORES.put(config.getPath(), store);
                return store;
            }
            if (!Arrays.equals(store.key, config.getEncryptionKey())) {
                throw new RealmFileException("Unable to open a realm at path '" + config.getPath()
                        + "': the encryption key differs from the one it was written with.");
            }
            if (config.getSchemaVersion() < store.schemaVersion) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                        config.getSchemaVersion(), store.schemaVersion));
            }
            if (config.getSchemaVersion() > store.schemaVersion) {
                // A raised version with no migration gives IllegalStateException here, whereas
                // Realm throws RealmMigrationNeededException. A schema that changed under an
                // unchanged version is not checked at all, though Realm reports that as a
                // migration need too.
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required for " + config.getPath() + " but none is set.");
                }
                // The migration works on a schema rebuilt from the current model classes, not from
                // what was stored, and nothing here reads that schema back, so its changes are
                // lost. In Realm the migration sees the old schema and its changes are written to
                // the file.
                config.getMigration().migrate(new DynamicRealm(store.schema()), store.schemaVersion, config.getSchemaVersion());
                store.schemaVersion = config.getSchemaVersion();
            }
            return store;
        }
    }

    static RealmStore existing(String path) {
        synchronized (STORES) {
            return STORES.get(path);
        }
    }

    /** Drops the store of the configuration's path. Its objects are no longer valid. */
    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                return false;
            }
            if (!store.openRealms.isEmpty()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            STORES.remove(config.getPath());
            for (RealmObject o : store.everything()) {
                o.removed$ = true;
            }
            return true;
        }
    }

    // ----- instances -----

    void opened(Realm realm) {
        openRealms.add(realm);
    }

    void closed(Realm realm) {
        openRealms.remove(realm);
        listeners.removeIf(l -> l.realm == realm);
    }

    boolean isOpen() {
        return !openRealms.isEmpty();
    }

    /** The open instance of the calling thread, else any open one. */
    Realm realmOfThread() {
        Realm any = null;
        for (Realm r : openRealms) {
            if (r.thread == Thread.currentThread()) {
                return r;
            }
            any = r;
        }
        return any;
    }

    long version() {
        return version;
    }

    private void touch() {
        synchronized (tables) {
            version++;
        }
    }

    // ----- reading -----

    @SuppressWarnings("unchecked")
    <E> List<E> all(Class<E> type) {
        synchronized (tables) {
            List<RealmObject> table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }
    }

    List<RealmObject> everything() {
        synchronized (tables) {
            List<RealmObject> all = new ArrayList<>();
            for (List<RealmObject> table : tables.values()) {
                all.addAll(table);
            }
            return all;
        }
    }

    Set<Class<?>> classes() {
        synchronized (tables) {
            return new LinkedHashSet<>(tables.keySet());
        }
    }

    private RealmObject find(Class<?> type, Object primaryKey) {
        synchronized (tables) {
            Map<Object, RealmObject> keys = primaryKeys.get(type);
            return keys == null ? null : keys.get(keyOf(primaryKey));
        }
    }

    /** The stored objects of the given class whose field links to the target, in store order. */
    private List<Object> linking(Class<?> source, Field link, RealmObject target) {
        List<Object> out = new ArrayList<>();
        for (Object o : all(source)) {
            Object v = read(link, o);
            if (v == target || (v instanceof List && containsSame((List<?>) v, target))) {
                out.add(o);
            }
        }
        return out;
    }

    private RealmSchema schema() {
        RealmSchema schema = new RealmSchema();
        for (Class<?> type : classes()) {
            Model m = model(type);
            RealmObjectSchema objectSchema = schema.create(type.getSimpleName());
            for (Field f : m.fields) {
                objectSchema.addField(f.getName(), f.getType());
            }
            if (m.primaryKey != null) {
                objectSchema.addPrimaryKey(m.primaryKey.getName());
            }
        }
        return schema;
    }

    // ----- writing -----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        writeLock.lock();
        undo = new Undo();
    }

    /**
     * Ends the write: links and lists of stored objects that point at objects not yet stored get
     * stored copies, as Realm's setters do. Then the listeners whose object or collection changed
     * are called, on their own thread's looper when they were added on another thread.
     */
    void commit(Realm realm) {
        List<Runnable> calls = new ArrayList<>();
        try {
            Map<Object, RealmObject> done = new IdentityHashMap<>();
            // Unmanaged objects set on a stored object's link or list fields are copied in only
            // here, at commit, so until then the field still holds the unmanaged object. Realm's
            // managed setters copy at the moment of the set.
            for (RealmObject o : everything()) {
                adopt(realm, o, done);
            }
            undo = null;
            touch();
            for (Listener l : listeners) {
                Runnable call = l.check();
                if (call != null) {
                    calls.add(l.deliver(call));
                }
            }
        } finally {
            writeLock.unlock();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Puts back every object, field and list as they were when the write began. */
    void cancel() {
        try {
            if (undo != null) {
                undo.restore();
                undo = null;
            }
            touch();
        } finally {
            writeLock.unlock();
        }
    }

    private void add(Realm realm, RealmObject o) {
        Model m = model(o.getClass());
        synchronized (tables) {
            tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
            if (m.primaryKey != null) {
                primaryKeys.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(keyOf(read(m.primaryKey, o)), o);
            }
            version++;
        }
        o.store$ = this;
        o.removed$ = false;
        for (Field f : m.backlinks) {
            @SuppressWarnings("unchecked")
            Class<Object> source = (Class<Object>) elementType(f);
            Field link = model(source).byName.get(f.getAnnotation(LinkingObjects.class).value());
            if (link == null) {
                throw new IllegalStateException("No field '" + f.getAnnotation(LinkingObjects.class).value() + "' in " + source.getSimpleName());
            }
            RealmQuery<Object> backlinks = new RealmQuery<>(realm, this, source, () -> linking(source, link, o));
            write(f, o, new RealmResults<>(backlinks, false));
        }
    }

    <E> E createObject(Realm realm, Class<E> type, boolean withKey, Object primaryKey) {
        checkInTransaction();
        Model m = model(type);
        if (m.primaryKey == null && withKey) {
            throw new IllegalArgumentException(type.getSimpleName() + " has no primary key.");
        }
        if (m.primaryKey != null && !withKey) {
            throw new IllegalArgumentException(type.getSimpleName() + " has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        // A duplicate key gives IllegalArgumentException here, whereas Realm throws
        // RealmPrimaryKeyConstraintException.
        if (withKey && find(type, primaryKey) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKey + " in " + type.getSimpleName());
        }
        RealmObject o = m.create();
        if (withKey) {
            write(m.primaryKey, o, convert(m.primaryKey.getType(), primaryKey));
        }
        add(realm, o);
        adopt(realm, o, new IdentityHashMap<>());
        return type.cast(o);
    }

    /**
     * Stores a copy of an object that is not stored yet, with the objects it links to. With update,
     * an object whose primary key is already stored is overwritten field by field and kept;
     * without, that is an error. An object already stored here is returned as it is.
     */
    RealmObject importObject(Realm realm, Object source, boolean update, Map<Object, RealmObject> done) {
        RealmObject s = (RealmObject) source;
        if (s.store$ == this) {
            if (s.removed$) {
                throw new IllegalArgumentException("The object has been deleted from the Realm.");
            }
            return s;
        }
        RealmObject copy = done.get(s);
        if (copy != null) {
            return copy;
        }
        Model m = model(s.getClass());
        boolean fresh = true;
        if (m.primaryKey != null) {
            copy = find(s.getClass(), read(m.primaryKey, s));
            // Without update, a stored key gives IllegalArgumentException here, whereas Realm's
            // copyToRealm throws RealmPrimaryKeyConstraintException.
            if (copy != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(m.primaryKey, s)
                        + " in " + s.getClass().getSimpleName());
            }
            fresh = copy == null;
        }
        if (fresh) {
            copy = m.create();
            if (m.primaryKey != null) {
                write(m.primaryKey, copy, read(m.primaryKey, s));
            }
            add(realm, copy);
        }
        done.put(s, copy);
        for (Field f : m.fields) {
            if (f == m.primaryKey) {
                continue;
            }
            Object v = read(f, s);
            if (isLink(f)) {
                v = v == null ? null : importObject(realm, v, update, done);
            } else if (isList(f)) {
                List<Object> items = v == null ? Collections.emptyList() : importAll(realm, (List<?>) v, update, done);
                RealmList<Object> list = managedList(copy, f);
                list.backing.clear();
                list.backing.addAll(items);
                v = list;
            } else if (v instanceof byte[]) {
                v = ((byte[]) v).clone();
            }
            write(f, copy, v);
        }
        return copy;
    }

    private List<Object> importAll(Realm realm, List<?> items, boolean update, Map<Object, RealmObject> done) {
        List<Object> out = new ArrayList<>();
        for (Object e : items) {
            if (e instanceof RealmObject) {
                if (((RealmObject) e).store$ == this && ((RealmObject) e).removed$) {
                    continue;
                }
                out.add(importObject(realm, e, update, done));
            } else {
                out.add(e);
            }
        }
        return out;
    }

    /** An element added to a stored list is stored too. */
    Object importElement(Object e) {
        return e instanceof RealmObject ? importObject(realmOfThread(), e, true, new IdentityHashMap<>()) : e;
    }

    /** The stored object's own list in the field, made when the field holds none or another's. */
    @SuppressWarnings("unchecked")
    private RealmList<Object> managedList(RealmObject o, Field f) {
        Object v = read(f, o);
        if (v instanceof RealmList && ((RealmList<Object>) v).owner == o) {
            return (RealmList<Object>) v;
        }
        RealmList<Object> list = new RealmList<>(this, o, elementType(f));
        write(f, o, list);
        return list;
    }

    /** Points the links and lists of a stored object at stored objects. */
    private void adopt(Realm realm, RealmObject o, Map<Object, RealmObject> done) {
        if (o.removed$) {
            return;
        }
        Model m = model(o.getClass());
        for (Field f : m.fields) {
            Object v = read(f, o);
            if (isLink(f) && v != null) {
                RealmObject link = (RealmObject) v;
                if (link.store$ == this && link.removed$) {
                    write(f, o, null);
                } else if (link.store$ != this) {
                    write(f, o, importObject(realm, link, true, done));
                }
            } else if (isList(f)) {
                RealmList<Object> list = managedList(o, f);
                if (list != v) {
                    if (v != null) {
                        list.backing.addAll(importAll(realm, (List<?>) v, true, done));
                    }
                } else {
                    for (int i = list.backing.size() - 1; i >= 0; i--) {
                        Object e = list.backing.get(i);
                        if (e instanceof RealmObject && ((RealmObject) e).store$ == this && ((RealmObject) e).removed$) {
                            list.backing.remove(i);
                        } else if (e instanceof RealmObject && ((RealmObject) e).store$ != this) {
                            list.backing.set(i, importObject(realm, e, true, done));
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes the stored objects among the given ones. Links to them become null and lists drop
     * them, as in Realm.
     */
    void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (o instanceof RealmObject && ((RealmObject) o).store$ == this && !((RealmObject) o).removed$) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        synchronized (tables) {
            for (List<RealmObject> table : tables.values()) {
                table.removeIf(gone::contains);
            }
            for (Map<Object, RealmObject> keys : primaryKeys.values()) {
                keys.values().removeIf(gone::contains);
            }
            version++;
        }
        for (Object o : gone) {
            ((RealmObject) o).removed$ = true;
        }
        for (RealmObject o : everything()) {
            Model m = model(o.getClass());
            for (Field f : m.fields) {
                Object v = read(f, o);
                if (isLink(f) && gone.contains(v)) {
                    write(f, o, null);
                } else if (v instanceof RealmList) {
                    ((RealmList<?>) v).backing.removeIf(gone::contains);
                }
            }
        }
    }

    void listChanged() {
        touch();
    }

    /** A detached copy of a stored object with the objects it links to, in unmanaged lists. */
    static Object detach(Object source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Model m = model(source.getClass());
        RealmObject c = m.create();
        done.put(source, c);
        for (Field f : m.fields) {
            Object v = read(f, source);
            if (isLink(f)) {
                v = v == null ? null : detach(v, done);
            } else if (isList(f) && v != null) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) {
                    list.backing.add(e instanceof RealmObject ? detach(e, done) : e);
                }
                v = list;
            } else if (v instanceof byte[]) {
                v = ((byte[]) v).clone();
            }
            write(f, c, v);
        }
        return c;
    }

    // ----- listeners -----

    void addListener(Realm realm, Object owner, Object callback, boolean initial) {
        if (callback == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        for (Listener l : listeners) {
            if (l.owner == owner && l.callback == callback) {
                return;
            }
        }
        Listener l = new Listener(realm, owner, callback);
        listeners.add(l);
        if (initial) {
            Runnable call = l.guard(() -> l.fireCollection(Changes.initial()));
            if (l.handler != null) {
                l.handler.post(call);
            } else {
                call.run();
            }
        }
    }

    void removeListener(Object owner, Object callback) {
        listeners.removeIf(l -> l.owner == owner && l.callback == callback);
    }

    void removeListeners(Object owner) {
        listeners.removeIf(l -> l.owner == owner);
    }

    /** One change listener with what its object or collection held when it was last called. */
    private final class Listener {
        final Realm realm;
        final Object owner;
        final Object callback;
        final Thread thread = Thread.currentThread();
        final Handler handler = currentHandler();
        List<Object> items;
        List<Object> states;

        Listener(Realm realm, Object owner, Object callback) {
            this.realm = realm;
            this.owner = owner;
            this.callback = callback;
            if (owner instanceof RealmObject) {
                states = state(owner, 1);
            } else {
                items = elements();
                states = states(items);
            }
        }

        private List<Object> elements() {
            if (owner instanceof RealmResults) {
                return new ArrayList<>(((RealmResults<?>) owner).rows());
            }
            return new ArrayList<>(((RealmList<?>) owner).backing);
        }

        /** The call to make for this commit, or null when nothing it watches changed. */
        Runnable check() {
            if (owner instanceof RealmObject) {
                RealmObject o = (RealmObject) owner;
                List<Object> now = o.removed$ ? null : state(o, 1);
                if (Objects.equals(states, now)) {
                    return null;
                }
                states = now;
                return this::fireObject;
            }
            List<Object> newItems = elements();
            List<Object> newStates = states(newItems);
            Changes changes = Changes.diff(items, states, newItems, newStates);
            items = newItems;
            states = newStates;
            return changes.isEmpty() ? null : () -> fireCollection(changes);
        }

        Runnable guard(Runnable call) {
            return () -> {
                if (listeners.contains(this)) {
                    call.run();
                }
            };
        }

        /**
         * A listener added on a thread without a looper has no handler, so it is called on the
         * committing thread once the write lock is released. Realm refuses to add a listener on
         * such a thread.
         */
        Runnable deliver(Runnable call) {
            Runnable guarded = guard(call);
            if (handler == null || thread == Thread.currentThread()) {
                return guarded;
            }
            return () -> handler.post(guarded);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void fireCollection(OrderedCollectionChangeSet changes) {
            if (callback instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) callback).onChange(owner, changes);
            } else {
                ((RealmChangeListener) callback).onChange(owner);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void fireObject() {
            // The change set passed here is an anonymous ObjectChangeSet that adds nothing, so it
            // answers with that type's defaults whatever the change was. Realm's change set names
            // the changed fields and says whether the object was deleted.
            if (callback instanceof RealmObjectChangeListener) {
                ((RealmObjectChangeListener) callback).onChange((RealmModel) owner, new ObjectChangeSet() {
                });
            } else {
                ((RealmChangeListener) callback).onChange(owner);
            }
        }
    }

    static Handler currentHandler() {
        try {
            Looper looper = Looper.myLooper();
            return looper == null ? null : new Handler(looper);
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    private static List<Object> states(List<Object> items) {
        List<Object> out = new ArrayList<>(items.size());
        for (Object o : items) {
            out.add(o instanceof RealmObject ? state(o, 1) : o);
        }
        return out;
    }

    /** The values of an object's fields; linked objects count with their own values depth deep. */
    private static List<Object> state(Object o, int depth) {
        List<Field> fields = model(o.getClass()).fields;
        List<Object> out = new ArrayList<>(fields.size());
        for (Field f : fields) {
            out.add(stateOf(read(f, o), depth));
        }
        return out;
    }

    private static Object stateOf(Object v, int depth) {
        if (v instanceof RealmObject) {
            Same same = new Same(v);
            return depth <= 0 || ((RealmObject) v).removed$ ? same : Arrays.asList(same, state(v, depth - 1));
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) v) {
                out.add(stateOf(e, depth));
            }
            return out;
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof byte[]) {
            return ByteBuffer.wrap(((byte[]) v).clone());
        }
        return v;
    }

    /** Equal only to the same object. */
    private static final class Same {
        final Object o;

        Same(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Same && ((Same) other).o == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }
    }

    /** Deleted, inserted and changed positions between two states of a collection. */
    static final class Changes implements OrderedCollectionChangeSet {
        private final State state;
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;

        private Changes(State state, int[] deletions, int[] insertions, int[] changes) {
            this.state = state;
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        static Changes initial() {
            return new Changes(State.INITIAL, new int[0], new int[0], new int[0]);
        }

        /**
         * Elements gone from the new list are deletions at their old positions, new ones are
         * insertions at their new positions. Of the elements in both, those outside the longest run
         * that kept its order count as moved (deleted and inserted); the others count as changed
         * when their values differ.
         */
        static Changes diff(List<Object> oldItems, List<Object> oldStates, List<Object> newItems, List<Object> newStates) {
            Map<Object, Integer> oldIndex = new IdentityHashMap<>();
            Map<Object, Integer> newIndex = new IdentityHashMap<>();
            for (int i = 0; i < oldItems.size(); i++) {
                oldIndex.put(oldItems.get(i), i);
            }
            for (int j = 0; j < newItems.size(); j++) {
                newIndex.put(newItems.get(j), j);
            }
            TreeSet<Integer> deleted = new TreeSet<>();
            TreeSet<Integer> inserted = new TreeSet<>();
            TreeSet<Integer> changed = new TreeSet<>();
            List<Integer> oldPositions = new ArrayList<>();
            List<Integer> newPositions = new ArrayList<>();
            for (int i = 0; i < oldItems.size(); i++) {
                Integer j = newIndex.get(oldItems.get(i));
                if (j == null) {
                    deleted.add(i);
                } else {
                    oldPositions.add(i);
                    newPositions.add(j);
                }
            }
            for (int j = 0; j < newItems.size(); j++) {
                if (!oldIndex.containsKey(newItems.get(j))) {
                    inserted.add(j);
                }
            }
            boolean[] kept = longestIncreasing(newPositions);
            for (int k = 0; k < kept.length; k++) {
                int i = oldPositions.get(k);
                int j = newPositions.get(k);
                if (!kept[k]) {
                    deleted.add(i);
                    inserted.add(j);
                } else if (!Objects.equals(oldStates.get(i), newStates.get(j))) {
                    changed.add(j);
                }
            }
            return new Changes(State.UPDATE, toArray(deleted), toArray(inserted), toArray(changed));
        }

        private static boolean[] longestIncreasing(List<Integer> values) {
            int n = values.size();
            int[] tails = new int[n];
            int[] previous = new int[n];
            int length = 0;
            for (int k = 0; k < n; k++) {
                int low = 0;
                int high = length;
                while (low < high) {
                    int mid = (low + high) >>> 1;
                    if (values.get(tails[mid]) < values.get(k)) {
                        low = mid + 1;
                    } else {
                        high = mid;
                    }
                }
                previous[k] = low > 0 ? tails[low - 1] : -1;
                tails[low] = k;
                if (low == length) {
                    length++;
                }
            }
            boolean[] kept = new boolean[n];
            for (int k = length > 0 ? tails[length - 1] : -1; k >= 0; k = previous[k]) {
                kept[k] = true;
            }
            return kept;
        }

        private static int[] toArray(TreeSet<Integer> set) {
            int[] out = new int[set.size()];
            int i = 0;
            for (int v : set) {
                out[i++] = v;
            }
            return out;
        }

        private static Range[] ranges(int[] indexes) {
            List<Range> out = new ArrayList<>();
            int i = 0;
            while (i < indexes.length) {
                int start = indexes[i];
                int length = 1;
                while (i + length < indexes.length && indexes[i + length] == start + length) {
                    length++;
                }
                out.add(new Range(start, length));
                i += length;
            }
            return out.toArray(new Range[0]);
        }

        boolean isEmpty() {
            return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public int[] getDeletions() {
            return deletions.clone();
        }

        @Override
        public int[] getInsertions() {
            return insertions.clone();
        }

        @Override
        public int[] getChanges() {
            return changes.clone();
        }

        @Override
        public Range[] getDeletionRanges() {
            return ranges(deletions);
        }

        @Override
        public Range[] getInsertionRanges() {
            return ranges(insertions);
        }

        @Override
        public Range[] getChangeRanges() {
            return ranges(changes);
        }
    }

    // ----- undo of a cancelled write -----

    /** The tables, keys, field values and list contents as they were when the write began. */
    private final class Undo {
        final Map<Class<?>, List<RealmObject>> tableCopy = new LinkedHashMap<>();
        final Map<Class<?>, Map<Object, RealmObject>> keyCopy = new HashMap<>();
        final Map<RealmObject, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<Object>, List<Object>> lists = new IdentityHashMap<>();

        @SuppressWarnings("unchecked")
        Undo() {
            synchronized (tables) {
                for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                    tableCopy.put(e.getKey(), new ArrayList<>(e.getValue()));
                }
                for (Map.Entry<Class<?>, Map<Object, RealmObject>> e : primaryKeys.entrySet()) {
                    keyCopy.put(e.getKey(), new HashMap<>(e.getValue()));
                }
            }
            for (List<RealmObject> table : tableCopy.values()) {
                for (RealmObject o : table) {
                    List<Field> fields = model(o.getClass()).fields;
                    Object[] v = new Object[fields.size()];
                    for (int i = 0; i < v.length; i++) {
                        v[i] = read(fields.get(i), o);
                        if (v[i] instanceof RealmList) {
                            lists.put((RealmList<Object>) v[i], new ArrayList<>(((RealmList<Object>) v[i]).backing));
                        }
                    }
                    values.put(o, v);
                }
            }
        }

        void restore() {
            for (RealmObject o : everything()) {
                if (!values.containsKey(o)) {
                    o.removed$ = true;
                }
            }
            synchronized (tables) {
                tables.clear();
                tables.putAll(tableCopy);
                primaryKeys.clear();
                primaryKeys.putAll(keyCopy);
            }
            for (Map.Entry<RealmObject, Object[]> e : values.entrySet()) {
                RealmObject o = e.getKey();
                o.removed$ = false;
                List<Field> fields = model(o.getClass()).fields;
                for (int i = 0; i < fields.size(); i++) {
                    write(fields.get(i), o, e.getValue()[i]);
                }
            }
            for (Map.Entry<RealmList<Object>, List<Object>> e : lists.entrySet()) {
                e.getKey().backing.clear();
                e.getKey().backing.addAll(e.getValue());
            }
        }
    }

    // ----- model classes and values -----

    /** The stored fields of a model class: its own and inherited ones below RealmObject. */
    static final class Model {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        Model(Class<?> type) {
            this.type = type;
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                chain.add(0, k);
            }
            for (Class<?> k : chain) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Fields marked with Realm's @Ignore are kept, copied and compared here like
                    // any other field, whereas Realm leaves them out of the schema.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(LinkingObjects.class)) {
                        backlinks.add(f);
                    } else {
                        fields.add(f);
                        if (f.isAnnotationPresent(PrimaryKey.class)) {
                            primaryKey = f;
                        }
                    }
                }
            }
        }

        RealmObject create() {
            try {
                Constructor<?> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                return (RealmObject) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an object of " + type.getName(), e);
            }
        }
    }

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Model::new);
    }

    static boolean isLink(Field f) {
        return RealmModel.class.isAssignableFrom(f.getType());
    }

    static boolean isList(Field f) {
        return RealmList.class.isAssignableFrom(f.getType());
    }

    /** The element class of a RealmList or RealmResults field. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof Class) {
                return (Class<?>) a;
            }
        }
        return Object.class;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean containsSame(List<?> list, Object o) {
        for (Object e : list) {
            if (e == o) {
                return true;
            }
        }
        return false;
    }

    private static Object keyOf(Object value) {
        if (value == null) {
            return NULL_KEY;
        }
        if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** A number given for a field, in the field's own number type. */
    private static Object convert(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == long.class || type == Long.class) {
            return n.longValue();
        }
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        }
        if (type == short.class || type == Short.class) {
            return n.shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        return value;
    }

    /** The values at a field path such as "source.serverId"; a list on the way gives one per element. */
    static List<Object> values(Object o, String[] path) {
        List<Object> out = new ArrayList<>();
        collect(o, path, 0, out);
        return out;
    }

    private static void collect(Object o, String[] path, int i, List<Object> out) {
        if (o == null) {
            out.add(null);
            return;
        }
        Field f = model(o.getClass()).byName.get(path[i]);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field '" + path[i] + "' in class '" + o.getClass().getSimpleName() + "'.");
        }
        Object v = read(f, o);
        if (i == path.length - 1) {
            out.add(v);
        } else if (v instanceof List) {
            for (Object e : (List<?>) v) {
                collect(e, path, i + 1, out);
            }
        } else {
            collect(v, path, i + 1, out);
        }
    }

    /** Whether two stored values are equal; numbers compare by value, strings optionally ignoring case. */
    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String) {
            return caseSensitive ? a.equals(b) : ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof RealmModel) {
            return a == b;
        }
        return a.equals(b);
    }

    /** Orders stored values: null first, numbers by value, strings ignoring case first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Values of type " + a.getClass().getSimpleName() + " can't be compared.");
    }

    static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
