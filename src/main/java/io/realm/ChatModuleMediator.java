/*
 * Routes persistence work for five chat model classes to the matching generated proxy class for
 * each. Every method works out a model class, either given directly or taken from an object, where
 * a proxy object's superclass stands in for its model. It then walks an if/else chain of equality
 * tests and calls the proxy's static method of the same name, or throws the missing-proxy
 * exception inherited from the base mediator. The only shared state is the immutable MODEL_CLASSES
 * set and, in newInstance, the object context fetched from BaseRealm, which must be filled before
 * a proxy is constructed and emptied afterwards. Batch inserts choose the proxy from the first
 * element and hand the rest of the iterator, together with one shared cache map, to that proxy.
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
 * Mediator for the module that holds the five chat models; each dispatch chain below lists the
 * same five classes in the same order, so a sixth model needs a branch added to every chain, to
 * MODEL_CLASSES and to the schema map, or calls for it will reach the missing-proxy exception.
 */
@RealmModule
class ChatModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the five model classes handled here, built once when the class loads and
     * returned as-is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 5 matches the number of classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(dk.alririo.bichat.data.models.ChatUserConversation.class);
        modelClasses.add(dk.alririo.bichat.data.models.ChatUser.class);
        modelClasses.add(dk.alririo.bichat.data.models.ChatSettings.class);
        modelClasses.add(dk.alririo.bichat.data.models.ChatConversationItem.class);
        modelClasses.add(dk.alririo.bichat.data.models.ChatConversation.class);
        // Wrapping the set makes it read-only, so a caller of getModelClasses cannot add or remove
        // classes from the shared instance.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class pairing it with the schema
     * description its proxy reports; callers may change the returned map without touching any
     * state in this class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(dk.alririo.bichat.data.models.ChatUserConversation.class, io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bichat.data.models.ChatUser.class, io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bichat.data.models.ChatSettings.class, io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bichat.data.models.ChatConversationItem.class, io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bichat.data.models.ChatConversation.class, io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Runs checkClass before any dispatch, then asks the matching proxy to build column info from
     * the given schema info; a class that passes checkClass but is none of the five still ends in
     * the missing-proxy exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        ColumnInfo columnInfo;
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            columnInfo = io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            columnInfo = io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            columnInfo = io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            columnInfo = io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            columnInfo = io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return columnInfo;
    }

    /**
     * Maps a model class to the plain table name stored in the schema, for example ChatUser.class
     * to "ChatUser"; getClazzImpl performs the reverse lookup, so the two chains must use
     * identical strings.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        String realmClassName;
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            realmClassName = "ChatUserConversation";
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            realmClassName = "ChatUser";
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            realmClassName = "ChatSettings";
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            realmClassName = "ChatConversationItem";
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            realmClassName = "ChatConversation";
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return realmClassName;
    }

    /**
     * Reverse of getSimpleClassNameImpl: "ChatUser" gives ChatUser.class, and feeding that back
     * gives "ChatUser" again. String equality is exact, so "ChatUser" never matches the
     * "ChatUserConversation" branch, and branch order does not matter.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);
        Class<? extends RealmModel> clazz;
        if (className.equals("ChatUserConversation")) {
            clazz = dk.alririo.bichat.data.models.ChatUserConversation.class;
        } else if (className.equals("ChatUser")) {
            clazz = dk.alririo.bichat.data.models.ChatUser.class;
        } else if (className.equals("ChatSettings")) {
            clazz = dk.alririo.bichat.data.models.ChatSettings.class;
        } else if (className.equals("ChatConversationItem")) {
            clazz = dk.alririo.bichat.data.models.ChatConversationItem.class;
        } else if (className.equals("ChatConversation")) {
            clazz = dk.alririo.bichat.data.models.ChatConversation.class;
        } else {
            throw getMissingProxyClassException(className);
        }
        return clazz;
    }

    /**
     * Uses isAssignableFrom instead of equals, so a proxy subclass of a model also counts; for
     * example, a ChatUser proxy class yields true through the ChatUser test. It returns true for
     * all five models, and false rather than an exception for any other class.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return dk.alririo.bichat.data.models.ChatUserConversation.class.isAssignableFrom(clazz) ||
                dk.alririo.bichat.data.models.ChatUser.class.isAssignableFrom(clazz) ||
                dk.alririo.bichat.data.models.ChatSettings.class.isAssignableFrom(clazz) ||
                dk.alririo.bichat.data.models.ChatConversationItem.class.isAssignableFrom(clazz) ||
                dk.alririo.bichat.data.models.ChatConversation.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy instance for one of the five models bound to the given realm, row and column
     * info, which travel through the object context and not through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is taken from BaseRealm.objectContext and holds the realm, row,
        // column info, default-value flag and excluded fields while the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before the proxy constructor runs; baseRealm is
            // declared as Object and is cast here, so a value that is not a BaseRealm fails with
            // ClassCastException at this step.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            Object obj;
            if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
                obj = clazz.cast(new io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy());
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
                obj = clazz.cast(new io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy());
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
                obj = clazz.cast(new io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy());
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
                obj = clazz.cast(new io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy());
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
                obj = clazz.cast(new io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // obj has already passed clazz.cast, so this unchecked cast to E cannot fail.
            return (E) obj;
        } finally {
            // Cleared in finally so the context is emptied whether construction succeeds or
            // checkClass or the missing-proxy branch throws.
            objectContext.clear();
        }
    }

    /**
     * Finds the model class by stepping from a proxy to its superclass, or by using the object's
     * own class when it is not a proxy; for a managed ChatUser, getClass() is the ChatUser proxy,
     * and getSuperclass() gives ChatUser.class. Unlike most methods here, no checkClass call runs
     * first, so an unknown class goes straight to the missing-proxy exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Column info is looked up from the realm's schema on each call and cast down to the
        // proxy-specific column info type before the object, update flag, cache and import flags
        // are passed on.
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.ChatUserConversationColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatUserConversation.class), (dk.alririo.bichat.data.models.ChatUserConversation) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.ChatUserColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatUser.class), (dk.alririo.bichat.data.models.ChatUser) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class), (dk.alririo.bichat.data.models.ChatSettings) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatConversationItem.class), (dk.alririo.bichat.data.models.ChatConversationItem) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.ChatConversationColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatConversation.class), (dk.alririo.bichat.data.models.ChatConversation) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insert: it resolves the model class in the same way as copyOrUpdate and
     * returns the long produced by the proxy's insert. The caller's cache map is passed through
     * unchanged, so several calls can share one map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatUserConversation) object, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatUser) object, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatSettings) object, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatConversationItem) object, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatConversation) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch insert. An empty collection does nothing and returns without calling any proxy. The
     * cache is sized to the collection and shared by every proxy call made for this batch.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only the first element is inspected to pick the proxy; the class found here drives both
        // the single-object call and the iterator call below.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatUserConversation) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatUser) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatConversationItem) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insert(realm, (dk.alririo.bichat.data.models.ChatConversation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // At this point the iterator has already passed the first element, so the proxy's
            // iterator overload receives only the remaining elements; with one element this branch
            // is skipped and only the single insert runs.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch is reached only if a class that slipped past the first chain
                    // were different here, which cannot happen because clazz does not change
                    // between the two chains.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it calls the proxies' insertOrUpdate, and the
     * returned long comes from that call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatUserConversation) obj, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatUser) obj, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatSettings) obj, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatConversationItem) obj, cache);
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            return io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatConversation) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the batch insert: an empty collection does nothing, and the first element chooses
     * the proxy for the whole collection. The remaining elements go to that proxy's iterator
     * overload with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatUserConversation) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatUser) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatConversationItem) object, cache);
            } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
                io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insertOrUpdate(realm, (dk.alririo.bichat.data.models.ChatConversation) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when the collection holds at least two elements; the iterator is
            // already past the first one.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
                    io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Runs checkClass, then lets the matching proxy build or update an object from the JSON
     * object, passing the update flag through; any JSONException from the proxy reaches the caller
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        Object obj;
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // obj has already passed clazz.cast, so this cast to E is safe at runtime.
        return (E) obj;
    }

    /**
     * Like the JSON-object variant but reads from a streaming JsonReader and takes no update flag;
     * an IOException raised while the proxy reads the stream propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        Object obj;
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            obj = clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    /**
     * Always takes the superclass of the object's class, so the argument is expected to be a
     * managed proxy instance; each proxy call starts at depth 0 and receives the caller's maxDepth
     * limit and cache.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserConversationRealmProxy.createDetachedCopy((dk.alririo.bichat.data.models.ChatUserConversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatUserRealmProxy.createDetachedCopy((dk.alririo.bichat.data.models.ChatUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy.createDetachedCopy((dk.alririo.bichat.data.models.ChatSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createDetachedCopy((dk.alririo.bichat.data.models.ChatConversationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            return clazz.cast(io.realm.dk_alririo_bichat_data_models_ChatConversationRealmProxy.createDetachedCopy((dk.alririo.bichat.data.models.ChatConversation) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All five models report false, so none is embedded; an unknown class throws instead of
     * returning false, unlike hasPrimaryKeyImpl.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * No model here is embedded, in line with isEmbedded, so each known class throws a
     * not-embedded exception carrying its fully qualified name, and no update is ever applied; an
     * unknown class gets the missing-proxy exception instead.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.bichat.data.models.ChatUserConversation.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bichat.data.models.ChatUserConversation");
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatUser.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bichat.data.models.ChatUser");
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatSettings.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bichat.data.models.ChatSettings");
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversationItem.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bichat.data.models.ChatConversationItem");
        } else if (clazz.equals(dk.alririo.bichat.data.models.ChatConversation.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bichat.data.models.ChatConversation");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the same unmodifiable instance on every call, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Constant true for every call; nothing in this class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
