/*
 * Binds TaskModel objects to rows of the Realm table named "TaskModel". A nested column-info class
 * resolves one column key per field. The realmGet$/realmSet$ accessors then read and write the
 * bound row through proxyState. Static methods move data the other way: they build or overwrite
 * rows from unmanaged objects, parsed JSON or a JSON stream, keyed by the long primary key id.
 * createDetachedCopy turns a managed object back into plain in-memory objects. Each multi-object
 * operation carries an identity map, so an object reached twice, even through a cycle, maps to one
 * row. The constructor needs proxyState already filled, so every place here that builds a proxy
 * fills the thread-local object context first and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskModel;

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
 * Subclasses TaskModel so a managed instance can be handed out wherever a TaskModel is expected.
 * The overridden accessors redirect each field access from plain Java fields to the database row.
 * The implemented interface supplies the realmGet$/realmSet$ names that the static helpers below
 * call alike on managed proxies and on unmanaged TaskModel objects.
 */
@SuppressWarnings("all")
public class dk_alririo_bitaskmanagement_model_TaskModelRealmProxy extends TaskModel
    implements RealmObjectProxy, dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface {

    /**
     * Holds the column key of each of the 20 persisted fields, so accessors never look a column up
     * by name. Proxies receive an instance from the object context, and the copy, update and
     * insert helpers fetch it from the schema or take it as a parameter.
     */
    static final class TaskModelColumnInfo extends ColumnInfo {
        long idColKey;
        long serverIdColKey;
        long createdTimestampColKey;
        long updatedTimestampColKey;
        long createdByColKey;
        long titleColKey;
        long featureIdColKey;
        long startDateColKey;
        long dueDateColKey;
        long completedDateColKey;
        long contentModelColKey;
        long assignedToColKey;
        long completedByColKey;
        long subtasksColKey;
        long taskListColKey;
        long priorityColKey;
        long statusColKey;
        long repetitiveColKey;
        long sortOrderColKey;
        long statusOrderColKey;

        /**
         * Resolves every key once from the schema read from the database file. Adding a field to
         * TaskModel means adding a key field, a line here, a line in the copy method and a
         * property in createExpectedObjectSchemaInfo.
         */
        TaskModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 20 equals the number of addColumnDetails calls below and the property
            // count given to the schema builder.
            super(20);
            // Uses the same internal class name that getSimpleClassName and ClassNameHelper
            // return, so a rename must change all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskModel");
            // Each call passes the Java field name and the stored property name, which are the
            // same for every field here, and the returned key is kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.dueDateColKey = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.completedDateColKey = addColumnDetails("completedDate", "completedDate", objectSchemaInfo);
            this.contentModelColKey = addColumnDetails("contentModel", "contentModel", objectSchemaInfo);
            this.assignedToColKey = addColumnDetails("assignedTo", "assignedTo", objectSchemaInfo);
            this.completedByColKey = addColumnDetails("completedBy", "completedBy", objectSchemaInfo);
            this.subtasksColKey = addColumnDetails("subtasks", "subtasks", objectSchemaInfo);
            this.taskListColKey = addColumnDetails("taskList", "taskList", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.repetitiveColKey = addColumnDetails("repetitive", "repetitive", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.statusOrderColKey = addColumnDetails("statusOrder", "statusOrder", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass copies its own state with the
         * requested mutability, then copy(src, this) transfers the 20 column keys.
         */
        TaskModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent instance with the requested mutability through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of another model throws
         * ClassCastException. A key missing from this list would stay 0 in the copy and point
         * accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskModelColumnInfo src = (TaskModelColumnInfo) rawSrc;
            final TaskModelColumnInfo dst = (TaskModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.updatedTimestampColKey = src.updatedTimestampColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.titleColKey = src.titleColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.dueDateColKey = src.dueDateColKey;
            dst.completedDateColKey = src.completedDateColKey;
            dst.contentModelColKey = src.contentModelColKey;
            dst.assignedToColKey = src.assignedToColKey;
            dst.completedByColKey = src.completedByColKey;
            dst.subtasksColKey = src.subtasksColKey;
            dst.taskListColKey = src.taskListColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.statusColKey = src.statusColKey;
            dst.repetitiveColKey = src.repetitiveColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
            dst.statusOrderColKey = src.statusOrderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned as is by getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext. Every accessor uses it to turn a field into a
     * column key on the bound row.
     */
    private TaskModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the Realm, the row, the
     * under-construction flag, whether default values are accepted, and the names of excluded
     * fields.
     */
    private ProxyState<TaskModel> proxyState;
    /**
     * Lazily created wrapper over the subtasks list column. realmGet$subtasks stores it here and
     * hands back the same instance on later calls.
     */
    private RealmList<SubtaskModel> subtasksRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context. Marking construction finished switches every setter from its
     * default-value branch to direct writes on the row.
     */
    dk_alririo_bitaskmanagement_model_TaskModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the binding for this proxy out of the thread-local object context that the
     * constructing caller prepared.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set makes repeated calls harmless and keeps the
        // first binding.
        if (this.proxyState != null) {
            return;
        }

        // The column info, Realm, row, default-value flag and exclude list all come from this one
        // context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TaskModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the object is still under construction store their
        // value as a default or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named here are skipped by their setters during construction.
        // createOrUpdateUsingJsonObject uses this to keep defaults away from links it is about to
        // set from JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. On a managed object this is always the key the row was created with,
     * because realmSet$id refuses changes after construction.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter starts with checkIfValid, which throws when the Realm is closed or used
        // from a thread other than its own, before reading the column.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the call is ignored, because the row already carries its key. After
        // construction every call throws once the Realm passes the validity check, even when the
        // value equals the current id.
        if (proxyState.isUnderConstruction()) {
            // primary key is set when the object is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * serverId is the one column besides id that the schema marks indexed. Like the other
     * primitive long fields, it has no null branch.
     */
    @Override
    public void realmSet$serverId(long value) {
        // During construction the value is written only when defaults are accepted. The final true
        // marks it as a default value rather than an explicit write. Once construction has
        // finished, the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes through the bound row. Realm only allows such writes inside a write transaction
        // on this Realm.
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimestampColKey);
    }

    /**
     * Same two-phase logic as realmSet$serverId. The value is a primitive long, so no null
     * handling is needed.
     */
    @Override
    public void realmSet$createdTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdTimestampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColKey);
    }

    /**
     * Same two-phase logic as the other long setters. Nothing here ties updatedTimestamp to writes
     * made by other setters.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.updatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdByColKey);
    }

    /**
     * Same two-phase logic as the other required long fields. createdBy is a plain number column,
     * not a link.
     */
    @Override
    public void realmSet$createdBy(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdByColKey, value);
    }

    /**
     * title is optional in the schema, so this getter can return null when the cell holds no
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Nullable string setter. Both phases turn null into an explicit null instead of handing
        // null to setString.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a null title is stored as a null default through setNull, with
            // the default flag set.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null title becomes setNull on the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads featureId as a plain long. The schema marks it required, so it never reads back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    @Override
    public void realmSet$featureId(long value) {
        // Same two-phase logic as the other required long setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }

    /**
     * Nullable long getter, shared by startDate, dueDate and completedDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong alone cannot express an empty cell. An empty
        // startDate is therefore reported as null, not as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColKey)) {
            return null;
        }
        // Boxes the stored primitive; for example, a stored 1000 returns Long 1000.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(Long value) {
        // During construction a null date becomes a null default. A non-null Long is unboxed into
        // setLong with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell and any other value is unboxed and written.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startDateColKey, value);
    }

    /**
     * Same null-aware read as startDate, on the dueDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dueDateColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dueDateColKey);
    }

    /**
     * Same two-phase, null-aware write as realmSet$startDate.
     */
    @Override
    public void realmSet$dueDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dueDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dueDateColKey, value);
    }

    /**
     * Same null-aware read as startDate, on the completedDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$completedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedDateColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.completedDateColKey);
    }

    /**
     * Same two-phase, null-aware write as realmSet$startDate, on the completedDate column.
     */
    @Override
    public void realmSet$completedDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                row.getTable().setNull(columnInfo.completedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.completedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.completedDateColKey, value);
    }

    /**
     * Follows the contentModel link.
     */
    @Override
    @SuppressWarnings("cast")
    public dk.alririo.bicontent.data.models.ContentModel realmGet$contentModel() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink answers without loading the target, so an empty link costs no lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentModelColKey)) {
            return null;
        }
        // Fetches the target by its object key as a managed ContentModel of the same Realm.
        // Nothing is cached here, unlike subtasks, so each call asks the Realm again.
        return proxyState.getRealm$realm().get(dk.alririo.bicontent.data.models.ContentModel.class, proxyState.getRow$realm().getLink(columnInfo.contentModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contentModel(dk.alririo.bicontent.data.models.ContentModel value) {
        // The cast to Realm happens up front because the construction branch may need
        // copyToRealmOrUpdate to store an unmanaged value.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts contentModel on this list when the JSON carries
            // it. The construction-time write is skipped, and the JSON value is set after
            // creation.
            if (proxyState.getExcludeFields$realm().contains("contentModel")) {
                return;
            }
            // During construction an unmanaged target is first stored, so the link can point at a
            // real row. An already managed target is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            if (value == null) {
                row.nullifyLink(columnInfo.contentModelColKey);
                return;
            }
            // checkValidObject vets the target before its object key is read, so a link only ever
            // stores the key of an accepted managed object.
            proxyState.checkValidObject(value);
            // Stores the target's object key with the default flag, as the scalar setters do
            // during construction.
            row.getTable().setLink(columnInfo.contentModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentModelColKey);
            return;
        }
        // After construction an unmanaged value is not copied first; it goes to checkValidObject
        // as it is, so callers pass a managed object or null here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Follows the assignedTo link to a managed UserProfileModel in the same way as contentModel.
     */
    @Override
    @SuppressWarnings("cast")
    public dk.alririo.common.data.models.UserProfileModel realmGet$assignedTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignedToColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(dk.alririo.common.data.models.UserProfileModel.class, proxyState.getRow$realm().getLink(columnInfo.assignedToColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$contentModel. assignedTo and completedBy both target
     * UserProfileModel, so both may point at the same profile row.
     */
    @Override
    public void realmSet$assignedTo(dk.alririo.common.data.models.UserProfileModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list is checked by field name, so the string must match the name
            // createOrUpdateUsingJsonObject adds.
            if (proxyState.getExcludeFields$realm().contains("assignedTo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            if (value == null) {
                row.nullifyLink(columnInfo.assignedToColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.assignedToColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assignedToColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.assignedToColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Follows the completedBy link, which shares its target class with assignedTo.
     */
    @Override
    @SuppressWarnings("cast")
    public dk.alririo.common.data.models.UserProfileModel realmGet$completedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.completedByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(dk.alririo.common.data.models.UserProfileModel.class, proxyState.getRow$realm().getLink(columnInfo.completedByColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$assignedTo, on the completedBy column.
     */
    @Override
    public void realmSet$completedBy(dk.alririo.common.data.models.UserProfileModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("completedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            if (value == null) {
                row.nullifyLink(columnInfo.completedByColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.completedByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.completedByColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.completedByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the subtasks as a RealmList wrapped around the row's list column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<SubtaskModel> realmGet$subtasks() {
        // The Realm is validated even when the cached wrapper is returned, so a closed Realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subtasksRealmList != null) {
            return subtasksRealmList;
        } else {
            // The wrapper sits over the row's list handle, so additions and removals through it go
            // to the database, not to a Java copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subtasksColKey);
            subtasksRealmList = new RealmList<SubtaskModel>(SubtaskModel.class, osList, proxyState.getRealm$realm());
            return subtasksRealmList;
        }
    }

    /**
     * Replaces the contents of the subtasks list with the given elements.
     */
    @Override
    public void realmSet$subtasks(RealmList<SubtaskModel> value) {
        // Unlike the other setters, the construction branch does not return after its checks. It
        // only prepares value and then falls through to the same list writing as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subtasks")) {
                return;
            }
            // An unmanaged list is rebuilt element by element, so every entry refers to a managed
            // row before its key is taken.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubtaskModel> managedList = new RealmList<SubtaskModel>();
                for (Iterator<SubtaskModel> it = value.iterator(); it.hasNext();) {
                    SubtaskModel item = it.next();
                    // Null entries and managed entries are kept as they are. Other entries are
                    // stored with copyToRealmOrUpdate, and the managed result takes their place,
                    // in the same order.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                value = managedList;
            }
        }

        // Reached both after construction and from the construction branch above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subtasksColKey);
        // For lists of equal lengths we are able to set each element individually
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < value.size(); i++) {
                SubtaskModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites position i in place. For example, a stored [a, b, c] given [c, a, b]
                // ends as [c, a, b] without changing its size.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we have to clear the entire list and add them in again.
            osList.removeAll();
            // Because removeAll already ran, a null value leaves the list empty rather than
            // unchanged.
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                SubtaskModel linkedObject = value.get(i);
                // Every element must pass checkValidObject. After construction no copying happens,
                // so an unmanaged element is rejected here.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Follows the taskList link to a managed TaskListModel, returning null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public dk.alririo.bitaskmanagement.model.TaskListModel realmGet$taskList() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.taskListColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(dk.alririo.bitaskmanagement.model.TaskListModel.class, proxyState.getRow$realm().getLink(columnInfo.taskListColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$contentModel, on the taskList column.
     */
    @Override
    public void realmSet$taskList(dk.alririo.bitaskmanagement.model.TaskListModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskList")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            if (value == null) {
                row.nullifyLink(columnInfo.taskListColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.taskListColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.taskListColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.taskListColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads priority as an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so a value outside the int range wraps; for example,
        // 4294967297 reads back as 1. sortOrder and statusOrder use the same cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    /**
     * Same two-phase logic as the long setters. The int is widened to long for storage, so every
     * int round-trips unchanged.
     */
    @Override
    public void realmSet$priority(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }

    /**
     * status is optional like title, so the getter may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same nullable-string logic as realmSet$title, on the status column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Reads the required boolean column. It has no null state, so false is what an unset value
     * reads as.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$repetitive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.repetitiveColKey);
    }

    /**
     * Same two-phase logic, using setBoolean for the boolean column.
     */
    @Override
    public void realmSet$repetitive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setBoolean(columnInfo.repetitiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.repetitiveColKey, value);
    }

    /**
     * Reads sortOrder with the same int narrowing as priority.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * Same two-phase int write as realmSet$priority.
     */
    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value);
    }

    /**
     * Reads statusOrder with the same int narrowing as priority.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$statusOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusOrderColKey);
    }

    /**
     * Same two-phase int write as realmSet$priority.
     */
    @Override
    public void realmSet$statusOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            row.getTable().setLong(columnInfo.statusOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusOrderColKey, value);
    }

    /**
     * Describes the table this class expects, with each property's type, flags and link target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Gives room for the 20 persisted properties added below, a count that must match the
        // column info capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskModel", false, 20, 0);
        // The three flags are primary key, indexed and required, in that order. id is the required
        // primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The required flags here match the JSON methods. A required field such as serverId
        // rejects a JSON null, while title accepts one.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.INTEGER, false, false, true);
        // title, startDate, dueDate, completedDate and status are the optional columns, which is
        // why only their accessors handle null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "dueDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "completedDate", RealmFieldType.INTEGER, false, false, false);
        // Links name their target by internal class name and carry no required flag, so each
        // single link may be empty.
        builder.addPersistedLinkProperty("", "contentModel", RealmFieldType.OBJECT, "ContentModel");
        builder.addPersistedLinkProperty("", "assignedTo", RealmFieldType.OBJECT, "UserProfileModel");
        builder.addPersistedLinkProperty("", "completedBy", RealmFieldType.OBJECT, "UserProfileModel");
        // subtasks is the only LIST property, holding an ordered sequence of SubtaskModel object
        // keys.
        builder.addPersistedLinkProperty("", "subtasks", RealmFieldType.LIST, "SubtaskModel");
        builder.addPersistedLinkProperty("", "taskList", RealmFieldType.OBJECT, "TaskListModel");
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repetitive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "statusOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema instance built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving every key against the given schema.
     */
    public static TaskModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same one used for the schema lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "TaskModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskModel";
    }

    /**
     * Applies a parsed JSONObject to a managed TaskModel. With update set, it first reuses the row
     * whose id matches. Otherwise it creates an object with the JSON id and then copies each key
     * present through the setters. Keys missing from the JSON leave the fields of a reused row
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static TaskModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects the link fields the JSON supplies, at most five, so object creation skips their
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(5);
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxy obj = null;
        // Only this branch looks for an existing row. With update false, a JSON id already present
        // in the table reaches createObjectInternal.
        if (update) {
            Table table = realm.getTable(TaskModel.class);
            TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull as true for a missing key as well, so a missing or null id
            // skips the lookup and falls to the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with default values refused and nothing excluded. The
                    // constructor below reads this context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaskModel.class), false, Collections.<String> emptyList());
                    obj = new dk_alririo_bitaskmanagement_model_TaskModelRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row carried the id.
        if (obj == null) {
            if (json.has("contentModel")) {
                excludeFields.add("contentModel");
            }
            if (json.has("assignedTo")) {
                excludeFields.add("assignedTo");
            }
            if (json.has("completedBy")) {
                excludeFields.add("completedBy");
            }
            if (json.has("subtasks")) {
                excludeFields.add("subtasks");
            }
            if (json.has("taskList")) {
                excludeFields.add("taskList");
            }
            // For example, {"id": 12, "title": "x"} creates the object with key 12, while
            // {"title": "x"} reaches the throw below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxy) realm.createObjectInternal(TaskModel.class, null, true, excludeFields);
                } else {
                    obj = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxy) realm.createObjectInternal(TaskModel.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, setters run on a fully constructed object, so each one writes straight to
        // the row.
        final dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface objProxy = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) obj;
        // Every scalar key follows one rule. Absent leaves the field as it is, null on a required
        // field throws IllegalArgumentException, and anything else is converted and set. A throw
        // comes after the object was created or located and earlier fields were written.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
            } else {
                objProxy.realmSet$createdTimestamp((long) json.getLong("createdTimestamp"));
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            } else {
                objProxy.realmSet$createdBy((long) json.getLong("createdBy"));
            }
        }
        // title is optional, so a JSON null clears it instead of throwing.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
            } else {
                objProxy.realmSet$featureId((long) json.getLong("featureId"));
            }
        }
        // The date fields accept a JSON null and clear the column.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((long) json.getLong("startDate"));
            }
        }
        if (json.has("dueDate")) {
            if (json.isNull("dueDate")) {
                objProxy.realmSet$dueDate(null);
            } else {
                objProxy.realmSet$dueDate((long) json.getLong("dueDate"));
            }
        }
        if (json.has("completedDate")) {
            if (json.isNull("completedDate")) {
                objProxy.realmSet$completedDate(null);
            } else {
                objProxy.realmSet$completedDate((long) json.getLong("completedDate"));
            }
        }
        if (json.has("contentModel")) {
            if (json.isNull("contentModel")) {
                objProxy.realmSet$contentModel(null);
            } else {
                // The nested object is created or updated through its own proxy with the same
                // update flag, then linked.
                dk.alririo.bicontent.data.models.ContentModel contentModelObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contentModel"), update);
                objProxy.realmSet$contentModel(contentModelObj);
            }
        }
        if (json.has("assignedTo")) {
            if (json.isNull("assignedTo")) {
                objProxy.realmSet$assignedTo(null);
            } else {
                // assignedTo and completedBy are parsed independently. Two equal JSON profiles are
                // resolved by UserProfileModel's own method, not here.
                dk.alririo.common.data.models.UserProfileModel assignedToObj = dk_alririo_common_data_models_UserProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assignedTo"), update);
                objProxy.realmSet$assignedTo(assignedToObj);
            }
        }
        if (json.has("completedBy")) {
            if (json.isNull("completedBy")) {
                objProxy.realmSet$completedBy(null);
            } else {
                dk.alririo.common.data.models.UserProfileModel completedByObj = dk_alririo_common_data_models_UserProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("completedBy"), update);
                objProxy.realmSet$completedBy(completedByObj);
            }
        }
        if (json.has("subtasks")) {
            // A JSON null empties the list through realmSet$subtasks(null).
            if (json.isNull("subtasks")) {
                objProxy.realmSet$subtasks(null);
            } else {
                // Clearing first makes the JSON array replace the old subtasks rather than extend
                // them. A stored list of 4 and an array of 2 leave 2 entries.
                objProxy.realmGet$subtasks().clear();
                JSONArray array = json.getJSONArray("subtasks");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated recursively and appended in array order.
                    SubtaskModel item = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subtasks().add(item);
                }
            }
        }
        if (json.has("taskList")) {
            if (json.isNull("taskList")) {
                objProxy.realmSet$taskList(null);
            } else {
                // The task list is resolved through its own proxy with the same update flag before
                // being linked.
                dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("taskList"), update);
                objProxy.realmSet$taskList(taskListObj);
            }
        }
        // priority, sortOrder and statusOrder are read with getInt and repetitive with getBoolean;
        // a JSON null on any of them throws.
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            } else {
                objProxy.realmSet$priority((int) json.getInt("priority"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("repetitive")) {
            if (json.isNull("repetitive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'repetitive' to null.");
            } else {
                objProxy.realmSet$repetitive((boolean) json.getBoolean("repetitive"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("statusOrder")) {
            if (json.isNull("statusOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusOrder' to null.");
            } else {
                objProxy.realmSet$statusOrder((int) json.getInt("statusOrder"));
            }
        }
        // Returns the proxy, which on the update path is bound to the existing row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged TaskModel, then stores it in
     * one step at the end.
     */
    @SuppressWarnings("cast")
    public static TaskModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while parsing, so the accessors below fill it in memory
        // rather than writing rows.
        TaskModel obj = new TaskModel();
        final dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface objProxy = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) obj;
        // Names may come in any order. Each branch consumes exactly one value so the reader lands
        // on the next name.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects null before anything is consumed. The null is skipped so the reader
                // moves past the value, and then the required field throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Only a non-null id reaches this line, so the flag records that a usable key was
                // seen.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("createdTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
                } else {
                    objProxy.realmSet$createdTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
                } else {
                    objProxy.realmSet$createdBy((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                // Optional fields take a JSON null as a null value instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else {
                    objProxy.realmSet$startDate((long) reader.nextLong());
                }
            } else if (name.equals("dueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dueDate(null);
                } else {
                    objProxy.realmSet$dueDate((long) reader.nextLong());
                }
            } else if (name.equals("completedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$completedDate(null);
                } else {
                    objProxy.realmSet$completedDate((long) reader.nextLong());
                }
            } else if (name.equals("contentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentModel(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader on the
                    // next name of this object.
                    dk.alririo.bicontent.data.models.ContentModel contentModelObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contentModel(contentModelObj);
                }
            } else if (name.equals("assignedTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignedTo(null);
                } else {
                    dk.alririo.common.data.models.UserProfileModel assignedToObj = dk_alririo_common_data_models_UserProfileModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assignedTo(assignedToObj);
                }
            } else if (name.equals("completedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$completedBy(null);
                } else {
                    dk.alririo.common.data.models.UserProfileModel completedByObj = dk_alririo_common_data_models_UserProfileModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$completedBy(completedByObj);
                }
            } else if (name.equals("subtasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtasks(null);
                } else {
                    // A new unmanaged list replaces any earlier one, so a repeated "subtasks" key
                    // keeps only the last array.
                    objProxy.realmSet$subtasks(new RealmList<SubtaskModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by SubtaskModel's stream method and the returned
                        // object is appended in array order.
                        SubtaskModel item = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subtasks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taskList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taskList(null);
                } else {
                    dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$taskList(taskListObj);
                }
            } else if (name.equals("priority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
                } else {
                    objProxy.realmSet$priority((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("repetitive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'repetitive' to null.");
                } else {
                    objProxy.realmSet$repetitive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("statusOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'statusOrder' to null.");
                } else {
                    objProxy.realmSet$statusOrder((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so id may appear anywhere. For example,
        // {"title":"a"} is read in full and then throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate overwrites the row whose id matches or creates a new one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the object context with default values refused
     * and no exclusions, constructing, and clearing the context.
     */
    static dk_alririo_bitaskmanagement_model_TaskModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskModel.class), false, Collections.<String>emptyList());
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxy obj = new dk_alririo_bitaskmanagement_model_TaskModelRealmProxy();
        // Clearing right after construction keeps this row from binding the next proxy built on
        // the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TaskModel for object. That is the object itself when already managed by
     * this Realm file, a result already in the cache, the existing row updated when update is set
     * and a row has the same id, or a fresh copy.
     */
    public static TaskModel copyOrUpdate(Realm realm, TaskModelColumnInfo columnInfo, TaskModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object managed on another thread is rejected outright instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same Realm file means there is nothing to copy. A managed object from a
                // different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so an
        // object referenced twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source's id in the primary key column.
            long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dk_alririo_bitaskmanagement_model_TaskModelRealmProxy();
                    // Caching before update lets links that lead back to this object reuse this
                    // proxy instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is still true only when a matching row was bound. Otherwise copy creates a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an unmanaged TaskModel. Scalar fields go through an OsObjectBuilder
     * into createNewObject, and then the links and the list are set on the resulting proxy.
     */
    public static TaskModel copy(Realm realm, TaskModelColumnInfo columnInfo, TaskModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be reached without copyOrUpdate, so the cache is consulted again
        // here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface unmanagedSource = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) newObject;
        Table table = realm.getTable(TaskModel.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
        builder.addInteger(columnInfo.createdTimestampColKey, unmanagedSource.realmGet$createdTimestamp());
        builder.addInteger(columnInfo.updatedTimestampColKey, unmanagedSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByColKey, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addInteger(columnInfo.featureIdColKey, unmanagedSource.realmGet$featureId());
        // The date fields are passed as Long values, so a null date reaches the builder as null.
        builder.addInteger(columnInfo.startDateColKey, unmanagedSource.realmGet$startDate());
        builder.addInteger(columnInfo.dueDateColKey, unmanagedSource.realmGet$dueDate());
        builder.addInteger(columnInfo.completedDateColKey, unmanagedSource.realmGet$completedDate());
        builder.addInteger(columnInfo.priorityColKey, unmanagedSource.realmGet$priority());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addBoolean(columnInfo.repetitiveColKey, unmanagedSource.realmGet$repetitive());
        builder.addInteger(columnInfo.sortOrderColKey, unmanagedSource.realmGet$sortOrder());
        builder.addInteger(columnInfo.statusOrderColKey, unmanagedSource.realmGet$statusOrder());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the new row with defaults refused, so the link setters below
        // write directly.
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        dk.alririo.bicontent.data.models.ContentModel contentModelObj = unmanagedSource.realmGet$contentModel();
        // A null link is written explicitly, leaving the new row's link empty.
        if (contentModelObj == null) {
            realmObjectCopy.realmSet$contentModel(null);
        } else {
            // A cache hit reuses the earlier result. When assignedTo and completedBy are the same
            // profile object, for example, the second link points at the row made for the first.
            dk.alririo.bicontent.data.models.ContentModel cachedcontentModel = (dk.alririo.bicontent.data.models.ContentModel) cache.get(contentModelObj);
            if (cachedcontentModel != null) {
                realmObjectCopy.realmSet$contentModel(cachedcontentModel);
            } else {
                // Otherwise the linked object goes through its own copyOrUpdate with this call's
                // update flag and shared cache.
                realmObjectCopy.realmSet$contentModel(dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentModel.class), contentModelObj, update, cache, flags));
            }
        }

        dk.alririo.common.data.models.UserProfileModel assignedToObj = unmanagedSource.realmGet$assignedTo();
        if (assignedToObj == null) {
            realmObjectCopy.realmSet$assignedTo(null);
        } else {
            dk.alririo.common.data.models.UserProfileModel cachedassignedTo = (dk.alririo.common.data.models.UserProfileModel) cache.get(assignedToObj);
            if (cachedassignedTo != null) {
                realmObjectCopy.realmSet$assignedTo(cachedassignedTo);
            } else {
                realmObjectCopy.realmSet$assignedTo(dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.UserProfileModel.class), assignedToObj, update, cache, flags));
            }
        }

        dk.alririo.common.data.models.UserProfileModel completedByObj = unmanagedSource.realmGet$completedBy();
        if (completedByObj == null) {
            realmObjectCopy.realmSet$completedBy(null);
        } else {
            dk.alririo.common.data.models.UserProfileModel cachedcompletedBy = (dk.alririo.common.data.models.UserProfileModel) cache.get(completedByObj);
            if (cachedcompletedBy != null) {
                realmObjectCopy.realmSet$completedBy(cachedcompletedBy);
            } else {
                realmObjectCopy.realmSet$completedBy(dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.UserProfileModel.class), completedByObj, update, cache, flags));
            }
        }

        RealmList<SubtaskModel> subtasksList = unmanagedSource.realmGet$subtasks();
        // A null source list leaves the new row's list empty.
        if (subtasksList != null) {
            RealmList<SubtaskModel> subtasksManagedCopy = realmObjectCopy.realmGet$subtasks();
            // The managed list is cleared before appending, so it ends with exactly the source
            // elements in order.
            subtasksManagedCopy.clear();
            for (int i = 0; i < subtasksList.size(); i++) {
                SubtaskModel subtasksItem = subtasksList.get(i);
                SubtaskModel cachesubtasks = (SubtaskModel) cache.get(subtasksItem);
                if (cachesubtasks != null) {
                    subtasksManagedCopy.add(cachesubtasks);
                } else {
                    // Uncached items are copied or updated and then cached. A source list [s, s]
                    // therefore stores two entries pointing at one subtask row.
                    subtasksManagedCopy.add(dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.SubtaskModelColumnInfo) realm.getSchema().getColumnInfo(SubtaskModel.class), subtasksItem, update, cache, flags));
                }
            }
        }

        dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = unmanagedSource.realmGet$taskList();
        if (taskListObj == null) {
            realmObjectCopy.realmSet$taskList(null);
        } else {
            dk.alririo.bitaskmanagement.model.TaskListModel cachedtaskList = (dk.alririo.bitaskmanagement.model.TaskListModel) cache.get(taskListObj);
            if (cachedtaskList != null) {
                realmObjectCopy.realmSet$taskList(cachedtaskList);
            } else {
                realmObjectCopy.realmSet$taskList(dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.TaskListModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TaskListModel.class), taskListObj, update, cache, flags));
            }
        }

        // Returns the proxy built at row creation, whose links were set afterwards.
        return realmObjectCopy;
    }

    /**
     * Writes one object and, recursively, the objects it links to, straight to the table through
     * native setters, and returns the object key. Unlike copy, it builds no proxy for the result.
     */
    public static long insert(Realm realm, TaskModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskModel object_ = object;
        Long primaryKeyValue = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id());
        }
        // insert never overwrites. When the id is already in the table, such as a second object
        // with id 7, throwDuplicatePrimaryKeyException fails the call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a link back to this object finds its key instead
        // of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false marks each write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$createdBy(), false);
        String realmGet$title = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$title();
        // A null title writes nothing and leaves the fresh row's initial value. The other optional
        // columns below follow the same rule.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$featureId(), false);
        Number realmGet$startDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.longValue(), false);
        }
        Number realmGet$dueDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.longValue(), false);
        }
        Number realmGet$completedDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.longValue(), false);
        }

        dk.alririo.bicontent.data.models.ContentModel contentModelObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$contentModel();
        if (contentModelObj != null) {
            // A cache hit yields the key from an earlier insert in this operation. A miss inserts
            // the linked object first and uses its returned key.
            Long cachecontentModel = cache.get(contentModelObj);
            if (cachecontentModel == null) {
                cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
        }

        dk.alririo.common.data.models.UserProfileModel assignedToObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$assignedTo();
        if (assignedToObj != null) {
            Long cacheassignedTo = cache.get(assignedToObj);
            if (cacheassignedTo == null) {
                cacheassignedTo = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, assignedToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex, cacheassignedTo, false);
        }

        dk.alririo.common.data.models.UserProfileModel completedByObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$completedBy();
        if (completedByObj != null) {
            Long cachecompletedBy = cache.get(completedByObj);
            if (cachecompletedBy == null) {
                cachecompletedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, completedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.completedByColKey, rowIndex, cachecompletedBy, false);
        }

        RealmList<SubtaskModel> subtasksList = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$subtasks();
        if (subtasksList != null) {
            // The new row's list is filled by appending keys in source order.
            OsList subtasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subtasksColKey);
            for (SubtaskModel subtasksItem : subtasksList) {
                Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                if (cacheItemIndexsubtasks == null) {
                    // Subtasks not yet written are inserted through their own proxy, which also
                    // records them in the shared cache.
                    cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insert(realm, subtasksItem, cache);
                }
                subtasksOsList.addRow(cacheItemIndexsubtasks);
            }
        }

        dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$taskList();
        if (taskListObj != null) {
            Long cachetaskList = cache.get(taskListObj);
            if (cachetaskList == null) {
                cachetaskList = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insert(realm, taskListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskListColKey, rowIndex, cachetaskList, false);
        }
        // The remaining scalars are written after the links with the same explicit-value flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$priority(), false);
        String realmGet$status = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.repetitiveColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$repetitive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$statusOrder(), false);
        return rowIndex;
    }

    /**
     * Inserts a batch with one table and column-info lookup. Each object goes through the same
     * steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskModel object = null;
        while (objects.hasNext()) {
            object = (TaskModel) objects.next();
            // Objects already in the cache were written earlier in this operation, for example as
            // a link of a previous task, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects managed by the same Realm file are only recorded under their
                        // existing key.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws and ends the batch; the objects written before it stay
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$createdBy(), false);
                String realmGet$title = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$featureId(), false);
                Number realmGet$startDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.longValue(), false);
                }
                Number realmGet$dueDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.longValue(), false);
                }
                Number realmGet$completedDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$completedDate();
                if (realmGet$completedDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.longValue(), false);
                }

                dk.alririo.bicontent.data.models.ContentModel contentModelObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$contentModel();
                if (contentModelObj != null) {
                    Long cachecontentModel = cache.get(contentModelObj);
                    if (cachecontentModel == null) {
                        cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
                }

                dk.alririo.common.data.models.UserProfileModel assignedToObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$assignedTo();
                if (assignedToObj != null) {
                    Long cacheassignedTo = cache.get(assignedToObj);
                    if (cacheassignedTo == null) {
                        cacheassignedTo = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, assignedToObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex, cacheassignedTo, false);
                }

                dk.alririo.common.data.models.UserProfileModel completedByObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$completedBy();
                if (completedByObj != null) {
                    Long cachecompletedBy = cache.get(completedByObj);
                    if (cachecompletedBy == null) {
                        cachecompletedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, completedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.completedByColKey, rowIndex, cachecompletedBy, false);
                }

                RealmList<SubtaskModel> subtasksList = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$subtasks();
                if (subtasksList != null) {
                    OsList subtasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subtasksColKey);
                    for (SubtaskModel subtasksItem : subtasksList) {
                        Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                        if (cacheItemIndexsubtasks == null) {
                            cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insert(realm, subtasksItem, cache);
                        }
                        subtasksOsList.addRow(cacheItemIndexsubtasks);
                    }
                }

                dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$taskList();
                if (taskListObj != null) {
                    Long cachetaskList = cache.get(taskListObj);
                    if (cachetaskList == null) {
                        cachetaskList = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insert(realm, taskListObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taskListColKey, rowIndex, cachetaskList, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$priority(), false);
                String realmGet$status = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repetitiveColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$repetitive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$statusOrder(), false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is overwritten instead of rejected. Every
     * field is therefore written, including nulls and empty links, to clear what the old row held.
     */
    public static long insertOrUpdate(Realm realm, TaskModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskModel object_ = object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id());
        }
        // Creates a row only when no row carries the id; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$id());
        }
        // Cached before links, as in insert, so cycles resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$createdBy(), false);
        String realmGet$title = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // The null is written explicitly because the row may be an existing one holding an old
            // title.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$featureId(), false);
        Number realmGet$startDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        Number realmGet$dueDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, rowIndex, false);
        }
        Number realmGet$completedDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$completedDate();
        if (realmGet$completedDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedDateColKey, rowIndex, false);
        }

        dk.alririo.bicontent.data.models.ContentModel contentModelObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$contentModel();
        if (contentModelObj != null) {
            Long cachecontentModel = cache.get(contentModelObj);
            if (cachecontentModel == null) {
                cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
        } else {
            // Nullifying clears an old link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex);
        }

        dk.alririo.common.data.models.UserProfileModel assignedToObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$assignedTo();
        if (assignedToObj != null) {
            Long cacheassignedTo = cache.get(assignedToObj);
            if (cacheassignedTo == null) {
                cacheassignedTo = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, assignedToObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex, cacheassignedTo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex);
        }

        dk.alririo.common.data.models.UserProfileModel completedByObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$completedBy();
        if (completedByObj != null) {
            Long cachecompletedBy = cache.get(completedByObj);
            if (cachecompletedBy == null) {
                cachecompletedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, completedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.completedByColKey, rowIndex, cachecompletedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.completedByColKey, rowIndex);
        }

        // The list handle is taken on the target row so its current size can be compared with the
        // source.
        OsList subtasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subtasksColKey);
        RealmList<SubtaskModel> subtasksList = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$subtasks();
        // A stored list of 3 keys and a source of 3 items are overwritten position by position. A
        // source of 2 triggers removeAll and 2 appends, and a null source triggers removeAll and
        // leaves the list empty.
        if (subtasksList != null && subtasksList.size() == subtasksOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = subtasksList.size();
            for (int i = 0; i < objects; i++) {
                SubtaskModel subtasksItem = subtasksList.get(i);
                Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                if (cacheItemIndexsubtasks == null) {
                    // Linked subtasks are themselves inserted or updated, so an existing subtask
                    // row with the same key is overwritten rather than duplicated.
                    cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, subtasksItem, cache);
                }
                subtasksOsList.setRow(i, cacheItemIndexsubtasks);
            }
        } else {
            subtasksOsList.removeAll();
            if (subtasksList != null) {
                for (SubtaskModel subtasksItem : subtasksList) {
                    Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                    if (cacheItemIndexsubtasks == null) {
                        cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, subtasksItem, cache);
                    }
                    subtasksOsList.addRow(cacheItemIndexsubtasks);
                }
            }
        }

        dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$taskList();
        if (taskListObj != null) {
            Long cachetaskList = cache.get(taskListObj);
            if (cachetaskList == null) {
                cachetaskList = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insertOrUpdate(realm, taskListObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskListColKey, rowIndex, cachetaskList, false);
        } else {
            // A missing task list clears any link the old row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taskListColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$priority(), false);
        String realmGet$status = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            // status is cleared explicitly for the same reason as title.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.repetitiveColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$repetitive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object_).realmGet$statusOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are fetched once, and every object
     * follows the single-object steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskModel object = null;
        while (objects.hasNext()) {
            object = (TaskModel) objects.next();
            // Cached objects were already written in this operation and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects managed by the same Realm file are only recorded, not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is made only for an id not yet in the table.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$createdTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$createdBy(), false);
                String realmGet$title = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$featureId(), false);
                Number realmGet$startDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
                }
                Number realmGet$dueDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dueDateColKey, rowIndex, realmGet$dueDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, rowIndex, false);
                }
                Number realmGet$completedDate = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$completedDate();
                if (realmGet$completedDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.completedDateColKey, rowIndex, realmGet$completedDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completedDateColKey, rowIndex, false);
                }

                dk.alririo.bicontent.data.models.ContentModel contentModelObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$contentModel();
                if (contentModelObj != null) {
                    Long cachecontentModel = cache.get(contentModelObj);
                    if (cachecontentModel == null) {
                        cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex);
                }

                dk.alririo.common.data.models.UserProfileModel assignedToObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$assignedTo();
                if (assignedToObj != null) {
                    Long cacheassignedTo = cache.get(assignedToObj);
                    if (cacheassignedTo == null) {
                        cacheassignedTo = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, assignedToObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex, cacheassignedTo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedToColKey, rowIndex);
                }

                dk.alririo.common.data.models.UserProfileModel completedByObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$completedBy();
                if (completedByObj != null) {
                    Long cachecompletedBy = cache.get(completedByObj);
                    if (cachecompletedBy == null) {
                        cachecompletedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, completedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.completedByColKey, rowIndex, cachecompletedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.completedByColKey, rowIndex);
                }

                // Same list handling as the single-object version: overwrite in place for equal
                // sizes, otherwise clear and append.
                OsList subtasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subtasksColKey);
                RealmList<SubtaskModel> subtasksList = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$subtasks();
                if (subtasksList != null && subtasksList.size() == subtasksOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = subtasksList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        SubtaskModel subtasksItem = subtasksList.get(i);
                        Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                        if (cacheItemIndexsubtasks == null) {
                            cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, subtasksItem, cache);
                        }
                        subtasksOsList.setRow(i, cacheItemIndexsubtasks);
                    }
                } else {
                    subtasksOsList.removeAll();
                    if (subtasksList != null) {
                        for (SubtaskModel subtasksItem : subtasksList) {
                            Long cacheItemIndexsubtasks = cache.get(subtasksItem);
                            if (cacheItemIndexsubtasks == null) {
                                cacheItemIndexsubtasks = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.insertOrUpdate(realm, subtasksItem, cache);
                            }
                            subtasksOsList.addRow(cacheItemIndexsubtasks);
                        }
                    }
                }

                dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$taskList();
                if (taskListObj != null) {
                    Long cachetaskList = cache.get(taskListObj);
                    if (cachetaskList == null) {
                        cachetaskList = dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.insertOrUpdate(realm, taskListObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taskListColKey, rowIndex, cachetaskList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.taskListColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$priority(), false);
                String realmGet$status = ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repetitiveColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$repetitive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusOrderColKey, rowIndex, ((dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) object).realmGet$statusOrder(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed TaskModel down to maxDepth link levels, sharing one
     * cache across the whole graph so each object is copied once per call.
     */
    public static TaskModel createDetachedCopy(TaskModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source yields null, which is how links past maxDepth
        // end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy together with the smallest depth at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskModel();
            // The new copy is cached before its links are followed, so a cycle back to this object
            // returns the copy instead of recursing.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier copy made at the same or a smaller depth is already at least as
                // complete and is returned.
                return (TaskModel)cachedObject.object;
            }
            // Otherwise the earlier copy was cut off deeper. It is refilled from this smaller
            // depth. With maxDepth 2, for example, a task first met at depth 2 has empty links,
            // and meeting it again at depth 1 fills them.
            unmanagedObject = (TaskModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface unmanagedCopy = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) unmanagedObject;
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface realmSource = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The id is copied too, so the detached object can later be matched back to its row by
        // primary key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$dueDate(realmSource.realmGet$dueDate());
        unmanagedCopy.realmSet$completedDate(realmSource.realmGet$completedDate());

        // Deep copy of contentModel
        unmanagedCopy.realmSet$contentModel(dk_alririo_bicontent_data_models_ContentModelRealmProxy.createDetachedCopy(realmSource.realmGet$contentModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assignedTo
        unmanagedCopy.realmSet$assignedTo(dk_alririo_common_data_models_UserProfileModelRealmProxy.createDetachedCopy(realmSource.realmGet$assignedTo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of completedBy
        unmanagedCopy.realmSet$completedBy(dk_alririo_common_data_models_UserProfileModelRealmProxy.createDetachedCopy(realmSource.realmGet$completedBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subtasks
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, matching the null
            // that single links get from the depth check.
            unmanagedCopy.realmSet$subtasks(null);
        } else {
            RealmList<SubtaskModel> managedsubtasksList = realmSource.realmGet$subtasks();
            RealmList<SubtaskModel> unmanagedsubtasksList = new RealmList<SubtaskModel>();
            // The new list is attached before filling, so cycles that reach this object see the
            // same list instance.
            unmanagedCopy.realmSet$subtasks(unmanagedsubtasksList);
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list before the loop copies each element at
            // the next depth.
            int size = managedsubtasksList.size();
            for (int i = 0; i < size; i++) {
                SubtaskModel item = dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.createDetachedCopy(managedsubtasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubtasksList.add(item);
            }
        }

        // Deep copy of taskList
        unmanagedCopy.realmSet$taskList(dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.createDetachedCopy(realmSource.realmGet$taskList(), currentDepth + 1, maxDepth, cache));
        // The remaining scalars are copied after the links, so a refill at a smaller depth also
        // refreshes them.
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$repetitive(realmSource.realmGet$repetitive());
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        unmanagedCopy.realmSet$statusOrder(realmSource.realmGet$statusOrder());
        // Returns the copy from the cache entry, whether new or refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Links are resolved through the cache or copyOrUpdate.
     */
    static TaskModel update(Realm realm, TaskModelColumnInfo columnInfo, TaskModel realmObject, TaskModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface realmObjectTarget = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) realmObject;
        dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface realmObjectSource = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxyInterface) newObject;
        Table table = realm.getTable(TaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added as well. It equals the value copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addInteger(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addInteger(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addInteger(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.dueDateColKey, realmObjectSource.realmGet$dueDate());
        builder.addInteger(columnInfo.completedDateColKey, realmObjectSource.realmGet$completedDate());

        dk.alririo.bicontent.data.models.ContentModel contentModelObj = realmObjectSource.realmGet$contentModel();
        if (contentModelObj == null) {
            // addNull clears the link on the existing row when the source has none.
            builder.addNull(columnInfo.contentModelColKey);
        } else {
            dk.alririo.bicontent.data.models.ContentModel cachecontentModel = (dk.alririo.bicontent.data.models.ContentModel) cache.get(contentModelObj);
            if (cachecontentModel != null) {
                builder.addObject(columnInfo.contentModelColKey, cachecontentModel);
            } else {
                // Linked objects are always passed on with update set to true, whatever flag the
                // outer call had, since this path only runs for updates.
                builder.addObject(columnInfo.contentModelColKey, dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentModel.class), contentModelObj, true, cache, flags));
            }
        }

        dk.alririo.common.data.models.UserProfileModel assignedToObj = realmObjectSource.realmGet$assignedTo();
        if (assignedToObj == null) {
            builder.addNull(columnInfo.assignedToColKey);
        } else {
            dk.alririo.common.data.models.UserProfileModel cacheassignedTo = (dk.alririo.common.data.models.UserProfileModel) cache.get(assignedToObj);
            if (cacheassignedTo != null) {
                builder.addObject(columnInfo.assignedToColKey, cacheassignedTo);
            } else {
                builder.addObject(columnInfo.assignedToColKey, dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.UserProfileModel.class), assignedToObj, true, cache, flags));
            }
        }

        dk.alririo.common.data.models.UserProfileModel completedByObj = realmObjectSource.realmGet$completedBy();
        if (completedByObj == null) {
            builder.addNull(columnInfo.completedByColKey);
        } else {
            dk.alririo.common.data.models.UserProfileModel cachecompletedBy = (dk.alririo.common.data.models.UserProfileModel) cache.get(completedByObj);
            if (cachecompletedBy != null) {
                builder.addObject(columnInfo.completedByColKey, cachecompletedBy);
            } else {
                builder.addObject(columnInfo.completedByColKey, dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.UserProfileModel.class), completedByObj, true, cache, flags));
            }
        }

        RealmList<SubtaskModel> subtasksList = realmObjectSource.realmGet$subtasks();
        // The list is rebuilt in full from the source. A null source list becomes an empty list,
        // so old subtasks are unlinked.
        if (subtasksList != null) {
            RealmList<SubtaskModel> subtasksManagedCopy = new RealmList<SubtaskModel>();
            for (int i = 0; i < subtasksList.size(); i++) {
                SubtaskModel subtasksItem = subtasksList.get(i);
                SubtaskModel cachesubtasks = (SubtaskModel) cache.get(subtasksItem);
                if (cachesubtasks != null) {
                    subtasksManagedCopy.add(cachesubtasks);
                } else {
                    // Uncached subtasks go through their own copyOrUpdate in update mode, so
                    // existing subtask rows are overwritten, not duplicated.
                    subtasksManagedCopy.add(dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxy.SubtaskModelColumnInfo) realm.getSchema().getColumnInfo(SubtaskModel.class), subtasksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subtasksColKey, subtasksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.subtasksColKey, new RealmList<SubtaskModel>());
        }

        dk.alririo.bitaskmanagement.model.TaskListModel taskListObj = realmObjectSource.realmGet$taskList();
        if (taskListObj == null) {
            builder.addNull(columnInfo.taskListColKey);
        } else {
            dk.alririo.bitaskmanagement.model.TaskListModel cachetaskList = (dk.alririo.bitaskmanagement.model.TaskListModel) cache.get(taskListObj);
            if (cachetaskList != null) {
                builder.addObject(columnInfo.taskListColKey, cachetaskList);
            } else {
                builder.addObject(columnInfo.taskListColKey, dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bitaskmanagement_model_TaskListModelRealmProxy.TaskListModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bitaskmanagement.model.TaskListModel.class), taskListObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.repetitiveColKey, realmObjectSource.realmGet$repetitive());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        builder.addInteger(columnInfo.statusOrderColKey, realmObjectSource.realmGet$statusOrder());
        // Applies all collected values to the existing row for this id in one step. realmObject,
        // already bound to that row, is then returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line summary of the row's field values.
     */
    @Override
    public String toString() {
        // A proxy that is no longer valid prints a fixed text instead of letting the getters below
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(realmGet$createdTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Optional values print as the text null when empty.
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedDate:");
        stringBuilder.append(realmGet$completedDate() != null ? realmGet$completedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentModel:");
        // Linked objects print only their type name, so toString never recurses through related
        // objects or cycles.
        stringBuilder.append(realmGet$contentModel() != null ? "ContentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedTo:");
        stringBuilder.append(realmGet$assignedTo() != null ? "UserProfileModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedBy:");
        stringBuilder.append(realmGet$completedBy() != null ? "UserProfileModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtasks:");
        // The list prints as its size, for example RealmList<SubtaskModel>[3].
        stringBuilder.append("RealmList<SubtaskModel>[").append(realmGet$subtasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskList:");
        stringBuilder.append(realmGet$taskList() != null ? "TaskListModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repetitive:");
        stringBuilder.append(realmGet$repetitive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusOrder:");
        stringBuilder.append(realmGet$statusOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding, through which the static helpers read the Realm and row of another
     * proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the usual 17 and 31 scheme.
     * equals compares all three, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 0x100000002, the high part 1 XOR the low part
        // 2 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, at the same version and frozen state. Row identity decides, not field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain TaskModel never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bitaskmanagement_model_TaskModelRealmProxy aTaskModel = (dk_alririo_bitaskmanagement_model_TaskModelRealmProxy)o;

        BaseRealm otherRealm = aTaskModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Two frozen snapshots taken at different versions compare unequal even when they point at
        // the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the file, version and table matching, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aTaskModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
