/*
 * Stores OnboardingTaskModel objects in a Realm database by tying each managed instance to a
 * native row and sending every field read and write through that row's column keys. The column
 * keys are looked up once per schema into OnboardingTaskModelColumnInfo, and both the accessors
 * and the static helpers read them from there. Objects enter the database by several routes: a
 * JSONObject, a JSON stream, copyOrUpdate with copy or update over an OsObjectBuilder, and insert
 * or insertOrUpdate, which write columns directly with native table calls. createDetachedCopy
 * works in the other direction and builds unmanaged copies. Before a proxy is constructed, the
 * thread's object context must hold its realm, row and column info; newProxyInstance and the
 * update paths set that context and then clear it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed version of OnboardingTaskModel. It overrides each realmGet$/realmSet$ accessor so that
 * values are read from and written to a database row. The static helpers cast plain
 * OnboardingTaskModel objects to the same proxy interface, so they can read fields from managed
 * and unmanaged objects alike.
 */
public class dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy extends OnboardingTaskModel
        implements RealmObjectProxy, dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table. realm$injectObjectContext sets this from the object context, and
     * every accessor reads its column key from it.
     */
    private OnboardingTaskModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field list for this
     * instance. It stays null until realm$injectObjectContext runs, and a non-null value is what
     * makes that method return early on later calls.
     */
    private ProxyState<OnboardingTaskModel> proxyState;

    /**
     * Package-private. The helpers in this class that call it set the thread's object context
     * first. Marking construction finished moves the setters out of their under-construction
     * branch, which honours default values and excluded fields, and into the branch that validates
     * the realm and writes straight to the row.
     */
    dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy() {
        proxyState.setConstructionFinished();

    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OnboardingTaskModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OnboardingTaskModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction, the value is silently dropped, because the primary
     * key is already given when the row is created through createObjectInternal or
     * OsObjectBuilder. Once construction is finished, any call throws, even one that passes the
     * current id.
     */
    public void realmSet$id(long value) {
        // Do not allow the primary key field id to be modified if the object is managed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * deleted is a required column, so the stored boolean is returned directly with no null check.
     */
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * Follows the pattern that every scalar setter in this class uses. During construction, a
     * value is written only when default values are accepted, and it goes through the table with
     * the final argument true so the write counts as a default. After construction, the realm is
     * validated and the row is written directly.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are refused when an existing row is rebound, as in newProxyInstance
            // and the update path of copyOrUpdate, which both pass false. In that case the stored
            // value is kept and the incoming value is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write on the row identified by its
            // object key.
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid fails on a closed realm or a wrong-thread access
        // before any write is tried.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimestampColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdTimestampColKey);
    }

    /**
     * Same pattern as realmSet$deleted, with a null branch added. A null value sets the column to
     * null, both as a default during construction and as a normal write afterwards.
     */
    public void realmSet$createdTimestamp(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is stored as a real null with the default flag, not skipped, so
                // the column is explicitly empty.
                row.getTable().setNull(columnInfo.createdTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdTimestampColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimestampColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedTimestampColKey);
    }

    /**
     * Same construction and default rules as realmSet$createdTimestamp, applied to the
     * updatedTimestamp column.
     */
    public void realmSet$updatedTimestamp(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedTimestampColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.Long realmGet$createdById() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.createdByIdColKey);
    }

    /**
     * Nullable integer setter. A null Long clears the column, and any other value is unboxed into
     * setLong, both during construction (as a default) and afterwards.
     */
    public void realmSet$createdById(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.createdByIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.createdByIdColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.Long realmGet$updatedById() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedByIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.updatedByIdColKey);
    }

    /**
     * Same rules as realmSet$createdById, for the updatedById column.
     */
    public void realmSet$updatedById(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.updatedByIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.updatedByIdColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * String setter with the shared pattern: a null value clears the column and any other string
     * is stored as given.
     */
    public void realmSet$title(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @SuppressWarnings("cast")
    public dk.alririo.bicontent.data.models.ContentModel realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentColKey)) {
            return null;
        }
        return (dk.alririo.bicontent.data.models.ContentModel) proxyState.getRealm$realm().get(dk.alririo.bicontent.data.models.ContentModel.class, proxyState.getRow$realm().getLink(columnInfo.contentColKey), false, Collections.<String>emptyList());
    }

    /**
     * The value's row key is read from its proxy state before the link is stored. During
     * construction, an unmanaged value is therefore first copied in with copyToRealmOrUpdate;
     * after construction, the value goes through checkValidObject before its key is used.
     */
    public void realmSet$content(dk.alririo.bicontent.data.models.ContentModel value) {
        // The cast to Realm happens before either branch, because copyToRealmOrUpdate is only
        // available on Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field was used and object is not yet managed.
            if (!proxyState.getExcludeFields$realm().contains("content")) {
                // If content is in the excluded field list, the default is skipped entirely.
                // createOrUpdateUsingJsonObject adds content to that list when its JSON has the
                // key, so only the JSON value reaches the link.
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealmOrUpdate returns the managed copy, and it replaces value so that
                    // the link below can read that copy's row key.
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null default clears the link rather than storing a null value.
                    row.nullifyLink(columnInfo.contentColKey);
                } else {
                    proxyState.checkValidObject(value);
                    Table table = row.getTable();
                    // The target's object key comes from its own ProxyState row, and the final
                    // true flags the link as a default value.
                    table.setLink(columnInfo.contentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, a null value removes the link instead of failing.
            proxyState.getRow$realm().nullifyLink(columnInfo.contentColKey);
        } else {
            proxyState.checkValidObject(value);
            // The link stores only the target's object key, read from the target's own proxy row.
            proxyState.getRow$realm().setLink(columnInfo.contentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public java.lang.Long realmGet$onboardingItemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.onboardingItemIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.onboardingItemIdColKey);
    }

    /**
     * Same rules as the other nullable Long setters, for the onboardingItemId column.
     */
    public void realmSet$onboardingItemId(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onboardingItemIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.onboardingItemIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onboardingItemIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.onboardingItemIdColKey, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$completedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.completedDateColKey);
    }

    /**
     * Same rules as realmSet$createdTimestamp, for the completedDate column.
     */
    public void realmSet$completedDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.completedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.completedDateColKey, value);
    }

    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sortOrderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * The Integer is unboxed and widened to long by the setLong calls below. A null value clears
     * the column.
     */
    public void realmSet$sortOrder(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortOrderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortOrderColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects. The builder is sized for 11 persisted properties
        // and 0 computed ones. Each addPersistedProperty call then passes three flags: primary
        // key, indexed and required, in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OnboardingTaskModel", false, 11, 0);
        // id is the only primary key, and it is required.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // deleted is the only other required column. Every other scalar below is nullable.
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedTimestamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createdById", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "updatedById", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // content is a link to the ContentModel table rather than a stored value.
        builder.addPersistedLinkProperty("", "content", RealmFieldType.OBJECT, "ContentModel");
        builder.addPersistedProperty("", "onboardingItemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "completedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class load, not a fresh one.
        return expectedObjectSchemaInfo;
    }

    public static OnboardingTaskModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys for OnboardingTaskModel against the given schema. The result
        // supplies the keys that every accessor and static helper uses.
        return new OnboardingTaskModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same name is used as the internal class name in ClassNameHelper and in the schema
        // builder.
        return "OnboardingTaskModel";
    }

    /**
     * Holds the internal class name as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OnboardingTaskModel";
    }

    /**
     * Builds or refreshes a managed OnboardingTaskModel from a JSONObject. When update is true and
     * a non-null id matches a row, that row is rebound without default values. Otherwise a new row
     * is created with the JSON id, which must be present as a key. Each later field is written
     * only if its key exists, so absent keys keep the row's values while explicit nulls clear
     * nullable fields. For example, {"id": 4, "title": null} with update true and an existing row
     * 4 changes only title.
     */
    public static OnboardingTaskModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists the fields whose defaults must be skipped when a new row is created. It is sized
        // for the single field, content, that can be added.
        List<String> excludeFields = new ArrayList<String>(1);
        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OnboardingTaskModel.class);
            OnboardingTaskModelColumnInfo columnInfo = (OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // NO_MATCH stays in place when id is absent or null, which forces the create path
            // below.
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for a JSON null, so
            // findFirstLong runs only for a real id value.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is thread-local. It is set just long enough for the
                // constructor to pick it up, and it is cleared in finally so a failing constructor
                // cannot leave it filled.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OnboardingTaskModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when id was null, or when no existing row matched.
        if (obj == null) {
            // Excluding content here means the JSON value set further down is the only one that
            // reaches the link, with no default written first.
            if (json.has("content")) {
                excludeFields.add("content");
            }
            // An id key that is present but null still creates a row, passing null as the primary
            // key; a missing id key throws below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy) realm.createObjectInternal(OnboardingTaskModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy) realm.createObjectInternal(OnboardingTaskModel.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface objProxy = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) obj;
        // deleted is required, so a JSON null is rejected with an exception instead of being
        // stored.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                objProxy.realmSet$createdTimestamp(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as milliseconds since the epoch; for example, 0 gives the epoch itself. No
                // range check is applied to numbers on this path.
                Object timestamp = json.get("createdTimestamp");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdTimestamp(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdTimestamp(new Date(json.getLong("createdTimestamp")));
                }
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                objProxy.realmSet$updatedTimestamp(null);
            } else {
                // Same string-or-number handling as createdTimestamp.
                Object timestamp = json.get("updatedTimestamp");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedTimestamp(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedTimestamp(new Date(json.getLong("updatedTimestamp")));
                }
            }
        }
        if (json.has("createdById")) {
            if (json.isNull("createdById")) {
                objProxy.realmSet$createdById(null);
            } else {
                // getLong reads the JSON number as a long before it is boxed for the nullable
                // setter.
                objProxy.realmSet$createdById((long) json.getLong("createdById"));
            }
        }
        if (json.has("updatedById")) {
            if (json.isNull("updatedById")) {
                objProxy.realmSet$updatedById(null);
            } else {
                objProxy.realmSet$updatedById((long) json.getLong("updatedById"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // A nested content object is passed to ContentModel's own JSON helper with the same update
        // flag, and the managed object it returns is then linked.
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                dk.alririo.bicontent.data.models.ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("content"), update);
                objProxy.realmSet$content(contentObj);
            }
        }
        if (json.has("onboardingItemId")) {
            if (json.isNull("onboardingItemId")) {
                objProxy.realmSet$onboardingItemId(null);
            } else {
                objProxy.realmSet$onboardingItemId((long) json.getLong("onboardingItemId"));
            }
        }
        if (json.has("completedDate")) {
            if (json.isNull("completedDate")) {
                objProxy.realmSet$completedDate(null);
            } else {
                // Same string-or-number date handling as the two timestamps.
                Object timestamp = json.get("completedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$completedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$completedDate(new Date(json.getLong("completedDate")));
                }
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                objProxy.realmSet$sortOrder(null);
            } else {
                // getInt reads the number as an int, which the Integer setter then stores.
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OnboardingTaskModel, then copies it in
     * with copyToRealmOrUpdate, so an existing row with the same id is updated. Keys may arrive in
     * any order and unknown keys are skipped. The id key is required and is checked only after the
     * whole object has been read.
     */
    public static OnboardingTaskModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are collected on this unmanaged object, and nothing is written to the realm until
        // the final copy.
        final OnboardingTaskModel obj = new OnboardingTaskModel();
        final dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface objProxy = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) obj;
        reader.beginObject();
        // Keys are unordered, so this flag records whether id appeared anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    // deleted is required, so a null value is consumed and then rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdTimestamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdTimestamp(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$createdTimestamp(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedTimestamp(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$updatedTimestamp(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$updatedTimestamp(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdById(null);
                } else {
                    objProxy.realmSet$createdById((long) reader.nextLong());
                }
            } else if (name.equals("updatedById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedById(null);
                } else {
                    objProxy.realmSet$updatedById((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    // The nested object is read from the same reader by ContentModel's stream
                    // helper, and the loop then continues with the next key.
                    dk.alririo.bicontent.data.models.ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$content(contentObj);
                }
            } else if (name.equals("onboardingItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onboardingItemId(null);
                } else {
                    objProxy.realmSet$onboardingItemId((long) reader.nextLong());
                }
            } else if (name.equals("completedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$completedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$completedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$completedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sortOrder(null);
                } else {
                    // nextInt reads the number as an int for the Integer setter.
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped whole, nested values included, so extra JSON
                // fields never cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check comes after endObject, so the reader has moved past the object even when the
        // error is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object, content included, into a managed one and
        // returns it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled with this realm, row and column
     * info, with default values refused and no fields excluded; the constructor picks it up, and
     * the context is cleared again.
     */
    static dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OnboardingTaskModel.class), false, Collections.<String>emptyList());
        io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy obj = new io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into the realm. A live proxy from another thread is
     * refused, and a live proxy already in this realm's file is returned as is; frozen objects
     * skip both checks. Otherwise the cache is consulted so each source maps to one result. With
     * update true, a row with the same id is rebound and overwritten through update; with no match
     * or update false, copy creates a new row.
     */
    public static OnboardingTaskModel copyOrUpdate(Realm realm, OnboardingTaskModelColumnInfo columnInfo, OnboardingTaskModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread is compared before the path, so a cross-thread object is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one copy operation, so an
        // object reached twice through links is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OnboardingTaskModel) cachedRealmObject;
        }

        OnboardingTaskModel realmObject = null;
        // Turned off below when no row has this id, so the method falls back to copy even though
        // an update was asked for.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OnboardingTaskModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object during the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. All scalar fields, id included, are added to an
     * OsObjectBuilder, which creates one row in a single step. The proxy for that row is cached
     * before the content link is followed, so a chain that leads back to this source finds the new
     * copy instead of recursing. The content link then comes from the cache or from ContentModel's
     * copyOrUpdate with the same update flag.
     */
    public static OnboardingTaskModel copy(Realm realm, OnboardingTaskModelColumnInfo columnInfo, OnboardingTaskModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OnboardingTaskModel) cachedRealmObject;
        }

        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface realmObjectSource = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) newObject;

        Table table = realm.getTable(OnboardingTaskModel.class);
        // The import flags are handed to the builder together with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addDate(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByIdColKey, realmObjectSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, realmObjectSource.realmGet$updatedById());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addInteger(columnInfo.onboardingItemIdColKey, realmObjectSource.realmGet$onboardingItemId());
        builder.addDate(columnInfo.completedDateColKey, realmObjectSource.realmGet$completedDate());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());

        // createNewObject inserts the row, and newProxyInstance binds a proxy to it without
        // applying defaults.
        io.realm.dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        dk.alririo.bicontent.data.models.ContentModel contentObj = realmObjectSource.realmGet$content();
        if (contentObj == null) {
            // The link is set through the finished proxy, so it takes the post-construction branch
            // of realmSet$content.
            realmObjectCopy.realmSet$content(null);
        } else {
            dk.alririo.bicontent.data.models.ContentModel cachecontent = (dk.alririo.bicontent.data.models.ContentModel) cache.get(contentObj);
            if (cachecontent != null) {
                realmObjectCopy.realmSet$content(cachecontent);
            } else {
                // An uncached content object is copied with the same update flag, so it is updated
                // or created by ContentModel's own rules.
                realmObjectCopy.realmSet$content(dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentModel.class), contentObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the value now cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native calls and returns its object key,
     * without creating a proxy. A live proxy already in this realm returns its own key. Otherwise
     * a new row is created for the id, and an id that already exists goes to
     * throwDuplicatePrimaryKeyException instead. Only non-null fields are written, so null fields
     * keep the new row's initial values. The content link reuses a cached key or is inserted
     * through ContentModel's insert.
     */
    public static long insert(Realm realm, OnboardingTaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OnboardingTaskModel.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        OnboardingTaskModelColumnInfo columnInfo = (OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites: an id that is already present is treated as a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a ContentModel that leads back to this object
        // reuses this key instead of inserting again.
        cache.put(object, rowIndex);
        // deleted is required and written every time. The final false on these native setters
        // marks each write as not being a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$deleted(), false);
        java.util.Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdTimestamp();
        if (realmGet$createdTimestamp != null) {
            // getTime gives milliseconds since the epoch, which is the form passed to
            // nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
        }
        java.util.Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
        }
        Number realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdById();
        if (realmGet$createdById != null) {
            // Boxed numbers are unboxed through longValue; the Integer from sortOrder below is
            // widened the same way.
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById.longValue(), false);
        }
        Number realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedById();
        if (realmGet$updatedById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById.longValue(), false);
        }
        String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }

        dk.alririo.bicontent.data.models.ContentModel realmGet$content = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            // A content object already written in this operation reuses the object key stored in
            // the cache.
            Long cachecontent = cache.get(realmGet$content);
            if (cachecontent == null) {
                cachecontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, realmGet$content, cache);
            }
            // The link stores the object key returned by the cache or by ContentModel's insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cachecontent, false);
        }
        Number realmGet$onboardingItemId = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$onboardingItemId();
        if (realmGet$onboardingItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, realmGet$onboardingItemId.longValue(), false);
        }
        java.util.Date realmGet$completedDate = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.getTime(), false);
        }
        Number realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
        }
        // The returned value is the row's object key, the same value stored in the cache for this
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once for all objects.
     * Objects already in the cache are skipped, live proxies in this realm only record their key,
     * and every other object gets a new row; a duplicate id raises the same exception as in the
     * single form. The per-object body otherwise matches the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OnboardingTaskModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingTaskModelColumnInfo columnInfo = (OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        OnboardingTaskModel object = null;
        while (objects.hasNext()) {
            object = (OnboardingTaskModel) objects.next();
            // An object written earlier, for example through another object's link, is not written
            // again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object is recorded under its existing key, so later links to it
                    // resolve without writing.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single form, an id already in the table is treated as a duplicate.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the content link is followed, so cycles reuse this key.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$deleted(), false);
            java.util.Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdTimestamp();
            if (realmGet$createdTimestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
            }
            java.util.Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedTimestamp();
            if (realmGet$updatedTimestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
            }
            Number realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdById();
            if (realmGet$createdById != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById.longValue(), false);
            }
            Number realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedById();
            if (realmGet$updatedById != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById.longValue(), false);
            }
            String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }

            dk.alririo.bicontent.data.models.ContentModel realmGet$content = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Long cachecontent = cache.get(realmGet$content);
                if (cachecontent == null) {
                    cachecontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, realmGet$content, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cachecontent, false);
            }
            Number realmGet$onboardingItemId = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$onboardingItemId();
            if (realmGet$onboardingItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, realmGet$onboardingItemId.longValue(), false);
            }
            java.util.Date realmGet$completedDate = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$completedDate();
            if (realmGet$completedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.getTime(), false);
            }
            Number realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$sortOrder();
            if (realmGet$sortOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that a matching id reuses that row instead of failing, and every field
     * is written. Null fields are set to null and a null content clears the link, so the row ends
     * up matching the object exactly. For example, an object with id 7 and a null title, written
     * over a row 7 that had a title, leaves title null.
     */
    public static long insertOrUpdate(Realm realm, OnboardingTaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OnboardingTaskModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingTaskModelColumnInfo columnInfo = (OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a row that is found is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$deleted(), false);
        java.util.Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdTimestamp();
        if (realmGet$createdTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
        } else {
            // Writing null explicitly matters here, unlike in insert, because an existing row may
            // still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, false);
        }
        java.util.Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, false);
        }
        Number realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdById();
        if (realmGet$createdById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, false);
        }
        Number realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedById();
        if (realmGet$updatedById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, false);
        }
        String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }

        dk.alririo.bicontent.data.models.ContentModel realmGet$content = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Long cachecontent = cache.get(realmGet$content);
            if (cachecontent == null) {
                // The nested object goes through ContentModel's insertOrUpdate rather than its
                // insert.
                cachecontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, realmGet$content, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cachecontent, false);
        } else {
            // A null content removes any existing link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, rowIndex);
        }
        Number realmGet$onboardingItemId = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$onboardingItemId();
        if (realmGet$onboardingItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, realmGet$onboardingItemId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, false);
        }
        java.util.Date realmGet$completedDate = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedDateColKey, rowIndex, false);
        }
        Number realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups are done once, cached or already-managed objects are
     * skipped after recording their key, and each remaining object either reuses the row with its
     * id or gets a new one; all fields are written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OnboardingTaskModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingTaskModelColumnInfo columnInfo = (OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        OnboardingTaskModel object = null;
        while (objects.hasNext()) {
            object = (OnboardingTaskModel) objects.next();
            // Skips objects already handled in this batch or reached earlier through a link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
            }
            // A found row is reused rather than reported as a duplicate.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$id());
            }
            // Cached before the content link is followed, so a link back to this object resolves
            // to this row.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$deleted(), false);
            java.util.Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdTimestamp();
            if (realmGet$createdTimestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, false);
            }
            java.util.Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedTimestamp();
            if (realmGet$updatedTimestamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, false);
            }
            Number realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$createdById();
            if (realmGet$createdById != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, false);
            }
            Number realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$updatedById();
            if (realmGet$updatedById != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, false);
            }
            String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }

            dk.alririo.bicontent.data.models.ContentModel realmGet$content = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Long cachecontent = cache.get(realmGet$content);
                if (cachecontent == null) {
                    cachecontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, realmGet$content, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cachecontent, false);
            } else {
                // Clears a stale link on a reused row when the object has no content.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, rowIndex);
            }
            Number realmGet$onboardingItemId = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$onboardingItemId();
            if (realmGet$onboardingItemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, realmGet$onboardingItemId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onboardingItemIdColKey, rowIndex, false);
            }
            java.util.Date realmGet$completedDate = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$completedDate();
            if (realmGet$completedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedDateColKey, rowIndex, false);
            }
            Number realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) object).realmGet$sortOrder();
            if (realmGet$sortOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following the content link to at most maxDepth
     * levels. The cache records, for each source, the copy and the smallest depth at which it was
     * reached. Reaching the object again at the same or a greater depth returns the existing copy;
     * reaching it at a smaller depth refills that copy so its links go deeper. For example, with
     * maxDepth 1, this task is copied at depth 0, its content at depth 1, and anything linked from
     * content at depth 2 comes back null.
     */
    public static OnboardingTaskModel createDetachedCopy(OnboardingTaskModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null, which becomes the link value
        // in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final OnboardingTaskModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OnboardingTaskModel();
            // Registered before the fields are copied, so a cycle back to this object returns this
            // copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one already reaches at least as far, so it
            // is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (OnboardingTaskModel) cachedObject.object;
            }
            unmanagedObject = (OnboardingTaskModel) cachedObject.object;
            // Found again closer to the root, the copy is refilled below and its recorded depth is
            // lowered to match.
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface unmanagedCopy = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) unmanagedObject;
        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface realmSource = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) realmObject;
        Realm objectRealmInstance = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of deleted
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // Deep copy of createdTimestamp
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());

        // Deep copy of updatedTimestamp
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());

        // Deep copy of createdById
        unmanagedCopy.realmSet$createdById(realmSource.realmGet$createdById());

        // Deep copy of updatedById
        unmanagedCopy.realmSet$updatedById(realmSource.realmGet$updatedById());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of content
        unmanagedCopy.realmSet$content(dk_alririo_bicontent_data_models_ContentModelRealmProxy.createDetachedCopy(realmSource.realmGet$content(), currentDepth + 1, maxDepth, cache));

        // Deep copy of onboardingItemId
        unmanagedCopy.realmSet$onboardingItemId(realmSource.realmGet$onboardingItemId());

        // Deep copy of completedDate
        unmanagedCopy.realmSet$completedDate(realmSource.realmGet$completedDate());

        // Deep copy of sortOrder
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());

        // The same unmanaged instance is stored in the cache and returned, so repeated links share
        // one copy.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. All fields, including the
     * content link, are added to an OsObjectBuilder and applied to the existing row by
     * updateExistingTopLevelObject. content comes from the cache or from ContentModel's
     * copyOrUpdate with update forced to true. The returned object is the same proxy that was
     * passed in.
     */
    static OnboardingTaskModel update(Realm realm, OnboardingTaskModelColumnInfo columnInfo, OnboardingTaskModel realmObject, OnboardingTaskModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface realmObjectTarget = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) realmObject;
        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface realmObjectSource = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxyInterface) newObject;
        Table table = realm.getTable(OnboardingTaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addDate(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByIdColKey, realmObjectSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, realmObjectSource.realmGet$updatedById());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());

        dk.alririo.bicontent.data.models.ContentModel contentObj = realmObjectSource.realmGet$content();
        if (contentObj == null) {
            // A null content is added as null, so the update clears any existing link.
            builder.addNull(columnInfo.contentColKey);
        } else {
            dk.alririo.bicontent.data.models.ContentModel cachecontent = (dk.alririo.bicontent.data.models.ContentModel) cache.get(contentObj);
            if (cachecontent != null) {
                builder.addObject(columnInfo.contentColKey, cachecontent);
            } else {
                // update is passed as true here whatever the caller's flag, so the linked object
                // is updated when its row already exists.
                builder.addObject(columnInfo.contentColKey, dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentModel.class), contentObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.onboardingItemIdColKey, realmObjectSource.realmGet$onboardingItemId());
        builder.addDate(columnInfo.completedDateColKey, realmObjectSource.realmGet$completedDate());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        builder.updateExistingTopLevelObject();
        // The proxy passed in already points at the updated row, so it is returned as is.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OnboardingTaskModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(realmGet$createdTimestamp() != null ? realmGet$createdTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp() != null ? realmGet$updatedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdById:");
        stringBuilder.append(realmGet$createdById() != null ? realmGet$createdById() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedById:");
        stringBuilder.append(realmGet$updatedById() != null ? realmGet$updatedById() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? "ContentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboardingItemId:");
        stringBuilder.append(realmGet$onboardingItemId() != null ? realmGet$onboardingItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedDate:");
        stringBuilder.append(realmGet$completedDate() != null ? realmGet$completedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder() != null ? realmGet$sortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm file path, the table name and the row's object key in the usual 17
        // and 31 scheme, so two proxies for the same row of the same file hash alike; unlike
        // equals, it does not look at the frozen state or the version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR with its upper half. For key 5, the upper
        // half is 0, so the fold gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain OnboardingTaskModel never equals a proxy, even
        // with matching field values.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy aOnboardingTaskModel = (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOnboardingTaskModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each realm's shared realm, so snapshots from different versions
        // differ here even when every other check matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOnboardingTaskModel.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The object key is the last check and settles identity within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aOnboardingTaskModel.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column key for each persisted field, resolved from the schema by name. Proxies
     * receive instances through the object context, and copyOrUpdate, copy and update take one as
     * a parameter; mutable or immutable copies can be made from an existing instance.
     */
    static final class OnboardingTaskModelColumnInfo extends ColumnInfo {
        long idColKey;
        long deletedColKey;
        long createdTimestampColKey;
        long updatedTimestampColKey;
        long createdByIdColKey;
        long updatedByIdColKey;
        long titleColKey;
        long contentColKey;
        long onboardingItemIdColKey;
        long completedDateColKey;
        long sortOrderColKey;

        OnboardingTaskModelColumnInfo(OsSchemaInfo schemaInfo) {
            // super(11) sizes the base class for the eleven fields added below.
            super(11);
            // The schema is looked up by the internal class name that the schema builder also
            // uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OnboardingTaskModel");
            // Each addColumnDetails call maps a Java field name to its internal column name, which
            // is the same string here, and returns the column key found in the schema.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.createdByIdColKey = addColumnDetails("createdById", "createdById", objectSchemaInfo);
            this.updatedByIdColKey = addColumnDetails("updatedById", "updatedById", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.onboardingItemIdColKey = addColumnDetails("onboardingItemId", "onboardingItemId", objectSchemaInfo);
            this.completedDateColKey = addColumnDetails("completedDate", "completedDate", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state with the mutable flag, then
         * copy(src, this) transfers the eleven keys.
         */
        OnboardingTaskModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with this one's keys, mutable or not as requested.
            return new OnboardingTaskModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OnboardingTaskModelColumnInfo src = (OnboardingTaskModelColumnInfo) rawSrc;
            final OnboardingTaskModelColumnInfo dst = (OnboardingTaskModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.updatedTimestampColKey = src.updatedTimestampColKey;
            dst.createdByIdColKey = src.createdByIdColKey;
            dst.updatedByIdColKey = src.updatedByIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.contentColKey = src.contentColKey;
            dst.onboardingItemIdColKey = src.onboardingItemIdColKey;
            dst.completedDateColKey = src.completedDateColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
        }
    }
}
