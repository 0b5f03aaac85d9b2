/*
 * Routes Realm's per-class operations to the proxy type for each of five model classes:
 * BINewsArticle, BINewsFeature, BINewsSettings, BINewsSource and PermissionModel. Realm calls
 * these methods with a model class or object, and each method picks the matching proxy by class
 * equality and delegates to that proxy's static method of the same purpose (schema, column info,
 * instantiation, copying, bulk insert, JSON import, detaching). The only shared state is the fixed
 * set of model classes. A class outside the five always ends in the exception built by
 * getMissingProxyClassException, so adding a model class means adding a branch to every chain here
 * as well as to the set.
 */
package io.realm;

import android.util.JsonReader;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsFeature;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.model.PermissionModel;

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
 * The RealmModule annotation marks this mediator as a module for the classes it lists, and the
 * class stays package-private so only io.realm code can reach it.
 */
@RealmModule
class NewsModuleMediator extends RealmProxyMediator {

    /**
     * Holds the five model classes this mediator can route, fixed once in the static block and
     * shared by every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 5 matches the five classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsArticle.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsFeature.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsSettings.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsSource.class);
        modelClasses.add(dk.alririo.bmp.binews.model.PermissionModel.class);
        // Wrapping in an unmodifiable view means callers of getModelClasses cannot add or remove
        // classes from the mediator's routing set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each of the five model classes with the schema its
     * proxy expects, so callers may change the returned map without touching later results.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 5 matches the five entries put below, and the keys are the same classes as
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(dk.alririo.bmp.binews.model.BINewsArticle.class, dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsFeature.class, dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsSettings.class, dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsSource.class, dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.PermissionModel.class, dk_alririo_bmp_binews_model_PermissionModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column layout for one model class by asking that class's proxy to read it from
     * the supplied schema info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any branch, so the argument goes through the base mediator's check before it
        // is compared against the five classes.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the five classes; the same exception ends
            // every dispatch chain in this class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its name as a string literal; these literals equal the classes'
     * simple names.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Because the names are literals, renaming a model class does not change the name returned
        // here unless this literal is changed too.
        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return "BINewsArticle";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return "BINewsFeature";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return "BINewsSettings";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return "BINewsSource";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return "PermissionModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy of the requested class bound to an existing row; the row, column
     * info, default-value flag and excluded fields reach the proxy through a context object rather
     * than through its constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched first so the finally block below can clear the same object
        // whatever happens afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filling the context must come before the proxy is constructed, since the
            // constructors below take no arguments and the context is the only thing that carries
            // the row and column info.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Happens after the context is set, so if it throws, the finally block still clears
            // the context.
            checkClass(clazz);

            if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                // clazz.cast checks the new proxy against the requested class before it is
                // returned under the generic type E.
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsArticleRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsSourceRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_PermissionModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the row and column info from staying in the context after
            // a successful construction or after any exception thrown above.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set each time rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the Realm or updates the stored one, depending on update, by resolving
     * its model class and handing it to that class's proxy together with the column info from the
     * Realm's schema.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class comes from the resolution above: a managed BINewsArticle whose runtime class
        // is dk_alririo_bmp_binews_model_BINewsArticleRealmProxy resolves through getSuperclass to
        // BINewsArticle, while a plain BINewsArticle created with new resolves to itself; both
        // reach this branch.
        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            // Column info is looked up from realm.getSchema() on each call and cast to the proxy's
            // own column-info type, which that proxy's copyOrUpdate expects.
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsArticle.class), (dk.alririo.bmp.binews.model.BINewsArticle) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.BINewsFeatureColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsFeature.class), (dk.alririo.bmp.binews.model.BINewsFeature) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.BINewsSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSettings.class), (dk.alririo.bmp.binews.model.BINewsSettings) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class), (dk.alririo.bmp.binews.model.BINewsSource) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_PermissionModelRealmProxy.PermissionModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.PermissionModel.class), (dk.alririo.bmp.binews.model.PermissionModel) obj, update, cache, flags));
        } else {
            // No checkClass call precedes this chain, so an unknown class is reported only here,
            // after all five comparisons fail.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object, routing it by the same class resolution as copyOrUpdate; the caller
     * supplies the cache map, which is passed on unchanged to the proxy's insert.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts the object to the model type its proxy's insert takes; the cast
        // succeeds because the class was matched first.
        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, (BINewsArticle) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, (BINewsFeature) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, (BINewsSettings) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, (BINewsSource) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, (PermissionModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by routing every element through the class of the first element:
     * that element goes through the single-object insert, and the rest go to the proxy's
     * iterator-based insert in one call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases, so the iterator-based insert below starts right after
        // the first element instead of repeating it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first insert and the bulk insert
        // that follows; for three elements its initial capacity is 3.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips all work and throws nothing, even though the cache has already
        // been allocated.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, (BINewsArticle) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, (BINewsFeature) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, (BINewsSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, (BINewsSource) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, (PermissionModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element this check is false and only the single insert runs; with three
            // BINewsSource elements the first goes through the single insert and the other two
            // through BINewsSourceRealmProxy's iterator insert.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                    // The remaining elements are routed by the first element's class alone; their
                    // own classes are never resolved here.
                    dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                    dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                    dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                    dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                    dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object form of insertOrUpdate, routed like insert, with the caller's cache passed
     * straight to the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, (BINewsArticle) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, (BINewsFeature) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, (BINewsSettings) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, (BINewsSource) obj, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, (PermissionModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same two-phase pattern as the collection insert: the first element sets the class, is stored
     * by the single-object insertOrUpdate, and the rest of the iterator goes to the matching
     * proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared by both phases so entries recorded while storing the first element are still
        // present for the remaining ones.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without calling any proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, (BINewsArticle) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, (BINewsFeature) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, (BINewsSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, (BINewsSource) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, (PermissionModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, since the first element was already stored
            // above.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                    dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                    dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                    dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                    dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                    dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the given class from a JSONObject by delegating to that
     * class's proxy; a JSONException raised there propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This check happens before any JSON is read, so it runs even when the JSON object is
        // never used.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object from a streaming JsonReader through the proxy for clazz; unlike the
     * JSONObject form there is no update flag, and an IOException from reading propagates out.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a Realm object, following references at most maxDepth levels
     * deep, with the cache passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class is always taken as the superclass of the runtime class, so the object must be
        // a proxy instance: a BINewsFeature proxy resolves to BINewsFeature, while a plain
        // BINewsFeature would resolve to its own superclass and match no branch.
        if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            // Copying starts at depth 0, so the proxy compares its current depth against maxDepth
            // counting from this object.
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsFeature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.PermissionModel) realmObject, 0, maxDepth, cache));
        } else {
            // Also the result for an object whose superclass is not one of the five model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; the result is a constant and depends on no state or input.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
