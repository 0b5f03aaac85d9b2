/*
 * Routes Realm operations for five task-management model classes to their per-class proxy classes.
 * Each method takes a model class, a class name or a model object, finds the matching proxy by
 * comparing against the same fixed list of five classes, and forwards its arguments there. This
 * lets the base RealmProxyMediator serve these models without knowing them. Objects may arrive
 * either as plain model instances or as proxy subclasses of them, so methods that take an object
 * first reduce a proxy back to its model class. MODEL_CLASSES is the only shared state, and it is
 * fixed once the class is loaded.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each dispatch chain below repeats the same five classes in the same order as MODEL_CLASSES.
 * Adding or removing a model means editing every chain; a class left out of one chain falls
 * through to that chain's final else and throws there.
 */
@RealmModule
class TaskManagementRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the five model classes this mediator serves. It is built once when the class loads and
     * wrapped as unmodifiable, so the set handed out by getModelClasses cannot be altered through
     * it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 5 matches the number of classes added just below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class);
        modelClasses.add(dk.alririo.bitaskmanagement.model.TaskModel.class);
        modelClasses.add(dk.alririo.bitaskmanagement.model.TaskListModel.class);
        modelClasses.add(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class);
        modelClasses.add(dk.alririo.bitaskmanagement.model.SubtaskModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema its proxy expects.
     * Nothing is cached, so every caller gets its own map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        // Keys are the plain model classes, not the proxy classes, so lookups must also use the
        // model class.
        infoMap.put(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class, io.realm.dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bitaskmanagement.model.TaskModel.class, io.realm.dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bitaskmanagement.model.TaskListModel.class, io.realm.dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class, io.realm.dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bitaskmanagement.model.SubtaskModel.class, io.realm.dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class, built by that class's proxy from the given
     * schema. checkClass from the base mediator runs first; the final else covers any class that
     * has no branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return io.realm.dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return io.realm.dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return io.realm.dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return io.realm.dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return io.realm.dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name used for it in the schema. These strings must stay
     * identical to those in getClazzImpl, which does the reverse lookup. For example,
     * TaskModel.class gives "TaskModel", and getClazzImpl("TaskModel") returns TaskModel.class
     * again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return "TasksSettingsModel";
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return "TaskModel";
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return "TaskListModel";
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return "TaskListHistoryModel";
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return "SubtaskModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl. Matching uses case-sensitive String.equals, so
     * "taskmodel" matches no branch and reaches the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName from the base mediator runs before any comparison, so this chain only
        // sees names that passed it.
        checkClassName(className);

        if (className.equals("TasksSettingsModel")) {
            return dk.alririo.bitaskmanagement.model.TasksSettingsModel.class;
        } else if (className.equals("TaskModel")) {
            return dk.alririo.bitaskmanagement.model.TaskModel.class;
        } else if (className.equals("TaskListModel")) {
            return dk.alririo.bitaskmanagement.model.TaskListModel.class;
        } else if (className.equals("TaskListHistoryModel")) {
            return dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class;
        } else if (className.equals("SubtaskModel")) {
            return dk.alririo.bitaskmanagement.model.SubtaskModel.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a class has a primary key. Each of the five models answers true, and
     * isAssignableFrom also accepts their subclasses, such as a proxy class extending TaskModel.
     * Unlike the other lookups here, an unknown class yields false instead of an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return dk.alririo.bitaskmanagement.model.TasksSettingsModel.class.isAssignableFrom(clazz)||
                dk.alririo.bitaskmanagement.model.TaskModel.class.isAssignableFrom(clazz)||
                dk.alririo.bitaskmanagement.model.TaskListModel.class.isAssignableFrom(clazz)||
                dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class.isAssignableFrom(clazz)||
                dk.alririo.bitaskmanagement.model.SubtaskModel.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy object bound to one row. The proxy constructors take no arguments, so the
     * realm, row, column info, default-value flag and excluded fields are passed to them through
     * BaseRealm's RealmObjectContext.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once so that the same instance is both filled and cleared below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Fills the context before any proxy is constructed, so the values are already in
            // place when the chosen proxy's constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so a rejected class still reaches the finally block
            // and the context is cleared.
            checkClass(clazz);

            if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
                // clazz.cast gives the typed result E without an unchecked cast at this point.
                return clazz.cast(new io.realm.dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_bitaskmanagement_model_TaskModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally, on success or failure, keeps this row and column info from
            // staying in the context for the next object that is created.
            objectContext.clear();
        }
    }

    /**
     * Copies an object into the realm through its class's proxy, or updates the stored object when
     * update is true. It passes along the column info the realm's schema holds for that class. The
     * cache and the import flags go to the proxy unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy object's class extends the model class, so its superclass is used; a plain
        // instance uses its own class. For example, a proxy object extending TaskModel and a new
        // TaskModel() both resolve to TaskModel.class.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            // The column info is looked up by the model class and then cast to the matching
            // proxy's own column-info type.
            return clazz.cast(dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.TasksSettingsModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class), (dk.alririo.bitaskmanagement.model.TasksSettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return clazz.cast(dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.TaskModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TaskModel.class), (dk.alririo.bitaskmanagement.model.TaskModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return clazz.cast(dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.TaskListModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TaskListModel.class), (dk.alririo.bitaskmanagement.model.TaskListModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return clazz.cast(dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.TaskListHistoryModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class), (dk.alririo.bitaskmanagement.model.TaskListHistoryModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return clazz.cast(dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.SubtaskModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.SubtaskModel.class), (dk.alririo.bitaskmanagement.model.SubtaskModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long produced by the proxy's insert. The caller supplies
     * the cache, so several calls can share one object-to-long map. There is no checkClass call
     * here; an unknown class reaches the final else instead.
     */
    @Override
    public long insert(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        // Uses the same proxy-to-model reduction as copyOrUpdate, so managed and unmanaged objects
        // are routed alike.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TasksSettingsModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskListModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskListHistoryModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.SubtaskModel) realmObject, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one cache shared by all its elements. An empty collection
     * does nothing: no class is resolved and nothing is thrown.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the element count and created before the emptiness check, so an empty input
        // still allocates it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted alone through the single-object insert of its proxy.
            if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
                dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TasksSettingsModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskListModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.TaskListHistoryModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
                dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insert(realm, (dk.alririo.bitaskmanagement.model.SubtaskModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // All remaining elements go, through the same iterator, to the first element's proxy,
            // so routing is decided only once. For example, a collection of two TaskModel objects
            // makes one single insert followed by one iterator insert that covers the second. The
            // classes of later elements are not checked here.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
                    dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
                    dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but it calls each proxy's insertOrUpdate. It likewise
     * returns the long from the proxy and skips checkClass.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TasksSettingsModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskListModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskListHistoryModel) realmObject, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.SubtaskModel) realmObject, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: empty input does nothing, the first element fixes the class
     * and is handled alone, and the rest go through the iterator to the same proxy's
     * insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The cache above is shared between the first element's call and the iterator call, so
        // both see the same entries.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
                dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TasksSettingsModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskListModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
                dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.TaskListHistoryModel) object, cache);
            } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
                dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bitaskmanagement.model.SubtaskModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // This second chain runs only when a second element exists; a collection of one
            // element stops after the single call above.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
                    dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
                    dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
                    dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a parsed JSONObject through its class's proxy, passing
     * update along to choose between the two. Any JSONException from the proxy reaches the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checking the class first means an unknown class is rejected before any JSON is read.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart that reads one object from the JsonReader. Unlike the JSONObject form
     * it takes no update flag. Any IOException from reading reaches the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return clazz.cast(io.realm.dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of an object through its class's proxy. The caller's maxDepth and
     * cache are handed to the proxy unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the superclass is taken without an instanceof check, so realmObject
        // is expected to be a proxy instance whose superclass is one of the five models.
        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            // The copy starts at depth 0, and the proxy receives maxDepth as the limit.
            return (E) dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxy.createDetachedCopy((dk.alririo.bitaskmanagement.model.TasksSettingsModel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return (E) dk_alririo_bitaskmanagement_model_TaskModelRealmProxy.createDetachedCopy((dk.alririo.bitaskmanagement.model.TaskModel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return (E) dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createDetachedCopy((dk.alririo.bitaskmanagement.model.TaskListModel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return (E) dk_alririo_bitaskmanagement_model_TaskListHistoryModelRealmProxy.createDetachedCopy((dk.alririo.bitaskmanagement.model.TaskListHistoryModel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return (E) dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createDetachedCopy((dk.alririo.bitaskmanagement.model.SubtaskModel) realmObject, 0, maxDepth, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the five models is embedded, so each branch returns false. A class outside the list
     * throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every known class is non-embedded, so this method always throws:
     * getNotEmbeddedClassException with the fully qualified model name, or the missing-proxy
     * exception for any other class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is read from managedDest's superclass, so managedDest is expected to be a
        // proxy instance; unmanagedSrc is never read.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.bitaskmanagement.model.TasksSettingsModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bitaskmanagement.model.TasksSettingsModel");
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bitaskmanagement.model.TaskModel");
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bitaskmanagement.model.TaskListModel");
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.TaskListHistoryModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bitaskmanagement.model.TaskListHistoryModel");
        } else if (clazz.equals(dk.alririo.bitaskmanagement.model.SubtaskModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bitaskmanagement.model.SubtaskModel");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so any attempt to change it
     * throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Reports a constant true to the base mediator; nothing in this class changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
