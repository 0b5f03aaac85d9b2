/*
 * Connects the three Realm model classes UserRoleModel, UserModel and UserGroupModel to their
 * generated proxy classes. Each type-specific method takes a class, or recovers the model class
 * from an object, and compares it by exact equality against the three models. It then forwards to
 * the matching proxy's static method, and any other class throws the exception built by
 * getMissingProxyClassException. The model set, the schema map, the name mappings and every
 * dispatch chain must list the same three classes, so adding a model means adding a branch to each
 * method. The only shared state is the immutable MODEL_CLASSES set, built once when the class
 * loads.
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
 * Proxy mediators are used by Realm to get type specific information.
 *
 * @see io.realm.internal.RealmProxyMediator
 */
@RealmModule
class AuthenticationModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator serves, returned as-is by getModelClasses, so
     * every caller sees the same read-only instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 3 matches the three classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(dk.alririo.bmp.biauthentication.models.UserRoleModel.class);
        modelClasses.add(dk.alririo.bmp.biauthentication.models.UserModel.class);
        modelClasses.add(dk.alririo.bmp.biauthentication.models.UserGroupModel.class);
        // Wrapping the set makes later add or remove calls through getModelClasses throw
        // UnsupportedOperationException instead of changing which classes the mediator claims.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so callers may modify it without affecting later
        // calls; each entry pairs a model class with the schema its proxy expects.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(dk.alririo.bmp.biauthentication.models.UserRoleModel.class, dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.biauthentication.models.UserModel.class, dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.biauthentication.models.UserGroupModel.class, dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Comparison uses equals, not isAssignableFrom, so a subclass of a model class matches no
        // branch and ends in the exception below.
        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; the throw here is what ends
            // the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These literal names are the inverse of the ones matched in getClazzImpl; changing one
        // without the other breaks the round trip from class to name and back.
        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return "UserRoleModel";
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return "UserGroupModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // Matching is exact and case-sensitive, so "usermodel" or "io.realm.UserModel" fall
        // through to the exception.
        if (className.equals("UserRoleModel")) {
            return dk.alririo.bmp.biauthentication.models.UserRoleModel.class;
        } else if (className.equals("UserModel")) {
            return dk.alririo.bmp.biauthentication.models.UserModel.class;
        } else if (className.equals("UserGroupModel")) {
            return dk.alririo.bmp.biauthentication.models.UserGroupModel.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other methods, this one uses isAssignableFrom and never throws: it returns
        // true for the three models and for any subclass, including their proxies, and false for
        // every other class.
        return dk.alririo.bmp.biauthentication.models.UserRoleModel.class.isAssignableFrom(clazz)
                || dk.alririo.bmp.biauthentication.models.UserModel.class.isAssignableFrom(clazz)
                || dk.alririo.bmp.biauthentication.models.UserGroupModel.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors below take no arguments, so the realm, row, column info,
        // default-value flag and excluded fields are placed in this context before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass runs, so it is filled even if the class check
            // fails; the finally block below still clears it.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
                return clazz.cast(new dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
                return clazz.cast(new dk_alririo_bmp_biauthentication_models_UserModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
                return clazz.cast(new dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every path, including the missing-proxy exception, so no row or realm stays
            // in the context after this call.
            objectContext.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy subclass, so its superclass is the
        // model class; for example a managed UserModel gives UserModel here, while a plain
        // unmanaged UserModel gives UserModel directly.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            // The schema's column info is cast to the model-specific ColumnInfo type the proxy
            // needs; the update flag and the import flags are passed through unchanged.
            return (E) clazz.cast(dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.UserRoleModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.biauthentication.models.UserRoleModel.class), (dk.alririo.bmp.biauthentication.models.UserRoleModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return (E) clazz.cast(dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.biauthentication.models.UserModel.class), (dk.alririo.bmp.biauthentication.models.UserModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return (E) clazz.cast(dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.UserGroupModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.biauthentication.models.UserGroupModel.class), (dk.alririo.bmp.biauthentication.models.UserGroupModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Same class recovery as in copyOrUpdate; the returned long is whatever the proxy's insert
        // returns for this object.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserRoleModel) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserModel) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserGroupModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first insert and the bulk insert
        // that follows, so entries recorded for the first object are visible when the rest are
        // processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the result class.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserRoleModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insert(realm, (dk.alririo.bmp.biauthentication.models.UserGroupModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements are handed over as the same iterator, already advanced past
            // the first element, to the bulk insert of the proxy chosen from the first element's
            // class; the other elements are not checked here.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserRoleModel) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserModel) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserGroupModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As in insert, the cache is shared between the first object and the rest, and an empty
        // collection does nothing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the result class.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserRoleModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
                dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.biauthentication.models.UserGroupModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For example, if the collection holds three UserGroupModel objects, the first goes
            // through the single-object insertOrUpdate above and the other two through the
            // UserGroupModel proxy's iterator overload.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
                    dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // The class is checked before dispatch; the update flag is passed unchanged to the proxy,
        // which reads the JSON object.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Unlike the JSON-object variant, this one takes no update flag and reads the model
        // directly from the stream reader.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class is taken from the superclass without an instanceof check, so realmObject is
        // expected to be a proxy instance. Each proxy call starts at depth 0, and maxDepth limits
        // how far the copy follows references.
        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserRoleModelRealmProxy.createDetachedCopy((dk.alririo.bmp.biauthentication.models.UserRoleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserModelRealmProxy.createDetachedCopy((dk.alririo.bmp.biauthentication.models.UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return clazz.cast(dk_alririo_bmp_biauthentication_models_UserGroupModelRealmProxy.createDetachedCopy((dk.alririo.bmp.biauthentication.models.UserGroupModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // None of the three models is embedded, so this returns false for each of them and throws
        // only for classes outside the set.
        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object's superclass gives the model class, because managed objects are proxy
        // instances.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Every branch throws, because none of the three models is embedded. Known models get the
        // not-embedded exception with their fully qualified name, and other classes get the
        // missing-proxy exception.
        if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserRoleModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.biauthentication.models.UserRoleModel");
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.biauthentication.models.UserModel");
        } else if (clazz.equals(dk.alririo.bmp.biauthentication.models.UserGroupModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.biauthentication.models.UserGroupModel");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself, not a copy.
        return MODEL_CLASSES;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean transformerApplied() {
        // Returns a constant true for this mediator.
        return true;
    }
}
