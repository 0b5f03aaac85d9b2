/*
 * Maps the ChatSettings model onto a Realm table with an integer primary key, featureId, and two
 * required boolean columns. ChatSettingsColumnInfo resolves the column keys from the schema. Each
 * proxy instance is bound to one row through proxyState, which realm$injectObjectContext fills
 * from the thread's object context; callers set that context before they construct a proxy and
 * clear it afterwards. Accessors check that the Realm is usable and then read or write the row
 * directly. The static helpers bring data in, either from a JSONObject or a JsonReader, through
 * copyOrUpdate (which picks copy for a new row or update for an existing one), or through insert
 * and insertOrUpdate, which write through native table calls keyed by featureId;
 * createDetachedCopy takes data out into plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bichat.data.models.ChatSettings;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is a live view of one row: its getters and setters go to the row through
 * proxyState, not to fields held in the object.
 */
@SuppressWarnings("all")
public class dk_alririo_bichat_data_models_ChatSettingsRealmProxy extends dk.alririo.bichat.data.models.ChatSettings
    implements RealmObjectProxy, dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface {

    /**
     * Holds the table column keys for the three persisted fields, so accessors and bulk writes can
     * address columns by key instead of by name.
     */
    static final class ChatSettingsColumnInfo extends ColumnInfo {
        long featureIdColKey;
        long notificationsEnabledColKey;
        long sourceEnabledColKey;

        /**
         * Looks up each column by name in the ChatSettings object schema. super(3) sizes the base
         * class for exactly the three columns added below.
         */
        ChatSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatSettings");
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.notificationsEnabledColKey = addColumnDetails("notificationsEnabled", "notificationsEnabled", objectSchemaInfo);
            this.sourceEnabledColKey = addColumnDetails("sourceEnabled", "sourceEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) carries the three keys across.
         */
        ChatSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatSettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatSettingsColumnInfo src = (ChatSettingsColumnInfo) rawSrc;
            final ChatSettingsColumnInfo dst = (ChatSettingsColumnInfo) rawDst;
            dst.featureIdColKey = src.featureIdColKey;
            dst.notificationsEnabledColKey = src.notificationsEnabledColKey;
            dst.sourceEnabledColKey = src.sourceEnabledColKey;
        }
    }

    /**
     * Used in place of an alias for the class and for each property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext; null until then, and both accessors and equals
     * dereference it.
     */
    private ChatSettingsColumnInfo columnInfo;
    private ProxyState<dk.alririo.bichat.data.models.ChatSettings> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which holds only if
     * realm$injectObjectContext ran first with a filled thread context. Marking construction
     * finished is what moves the setters from the default-value path to normal row writes.
     */
    dk_alririo_bichat_data_models_ChatSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys, default-value setting and excluded fields
     * stored in the thread-local object context. The early return makes repeated calls harmless,
     * so the first binding stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this context beforehand, as newProxyInstance and the lookup
        // paths do with set and then clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<dk.alririo.bichat.data.models.ChatSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    /**
     * featureId is the primary key, so this setter never changes it. During construction the
     * assignment is silently dropped; afterwards it throws RealmException once the Realm is
     * confirmed valid.
     */
    public void realmSet$featureId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'featureId' cannot be changed after object was created.");
    }

    public boolean realmGet$notificationsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.notificationsEnabledColKey);
    }

    /**
     * While the proxy is under construction, the value is written only if the context accepts
     * default values, and the trailing true marks it as a default write on the table. After
     * construction it is an ordinary write to the row.
     */
    public void realmSet$notificationsEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notificationsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notificationsEnabledColKey, value);
    }

    public boolean realmGet$sourceEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sourceEnabledColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$notificationsEnabled, applied to the
     * sourceEnabled column.
     */
    public void realmSet$sourceEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sourceEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sourceEnabledColKey, value);
    }

    /**
     * The builder arguments are the class name, not embedded, three persisted properties and zero
     * computed ones. For each property the three flags are primary key, indexed and required, so
     * featureId is a required primary key and both booleans are required non-key columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatSettings", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "featureId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notificationsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sourceEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of the opened file, so the column keys reflect that file.
     */
    public static ChatSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table class name used for the schema and for the ClassNameHelper constant
     * below.
     */
    public static String getSimpleClassName() {
        return "ChatSettings";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatSettings";
    }

    /**
     * Either reuses the row whose featureId matches the JSON (when update is true) or creates a
     * new row with that key, then writes only the boolean keys that are present in the JSON.
     */
    @SuppressWarnings("cast")
    public static dk.alririo.bichat.data.models.ChatSettings createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        dk.alririo.bichat.data.models.ChatSettings obj = null;
        // With update on, an existing row with the same featureId is reused. Otherwise, or when no
        // row matches, a new row is created further down.
        if (update) {
            Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
            long pkColumnKey = ((ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class)).featureIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull also returns true when the key is absent, so a missing featureId
            // skips the lookup and falls through to the create branch, which then throws.
            if (!json.isNull("featureId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("featureId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the constructor cannot overwrite stored
                    // values. Clearing in finally keeps this row from leaking into the next proxy
                    // built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("featureId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'featureId'.");
            }
            // A JSON null for the key reaches createObjectInternal as a null primary key. The true
            // argument lets default values be applied to the new row.
            if (json.isNull("featureId")) {
                obj = (io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy) realm.createObjectInternal(dk.alririo.bichat.data.models.ChatSettings.class, null, true, excludeFields);
            } else {
                obj = (io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy) realm.createObjectInternal(dk.alririo.bichat.data.models.ChatSettings.class, json.getLong("featureId"), true, excludeFields);
            }
        }

        // Only keys present in the JSON are written. For example, with update on,
        // {"featureId":7,"sourceEnabled":true} against an existing row 7 changes sourceEnabled and
        // leaves notificationsEnabled as stored. An explicit null for either boolean throws.
        final dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) obj;
        if (json.has("notificationsEnabled")) {
            if (json.isNull("notificationsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsEnabled' to null.");
            } else {
                objProxy.realmSet$notificationsEnabled((boolean) json.getBoolean("notificationsEnabled"));
            }
        }
        if (json.has("sourceEnabled")) {
            if (json.isNull("sourceEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceEnabled' to null.");
            } else {
                objProxy.realmSet$sourceEnabled((boolean) json.getBoolean("sourceEnabled"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ChatSettings and then upserts it, so the
     * stream and the Realm meet only in the last step.
     */
    @SuppressWarnings("cast")
    public static dk.alririo.bichat.data.models.ChatSettings createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        // Fields are collected on a plain object first, so any exception thrown while parsing
        // leaves the Realm untouched.
        dk.alririo.bichat.data.models.ChatSettings obj = new dk.alririo.bichat.data.models.ChatSettings();
        final dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("featureId")) {
                // The null is consumed before throwing so that the reader is positioned past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("notificationsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsEnabled' to null.");
                } else {
                    objProxy.realmSet$notificationsEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sourceEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sourceEnabled' to null.");
                } else {
                    objProxy.realmSet$sourceEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with any nested object or array value, so
                // extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read. A key that appears twice
        // keeps its last value.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'featureId'.");
        }
        // copyToRealmOrUpdate replaces any row that already has this featureId, so this path
        // always upserts rather than failing on a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for a row that already exists. Passing false for acceptDefaultValue makes the
     * setters skip any writes made while the constructor runs, so the stored values stay intact.
     */
    static dk_alririo_bichat_data_models_ChatSettingsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class), false, Collections.<String> emptyList());
        io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy obj = new io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy();
        // Clearing here keeps a later, unrelated construction on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChatSettings for object. The first checks short-circuit already-managed
     * inputs; then an optional primary-key lookup decides between updating an existing row and
     * copying into a new one.
     */
    public static dk.alririo.bichat.data.models.ChatSettings copyOrUpdate(Realm realm,
            ChatSettingsColumnInfo columnInfo, dk.alririo.bichat.data.models.ChatSettings object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen proxies take this path. Frozen objects and plain objects fall
        // through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A managed object from a Realm on another thread is rejected before anything is read
            // from it.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm on the same file is returned unchanged, without
            // a copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this operation, so a source
        // met twice yields the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (dk.alririo.bichat.data.models.ChatSettings) cachedRealmObject;
        } else {
            dk.alririo.bichat.data.models.ChatSettings realmObject = null;
            boolean canUpdate = update;
            // Example: update is true and a row with featureId 4 exists, so a proxy is bound to
            // that row, cached, and its fields are overwritten by update. With no match, canUpdate
            // turns false and copy inserts a new row instead.
            if (canUpdate) {
                Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
                long pkColumnKey = columnInfo.featureIdColKey;
                dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface chatSettingsRealmProxyInterface = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object;
                long colKey = table.findFirstLong(pkColumnKey, chatSettingsRealmProxyInterface.realmGet$featureId());
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's three values and returns a proxy bound to it. A cache
     * hit returns the copy already made for this source.
     */
    public static dk.alririo.bichat.data.models.ChatSettings copy(Realm realm,
            ChatSettingsColumnInfo columnInfo, dk.alririo.bichat.data.models.ChatSettings newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (dk.alririo.bichat.data.models.ChatSettings) cachedRealmObject;
        } else {
            dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface realmObjectSource = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) newObject;
            Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
            // The builder gathers column values and writes them all when createNewObject runs. The
            // import flags are passed through to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
            builder.addBoolean(columnInfo.notificationsEnabledColKey, realmObjectSource.realmGet$notificationsEnabled());
            builder.addBoolean(columnInfo.sourceEnabledColKey, realmObjectSource.realmGet$sourceEnabled());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            dk_alririo_bichat_data_models_ChatSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The copy is cached before it is returned, so later references to newObject in the
            // same operation reuse it.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its object key, without
     * creating a proxy.
     */
    public static long insert(Realm realm, dk.alririo.bichat.data.models.ChatSettings object,
            Map<RealmModel, Long> cache) {
        // A live proxy on the same file is already stored, so only its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
        long tableNativePtr = table.getNativePtr();
        ChatSettingsColumnInfo columnInfo = (ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class);
        long pkColumnKey = columnInfo.featureIdColKey;
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface chatSettingsRealmProxyInterface = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object;
        Long primaryKeyValue = ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
        }
        // insert never overwrites: if a row with the same featureId exists,
        // throwDuplicatePrimaryKeyException raises, so inserting featureId 3 twice fails on the
        // second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object key is cached before the boolean columns are set. The final false on each
        // native write marks it as an ordinary value rather than a default.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledColKey, rowIndex, chatSettingsRealmProxyInterface.realmGet$notificationsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledColKey, rowIndex, chatSettingsRealmProxyInterface.realmGet$sourceEnabled(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column keys once, then handles each object
     * the same way as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
        long tableNativePtr = table.getNativePtr();
        ChatSettingsColumnInfo columnInfo = (ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class);
        long pkColumnKey = columnInfo.featureIdColKey;
        dk.alririo.bichat.data.models.ChatSettings object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bichat.data.models.ChatSettings) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped,
            // so an object that repeats in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object on the same file is recorded by its existing key
                        // instead of being written again.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledColKey, rowIndex, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$notificationsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledColKey, rowIndex, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$sourceEnabled(), false);
            }
        }
    }

    /**
     * Same steps as the single-object insert, except that a row found by featureId is reused and
     * its booleans are overwritten instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, dk.alririo.bichat.data.models.ChatSettings object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
        long tableNativePtr = table.getNativePtr();
        ChatSettingsColumnInfo columnInfo = (ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class);
        long pkColumnKey = columnInfo.featureIdColKey;
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface chatSettingsRealmProxyInterface = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
        }
        // A new row is created only when the key is not found; either way the booleans below are
        // written to rowIndex.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledColKey, rowIndex, chatSettingsRealmProxyInterface.realmGet$notificationsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledColKey, rowIndex, chatSettingsRealmProxyInterface.realmGet$sourceEnabled(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column keys once, skips cached
     * objects, and upserts the rest by featureId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
        long tableNativePtr = table.getNativePtr();
        ChatSettingsColumnInfo columnInfo = (ChatSettingsColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bichat.data.models.ChatSettings.class);
        long pkColumnKey = columnInfo.featureIdColKey;
        dk.alririo.bichat.data.models.ChatSettings object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bichat.data.models.ChatSettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
                }
                // Rows that are missing are created with the key, and rows that are found are
                // overwritten in place, so this never raises a duplicate-key error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$featureId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledColKey, rowIndex, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$notificationsEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledColKey, rowIndex, ((dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) object).realmGet$sourceEnabled(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain ChatSettings, honouring a depth limit and a cache
     * shared across the copy.
     */
    public static dk.alririo.bichat.data.models.ChatSettings createDetachedCopy(dk.alririo.bichat.data.models.ChatSettings realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 1 returns null. A null realmObject also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        dk.alririo.bichat.data.models.ChatSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new dk.alririo.bichat.data.models.ChatSettings();
            // The cache entry records the depth at which this object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object is met again at the same depth or deeper, the copy made earlier
                // is reused as it is.
                return (dk.alririo.bichat.data.models.ChatSettings) cachedObject.object;
            }
            // Reached when the object is met at a shallower depth than before: the same plain
            // instance is filled again and its recorded depth is lowered, for example from 2 to 1.
            unmanagedObject = (dk.alririo.bichat.data.models.ChatSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface unmanagedCopy = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) unmanagedObject;
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface realmSource = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of featureId
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());

        // Deep copy of notificationsEnabled
        unmanagedCopy.realmSet$notificationsEnabled(realmSource.realmGet$notificationsEnabled());

        // Deep copy of sourceEnabled
        unmanagedCopy.realmSet$sourceEnabled(realmSource.realmGet$sourceEnabled());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject. The
     * caller must pass a realmObject that is already bound to the row, as copyOrUpdate does.
     */
    static dk.alririo.bichat.data.models.ChatSettings update(Realm realm,
            ChatSettingsColumnInfo columnInfo, dk.alririo.bichat.data.models.ChatSettings realmObject,
            dk.alririo.bichat.data.models.ChatSettings newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface realmObjectTarget = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) realmObject;
        dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface realmObjectSource = (dk_alririo_bichat_data_models_ChatSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(dk.alririo.bichat.data.models.ChatSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addBoolean(columnInfo.notificationsEnabledColKey, realmObjectSource.realmGet$notificationsEnabled());
        builder.addBoolean(columnInfo.sourceEnabledColKey, realmObjectSource.realmGet$sourceEnabled());
        // All three values, including the primary key, are written to the existing top-level
        // object in one step. realmObject stays bound to that row, so it is returned as it is.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy (deleted row or closed Realm) prints a fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ChatSettings =
        // proxy[{featureId:5},{notificationsEnabled:true},{sourceEnabled:false}].
        StringBuilder stringBuilder = new StringBuilder("ChatSettings = proxy[");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationsEnabled:");
        stringBuilder.append(realmGet$notificationsEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceEnabled:");
        stringBuilder.append(realmGet$sourceEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from the file path, the table name and the object key, not from field
        // values, so two proxies on the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XORing its high and low halves: key 5 stays 5, and
        // the result is 31*(31*(31*17+pathHash)+tableHash)+5, with int overflow wrapping.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain ChatSettings with the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy aChatSettings = (io.realm.dk_alririo_bichat_data_models_ChatSettingsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChatSettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies on the same row also need the same frozen state and Realm version. A live proxy
        // and a frozen snapshot of the same row therefore compare unequal, even though their
        // hashCodes match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aChatSettings.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the row binding to the static helpers above, which use it to recognise objects that
     * are already managed on the same file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
