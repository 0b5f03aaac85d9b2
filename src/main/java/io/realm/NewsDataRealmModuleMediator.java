/*
 * Routes Realm's generic, class-keyed operations to the generated proxy class for each of six news
 * model classes. Most methods pick a branch by exact equality against those six classes, forward
 * their arguments to the matching proxy's static method or constructor, and throw the inherited
 * missing-proxy exception for any other class. When a method receives an object rather than a
 * class, it first unwraps a managed proxy to its model class through getSuperclass. The only
 * long-lived state is the fixed MODEL_CLASSES set. newInstance fills and clears a shared object
 * context around proxy construction, and the collection insert methods share one cache across all
 * items of a call.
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
 * Marks this mediator as a Realm module; the six model classes listed throughout the class are the
 * only ones it can route.
 */
@RealmModule
class NewsDataRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the six model classes, handed out unchanged by getModelClasses; any class
     * added to the dispatch chains below must also be added here.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 6 matches the six model classes added next. It only pre-sizes the set
        // and does not limit its contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(dk.alririo.bmp.binews.model.PermissionModel.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsSource.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsShareInfo.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsSettings.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsFeature.class);
        modelClasses.add(dk.alririo.bmp.binews.model.BINewsArticle.class);
        // Wrapping the set makes it read-only, so callers of getModelClasses cannot add or remove
        // classes from the shared registry.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Builds a fresh map on every call with one entry per model class. Each value is taken
        // from that model's proxy, so the keys here must stay in step with MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(6);
        infoMap.put(dk.alririo.bmp.binews.model.PermissionModel.class, dk_alririo_bmp_binews_model_PermissionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsSource.class, dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsShareInfo.class, dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsSettings.class, dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsFeature.class, dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.bmp.binews.model.BINewsArticle.class, dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation by the inherited checkClass runs before any branch. The final else still
        // catches a class that passes that check but is none of the six listed here.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare class name each model is stored under. These strings must match the ones
     * getClazzImpl accepts, since the two methods are inverse mappings.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Matching uses equals on the exact class, so a proxy class passed here would not match
        // any branch and would reach the exception.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return "PermissionModel";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return "BINewsSource";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return "BINewsShareInfo";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return "BINewsSettings";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return "BINewsFeature";
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return "BINewsArticle";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: maps a stored name such as "BINewsArticle" back to its
     * model class. The comparison is case-sensitive and exact, so any other spelling throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("PermissionModel")) {
            return dk.alririo.bmp.binews.model.PermissionModel.class;
        } else if (className.equals("BINewsSource")) {
            return dk.alririo.bmp.binews.model.BINewsSource.class;
        } else if (className.equals("BINewsShareInfo")) {
            return dk.alririo.bmp.binews.model.BINewsShareInfo.class;
        } else if (className.equals("BINewsSettings")) {
            return dk.alririo.bmp.binews.model.BINewsSettings.class;
        } else if (className.equals("BINewsFeature")) {
            return dk.alririo.bmp.binews.model.BINewsFeature.class;
        } else if (className.equals("BINewsArticle")) {
            return dk.alririo.bmp.binews.model.BINewsArticle.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Starts false and ORs in one assignability test per model, so the result is true when
        // clazz is any of the six models or a subclass of one. For example, passing a
        // BINewsArticle proxy class gives true through the BINewsArticle test. Any unrelated class
        // gives false rather than an exception, because this method has no checkClass call and no
        // else branch.
        boolean result = false;
        // isAssignableFrom accepts subclasses, unlike the equals checks used elsewhere, so proxy
        // classes are covered without unwrapping them first.
        result = result ||
                dk.alririo.bmp.binews.model.PermissionModel.class.isAssignableFrom(clazz);
        result = result ||
                dk.alririo.bmp.binews.model.BINewsSource.class.isAssignableFrom(clazz);
        result = result ||
                dk.alririo.bmp.binews.model.BINewsShareInfo.class.isAssignableFrom(clazz);
        result = result ||
                dk.alririo.bmp.binews.model.BINewsSettings.class.isAssignableFrom(clazz);
        result = result ||
                dk.alririo.bmp.binews.model.BINewsFeature.class.isAssignableFrom(clazz);
        result = result ||
                dk.alririo.bmp.binews.model.BINewsArticle.class.isAssignableFrom(clazz);
        return result;
    }

    /**
     * Builds an empty proxy object for a model class. Its row, column info and related settings
     * are not passed to the constructor; they are placed in the shared object context beforehand.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the shared context object once, so the same instance is set before construction
        // and cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor runs. Each proxy
            // below is therefore built while row, columnInfo, acceptDefaultValue and excludeFields
            // are in place.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check sits inside the try, so a rejected class still reaches the finally block
            // and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_PermissionModelRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsSourceRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy());
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                return clazz.cast(new dk_alririo_bmp_binews_model_BINewsArticleRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit, whether the method returns normally,
            // checkClass fails, a constructor throws or the missing-proxy exception is raised.
            // This keeps values from one call from carrying into the next.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into the realm, or updates it when update is true, through the matching proxy.
     * cache and flags are passed on unchanged so the proxy can track objects already handled.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a RealmObjectProxy subclass, so its superclass is the model class. A
        // plain model instance is used as is. For example, both a BINewsSource and a BINewsSource
        // proxy resolve to BINewsSource.class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            // The column info is read from the realm's schema for the model class and downcast to
            // the proxy's own column-info type. The copy therefore works against that realm's
            // column layout.
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_PermissionModelRealmProxy.PermissionModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.PermissionModel.class), (dk.alririo.bmp.binews.model.PermissionModel) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class), (dk.alririo.bmp.binews.model.BINewsSource) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.BINewsShareInfoColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsShareInfo.class), (dk.alririo.bmp.binews.model.BINewsShareInfo) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.BINewsSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSettings.class), (dk.alririo.bmp.binews.model.BINewsSettings) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.BINewsFeatureColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsFeature.class), (dk.alririo.bmp.binews.model.BINewsFeature) obj, update, cache, flags));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsArticle.class), (dk.alririo.bmp.binews.model.BINewsArticle) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy and returns the long produced by that proxy's insert.
     * The caller's cache is forwarded so repeated objects can be recognised within one operation.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This uses the same proxy unwrapping as copyOrUpdate. Without it, a managed object's
        // proxy class would fail every equals check and reach the exception.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.PermissionModel) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsSource) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsShareInfo) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsSettings) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsFeature) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsArticle) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The first element decides which proxy handles every element, and
     * an empty collection does nothing at all.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache sized to the collection is shared by the first insert and the bulk insert of
        // the rest, so both steps see the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is taken only from the first element and reused for the remaining ones.
            // The collection is therefore expected to hold objects of one model class.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.PermissionModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsSource) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
                dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsShareInfo) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsFeature) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, (dk.alririo.bmp.binews.model.BINewsArticle) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // After the first element the iterator already points past it. The proxy's iterator
            // form receives only the remaining elements, so the first is not inserted twice. With
            // a single element, this step is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                    // The iterator is handed over as is, so this proxy consumes the rest of the
                    // collection with the cache already filled by the first insert.
                    dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                    dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
                    dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                    dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                    dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                    dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it forwards to each proxy's insertOrUpdate so
     * that an existing stored object can be updated instead of only added.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.PermissionModel) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsSource) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsShareInfo) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsSettings) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsFeature) object, cache);
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsArticle) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate. As with insert, the first element's class routes the
     * whole collection and an empty collection is a no-op.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A shared cache is sized to the collection so that the first element and the remaining
        // iterator use the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The class is resolved once from the first element. Later elements are not checked
            // here and go to the same proxy.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.PermissionModel) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsSource) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
                dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsShareInfo) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsSettings) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsFeature) object, cache);
            } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, (dk.alririo.bmp.binews.model.BINewsArticle) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when more elements remain. It passes the partly consumed iterator, so the
            // already handled first element is excluded.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
                    dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
                    dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
                    dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
                    dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
                    dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
                    dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject through the chosen proxy. JSONException from
     * parsing passes through to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is validated before any JSON is touched, so an unknown class fails without
        // reading the input.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from a streaming JsonReader. The reader is passed on and
     * consumed by the proxy, and IOException propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a realm object through its proxy. maxDepth and cache are
     * forwarded so the proxy controls how deep linked objects are copied and which ones are
     * reused.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied without an instanceof test, so realmObject is expected to be a
        // managed proxy. A plain model instance would resolve to its parent class and end in the
        // exception.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            // Each proxy call starts at depth 0, so maxDepth is counted from the object passed in
            // here.
            return clazz.cast(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.PermissionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsSource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsShareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsFeatureRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsFeature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return clazz.cast(dk_alririo_bmp_binews_model_BINewsArticleRealmProxy.createDetachedCopy((dk.alririo.bmp.binews.model.BINewsArticle) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the six models reports false, so none of them is an embedded type. Any other class
     * throws instead of returning false.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            // The boolean cast has no effect on the value; the SuppressWarnings("cast") on the
            // method covers it.
            return (boolean) false;
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            return (boolean) false;
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            return (boolean) false;
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            return (boolean) false;
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            return (boolean) false;
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            return (boolean) false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the six models is embedded, so this method never returns normally. A known model
     * class gets the not-embedded exception with its full name, and any other class gets the
     * missing-proxy exception.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E managedEmbeddedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from the managed object's superclass, the same proxy unwrapping used
        // in createDetachedCopy.
        Class<E> clazz = (Class<E>) managedEmbeddedObject.getClass().getSuperclass();

        if (clazz.equals(dk.alririo.bmp.binews.model.PermissionModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.PermissionModel");
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSource.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.BINewsSource");
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsShareInfo.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.BINewsShareInfo");
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsSettings.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.BINewsSettings");
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsFeature.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.BINewsFeature");
        } else if (clazz.equals(dk.alririo.bmp.binews.model.BINewsArticle.class)) {
            throw getNotEmbeddedClassException("dk.alririo.bmp.binews.model.BINewsArticle");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared read-only registry built in the static block, not a copy. Every call
     * returns the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Always reports true, regardless of input or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
