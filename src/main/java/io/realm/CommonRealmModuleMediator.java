/*
 * Routes every schema, object-creation, copy, insert and JSON request this mediator receives to
 * the static methods of the generated proxy class for the model involved. Each dispatching method
 * first settles on one class, either the one passed in or one read off an object, then walks a
 * fixed chain of class tests and calls the single proxy whose model matches. When nothing matches,
 * it throws the base mediator's missing-proxy exception. The only state this class holds is the
 * static, read-only model-class set. The object context that newInstance fills and empties belongs
 * to BaseRealm. Collection inserts pick their target proxy from the first element alone.
 */
package io.realm;

import android.util.JsonReader;

import dk.alririo.common.data.models.BIAuthor;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.models.BIBrandFont;
import dk.alririo.common.data.models.BIBrandTheme;
import dk.alririo.common.data.models.BIFontModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.data.models.BIUserProfile;
import dk.alririo.common.data.models.LocalizationMessage;
import dk.alririo.common.data.models.MediaFormatModel;
import dk.alririo.common.data.models.MediaThumbnailModel;
import dk.alririo.common.data.models.UserProfileModel;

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
 * This maps each of the twelve models in dk.alririo.common.data.models to its proxy class. Every
 * dispatch compares classes with equals, so only the exact model class matches, or a proxy
 * resolved to its superclass. A non-proxy subclass of a model falls through to the missing-proxy
 * exception. Branch order has no effect because the twelve classes are distinct.
 */
@RealmModule
class CommonRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator can serve. getModelClasses returns this same instance
     * on every call, so the set is built once in the static block and its contents never change
     * afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 12 gives a backing table of 16 buckets with a resize threshold of
        // 12 at the default 0.75 load factor. All twelve adds below therefore fit without a
        // rehash. A thirteenth model would cause one resize and nothing worse.
        Set<Class<? extends RealmModel>> modelClasses = 
            new HashSet<Class<? extends RealmModel>>(12);
        // The order of these adds carries no meaning, because the set is hashed and gives no
        // guaranteed iteration order to callers of getModelClasses.
        modelClasses.add(dk.alririo.common.data.models.UserProfileModel.class);
        modelClasses.add(dk.alririo.common.data.models.MediaThumbnailModel.class);
        modelClasses.add(dk.alririo.common.data.models.MediaFormatModel.class);
        modelClasses.add(dk.alririo.common.data.models.LocalizationMessage.class);
        modelClasses.add(dk.alririo.common.data.models.BIUserProfile.class);
        modelClasses.add(dk.alririo.common.data.models.BINotification.class);
        modelClasses.add(dk.alririo.common.data.models.BIMedia.class);
        modelClasses.add(dk.alririo.common.data.models.BIFontModel.class);
        modelClasses.add(dk.alririo.common.data.models.BIBrandTheme.class);
        modelClasses.add(dk.alririo.common.data.models.BIBrandFont.class);
        modelClasses.add(dk.alririo.common.data.models.BIBrand.class);
        modelClasses.add(dk.alririo.common.data.models.BIAuthor.class);
        // Wrapping in an unmodifiable view makes add or remove calls from any caller throw
        // UnsupportedOperationException. The modifiable local set is not stored anywhere else, so
        // no path can alter the contents after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema its proxy expects, asking every proxy
     * on every call instead of caching the result. The keys are the same twelve classes as
     * MODEL_CLASSES, so a model added to one place has to be added to the other or the schema map
     * and the class set fall out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as MODEL_CLASSES: capacity 12 becomes 16 buckets with threshold 12, so the
        // twelve puts never rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = 
            new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(12);
        // Each value comes straight from the proxy's static getExpectedObjectSchemaInfo. The keys
        // are model classes, never proxy classes, so a lookup made with a proxy's own Class object
        // misses.
        infoMap.put(dk.alririo.common.data.models.UserProfileModel.class, io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.MediaThumbnailModel.class, io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.MediaFormatModel.class, io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.LocalizationMessage.class, io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIUserProfile.class, io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BINotification.class, io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIMedia.class, io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIFontModel.class, io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIBrandTheme.class, io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIBrandFont.class, io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIBrand.class, io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dk.alririo.common.data.models.BIAuthor.class, io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.getExpectedObjectSchemaInfo());
        // The returned HashMap is newly allocated and not wrapped, so the caller owns it and may
        // change it without affecting this mediator or later calls.
        return infoMap;
    }

    /**
     * Delegates to the matching proxy's static createColumnInfo, passing schemaInfo through
     * unchanged. The mediator keeps no reference to the result, so any reuse of column info has to
     * happen in the caller.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison, so a class it rejects fails there and
        // never reaches the chain or the missing-proxy exception at the end.
        checkClass(clazz);

        // Example: createColumnInfo(UserProfileModel.class, info) stops at this first test, while
        // createColumnInfo(BIAuthor.class, info) makes eleven failed comparisons and takes the
        // last branch. Only one branch can ever match a given class.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz passed the base check yet equals none of the twelve model
        // classes. No proxy has been called at that point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a plain name string. The strings are exactly the ones getClazzImpl
     * accepts, so feeding one method's output into the other gives back the original input for all
     * twelve models.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each literal equals the model's own simple class name. If a model is renamed, this
        // string and the matching one in getClazzImpl have to change together, or lookups by name
        // stop resolving.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return "UserProfileModel";
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return "MediaThumbnailModel";
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return "MediaFormatModel";
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return "LocalizationMessage";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return "BIUserProfile";
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return "BINotification";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return "BIMedia";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return "BIFontModel";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return "BIBrandTheme";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return "BIBrandFont";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return "BIBrand";
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return "BIAuthor";
        }
        // An unknown class ends here instead of falling back to clazz.getSimpleName(), so only the
        // twelve listed models ever get a name from this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a name back into its model class using exact, case-sensitive String.equals tests.
     * There is no prefix, trimming or lowercase matching.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base class name check runs before any equals call is made on className.
        checkClassName(className);

        // Example: "BIBrand" returns BIBrand.class and never BIBrandTheme or BIBrandFont, because
        // equals needs the whole string to match. "bibrand", or "BIBrand" with a trailing space,
        // matches no test and reaches the exception.
        if (className.equals("UserProfileModel")) {
            return dk.alririo.common.data.models.UserProfileModel.class;
        }
        if (className.equals("MediaThumbnailModel")) {
            return dk.alririo.common.data.models.MediaThumbnailModel.class;
        }
        if (className.equals("MediaFormatModel")) {
            return dk.alririo.common.data.models.MediaFormatModel.class;
        }
        if (className.equals("LocalizationMessage")) {
            return dk.alririo.common.data.models.LocalizationMessage.class;
        }
        if (className.equals("BIUserProfile")) {
            return dk.alririo.common.data.models.BIUserProfile.class;
        }
        if (className.equals("BINotification")) {
            return dk.alririo.common.data.models.BINotification.class;
        }
        if (className.equals("BIMedia")) {
            return dk.alririo.common.data.models.BIMedia.class;
        }
        if (className.equals("BIFontModel")) {
            return dk.alririo.common.data.models.BIFontModel.class;
        }
        if (className.equals("BIBrandTheme")) {
            return dk.alririo.common.data.models.BIBrandTheme.class;
        }
        if (className.equals("BIBrandFont")) {
            return dk.alririo.common.data.models.BIBrandFont.class;
        }
        if (className.equals("BIBrand")) {
            return dk.alririo.common.data.models.BIBrand.class;
        }
        if (className.equals("BIAuthor")) {
            return dk.alririo.common.data.models.BIAuthor.class;
        }
        // This overload of the missing-proxy exception takes the name string, because a name that
        // matched nothing has no Class object to report.
        throw getMissingProxyClassException(className);
    }

    /**
     * Answers true for all twelve models. Unlike the other dispatch methods, it tests with
     * isAssignableFrom, so a proxy class or any other subclass of a model also counts. A class
     * outside all twelve hierarchies gets false instead of an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The OR chain short-circuits on the first true test. For the BIAuthor proxy class, the
        // first eleven tests are false and the last one is true. A null clazz makes the first
        // isAssignableFrom call throw NullPointerException.
        return 
                UserProfileModel.class.isAssignableFrom(clazz) || 
                MediaThumbnailModel.class.isAssignableFrom(clazz) || 
                MediaFormatModel.class.isAssignableFrom(clazz) || 
                LocalizationMessage.class.isAssignableFrom(clazz) || 
                BIUserProfile.class.isAssignableFrom(clazz) || 
                BINotification.class.isAssignableFrom(clazz) || 
                BIMedia.class.isAssignableFrom(clazz) || 
                BIFontModel.class.isAssignableFrom(clazz) || 
                BIBrandTheme.class.isAssignableFrom(clazz) || 
                BIBrandFont.class.isAssignableFrom(clazz) || 
                BIBrand.class.isAssignableFrom(clazz) || 
                BIAuthor.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy object for a known model class. The realm, row, column info,
     * default-value flag and excluded field list are not passed to the proxy constructor. They
     * travel through the BaseRealm object context instead, which is why the set and clear calls
     * frame the construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context reference is read once and used for both set and clear, so the clear in
        // finally always acts on the same instance that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as an Object and is cast here. A wrong type throws
            // ClassCastException inside the try, so the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checking the class after filling the context does no harm, because finally clears
            // the context even when this check throws.
            checkClass(clazz);

            // A proxy class passed as clazz does not match these tests, which compare against
            // model classes. The object created on each branch is the proxy that stands for the
            // requested model.
            if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
                // clazz.cast hands the caller type E without an unchecked cast. It throws
                // ClassCastException only if the new proxy were not an instance of clazz.
                return clazz.cast(new io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BINotificationRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIMediaRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIBrandRealmProxy());
            }
            if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
                return clazz.cast(new io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy());
            }
            // An unknown class throws after the context was filled, and the finally block below
            // still clears it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, normal or thrown, keeps the row and column info meant for
            // this object from being read by a later construction that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Copies an object into the realm or, when update is true, updates the existing copy,
     * delegating to the proxy of the object's model. The model class is read from the object
     * itself, since there is no class parameter. The column info for that model is fetched from
     * the realm's schema on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed BIMedia proxy resolves through getSuperclass to BIMedia.class, while
        // an unmanaged new BIMedia() resolves to BIMedia.class directly. Both land on the BIMedia
        // branch and the same proxy copyOrUpdate.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            // The schema's column info is cast to this proxy's nested column info type. The update
            // flag, cache and flags are passed through unchanged for the proxy to use.
            return clazz.cast(io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.UserProfileModel.class), (dk.alririo.common.data.models.UserProfileModel) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.MediaThumbnailModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.MediaThumbnailModel.class), (dk.alririo.common.data.models.MediaThumbnailModel) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.MediaFormatModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.MediaFormatModel.class), (dk.alririo.common.data.models.MediaFormatModel) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.LocalizationMessageColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.LocalizationMessage.class), (dk.alririo.common.data.models.LocalizationMessage) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.BIUserProfileColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIUserProfile.class), (dk.alririo.common.data.models.BIUserProfile) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.BINotificationColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BINotification.class), (dk.alririo.common.data.models.BINotification) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIMedia.class), (dk.alririo.common.data.models.BIMedia) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.BIFontModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIFontModel.class), (dk.alririo.common.data.models.BIFontModel) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.BIBrandThemeColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIBrandTheme.class), (dk.alririo.common.data.models.BIBrandTheme) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.BIBrandFontColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIBrandFont.class), (dk.alririo.common.data.models.BIBrandFont) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.BIBrandColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIBrand.class), (dk.alririo.common.data.models.BIBrand) obj, update, cache, flags));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.copyOrUpdate(realm, (io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.BIAuthorColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIAuthor.class), (dk.alririo.common.data.models.BIAuthor) obj, update, cache, flags));
        }
        // No schema lookup or proxy call happens before this throw, so an object of unknown class
        // leaves the realm unchanged.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its model's proxy and returns, unchanged, the long the proxy
     * produces. The cache map is the caller's own object, so entries the proxy writes stay visible
     * to the caller's later calls made with the same map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is resolved the same way as in copyOrUpdate, so a managed proxy and an
        // unmanaged instance of the same model take the same branch.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, (dk.alririo.common.data.models.UserProfileModel) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insert(realm, (dk.alririo.common.data.models.MediaThumbnailModel) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insert(realm, (dk.alririo.common.data.models.MediaFormatModel) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insert(realm, (dk.alririo.common.data.models.LocalizationMessage) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insert(realm, (dk.alririo.common.data.models.BIUserProfile) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insert(realm, (dk.alririo.common.data.models.BINotification) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, (dk.alririo.common.data.models.BIMedia) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insert(realm, (dk.alririo.common.data.models.BIFontModel) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrandTheme) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrandFont) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrand) object, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insert(realm, (dk.alririo.common.data.models.BIAuthor) object, cache);
        } else {
            // An unknown class throws before any proxy insert runs, so nothing is written for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy, chosen from the class of the first element
     * only. One cache map serves every element, so each proxy call in this method sees entries
     * written by the calls before it.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The single iterator is shared by both phases below. The first next() consumes element
        // one, so the iterator-based proxy call later starts at element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the element count up front. For an empty collection it is created
        // with capacity 0 and then never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Element one goes through the single-object insert, the same proxy method insert(realm,
        // object, cache) uses, but with this method's shared cache instead of one supplied by a
        // caller.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
                io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, (dk.alririo.common.data.models.UserProfileModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
                io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insert(realm, (dk.alririo.common.data.models.MediaThumbnailModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
                io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insert(realm, (dk.alririo.common.data.models.MediaFormatModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
                io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insert(realm, (dk.alririo.common.data.models.LocalizationMessage) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
                io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insert(realm, (dk.alririo.common.data.models.BIUserProfile) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
                io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insert(realm, (dk.alririo.common.data.models.BINotification) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
                io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, (dk.alririo.common.data.models.BIMedia) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
                io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insert(realm, (dk.alririo.common.data.models.BIFontModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrandTheme) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrandFont) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insert(realm, (dk.alririo.common.data.models.BIBrand) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
                io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insert(realm, (dk.alririo.common.data.models.BIAuthor) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is handed on only when more elements remain, so a one-element
            // collection makes exactly one proxy call.
            if (iterator.hasNext()) {
                // Example: for three BIUserProfile objects, element one was inserted above, and
                // this branch passes the iterator, now positioned at element two, to the
                // BIUserProfile proxy, which receives the remaining two. Later elements are not
                // re-routed, so every one of them goes to the proxy picked for element one.
                if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
                    io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
                    io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
                    io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
                    io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
                    io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
                    io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
                    io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
                    io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
                    io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but calls each proxy's insertOrUpdate. The returned long
     * and the cache map are passed through in the same way.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.UserProfileModel) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.MediaThumbnailModel) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.MediaFormatModel) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.LocalizationMessage) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIUserProfile) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BINotification) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIMedia) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIFontModel) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrandTheme) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrandFont) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrand) obj, cache);
        } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIAuthor) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert above step for step, with insertOrUpdate in place of insert.
     * The first element picks the proxy and goes through the single-object call, then the same
     * iterator carries the rest to that proxy's iterator overload, all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // As with insert, an empty collection ends here with no proxy call and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // A first element of unknown class throws here before anything is written, even if
            // later elements belong to known classes.
            if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
                io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.UserProfileModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
                io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.MediaThumbnailModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
                io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.MediaFormatModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
                io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.LocalizationMessage) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
                io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIUserProfile) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
                io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BINotification) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
                io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIMedia) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
                io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIFontModel) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrandTheme) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrandFont) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
                io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIBrand) object, cache);
            } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
                io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insertOrUpdate(realm, (dk.alririo.common.data.models.BIAuthor) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: for a two-element list of LocalizationMessage, element one was handled
            // above and this call gets an iterator with one element left. For a one-element list
            // this block is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
                    io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
                    io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
                    io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
                    io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
                    io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
                    io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
                    io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
                    io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
                    io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
                    io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of the requested model from a JSONObject by calling the
     * matching proxy. The JSON and the update flag are passed through untouched, and any
     * JSONException the proxy throws reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, the class here comes from the caller rather than from an object, so
        // the base check validates it before the chain.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            // clazz.cast gives the caller type E without an unchecked cast. It throws
            // ClassCastException only if the proxy returned something that is not an instance of
            // clazz.
            return clazz.cast(io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested model from an Android JsonReader through the matching
     * proxy. The mediator reads nothing from the stream itself, so where the reader stands after
     * the call is decided by the proxy alone. IOException passes straight through.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is validated before the reader is touched, so a rejected class leaves the
        // stream where it was.
        checkClass(clazz);

        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Like the other class-parameter methods, this throw is reached only by a clazz that
        // passed the base check but equals none of the twelve models. No token has been read at
        // that point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of an object through its model's proxy, handing over maxDepth and
     * the cache. The class is always taken from getSuperclass, with no instanceof RealmObjectProxy
     * test as in copyOrUpdate, so the argument is expected to be a proxy instance.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: for a managed BIBrand proxy the superclass is BIBrand.class and this chain
        // reaches the BIBrand branch. An unmanaged new BIBrand() would instead yield whatever
        // BIBrand extends, not BIBrand itself.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            // The literal 0 is the starting depth given to the proxy alongside maxDepth, so every
            // copy started from the mediator begins at the top level. The caller's cache map goes
            // along unchanged.
            return clazz.cast(io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createDetachedCopy((dk.alririo.common.data.models.UserProfileModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createDetachedCopy((dk.alririo.common.data.models.MediaThumbnailModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_MediaFormatModelRealmProxy.createDetachedCopy((dk.alririo.common.data.models.MediaFormatModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_LocalizationMessageRealmProxy.createDetachedCopy((dk.alririo.common.data.models.LocalizationMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIUserProfileRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIUserProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BINotificationRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BINotification) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIMedia) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIFontModelRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIFontModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandThemeRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIBrandTheme) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandFontRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIBrandFont) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIBrandRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIBrand) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return clazz.cast(io.realm.dk_alririo_common_data_models_BIAuthorRealmProxy.createDetachedCopy((dk.alririo.common.data.models.BIAuthor) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model is embedded and returns false for all twelve. No base check runs
     * first, so a null clazz throws NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            return false;
        }
        if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            return false;
        }
        // A class outside the twelve throws instead of returning false, so this method cannot be
        // used to probe arbitrary classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Every branch throws, so this method never returns normally. All twelve models are
     * non-embedded, consistent with isEmbedded, and a call for one of them gets the not-embedded
     * exception naming that model.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because managedObject is a generated RealmProxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from getSuperclass without an instanceof test, so managedObject is
        // expected to be a proxy instance for a branch to match.
        if (clazz.equals(dk.alririo.common.data.models.UserProfileModel.class)) {
            // The name is a fixed string literal, so renaming or moving a model means updating
            // this string by hand.
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.UserProfileModel");
        } else if (clazz.equals(dk.alririo.common.data.models.MediaThumbnailModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.MediaThumbnailModel");
        } else if (clazz.equals(dk.alririo.common.data.models.MediaFormatModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.MediaFormatModel");
        } else if (clazz.equals(dk.alririo.common.data.models.LocalizationMessage.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.LocalizationMessage");
        } else if (clazz.equals(dk.alririo.common.data.models.BIUserProfile.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIUserProfile");
        } else if (clazz.equals(dk.alririo.common.data.models.BINotification.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BINotification");
        } else if (clazz.equals(dk.alririo.common.data.models.BIMedia.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIMedia");
        } else if (clazz.equals(dk.alririo.common.data.models.BIFontModel.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIFontModel");
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandTheme.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIBrandTheme");
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrandFont.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIBrandFont");
        } else if (clazz.equals(dk.alririo.common.data.models.BIBrand.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIBrand");
        } else if (clazz.equals(dk.alririo.common.data.models.BIAuthor.class)) {
            throw getNotEmbeddedClassException("dk.alririo.common.data.models.BIAuthor");
        } else {
            // A class outside the twelve gets the missing-proxy exception rather than the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same twelve
     * classes and none can change them.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true on every call, independent of any model or state.
        return true;
    }
}
