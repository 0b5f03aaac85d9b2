/*
 * Maps AlarmItemModel objects onto rows of a Realm table. Each getter and setter first checks that
 * the owning Realm can still be used, then reads or writes one column of the bound Row, using the
 * column keys held in AlarmItemModelColumnInfo. Static helpers bring data into that table from
 * four sources: a JSONObject, a streamed JsonReader, unmanaged objects (copy, copyOrUpdate,
 * update), and the bulk insert and insertOrUpdate paths, which write straight to the native table.
 * Those bulk paths use a caller-supplied cache map so that linked objects share rows and cycles
 * end. createDetachedCopy goes the other way, building plain objects down to a depth limit. A
 * proxy can only be built while the thread-local BaseRealm.objectContext holds a realm, row and
 * column info, so each factory here sets that context, constructs the proxy, then clears it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemStatusModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of AlarmItemModel, bound to exactly one table row through proxyState. The
 * columnInfo and proxyState fields stay null until realm$injectObjectContext runs, so no accessor
 * may be called on an instance that was not built through an object context.
 */
@SuppressWarnings({"unused", "cast", "rawtypes"})
public class dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy extends AlarmItemModel
        implements RealmObjectProxy,
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface {

    private static final String NO_ALIAS = "";
    // Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
    // it describes the columns this proxy expects the table to have.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Holds the key of each of the eleven persisted properties of the "AlarmItemModel" table. The
    // keys come from the schema of an opened Realm, so they are only valid for that schema. Every
    // accessor and static helper here addresses cells through these keys, never by property name.
    static final class AlarmItemModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, the insert helpers and JSON import all
         * search this column to decide whether a row already exists.
         */
        long idColKey;
        long createdTimestampColKey;
        long titleColKey;
        long contentColKey;
        long categoryColKey;
        long resolvedColKey;
        long resolvedDateColKey;
        long startDateColKey;
        /**
         * Key of the list-of-links column. It is used with getModelList and new OsList rather than
         * with the scalar get and set calls.
         */
        long kardexStatusListColKey;
        long featureIdColKey;
        long sortOrderColKey;

        /**
         * Looks up each property by name in the "AlarmItemModel" object schema and keeps the key
         * that addColumnDetails returns. The 11 passed to super must match the number of
         * addColumnDetails calls, so adding a property means changing both. Each name is passed
         * twice, once as the field name and once as the column name, and here the two are
         * identical.
         */
        AlarmItemModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlarmItemModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.resolvedColKey = addColumnDetails("resolved", "resolved", objectSchemaInfo);
            this.resolvedDateColKey = addColumnDetails("resolvedDate", "resolvedDate", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.kardexStatusListColKey = addColumnDetails("kardexStatusList", "kardexStatusList", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). super records whether the copy may change, then copy(src, this)
         * moves every key across, so a new key field must also be added to copy(ColumnInfo,
         * ColumnInfo) or it will stay zero in copies.
         */
        AlarmItemModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlarmItemModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AlarmItemModelColumnInfo; passing the ColumnInfo of any other
            // model makes these casts throw ClassCastException.
            final AlarmItemModelColumnInfo src = (AlarmItemModelColumnInfo) rawSrc;
            final AlarmItemModelColumnInfo dst = (AlarmItemModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.titleColKey = src.titleColKey;
            dst.contentColKey = src.contentColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.resolvedColKey = src.resolvedColKey;
            dst.resolvedDateColKey = src.resolvedDateColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.kardexStatusListColKey = src.kardexStatusListColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
        }
    }

    // Set only by realm$injectObjectContext from the thread's object context; every accessor reads
    // its column keys from here.
    private AlarmItemModelColumnInfo columnInfo;
    // Null until realm$injectObjectContext runs. It holds the realm and row, and also the
    // construction-time state that the setters consult: whether construction is still running,
    // whether default values are accepted, and which fields are excluded.
    private ProxyState<AlarmItemModel> proxyState;
    // Filled on the first realmGet$kardexStatusList call and returned on later calls, so repeated
    // calls hand back the same RealmList instance.
    private RealmList<AlarmItemStatusModel> kardexStatusListRealmList;

    // Expects proxyState to have been set by realm$injectObjectContext before this body runs, or
    // this line throws NullPointerException. Setter calls made before this point take the
    // under-construction branches; once construction is marked finished, setters write the row
    // directly.
    dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy can never be rebound to a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values a factory stored with objectContext.set. This must therefore happen
        // between that set and the matching clear; newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject all construct proxies inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmItemModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmItemModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag and the excluded fields only matter while construction is running. They let
        // factories such as newProxyInstance pass false, so defaults assigned during construction
        // do not overwrite data already in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // checkIfValid throws instead of letting the read touch a Realm that can no longer be used
        // from this thread; every getter and setter below starts with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the object is being built, the row already carries its primary key, so any value
        // assigned here during construction is dropped rather than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call ends here, even one that passes the value the row already
        // holds; the only way to use another id is to create another row.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimestampColKey);
    }

    @Override
    public void realmSet$createdTimestamp(long value) {
        // Construction branch. When the context says defaults are not accepted, the value is
        // ignored. Otherwise it is written through the Table, with the final true marking it as a
        // default value. Outside construction the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdTimestampColKey, value);
    }

    @Override
    public String realmGet$title() {
        // title is the one nullable scalar column in the schema, so this getter may return null
        // and its setter needs a separate null branch.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null title is routed to setNull, both during construction and afterwards.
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

    @Override
    public ContentModel realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null. Otherwise the linked ContentModel is fetched from the realm by
        // the object key stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentModel.class, proxyState.getRow$realm().getLink(columnInfo.contentColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$content(ContentModel value) {
        // The cast to Realm runs before any check, so this setter works only on proxies owned by a
        // Realm instance.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "content" here when the JSON carries it. Any
            // value set during construction is then ignored, and the JSON value is applied once
            // the proxy is built.
            if (proxyState.getExcludeFields$realm().contains("content")) {
                return;
            }
            // During construction an unmanaged object is first copied in with copyToRealmOrUpdate,
            // so the link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contentColKey);
                return;
            }
            // checkValidObject rejects anything that is not a valid managed object of this Realm.
            // The link then stores that object's row key, again flagged as a default value.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.contentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no copy is made, so the caller must pass a managed object of this
        // Realm or checkValidObject throws. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public AlarmCategoryModel realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$content, but against the AlarmCategoryModel table through
        // categoryColKey.
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AlarmCategoryModel.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$category(AlarmCategoryModel value) {
        // Follows the same rules as realmSet$content: excluded when the JSON import has a
        // "category" key, unmanaged values are copied in only during construction, and null clears
        // the link.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.categoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$resolved() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a required boolean column, so there is no null case to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.resolvedColKey);
    }

    @Override
    public void realmSet$resolved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.resolvedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.resolvedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$resolvedDate() {
        proxyState.getRealm$realm().checkIfValid();
        // resolvedDate and startDate are plain required integer columns; nothing in this class
        // converts them to or from any date type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.resolvedDateColKey);
    }

    @Override
    public void realmSet$resolvedDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resolvedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resolvedDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateColKey, value);
    }

    @Override
    public RealmList<AlarmItemStatusModel> realmGet$kardexStatusList() {
        // The RealmList is a view over the row's own list, so caching it does not hide later
        // changes to the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (kardexStatusListRealmList != null) {
            return kardexStatusListRealmList;
        } else {
            // The OsList is fetched only on the first call; after that the cached wrapper is
            // returned.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.kardexStatusListColKey);
            kardexStatusListRealmList = new RealmList<AlarmItemStatusModel>(AlarmItemStatusModel.class, osList, proxyState.getRealm$realm());
            return kardexStatusListRealmList;
        }
    }

    @Override
    public void realmSet$kardexStatusList(RealmList<AlarmItemStatusModel> value) {
        // Unlike the other setters, the construction branch has no closing return. After the
        // checks and the optional copy below, it falls through to the same write used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("kardexStatusList")) {
                return;
            }
            // An unmanaged list is rebuilt so the write below sees only managed items. Null items
            // and already managed items are kept as they are, and every other item is copied in
            // with copyToRealm, keeping its position.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AlarmItemStatusModel> original = value;
                value = new RealmList<AlarmItemStatusModel>();
                for (AlarmItemStatusModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.kardexStatusListColKey);

        // Equal lengths: each position is overwritten with setRow. For example, a stored [A, B]
        // with value [C, D] becomes [C, D] without being cleared first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value: the list is emptied and refilled in order. A
            // null value leaves an empty list, because a list column itself cannot hold null.
            osList.removeAll();
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm; checkValidObject
                // throws on the first one that is not, and the elements added before it stay in
                // the list.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        // featureId uses the same required integer column handling as the other long fields.
        return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    @Override
    public void realmSet$featureId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // sortOrder is kept in a 64-bit integer column and narrowed with an int cast when read. A
        // stored value of 4294967297 would therefore read back as 1, though the setter itself only
        // ever writes int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for the integer column, so any int value round-trips
        // unchanged.
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value);
    }

    // The 11 given to the builder must equal the number of properties added below, and the 0 means
    // no computed properties. For each scalar, the three flags after the type are primary key,
    // indexed and required: only id is the primary key, none is indexed, and title is the only
    // scalar that is not required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlarmItemModel", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class, which must be present in the same schema. The two
        // single links may be null, while the LIST property is always present, though possibly
        // empty.
        builder.addPersistedLinkProperty("", "content", RealmFieldType.OBJECT, "ContentModel");
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "AlarmCategoryModel");
        builder.addPersistedProperty("", "resolved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "resolvedDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "kardexStatusList", RealmFieldType.LIST, "AlarmItemStatusModel");
        builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built when the class loaded, not a fresh one.
        return expectedObjectSchemaInfo;
    }

    public static AlarmItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the keys against the given schema, so the result is tied to that schema and is
        // not valid for another one.
        return new AlarmItemModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The table's class name used with the schema; it matches the name in
        // createExpectedObjectSchemaInfo and in ClassNameHelper.
        return "AlarmItemModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlarmItemModel";
    }

    // Imports one object from a JSONObject. With update true, an existing row is matched on "id";
    // otherwise, or when nothing matches, a new row is created with that id. After that, only the
    // keys present in the JSON are written, so absent keys keep their current or default values.
    // An explicit null on a required field throws IllegalArgumentException. Nested objects and
    // list elements go through their own createOrUpdateUsingJsonObject with the same update flag.
    public static AlarmItemModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields. Listing them here stops construction-time values for
        // those links from being written when the JSON supplies its own.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("content")) {
            excludeFields.add("content");
        }
        if (json.has("category")) {
            excludeFields.add("category");
        }
        if (json.has("kardexStatusList")) {
            excludeFields.add("kardexStatusList");
        }
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AlarmItemModel.class);
            AlarmItemModelColumnInfo columnInfo = (AlarmItemModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so the code goes on to create a new object.
            if (!json.isNull("id")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The matched row is wrapped with default values refused and no fields
                    // excluded, so constructing the proxy leaves the stored values alone. The
                    // finally block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(AlarmItemModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a new object cannot be created
            // without the primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The id from the JSON becomes the row's primary key at creation, and the excluded
                // link fields are passed on so their defaults are skipped.
                obj = (io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy) realm.createObjectInternal(AlarmItemModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy) realm.createObjectInternal(AlarmItemModel.class, json.getLong("id"), true, excludeFields);
            }
        }

        // obj is fully constructed at this point, so each setter below writes straight to the row.
        final dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface objProxy = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) obj;
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
            } else {
                objProxy.realmSet$createdTimestamp((long) json.getLong("createdTimestamp"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // A nested JSON object is imported first, through ContentModel's own importer with the
        // same update flag, and the returned managed object is then linked. JSON null clears the
        // link.
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("content"), update);
                objProxy.realmSet$content(contentObj);
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                AlarmCategoryModel categoryObj = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                objProxy.realmSet$category(categoryObj);
            }
        }
        if (json.has("resolved")) {
            if (json.isNull("resolved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resolved' to null.");
            } else {
                objProxy.realmSet$resolved((boolean) json.getBoolean("resolved"));
            }
        }
        if (json.has("resolvedDate")) {
            if (json.isNull("resolvedDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resolvedDate' to null.");
            } else {
                objProxy.realmSet$resolvedDate((long) json.getLong("resolvedDate"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                objProxy.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        // A JSON array replaces the whole list: the existing list is cleared, then each element is
        // imported and appended. For example, three stored items and a two-element array leave
        // exactly the two imported items. An element that is JSON null makes getJSONObject throw
        // JSONException.
        if (json.has("kardexStatusList")) {
            if (json.isNull("kardexStatusList")) {
                objProxy.realmSet$kardexStatusList(null);
            } else {
                objProxy.realmGet$kardexStatusList().clear();
                JSONArray array = json.getJSONArray("kardexStatusList");
                for (int i = 0; i < array.length(); i++) {
                    AlarmItemStatusModel item = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$kardexStatusList().add(item);
                }
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
            } else {
                objProxy.realmSet$featureId((long) json.getLong("featureId"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                // getInt narrows a fractional number, so 2.9 in the JSON is stored as 2.
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        return obj;
    }

    // Streams one JSON object into a plain unmanaged AlarmItemModel, then saves it with
    // copyToRealmOrUpdate. A row with the same id is therefore updated, and any other id creates a
    // row. Names not listed below are skipped, keys may come in any order, and a missing id is
    // only detected once the whole object has been read.
    @SuppressWarnings("cast")
    public static AlarmItemModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing touches a row while fields are read; the setters act on this unmanaged object.
        final AlarmItemModel obj = new AlarmItemModel();
        final dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface objProxy = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) obj;
        reader.beginObject();
        // The id may appear anywhere among the keys, so its presence is tracked and checked after
        // endObject.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Each null value is consumed before the exception is thrown, so the reader
                    // has already moved past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                hasId = true;
            } else if (name.equals("createdTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
                } else {
                    objProxy.realmSet$createdTimestamp((long) reader.nextLong());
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
                    // The nested object is read from the same reader, which must be positioned at
                    // its opening brace.
                    ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$content(contentObj);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    AlarmCategoryModel categoryObj = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$category(categoryObj);
                }
            } else if (name.equals("resolved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resolved' to null.");
                } else {
                    objProxy.realmSet$resolved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("resolvedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resolvedDate' to null.");
                } else {
                    objProxy.realmSet$resolvedDate((long) reader.nextLong());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("kardexStatusList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kardexStatusList(null);
                } else {
                    // A fresh empty list is set first, then each array element is read from the
                    // stream and appended through the getter. An empty JSON array leaves an empty
                    // list.
                    objProxy.realmSet$kardexStatusList(new RealmList<AlarmItemStatusModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AlarmItemStatusModel item = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$kardexStatusList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged object and its links into the Realm, updating whatever row already
        // has this id.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a proxy with default values refused and no exclusions, so the
    // stored data is left as it is. copy uses it right after creating a row.
    static dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlarmItemModel.class), false, Collections.<String>emptyList());
        io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy obj = new io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns a managed object for the given one. A valid, unfrozen managed object from a Realm
    // file with the same path is returned unchanged, and one owned by a Realm on another thread is
    // rejected. An object already in the cache returns its earlier result. With update true, the
    // id decides the path: a matching row goes to update, anything else goes to copy. For example,
    // with update true, id 7 already stored means update, and id 7 absent means copy creates row
    // 7.
    public static AlarmItemModel copyOrUpdate(Realm realm, AlarmItemModelColumnInfo columnInfo, AlarmItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy cachedRealmObject = null;
        // Frozen objects skip this shortcut and are always copied or updated, even when they come
        // from the same file.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one whole copy operation, so
        // an object reached twice, or through a cycle, is written once.
        Object realmModel = cache.get(object);
        if (realmModel != null) {
            return (AlarmItemModel) realmModel;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AlarmItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks for the source's id in the primary-key column; NO_MATCH turns the update into
            // a plain copy.
            long colIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
            if (colIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update runs, so links that
                    // lead back to this object resolve to it instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) cachedRealmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, cachedRealmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from an unmanaged object. Scalars go into an OsObjectBuilder and the row
    // is created in one step. The new proxy is cached before any links are followed, so a cycle
    // that comes back to this object finds it. Links are then filled through the cache or through
    // the target's copyOrUpdate with the same update flag.
    public static AlarmItemModel copy(Realm realm, AlarmItemModelColumnInfo columnInfo, AlarmItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (AlarmItemModel) realmObject;
        }

        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface realmObjectSource = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) newObject;

        Table table = realm.getTable(AlarmItemModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addBoolean(columnInfo.resolvedColKey, realmObjectSource.realmGet$resolved());
        builder.addInteger(columnInfo.resolvedDateColKey, realmObjectSource.realmGet$resolvedDate());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with default values refused, so construction does not
        // disturb the values the builder just wrote.
        io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ContentModel contentObj = realmObjectSource.realmGet$content();
        // Both the cached object and the result of copyOrUpdate are managed objects of this Realm,
        // which realmSet$content needs now that construction is finished.
        if (contentObj == null) {
            realmObjectCopy.realmSet$content(null);
        } else {
            ContentModel cachecontent = (ContentModel) cache.get(contentObj);
            if (cachecontent != null) {
                realmObjectCopy.realmSet$content(cachecontent);
            } else {
                realmObjectCopy.realmSet$content(dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class), contentObj, update, cache, flags));
            }
        }

        AlarmCategoryModel categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            AlarmCategoryModel cachecategory = (AlarmCategoryModel) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.AlarmCategoryModelColumnInfo) realm.getSchema().getColumnInfo(AlarmCategoryModel.class), categoryObj, update, cache, flags));
            }
        }

        RealmList<AlarmItemStatusModel> kardexStatusListList = realmObjectSource.realmGet$kardexStatusList();
        // A null source list leaves the new row's list empty. Otherwise it is cleared and refilled
        // in the source's order, one element at a time, reusing cached copies.
        if (kardexStatusListList != null) {
            RealmList<AlarmItemStatusModel> kardexStatusListRealmList = realmObjectCopy.realmGet$kardexStatusList();
            kardexStatusListRealmList.clear();
            for (int i = 0; i < kardexStatusListList.size(); i++) {
                AlarmItemStatusModel kardexStatusListItem = kardexStatusListList.get(i);
                AlarmItemStatusModel cachekardexStatusList = (AlarmItemStatusModel) cache.get(kardexStatusListItem);
                if (cachekardexStatusList != null) {
                    kardexStatusListRealmList.add(cachekardexStatusList);
                } else {
                    kardexStatusListRealmList.add(dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.AlarmItemStatusModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemStatusModel.class), kardexStatusListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Writes one object straight to the native table and returns the row key. A valid, unfrozen
    // managed object from the same path returns its own key with no writes. Otherwise the id must
    // not exist yet, or throwDuplicatePrimaryKeyException throws. Values are written with the
    // final false, meaning they are not defaults. Null title and null links are simply not
    // written, so the new row keeps its initial values for them.
    public static long insert(Realm realm, AlarmItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlarmItemModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmItemModelColumnInfo columnInfo = (AlarmItemModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
        }
        // A found row means the id is already taken, which insert treats as an error;
        // insertOrUpdate reuses the row instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any link is followed, so a linked object that refers back to
        // this one resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        String realmGet$title = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }

        ContentModel contentObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$content();
        if (contentObj != null) {
            // A cache hit reuses a row already written in this operation; a miss inserts the
            // linked object recursively and caches its key.
            Long cacheItemIndexcontent = cache.get(contentObj);
            if (cacheItemIndexcontent == null) {
                cacheItemIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheItemIndexcontent, false);
        }

        AlarmCategoryModel categoryObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$category();
        if (categoryObj != null) {
            Long cacheItemIndexcategory = cache.get(categoryObj);
            if (cacheItemIndexcategory == null) {
                cacheItemIndexcategory = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheItemIndexcategory, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvedColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolved(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resolvedDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolvedDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$startDate(), false);

        RealmList<AlarmItemStatusModel> kardexStatusListList = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$kardexStatusList();
        if (kardexStatusListList != null) {
            // Opens the list column of the new row and appends one row key per element, in order.
            // Elements already inserted in this operation are reused from the cache.
            OsList kardexStatusListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.kardexStatusListColKey);
            for (AlarmItemStatusModel kardexStatusListItem : kardexStatusListList) {
                Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                if (cacheItemIndexkardexStatusList == null) {
                    cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insert(realm, kardexStatusListItem, cache);
                }
                kardexStatusListOsList.addRow(cacheItemIndexkardexStatusList);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$featureId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$sortOrder(), false);
        return rowIndex;
    }

    // Bulk form of insert, sharing one table handle and column info across the whole iterator.
    // Objects already in the cache are skipped, and managed objects from the same path are only
    // recorded with their own key. A duplicate id throws partway through the loop, after earlier
    // objects have already been written.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmItemModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmItemModelColumnInfo columnInfo = (AlarmItemModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        AlarmItemModel object = null;
        while (objects.hasNext()) {
            object = (AlarmItemModel) objects.next();
            // Skips objects already written, for example as a link of an earlier item in the same
            // batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((AlarmItemModel) object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
            String realmGet$title = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }

            ContentModel contentObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$content();
            if (contentObj != null) {
                Long cacheItemIndexcontent = cache.get(contentObj);
                if (cacheItemIndexcontent == null) {
                    cacheItemIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheItemIndexcontent, false);
            }

            AlarmCategoryModel categoryObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$category();
            if (categoryObj != null) {
                Long cacheItemIndexcategory = cache.get(categoryObj);
                if (cacheItemIndexcategory == null) {
                    cacheItemIndexcategory = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheItemIndexcategory, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvedColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.resolvedDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolvedDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$startDate(), false);

            RealmList<AlarmItemStatusModel> kardexStatusListList = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$kardexStatusList();
            if (kardexStatusListList != null) {
                OsList kardexStatusListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.kardexStatusListColKey);
                for (AlarmItemStatusModel kardexStatusListItem : kardexStatusListList) {
                    Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                    if (cacheItemIndexkardexStatusList == null) {
                        cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insert(realm, kardexStatusListItem, cache);
                    }
                    kardexStatusListOsList.addRow(cacheItemIndexkardexStatusList);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$featureId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$sortOrder(), false);
        }
    }

    // Like insert, except that an existing row with the same id is reused and overwritten instead
    // of rejected. Because the row may already hold data, a null title is written as null and a
    // null link is cleared explicitly, so old values do not survive. Linked objects go through
    // their own insertOrUpdate.
    public static long insertOrUpdate(Realm realm, AlarmItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlarmItemModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmItemModelColumnInfo columnInfo = (AlarmItemModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is kept and overwritten field by field
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        String realmGet$title = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }

        ContentModel contentObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$content();
        if (contentObj != null) {
            Long cacheItemIndexcontent = cache.get(contentObj);
            if (cacheItemIndexcontent == null) {
                cacheItemIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheItemIndexcontent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, rowIndex);
        }

        AlarmCategoryModel categoryObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$category();
        if (categoryObj != null) {
            Long cacheItemIndexcategory = cache.get(categoryObj);
            if (cacheItemIndexcategory == null) {
                cacheItemIndexcategory = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheItemIndexcategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvedColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolved(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resolvedDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolvedDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$startDate(), false);

        // The row may already have list entries, so this compares the stored length with the
        // source list before writing.
        OsList kardexStatusListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.kardexStatusListColKey);
        RealmList<AlarmItemStatusModel> kardexStatusListList = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$kardexStatusList();
        // For example, stored [A, B, C] with source [D, E, F] is overwritten in place. A source of
        // [D] instead clears the list and appends D, and a null source leaves the list empty.
        if (kardexStatusListList != null && kardexStatusListList.size() == kardexStatusListOsList.size()) {
            // Equal lengths: replace each element in place.
            int objects = kardexStatusListList.size();
            for (int i = 0; i < objects; i++) {
                AlarmItemStatusModel kardexStatusListItem = kardexStatusListList.get(i);
                Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                if (cacheItemIndexkardexStatusList == null) {
                    cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insertOrUpdate(realm, kardexStatusListItem, cache);
                }
                kardexStatusListOsList.setRow(i, cacheItemIndexkardexStatusList);
            }
        } else {
            kardexStatusListOsList.removeAll();
            if (kardexStatusListList != null) {
                for (AlarmItemStatusModel kardexStatusListItem : kardexStatusListList) {
                    Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                    if (cacheItemIndexkardexStatusList == null) {
                        cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insertOrUpdate(realm, kardexStatusListItem, cache);
                    }
                    kardexStatusListOsList.addRow(cacheItemIndexkardexStatusList);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$featureId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$sortOrder(), false);
        return rowIndex;
    }

    // Bulk form of insertOrUpdate with the same per-object steps. Objects already in the cache are
    // skipped, and managed objects from the same path are recorded with their own key without
    // writing.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmItemModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmItemModelColumnInfo columnInfo = (AlarmItemModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        AlarmItemModel object = null;
        while (objects.hasNext()) {
            object = (AlarmItemModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((AlarmItemModel) object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Long.valueOf(((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
            String realmGet$title = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }

            ContentModel contentObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$content();
            if (contentObj != null) {
                Long cacheItemIndexcontent = cache.get(contentObj);
                if (cacheItemIndexcontent == null) {
                    cacheItemIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheItemIndexcontent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, rowIndex);
            }

            AlarmCategoryModel categoryObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$category();
            if (categoryObj != null) {
                Long cacheItemIndexcategory = cache.get(categoryObj);
                if (cacheItemIndexcategory == null) {
                    cacheItemIndexcategory = dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheItemIndexcategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvedColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.resolvedDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$resolvedDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$startDate(), false);

            OsList kardexStatusListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.kardexStatusListColKey);
            RealmList<AlarmItemStatusModel> kardexStatusListList = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$kardexStatusList();
            // Same length rule as the single-object version: equal sizes overwrite each position
            // in place, and anything else clears the list and rebuilds it.
            if (kardexStatusListList != null && kardexStatusListList.size() == kardexStatusListOsList.size()) {
                // Equal lengths: replace each element in place.
                int size = kardexStatusListList.size();
                for (int i = 0; i < size; i++) {
                    AlarmItemStatusModel kardexStatusListItem = kardexStatusListList.get(i);
                    Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                    if (cacheItemIndexkardexStatusList == null) {
                        cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insertOrUpdate(realm, kardexStatusListItem, cache);
                    }
                    kardexStatusListOsList.setRow(i, cacheItemIndexkardexStatusList);
                }
            } else {
                kardexStatusListOsList.removeAll();
                if (kardexStatusListList != null) {
                    for (AlarmItemStatusModel kardexStatusListItem : kardexStatusListList) {
                        Long cacheItemIndexkardexStatusList = cache.get(kardexStatusListItem);
                        if (cacheItemIndexkardexStatusList == null) {
                            cacheItemIndexkardexStatusList = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.insertOrUpdate(realm, kardexStatusListItem, cache);
                        }
                        kardexStatusListOsList.addRow(cacheItemIndexkardexStatusList);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$featureId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) object).realmGet$sortOrder(), false);
        }
    }

    // Builds an unmanaged copy that goes at most maxDepth links deep; anything deeper comes back
    // null. For example, with maxDepth 1 the top object at depth 0 copies its scalars and its
    // content at depth 1, but that content's own links are cut off at depth 2. The cache keeps one
    // unmanaged copy per managed object, so shared and cyclic references map to a single copy.
    @SuppressWarnings("cast")
    public static AlarmItemModel createDetachedCopy(AlarmItemModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AlarmItemModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlarmItemModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuses the copy if it was already filled from the same or a shallower depth. If the
            // object is now reached shallower than before, for example at depth 1 after first
            // being reached at depth 2, the same copy is filled again with minDepth lowered, so
            // its deeper links can now be included.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlarmItemModel) cachedObject.object;
            }
            unmanagedObject = (AlarmItemModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface unmanagedCopy = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) unmanagedObject;
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface realmSource = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of content
        unmanagedCopy.realmSet$content(dk_alririo_bicontent_data_models_ContentModelRealmProxy.createDetachedCopy(realmSource.realmGet$content(), currentDepth + 1, maxDepth, cache));

        // Deep copy of category
        unmanagedCopy.realmSet$category(dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.createDetachedCopy(realmSource.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$resolved(realmSource.realmGet$resolved());
        unmanagedCopy.realmSet$resolvedDate(realmSource.realmGet$resolvedDate());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());

        // Deep copy of kardexStatusList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$kardexStatusList(null);
        } else {
            RealmList<AlarmItemStatusModel> managedkardexStatusListList = realmSource.realmGet$kardexStatusList();
            RealmList<AlarmItemStatusModel> unmanagedkardexStatusListList = new RealmList<AlarmItemStatusModel>();
            unmanagedCopy.realmSet$kardexStatusList(unmanagedkardexStatusListList);
            int nextDepth = currentDepth + 1;
            // Elements are copied one level deeper, in order, and shared elements reuse the copy
            // from the cache.
            int size = managedkardexStatusListList.size();
            for (int i = 0; i < size; i++) {
                AlarmItemStatusModel item = dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.createDetachedCopy(managedkardexStatusListList.get(i), nextDepth, maxDepth, cache);
                unmanagedkardexStatusListList.add(item);
            }
        }
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        return unmanagedObject;
    }

    // Writes every field of newObject over the existing row behind realmObject and returns
    // realmObject, which then shows the new values. Links are resolved through the cache or
    // through the target's copyOrUpdate with update forced true. A null link is written as null,
    // and a null source list becomes an empty list. The flags are handed to OsObjectBuilder, which
    // performs the write.
    static AlarmItemModel update(Realm realm, AlarmItemModelColumnInfo columnInfo, AlarmItemModel realmObject, AlarmItemModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface realmObjectTarget = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObject;
        dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface realmObjectSource = (dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) newObject;
        Table table = realm.getTable(AlarmItemModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written here equals the row's own id, because copyOrUpdate found this row by that
        // value.
        builder.addInteger(columnInfo.idColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addInteger(columnInfo.createdTimestampColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$createdTimestamp());
        builder.addString(columnInfo.titleColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$title());

        ContentModel contentObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$content();
        if (contentObj == null) {
            builder.addNull(columnInfo.contentColKey);
        } else {
            ContentModel cachecontent = (ContentModel) cache.get(contentObj);
            if (cachecontent != null) {
                builder.addObject(columnInfo.contentColKey, cachecontent);
            } else {
                builder.addObject(columnInfo.contentColKey, dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class), contentObj, true, cache, flags));
            }
        }

        AlarmCategoryModel categoryObj = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$category();
        if (categoryObj == null) {
            builder.addNull(columnInfo.categoryColKey);
        } else {
            AlarmCategoryModel cachecategory = (AlarmCategoryModel) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryColKey, cachecategory);
            } else {
                builder.addObject(columnInfo.categoryColKey, dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_alarms_data_models_AlarmCategoryModelRealmProxy.AlarmCategoryModelColumnInfo) realm.getSchema().getColumnInfo(AlarmCategoryModel.class), categoryObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.resolvedColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$resolved());
        builder.addInteger(columnInfo.resolvedDateColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$resolvedDate());
        builder.addInteger(columnInfo.startDateColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$startDate());

        RealmList<AlarmItemStatusModel> kardexStatusListList = ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$kardexStatusList();
        if (kardexStatusListList != null) {
            // The builder needs a list of managed elements, so each source element is swapped for
            // its cached or copied managed counterpart, keeping the order.
            RealmList<AlarmItemStatusModel> kardexStatusListManagedCopy = new RealmList<AlarmItemStatusModel>();
            for (int i = 0; i < kardexStatusListList.size(); i++) {
                AlarmItemStatusModel kardexStatusListItem = kardexStatusListList.get(i);
                AlarmItemStatusModel cachekardexStatusList = (AlarmItemStatusModel) cache.get(kardexStatusListItem);
                if (cachekardexStatusList != null) {
                    kardexStatusListManagedCopy.add(cachekardexStatusList);
                } else {
                    kardexStatusListManagedCopy.add(dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.copyOrUpdate(realm, (dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxy.AlarmItemStatusModelColumnInfo) realm.getSchema().getColumnInfo(AlarmItemStatusModel.class), kardexStatusListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.kardexStatusListColKey, kardexStatusListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.kardexStatusListColKey, new RealmList<AlarmItemStatusModel>());
        }
        builder.addInteger(columnInfo.featureIdColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$featureId());
        builder.addInteger(columnInfo.sortOrderColKey, ((dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface) realmObjectSource).realmGet$sortOrder());
        // The scalar and link values are applied to the row in this one call; the only writes
        // before it are the linked objects created above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlarmItemModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(realmGet$createdTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        // Links are shown only by type name or null, and the list only by its size, so printing
        // never walks the object graph.
        stringBuilder.append(realmGet$content() != null ? "ContentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "AlarmCategoryModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resolved:");
        stringBuilder.append(realmGet$resolved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resolvedDate:");
        stringBuilder.append(realmGet$resolvedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kardexStatusList:");
        stringBuilder.append("RealmList<AlarmItemStatusModel>[").append(realmGet$kardexStatusList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach another proxy's realm and row; this is null for an
        // instance whose context was never injected.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same realm path, table name and object key that equals compares, so equal
        // objects always hash alike. The key is folded to 32 bits: for example, a key of
        // 0x100000002 gives 1 XOR 2, which is 3.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; an unmanaged AlarmItemModel never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        final io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy aAlarmItemModel = (io.realm.dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aAlarmItemModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides the path, the frozen state and the version must match, so the same row seen
        // through Realms at different versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlarmItemModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, version, table and object key mean both proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aAlarmItemModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
