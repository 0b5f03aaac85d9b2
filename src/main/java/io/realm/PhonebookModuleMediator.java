/*
 * Routes Realm's per-class operations for the two phonebook models, StringKeyStringValueModel and
 * PhonebookItemModel, to the static methods of their matching RealmProxy classes. Most methods
 * first find the model class from a Class argument, from a simple-name string, or from an object's
 * runtime class. For objects that are RealmObjectProxy instances, the superclass is used instead.
 * They then pick a branch by exact class equality and throw the exception from
 * getMissingProxyClassException for anything else. The only shared state is the unmodifiable
 * MODEL_CLASSES set, built once in the static initializer. A new model needs a branch in every
 * dispatcher plus entries in MODEL_CLASSES and the schema map, or its calls fall through to that
 * exception.
 */
package io.realm;

import android.util.JsonReader;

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

@io.realm.annotations.RealmModule
class PhonebookModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the two model classes; it is wrapped as unmodifiable, so getModelClasses can
     * hand out this one instance without callers being able to change it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 2 matches the two classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class);
        modelClasses.add(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so a caller changing the returned map does not
        // affect later calls. Each entry takes its schema description from the matching proxy
        // class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class, dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class, dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class check runs before any branch, so the dispatch below only sees classes that
        // passed it.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class other than the two models, so a model without a branch here
            // has no column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Maps each class to its unqualified name. This is the inverse of getClazzImpl, so the
        // strings in both methods must stay identical.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return "StringKeyStringValueModel";
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return "PhonebookItemModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // String.equals is case-sensitive: "PhonebookItemModel" resolves to its class, while
        // "phonebookitemmodel" falls through to the missing-proxy exception.
        if (className.equals("StringKeyStringValueModel")) {
            return dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class;
        } else if (className.equals("PhonebookItemModel")) {
            return dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only PhonebookItemModel reports a primary key. isAssignableFrom also returns true for
        // its proxy subclass, so passing either the model or its proxy gives true.
        // StringKeyStringValueModel gives false. Unlike the other dispatchers, an unknown class is
        // not rejected here and simply yields false.
        return dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The per-thread object context carries the realm, row, column info, default-value flag
        // and excluded fields for the proxy about to be constructed, since the proxy constructors
        // take no arguments.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before the constructor runs, so it is
            // already in place while the proxy is being built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
                return clazz.cast(new dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy());
            } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
                return clazz.cast(new dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally limits the context to this one construction, even when
            // checkClass, the constructor or the missing-proxy path throws. Otherwise stale row
            // and realm values would be left for the next object built on this thread.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The class was resolved above, so a managed proxy and a plain unmanaged instance of the
        // same model both reach the same branch.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            // The realm's schema supplies the column info for the model, cast to the proxy's own
            // column-info type. The update flag, cache and import flags are passed through
            // unchanged.
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.StringKeyStringValueModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class), (dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.PhonebookItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class), (dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Returns whatever row value the proxy's insert produces. The cache is shared with the
        // caller, so repeated calls with the same map can reuse entries recorded earlier.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insert(realm, (dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) object, cache);
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insert(realm, (dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Routing uses only the first element's class, so the collection is expected to hold a
        // single model type. An empty collection does nothing and leaves the cache unused.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single-object insert and the bulk
        // insert below, so entries recorded for the first object are visible while the rest are
        // handled.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is inserted alone because it has already been taken from the
            // iterator to find the class.
            if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
                dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insert(realm, (dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) object, cache);
            } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
                dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insert(realm, (dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements go to the proxy's iterator-based insert as one call, still
            // routed by the first element's class. For a one-element collection this block is
            // skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
                    dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
                    dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Mirrors the single-object insert above, but calls the proxy's insertOrUpdate, and the
        // returned long comes from that proxy call.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insertOrUpdate(realm, (dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) obj, cache);
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insertOrUpdate(realm, (dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Same first-element routing as the bulk insert: the first object is handled alone, then
        // the rest of the same iterator is passed on with the shared cache. An empty collection is
        // a no-op.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
                dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insertOrUpdate(realm, (dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) object, cache);
            } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
                dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insertOrUpdate(realm, (dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held only one object.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
                    dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
                    dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the target class comes from the caller rather than from an object,
        // so it is checked first. The JSON content and the update flag go straight to the matching
        // proxy.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is handed to the proxy of the requested class, so the stream is read
        // according to that model.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            // The copy starts at depth 0. maxDepth and the cache are passed on, so the depth limit
            // and the tracking of already-copied objects stay with the proxy.
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_StringKeyStringValueModelRealmProxy.createDetachedCopy((dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxy.createDetachedCopy((dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both models report false. Unknown classes are not answered with false but raise the
        // missing-proxy exception, so callers can tell an unknown class apart from a non-embedded
        // one.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            return false;
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unManagedSrcObject, E managedDstObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because managedDstObject is
        // generated by RealmProxy and extends the original type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDstObject.getClass().getSuperclass();

        // Every branch throws: neither model is embedded, so a known class gets the not-embedded
        // exception with its fully qualified name, and any other class gets the missing-proxy
        // exception. Nothing is ever copied here.
        if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel");
        } else if (clazz.equals(dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set from the static initializer, the same instance on
        // every call.
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        // Constant true for every call, independent of any argument or state.
        return true;
    }
}
