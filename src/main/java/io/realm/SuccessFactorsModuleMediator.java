/*
 * Routes Realm persistence operations for four model classes (item, configuration, category
 * settings and category) to the matching proxy class for each model. Nearly every method works out
 * the model class, using the superclass when the object is a RealmObjectProxy, then walks an
 * if/else chain over the four classes and fails with getMissingProxyClassException when none
 * matches. The only shared state is the unmodifiable MODEL_CLASSES set, built once in the static
 * initializer. newInstance also fills the BaseRealm object context before each proxy is
 * constructed and clears it afterwards. The collection insert paths let the first element choose
 * the proxy, which then consumes the rest of the iterator with one shared cache.
 */
package io.realm;

import android.util.JsonReader;

import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategorySettings;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsConfigurationModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;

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
 * Registers exactly four model classes and answers each schema, naming, creation, copy and insert
 * request by delegating to that model's proxy, so adding or renaming a model means touching every
 * branch chain below as well as MODEL_CLASSES.
 */
@RealmModule
class SuccessFactorsModuleMediator extends RealmProxyMediator {

    /**
     * Holds the four model classes this mediator serves; it is wrapped unmodifiable, so
     * getModelClasses can hand out the same instance without callers being able to add or remove
     * entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 4 matches the four entries added next; HashSet keeps no insertion order, so
        // iteration order over the models is not the order written here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(SuccessFactorsItemModel.class);
        modelClasses.add(SuccessFactorsConfigurationModel.class);
        modelClasses.add(SuccessFactorsCategorySettings.class);
        modelClasses.add(SuccessFactorsCategoryModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on every call, so a caller that mutates it does not affect later
        // calls; each proxy supplies the schema description for its own model.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        infoMap.put(SuccessFactorsItemModel.class, dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuccessFactorsConfigurationModel.class, dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuccessFactorsCategorySettings.class, dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuccessFactorsCategoryModel.class, dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before the branch chain, and a class that passes it but
        // matches none of the four branches still ends in getMissingProxyClassException.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted here; a proxy
        // subclass passed in directly would fall through to the exception.
        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The returned names must stay identical to the strings getClazzImpl compares against,
        // because the two methods are used as inverses of each other.
        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return "SuccessFactorsItemModel";
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return "SuccessFactorsConfigurationModel";
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return "SuccessFactorsCategorySettings";
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return "SuccessFactorsCategoryModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // String.equals makes the lookup exact and case-sensitive; for example
        // "SuccessFactorsCategoryModel" maps to SuccessFactorsCategoryModel.class, while
        // "successfactorscategorymodel" reaches getMissingProxyClassException.
        if (className.equals("SuccessFactorsItemModel")) {
            return SuccessFactorsItemModel.class;
        } else if (className.equals("SuccessFactorsConfigurationModel")) {
            return SuccessFactorsConfigurationModel.class;
        } else if (className.equals("SuccessFactorsCategorySettings")) {
            return SuccessFactorsCategorySettings.class;
        } else if (className.equals("SuccessFactorsCategoryModel")) {
            return SuccessFactorsCategoryModel.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other lookups, this one uses isAssignableFrom and does not call checkClass,
        // so it also returns true for proxy subclasses of the four models and returns false,
        // rather than throwing, for any other class.
        return SuccessFactorsItemModel.class.isAssignableFrom(clazz)
                || SuccessFactorsConfigurationModel.class.isAssignableFrom(clazz)
                || SuccessFactorsCategorySettings.class.isAssignableFrom(clazz)
                || SuccessFactorsCategoryModel.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxy constructors below take no arguments, so the realm, row, column info,
        // default-value flag and excluded fields can reach the new proxy only through this context
        // object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before the proxy is constructed; doing it after
            // construction would leave the new proxy without its realm and row.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check sits inside the try so that a rejected class still reaches the finally
            // block, which clears the context that was just set.
            checkClass(clazz);

            if (clazz.equals(SuccessFactorsItemModel.class)) {
                // The proxy is a subclass of the requested model class, which is why clazz.cast
                // succeeds and the caller receives it typed as the model.
                return clazz.cast(new dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy());
            } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
                return clazz.cast(new dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy());
            } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
                return clazz.cast(new dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy());
            } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
                return clazz.cast(new dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means neither an exception nor a normal return leaves the realm
            // and row from this call in the context for the next object built through it.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch fetches that model's column info from the realm schema and casts it to the
        // proxy's own column-info type; the update flag, cache and import flags pass through
        // unchanged to the proxy, which makes the copy-or-update decision.
        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.SuccessFactorsItemModelColumnInfo) realm.getSchema().getColumnInfo(SuccessFactorsItemModel.class), (SuccessFactorsItemModel) obj, update, cache, flags));
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.SuccessFactorsConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(SuccessFactorsConfigurationModel.class), (SuccessFactorsConfigurationModel) obj, update, cache, flags));
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.SuccessFactorsCategorySettingsColumnInfo) realm.getSchema().getColumnInfo(SuccessFactorsCategorySettings.class), (SuccessFactorsCategorySettings) obj, update, cache, flags));
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.SuccessFactorsCategoryModelColumnInfo) realm.getSchema().getColumnInfo(SuccessFactorsCategoryModel.class), (SuccessFactorsCategoryModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // An already managed object is a proxy, so its superclass is the model class; an unmanaged
        // object is the model class itself. Either way the same branch is chosen.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SuccessFactorsItemModel.class)) {
            // The long returned is whatever the proxy's insert reports for the stored object, and
            // the cache is handed over so the proxy can consult or record objects already inserted
            // in this pass.
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insert(realm, (SuccessFactorsItemModel) object, cache);
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insert(realm, (SuccessFactorsConfigurationModel) object, cache);
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insert(realm, (SuccessFactorsCategorySettings) object, cache);
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insert(realm, (SuccessFactorsCategoryModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection skips the whole body, so nothing is inserted and no cache is
        // allocated.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        if (iterator.hasNext()) {
            //  This is the first iteration.
            object = iterator.next();
            // The cache is sized to the whole collection because the single-object insert and the
            // batch insert that follows both share it.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // Only the first element's class picks the proxy; this method never inspects the
            // classes of later elements, so the rest of the collection goes to the proxy chosen
            // here.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first element is inserted on its own because it had to be read from the iterator
            // to learn its class, and the batch call below receives the iterator already past it.
            if (clazz.equals(SuccessFactorsItemModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insert(realm, (SuccessFactorsItemModel) object, cache);
            } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insert(realm, (SuccessFactorsConfigurationModel) object, cache);
            } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insert(realm, (SuccessFactorsCategorySettings) object, cache);
            } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insert(realm, (SuccessFactorsCategoryModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With three ItemModel objects, for example, the first is inserted above and the
            // iterator, now at the second, goes to the ItemModel proxy's batch insert, which
            // handles the second and third; with a single element this block is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(SuccessFactorsItemModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This method resolves the class the same way as insert; whether an existing row is
        // updated or a new one is added is decided by the proxy's insertOrUpdate.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsItemModel) obj, cache);
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsConfigurationModel) obj, cache);
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insertOrUpdate(realm, (SuccessFactorsCategorySettings) obj, cache);
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsCategoryModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // An empty collection does nothing and allocates no cache, in the same way as the
        // collection insert above.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        if (iterator.hasNext()) {
            //  This is the first iteration.
            object = iterator.next();
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // As in the collection insert, only the first element's class chooses the proxy that
            // receives the remaining iterator.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(SuccessFactorsItemModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsItemModel) object, cache);
            } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsConfigurationModel) object, cache);
            } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insertOrUpdate(realm, (SuccessFactorsCategorySettings) object, cache);
            } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
                dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insertOrUpdate(realm, (SuccessFactorsCategoryModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements reuse the cache filled while the first element was handled,
            // so the proxy can recognise objects it has already written in this call.
            if (iterator.hasNext()) {
                if (clazz.equals(SuccessFactorsItemModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
                    dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }

        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, the class comes from the caller rather than from an
        // object, so it goes through checkClass before dispatch.
        checkClass(clazz);

        if (clazz.equals(SuccessFactorsItemModel.class)) {
            // The update flag is passed to the proxy as given; reading the JSONObject and any
            // JSONException it raises are left to the proxy.
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is handed to the proxy at its current position, and the proxy does all the
        // reading; IOException from the reader propagates to the caller.
        checkClass(clazz);

        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        
        if (clazz.equals(SuccessFactorsItemModel.class)) {
            // The copy starts at depth 0 and the proxy follows links up to maxDepth, using the
            // cache to map objects it has already copied to their detached copies.
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxy.createDetachedCopy((SuccessFactorsItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxy.createDetachedCopy((SuccessFactorsConfigurationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxy.createDetachedCopy((SuccessFactorsCategorySettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return clazz.cast(dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategoryModelRealmProxy.createDetachedCopy((SuccessFactorsCategoryModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // All four models answer false, so none of them is stored as an embedded object; only an
        // unknown class throws.
        if (clazz.equals(SuccessFactorsItemModel.class)) {
            return false;
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            return false;
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            return false;
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(SuccessFactorsItemModel.class)) {
            // The fully qualified model name goes into the exception, and the unmanaged object,
            // cache and flags are not used on any path.
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel");
        } else if (clazz.equals(SuccessFactorsConfigurationModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsConfigurationModel");
        } else if (clazz.equals(SuccessFactorsCategorySettings.class)) {
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategorySettings");
        } else if (clazz.equals(SuccessFactorsCategoryModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable set is returned on every call, so callers share it and any attempt
        // to change it fails.
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        // The answer is a constant that depends on no model, argument or state.
        return true;
    }
}
