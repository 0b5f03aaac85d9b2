// Stand-in for Realm's io.realm API (in-memory, for running on a desktop JVM).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.RealmModule;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A thread's view of the data stored under one configuration's path. Instances are counted per
 * thread and path: getInstance returns the thread's open one, and close releases one count. All
 * instances on a path share one in-memory store; writes from different threads take turns.
 */
public class Realm implements Closeable {
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static String filesDirectory;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    final Thread thread = Thread.currentThread();
    private int count;
    private boolean closed;
    private boolean inTransaction;

    /** Work done inside one write. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The module of the app's own models: every model class. */
    @RealmModule(allClasses = true)
    static final class DefaultRealmModule {
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Keeps the app's files directory, under which configurations place their paths. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDirectory = context.getFilesDir().getAbsolutePath();
    }

    static synchronized String filesDirectory() {
        return filesDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration before calling this method.");
        }
        return getInstance(configuration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null || realm.closed) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            open.put(configuration.getPath(), realm);
            realm.store.opened(realm);
        }
        realm.count++;
        return realm;
    }

    public static Object getDefaultModule() {
        return new DefaultRealmModule();
    }

    /** Deletes the data stored under the configuration's path; no instance may be open on it. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Releases one count; the last one closes the instance, cancels an open write and drops its listeners. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--count > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        OPEN.get().remove(configuration.getPath(), this);
        store.closed(this);
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ----- writes -----

    public boolean isInTransaction() {
        return inTransaction;
    }

    private void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.begin();
        inTransaction = true;
    }

    private void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit(this);
    }

    private void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.cancel();
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Runs the work in a write; an exception cancels the write and is passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (!configuration.isAllowWritesOnUiThread() && isMainThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. "
                    + "It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the work in a write on the calling thread, so its effect is there when this returns.
     * Called inside a write, it runs on the thread's looper once that write has ended.
     */
    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        Handler handler = inTransaction ? RealmStore.currentHandler() : null;
        if (handler != null) {
            handler.post(() -> {
                if (!closed) {
                    executeAsync(transaction);
                }
            });
        } else {
            executeAsync(transaction);
        }
    }

    private void executeAsync(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private static boolean isMainThread() {
        try {
            return Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread();
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    // ----- reading -----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz, null);
    }

    // ----- creating, copying, deleting -----

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return store.createObject(this, clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        return store.createObject(this, clazz, true, primaryKeyValue);
    }

    /** Stores a copy of the object, or overwrites the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        if (object != null && RealmStore.model(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store(object, true);
    }

    /** Stores a copy of the object and the objects it links to; a primary key already stored is an error. */
    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store(object, true);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E store(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.importObject(this, object, update, new IdentityHashMap<>());
    }

    /** A detached copy of a stored object with everything it links to. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkDetachable(realmObject);
        return (E) RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    /** Detached copies; an object reached twice is copied once. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkDetachable(object);
            out.add((E) RealmStore.detach(object, done));
        }
        return out;
    }

    private void checkDetachable(RealmModel object) {
        checkOpen();
        if (!(object instanceof RealmObject) || !((RealmObject) object).isManaged() || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.delete(store.all(clazz));
    }

    public void deleteAll() {
        checkInTransaction();
        store.delete(store.everything());
    }
}
