/*
 * Maps the OnboardingItemModel entity onto a Realm table row, so its eighteen fields are read and
 * written in the database rather than in Java fields. The nested column-info class resolves one
 * column key per field from the schema, and each accessor on the proxy applies those keys to the
 * row held in proxyState. Static methods cover the other paths: creating or updating rows from
 * JSON objects or streams, copying unmanaged objects in, bulk insert and insertOrUpdate by object
 * key, and detaching managed objects into plain copies. Links to media, content and tasks recurse
 * into the linked classes' proxies, sharing one identity cache per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.common.data.models.BIMedia;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose realmGet$ and realmSet$ overrides read and write the row held in proxyState
 * instead of plain fields. The static methods below also cast newly constructed, unmanaged
 * OnboardingItemModel instances to the same interface, so one set of accessor names works on both
 * managed proxies and plain model objects.
 */
@SuppressWarnings("all")
public class dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy extends OnboardingItemModel
    implements RealmObjectProxy, dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface {

    /**
     * Holds the column key for each persisted field of OnboardingItemModel, resolved by name from
     * the open file's schema. The capacity of 18 passed to super matches the 18 addColumnDetails
     * calls below and the 18 properties declared in createExpectedObjectSchemaInfo, so adding or
     * removing a field means changing all three together, along with the copy method.
     */
    static final class OnboardingItemModelColumnInfo extends ColumnInfo {
        /**
         * Opaque column keys, one per field, set by the schema constructor or by copy; they are
         * only meaningful for the schema they were read from, and every accessor on the proxy goes
         * through one of them.
         */
        long idColKey;
        long deletedColKey;
        long createdTimestampColKey;
        long updatedTimestampColKey;
        long createdByIdColKey;
        long updatedByIdColKey;
        long titleColKey;
        long startDayColKey;
        long startDateColKey;
        long endDayColKey;
        long endDateColKey;
        long statusColKey;
        long featureIdColKey;
        long mediaColKey;
        long contentColKey;
        long onboardingTasksColKey;
        long optionalMediaCountColKey;
        long sortOrderColKey;

        /**
         * Resolves every column key from the OnboardingItemModel object schema; each call passes
         * the same string as both the Java field name and the column name, so renaming a stored
         * column means changing the matching argument here.
         */
        OnboardingItemModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The table is looked up by its internal name, which has to match getSimpleClassName,
            // ClassNameHelper and the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OnboardingItemModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.createdByIdColKey = addColumnDetails("createdById", "createdById", objectSchemaInfo);
            this.updatedByIdColKey = addColumnDetails("updatedById", "updatedById", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.startDayColKey = addColumnDetails("startDay", "startDay", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDayColKey = addColumnDetails("endDay", "endDay", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.onboardingTasksColKey = addColumnDetails("onboardingTasks", "onboardingTasks", objectSchemaInfo);
            this.optionalMediaCountColKey = addColumnDetails("optionalMediaCount", "optionalMediaCount", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super records the mutability flag and copy(src,
         * this) then transfers every key, so the new instance resolves exactly the same columns as
         * src.
         */
        OnboardingItemModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info with the same keys, in mutable or immutable form according
         * to the flag, which is passed through to the superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OnboardingItemModelColumnInfo(this, mutable);
        }

        /**
         * Copies all 18 keys across; both arguments are cast to this class, so handing in column
         * info that belongs to another model type fails with a ClassCastException before anything
         * is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OnboardingItemModelColumnInfo src = (OnboardingItemModelColumnInfo) rawSrc;
            final OnboardingItemModelColumnInfo dst = (OnboardingItemModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.updatedTimestampColKey = src.updatedTimestampColKey;
            dst.createdByIdColKey = src.createdByIdColKey;
            dst.updatedByIdColKey = src.updatedByIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.startDayColKey = src.startDayColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDayColKey = src.endDayColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.statusColKey = src.statusColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.contentColKey = src.contentColKey;
            dst.onboardingTasksColKey = src.onboardingTasksColKey;
            dst.optionalMediaCountColKey = src.optionalMediaCountColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
        }
    }

    /**
     * Column keys for the Realm this proxy's row lives in; set once by realm$injectObjectContext
     * from the thread-local object context and read by every accessor.
     */
    private OnboardingItemModelColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm, row, default-value policy and excluded field names; it stays
     * null until realm$injectObjectContext runs, and every accessor, equals and hashCode
     * dereference it.
     */
    private ProxyState<OnboardingItemModel> proxyState;
    /**
     * Lazily created wrappers around the row's media and onboardingTasks link lists (this field
     * and the next), kept so that repeated getter calls hand back the same RealmList instance.
     */
    private RealmList<BIMedia> mediaRealmList;
    private RealmList<OnboardingTaskModel> onboardingTasksRealmList;

    /**
     * Schema this proxy expects, built once when the class is initialised and returned by
     * getExpectedObjectSchemaInfo rather than rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Relies on proxyState already being set when this body runs. Setter calls that happen before
     * this line, such as from the superclass constructor which Java runs first, take the
     * under-construction branches; setConstructionFinished ends that phase, so later setter calls
     * validate the Realm and write straight to the row.
     */
    dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls Realm, row, column info, default-value policy and excluded-field names from the
     * thread-local context that each factory in this class sets just before calling the
     * constructor. The early return makes a second call a no-op, so the proxyState built on the
     * first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Whatever this thread's context holds at this moment is taken, which is why every
        // construction site in this class sets the context immediately before calling new and
        // clears it immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OnboardingItemModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OnboardingItemModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; checkIfValid comes first so that a closed Realm or an access from the
     * wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is ignored so a
     * model's default id never reaches the row, and after construction any call throws, even when
     * the value equals the stored one.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
        // problem first rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * Setters share one pattern: during construction the value is dropped unless the context
     * accepts defaults, and when accepted it is written through the table by object key; after
     * construction the Realm is validated and the row written directly. newProxyInstance,
     * copyOrUpdate and the JSON update path all set acceptDefaultValue false, so defaults assigned
     * during construction never overwrite data already stored in an existing row.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes via row.getTable() with the object key instead of the Row setter used after
            // construction; the branch ends with return, so the checkIfValid call below is never
            // reached while the proxy is still being built.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated, which throws if it is closed or used from
        // another thread, and the row is written directly; as with any managed Realm write this
        // needs an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
    }

    /**
     * Nullable date column: isNull is tested first so that an empty cell comes back as null
     * instead of being handed to getDate.
     */
    public Date realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdTimestampColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdTimestampColKey);
    }

    /**
     * A null argument is turned into setNull in both phases rather than being passed to setDate,
     * which is how the nullable timestamp columns are cleared.
     */
    public void realmSet$createdTimestamp(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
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

    public Date realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedTimestampColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedTimestampColKey);
    }

    public void realmSet$updatedTimestamp(Date value) {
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

    /**
     * Nullable integer column exposed as Long; the isNull test lets a stored null be told apart
     * from a stored 0.
     */
    public Long realmGet$createdById() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdByIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.createdByIdColKey);
    }

    /**
     * The Long is unboxed for setLong only after the null test in each phase, so a null argument
     * clears the column instead of causing an unboxing failure.
     */
    public void realmSet$createdById(Long value) {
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

    public Long realmGet$updatedById() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedByIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.updatedByIdColKey);
    }

    public void realmSet$updatedById(Long value) {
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

    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    public void realmSet$title(String value) {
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

    /**
     * startDay is stored as a 64-bit integer and narrowed to int on the way out; the cast keeps
     * only the low 32 bits, so a stored 4294967297 would read back as 1, while every value written
     * through the Integer setter fits unchanged.
     */
    public Integer realmGet$startDay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDayColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.startDayColKey);
    }

    public void realmSet$startDay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startDayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDayColKey);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.startDayColKey, value);
    }

    public Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
    }

    public void realmSet$startDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.startDateColKey, value);
    }

    public Integer realmGet$endDay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDayColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.endDayColKey);
    }

    public void realmSet$endDay(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.endDayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDayColKey);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.endDayColKey, value);
    }

    public Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
    }

    public void realmSet$endDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
    }

    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    public Long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.featureIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    public void realmSet$featureId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.featureIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featureIdColKey);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }

    /**
     * Builds the RealmList over the row's link list on first use and keeps it in mediaRealmList; a
     * managed RealmList is live, so changes made through it go straight to the stored links and
     * later calls see them without building a new wrapper.
     */
    public RealmList<BIMedia> realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            mediaRealmList = new RealmList<BIMedia>(BIMedia.class, osList, proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    /**
     * Replaces the whole media link list. During construction with defaults accepted, an excluded
     * name ends the call, and an unmanaged list is rebuilt with each unmanaged item copied in by
     * copyToRealmOrUpdate while null and already managed items are kept as they are; unlike the
     * scalar setters this branch does not return, so it falls through to the write below.
     */
    public void realmSet$media(RealmList<BIMedia> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists media here when its JSON carries that key, so a
            // default list set during construction is ignored and the JSON values alone fill the
            // list afterwards.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BIMedia> original = value;
                value = new RealmList<BIMedia>();
                for (BIMedia item : original) {
                    // Only unmanaged, non-null items are copied; copyToRealmOrUpdate returns the
                    // managed counterpart, which is what the write loop below can link by object
                    // key.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after construction and from the under-construction branch above; the row's
        // link list is fetched fresh here rather than through the cached mediaRealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BIMedia linkedObject = value.get(i);
                // checkValidObject vets each item before it is cast to RealmObjectProxy and its
                // object key is read, so an item that is not a managed object of this Realm is
                // refused at this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so passing null leaves the stored list empty
            // rather than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BIMedia linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link reads as null; otherwise the target is fetched as a ContentModel by its object
     * key, with default values not accepted and an empty excluded-field list.
     */
    public ContentModel realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentModel.class, proxyState.getRow$realm().getLink(columnInfo.contentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single content link. During construction with defaults accepted, an excluded name
     * ends the call, an unmanaged value is first copied in with copyToRealmOrUpdate, null clears
     * the link, and otherwise the link is written by object key; that branch returns, so only the
     * post-construction path runs checkIfValid.
     */
    public void realmSet$content(ContentModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("content")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contentColKey);
                return;
            }
            // A value that started unmanaged is managed by this point, but a managed object from
            // another Realm still arrives here, and checkValidObject vets it before its object key
            // is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.contentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentColKey);
            return;
        }
        // Same vetting after construction: the value must pass checkValidObject before the link is
        // set to its object key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lazy caching as realmGet$media, for the onboardingTasks link list held in
     * onboardingTasksRealmList.
     */
    public RealmList<OnboardingTaskModel> realmGet$onboardingTasks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (onboardingTasksRealmList != null) {
            return onboardingTasksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.onboardingTasksColKey);
            onboardingTasksRealmList = new RealmList<OnboardingTaskModel>(OnboardingTaskModel.class, osList, proxyState.getRealm$realm());
            return onboardingTasksRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$media: unmanaged items are copied in during construction,
     * an excluded name skips the call, and the stored list is then overwritten slot by slot when
     * lengths match or cleared and refilled when they differ.
     */
    public void realmSet$onboardingTasks(RealmList<OnboardingTaskModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("onboardingTasks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OnboardingTaskModel> original = value;
                value = new RealmList<OnboardingTaskModel>();
                for (OnboardingTaskModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.onboardingTasksColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OnboardingTaskModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As with media, clearing precedes the null test, so null leaves an empty task list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OnboardingTaskModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Non-nullable int column: there is no isNull branch and the setter takes a primitive,
     * matching the required flag given to this property in the schema.
     */
    public int realmGet$optionalMediaCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionalMediaCountColKey);
    }

    public void realmSet$optionalMediaCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.optionalMediaCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.optionalMediaCountColKey, value);
    }

    public Integer realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sortOrderColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * Nullable Integer counterpart to optionalMediaCount; null is stored as a null cell rather
     * than as 0.
     */
    public void realmSet$sortOrder(Integer value) {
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

    /**
     * Describes the table this class expects: 18 persisted properties and no computed ones. In
     * each addPersistedProperty call the three flags are primary key, indexed and required, so id
     * is the required primary key, deleted and optionalMediaCount are required, and the other
     * scalar fields accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OnboardingItemModel", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedTimestamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createdById", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "updatedById", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startDay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDay", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target class: media and onboardingTasks are lists of links
        // and content is a single link, so BIMedia, ContentModel and OnboardingTaskModel must be
        // in the same schema.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "BIMedia");
        builder.addPersistedLinkProperty("", "content", RealmFieldType.OBJECT, "ContentModel");
        builder.addPersistedLinkProperty("", "onboardingTasks", RealmFieldType.LIST, "OnboardingTaskModel");
        builder.addPersistedProperty("", "optionalMediaCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is the concrete type that the
     * casts to OnboardingItemModelColumnInfo elsewhere in this class expect.
     */
    public static OnboardingItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OnboardingItemModelColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for this model; it must stay in step with the name used by the schema
     * builder and by the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "OnboardingItemModel";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OnboardingItemModel";
    }

    /**
     * Applies a JSONObject to a managed object. With update true and a non-null id already
     * present, the existing row is wrapped and modified; otherwise a new object is created with
     * the JSON id. Each key present in the JSON is then applied through the setters, so absent
     * keys leave current values untouched, while explicit nulls clear nullable fields and throw
     * for deleted and optionalMediaCount.
     */
    @SuppressWarnings("cast")
    public static OnboardingItemModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields that may be added to the exclude list.
        final List<String> excludeFields = new ArrayList<String>(3);
        OnboardingItemModel obj = null;
        if (update) {
            Table table = realm.getTable(OnboardingItemModel.class);
            OnboardingItemModelColumnInfo columnInfo = (OnboardingItemModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent id skips the lookup; JSONObject.isNull is also true for an absent
            // key, so rowIndex stays NO_MATCH and an absent id is then rejected below with the
            // primary-key message.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, so
                    // defaults assigned while constructing the proxy are dropped and cannot
                    // overwrite the existing row; the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OnboardingItemModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // New objects only: list and link fields that the JSON provides are excluded, so
        // createObjectInternal does not fill them from model defaults before the JSON values are
        // written.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("content")) {
                excludeFields.add("content");
            }
            if (json.has("onboardingTasks")) {
                excludeFields.add("onboardingTasks");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the object with a null primary key, whereas an absent
                    // id is rejected; true lets model defaults reach fields that are not excluded.
                    obj = (io.realm.dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy) realm.createObjectInternal(OnboardingItemModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy) realm.createObjectInternal(OnboardingItemModel.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a managed proxy at this point, either the wrapped existing row or the newly
        // created object, so every setter below writes to the database.
        final dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface objProxy = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) obj;
        // deleted and optionalMediaCount are required columns, so an explicit JSON null for either
        // throws IllegalArgumentException instead of being stored.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Timestamps accept two JSON forms: a string is parsed by JsonUtils.stringToDate, and any
        // other value is read with getLong as milliseconds since the epoch, so 1000 becomes one
        // second after the epoch.
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                objProxy.realmSet$createdTimestamp(null);
            } else {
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
        // getInt coerces the JSON value to int, so a number such as 3.7 is read as 3.
        if (json.has("startDay")) {
            if (json.isNull("startDay")) {
                objProxy.realmSet$startDay(null);
            } else {
                objProxy.realmSet$startDay((int) json.getInt("startDay"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("endDay")) {
            if (json.isNull("endDay")) {
                objProxy.realmSet$endDay(null);
            } else {
                objProxy.realmSet$endDay((int) json.getInt("endDay"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                objProxy.realmSet$featureId(null);
            } else {
                objProxy.realmSet$featureId((long) json.getLong("featureId"));
            }
        }
        // A non-null media array replaces the current list: the list is cleared, then each element
        // is created or updated through the BIMedia proxy with the same update flag and appended
        // in array order, so an empty array leaves an empty list.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                objProxy.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$media().add(item);
                }
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                // The nested content object goes through the ContentModel proxy with the same
                // update flag, and the managed object it returns is what gets linked.
                ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("content"), update);
                objProxy.realmSet$content(contentObj);
            }
        }
        // Same clear-then-append treatment as media, with each array element handled by the
        // OnboardingTaskModel proxy.
        if (json.has("onboardingTasks")) {
            if (json.isNull("onboardingTasks")) {
                objProxy.realmSet$onboardingTasks(null);
            } else {
                objProxy.realmGet$onboardingTasks().clear();
                JSONArray array = json.getJSONArray("onboardingTasks");
                for (int i = 0; i < array.length(); i++) {
                    OnboardingTaskModel item = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$onboardingTasks().add(item);
                }
            }
        }
        if (json.has("optionalMediaCount")) {
            if (json.isNull("optionalMediaCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionalMediaCount' to null.");
            } else {
                objProxy.realmSet$optionalMediaCount((int) json.getInt("optionalMediaCount"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                objProxy.realmSet$sortOrder(null);
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged OnboardingItemModel, then copies it
     * in with copyToRealmOrUpdate. Names are handled one at a time as the reader advances; unknown
     * names are skipped, and nested objects and arrays are consumed by the linked classes' stream
     * methods while the reader is positioned on them.
     */
    @SuppressWarnings("cast")
    public static OnboardingItemModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The unmanaged model is a scratch object; only the copy returned at the end is managed,
        // and fields absent from the stream keep whatever values the model's constructor gave
        // them.
        OnboardingItemModel obj = new OnboardingItemModel();
        final dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface objProxy = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader has moved past
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Recorded so the check after endObject can reject input that never named the id.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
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
                    // Anything that is neither null nor a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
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
            } else if (name.equals("startDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDay(null);
                } else {
                    objProxy.realmSet$startDay((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDay(null);
                } else {
                    objProxy.realmSet$endDay((int) reader.nextInt());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featureId(null);
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // A fresh unmanaged list is installed first, then each array element is read
                    // by the BIMedia stream method and appended; beginArray and endArray bracket
                    // the loop so the reader ends after the closing bracket.
                    objProxy.realmSet$media(new RealmList<BIMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    // The reader is handed over positioned at the content object, and the
                    // ContentModel stream method consumes it entirely before this loop reads the
                    // next name.
                    ContentModel contentObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$content(contentObj);
                }
            } else if (name.equals("onboardingTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$onboardingTasks(null);
                } else {
                    // Same as media: a new unmanaged list, then one task per array element, each
                    // read by the OnboardingTaskModel stream method.
                    objProxy.realmSet$onboardingTasks(new RealmList<OnboardingTaskModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OnboardingTaskModel item = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$onboardingTasks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("optionalMediaCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionalMediaCount' to null.");
                } else {
                    objProxy.realmSet$optionalMediaCount((int) reader.nextInt());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sortOrder(null);
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else {
                // Values of unknown names are skipped so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is consumed, so input without an id is read to its end
        // before being rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on id: an existing row with that id is updated, otherwise
        // one is created; the caller gets the managed object, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context carries Realm, row and column
     * info into realm$injectObjectContext during the constructor, and clearing it right after
     * keeps later constructions on this thread from picking up this row.
     */
    static dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OnboardingItemModel.class), false, Collections.<String>emptyList());
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy obj = new dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed OnboardingItemModel for object. A live managed object already in a Realm
     * at the same path is returned unchanged and one from another thread throws. Otherwise the
     * cache is checked; with update true an existing row with the same id is overwritten by
     * update, and when no row matches, or update is false, a new row is created by copy.
     */
    public static OnboardingItemModel copyOrUpdate(Realm realm, OnboardingItemModelColumnInfo columnInfo, OnboardingItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even one from the same file goes through the copy
        // or update path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread throws before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies across the whole copy operation, so an
        // object reached through several links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OnboardingItemModel) cachedRealmObject;
        }

        io.realm.dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OnboardingItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the interface, which works for unmanaged models and for
            // managed proxies from another Realm alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy();
                    // The proxy is cached before update runs, so a link cycle leading back to this
                    // object resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When no row matched, copy still receives the caller's update flag, so linked objects may
        // be updated even though this one is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalar fields are gathered in an
     * OsObjectBuilder and written in one createNewObject call; the row is wrapped and cached, and
     * only then are the media list, content link and task list filled, each item taken from the
     * cache or passed to its own proxy's copyOrUpdate.
     */
    public static OnboardingItemModel copy(Realm realm, OnboardingItemModelColumnInfo columnInfo, OnboardingItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OnboardingItemModel) cachedRealmObject;
        }

        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface realmObjectSource = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) newObject;

        Table table = realm.getTable(OnboardingItemModel.class);
        // flags go to this builder and to every nested copyOrUpdate below, so they apply across
        // the whole object graph being copied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addDate(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByIdColKey, realmObjectSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, realmObjectSource.realmGet$updatedById());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addInteger(columnInfo.startDayColKey, realmObjectSource.realmGet$startDay());
        builder.addDate(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDayColKey, realmObjectSource.realmGet$endDay());
        builder.addDate(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addInteger(columnInfo.optionalMediaCountColKey, realmObjectSource.realmGet$optionalMediaCount());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance sets acceptDefaultValue false, so constructing the proxy does not
        // overwrite the values the builder just wrote.
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<BIMedia> mediaList = realmObjectSource.realmGet$media();
        // A null source list leaves the new row's list empty; otherwise it is cleared and refilled
        // in source order, reusing cached managed items so a BIMedia shared by several parents is
        // linked rather than copied twice.
        if (mediaList != null) {
            RealmList<BIMedia> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                BIMedia mediaItem = mediaList.get(i);
                BIMedia cachemedia = (BIMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class), mediaItem, update, cache, flags));
                }
            }
        }

        // Content follows the same order as list items: cache first, then the ContentModel proxy's
        // copyOrUpdate with the same update flag; a null source explicitly clears the link through
        // the checked setter.
        ContentModel contentObj = realmObjectSource.realmGet$content();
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

        RealmList<OnboardingTaskModel> onboardingTasksList = realmObjectSource.realmGet$onboardingTasks();
        if (onboardingTasksList != null) {
            RealmList<OnboardingTaskModel> onboardingTasksRealmList = realmObjectCopy.realmGet$onboardingTasks();
            onboardingTasksRealmList.clear();
            for (int i = 0; i < onboardingTasksList.size(); i++) {
                OnboardingTaskModel onboardingTasksItem = onboardingTasksList.get(i);
                OnboardingTaskModel cacheonboardingTasks = (OnboardingTaskModel) cache.get(onboardingTasksItem);
                if (cacheonboardingTasks != null) {
                    onboardingTasksRealmList.add(cacheonboardingTasks);
                } else {
                    onboardingTasksRealmList.add(dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class), onboardingTasksItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. A managed object
     * from the same Realm path returns its key directly; otherwise a row is created with the
     * object's id, and an id already present throws a duplicate-key exception. Nullable fields are
     * written only when non-null, since the row was just created, and linked objects are inserted
     * through their proxies or taken from the cache.
     */
    public static long insert(Realm realm, OnboardingItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OnboardingItemModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingItemModelColumnInfo columnInfo = (OnboardingItemModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        Long primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing row with this id is an error for plain insert; insertOrUpdate is the
            // variant that overwrites it instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a cycle back to this object reuses the new key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$deleted(), false);
        Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdTimestamp();
        // Dates reach the native table as Date.getTime milliseconds.
        if (realmGet$createdTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
        }
        Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
        }
        Long realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdById();
        if (realmGet$createdById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById, false);
        }
        Long realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedById();
        if (realmGet$updatedById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById, false);
        }
        String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        Integer realmGet$startDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDay();
        if (realmGet$startDay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDayColKey, rowIndex, realmGet$startDay, false);
        }
        Date realmGet$startDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
        }
        Integer realmGet$endDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDay();
        if (realmGet$endDay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDayColKey, rowIndex, realmGet$endDay, false);
        }
        Date realmGet$endDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
        }
        String realmGet$status = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Long realmGet$featureId = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
        }

        RealmList<BIMedia> mediaList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$media();
        if (mediaList != null) {
            // The list is appended to without clearing, matching a row created just above; each
            // element is inserted on demand by the BIMedia proxy or its key taken from the cache.
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            for (BIMedia mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }

        ContentModel contentObj = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$content();
        if (contentObj != null) {
            // A content object already written during this insert, for example as a link of an
            // earlier object, reuses its cached key.
            Long cacheIndexcontent = cache.get(contentObj);
            if (cacheIndexcontent == null) {
                cacheIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheIndexcontent, false);
        }

        RealmList<OnboardingTaskModel> onboardingTasksList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$onboardingTasks();
        if (onboardingTasksList != null) {
            OsList onboardingTasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onboardingTasksColKey);
            for (OnboardingTaskModel onboardingTasksItem : onboardingTasksList) {
                Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                if (cacheItemIndexonboardingTasks == null) {
                    cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insert(realm, onboardingTasksItem, cache);
                }
                onboardingTasksOsList.addRow(cacheItemIndexonboardingTasks);
            }
        }

        // optionalMediaCount is required, so it is written unconditionally, unlike the nullable
        // fields around it.
        Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$optionalMediaCount(), false);
        Integer realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, then each
     * object not yet in the cache gets the same treatment as the single-object insert, including
     * the duplicate-id exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OnboardingItemModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingItemModelColumnInfo columnInfo = (OnboardingItemModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        OnboardingItemModel object = null;
        while (objects.hasNext()) {
            object = (OnboardingItemModel) objects.next();
            // An object met earlier in this batch, or already inserted as a link of an earlier
            // object, is skipped so it is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of this Realm only has its existing key recorded, so later
                    // links to it resolve without a write.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$deleted(), false);
                Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdTimestamp();
                if (realmGet$createdTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
                }
                Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (realmGet$updatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
                }
                Long realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdById();
                if (realmGet$createdById != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById, false);
                }
                Long realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedById();
                if (realmGet$updatedById != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById, false);
                }
                String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                Integer realmGet$startDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDay();
                if (realmGet$startDay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDayColKey, rowIndex, realmGet$startDay, false);
                }
                Date realmGet$startDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
                }
                Integer realmGet$endDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDay();
                if (realmGet$endDay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDayColKey, rowIndex, realmGet$endDay, false);
                }
                Date realmGet$endDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
                }
                String realmGet$status = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Long realmGet$featureId = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$featureId();
                if (realmGet$featureId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
                }
                RealmList<BIMedia> mediaList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null) {
                    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                    for (BIMedia mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }

                ContentModel contentObj = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$content();
                if (contentObj != null) {
                    Long cacheIndexcontent = cache.get(contentObj);
                    if (cacheIndexcontent == null) {
                        cacheIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, rowIndex, cacheIndexcontent, false);
                }

                RealmList<OnboardingTaskModel> onboardingTasksList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$onboardingTasks();
                if (onboardingTasksList != null) {
                    OsList onboardingTasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onboardingTasksColKey);
                    for (OnboardingTaskModel onboardingTasksItem : onboardingTasksList) {
                        Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                        if (cacheItemIndexonboardingTasks == null) {
                            cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insert(realm, onboardingTasksItem, cache);
                        }
                        onboardingTasksOsList.addRow(cacheItemIndexonboardingTasks);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$optionalMediaCount(), false);
                Integer realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$sortOrder();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object and returns its object key. A row with the same id is
     * reused and every column is rewritten, with nulls written explicitly so stale values from the
     * old row do not survive, and both lists and the content link are replaced to match the
     * object.
     */
    public static long insertOrUpdate(Realm realm, OnboardingItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OnboardingItemModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingItemModelColumnInfo columnInfo = (OnboardingItemModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: a matching id simply selects the existing row for overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$deleted(), false);
        Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdTimestamp();
        // Unlike insert, the else branch writes null, because a reused row may still hold an older
        // value.
        if (realmGet$createdTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, false);
        }
        Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedTimestamp();
        if (realmGet$updatedTimestamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, false);
        }
        Long realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdById();
        if (realmGet$createdById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, false);
        }
        Long realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedById();
        if (realmGet$updatedById != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, false);
        }
        String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        Integer realmGet$startDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDay();
        if (realmGet$startDay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDayColKey, rowIndex, realmGet$startDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDayColKey, rowIndex, false);
        }
        Date realmGet$startDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        Integer realmGet$endDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDay();
        if (realmGet$endDay != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDayColKey, rowIndex, realmGet$endDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDayColKey, rowIndex, false);
        }
        Date realmGet$endDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
        }
        String realmGet$status = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Long realmGet$featureId = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, rowIndex, false);
        }

        // mediaOsListIndex holds the same row key as rowIndex; it is used for the content link,
        // the task list and the last two scalar columns, and is what the method returns.
        long mediaOsListIndex = rowIndex;
        OsList mediaOsList = new OsList(table.getUncheckedRow(mediaOsListIndex), columnInfo.mediaColKey);
        RealmList<BIMedia> mediaList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$media();
        // Example: a stored list of 2 links with a new list of 2 items reuses both slots with
        // setRow; a new list of 3 items empties the stored list and appends all 3; null empties
        // it.
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                BIMedia mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            // removeAll runs before the null test, so a null list clears the stored links.
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (BIMedia mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        ContentModel contentObj = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$content();
        if (contentObj != null) {
            Long cacheIndexcontent = cache.get(contentObj);
            if (cacheIndexcontent == null) {
                cacheIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, mediaOsListIndex, cacheIndexcontent, false);
        } else {
            // A null content clears any link left from the previous version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, mediaOsListIndex);
        }

        OsList onboardingTasksOsList = new OsList(table.getUncheckedRow(mediaOsListIndex), columnInfo.onboardingTasksColKey);
        RealmList<OnboardingTaskModel> onboardingTasksList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$onboardingTasks();
        if (onboardingTasksList != null && onboardingTasksList.size() == onboardingTasksOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = onboardingTasksList.size();
            for (int i = 0; i < objects; i++) {
                OnboardingTaskModel onboardingTasksItem = onboardingTasksList.get(i);
                Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                if (cacheItemIndexonboardingTasks == null) {
                    cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insertOrUpdate(realm, onboardingTasksItem, cache);
                }
                onboardingTasksOsList.setRow(i, cacheItemIndexonboardingTasks);
            }
        } else {
            onboardingTasksOsList.removeAll();
            if (onboardingTasksList != null) {
                for (OnboardingTaskModel onboardingTasksItem : onboardingTasksList) {
                    Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                    if (cacheItemIndexonboardingTasks == null) {
                        cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insertOrUpdate(realm, onboardingTasksItem, cache);
                    }
                    onboardingTasksOsList.addRow(cacheItemIndexonboardingTasks);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, mediaOsListIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$optionalMediaCount(), false);
        Integer realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, mediaOsListIndex, realmGet$sortOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, mediaOsListIndex, false);
        }
        return mediaOsListIndex;
    }

    /**
     * Bulk form of insertOrUpdate, applying the single-object rules to each object not yet in the
     * cache, with table and column lookups done once for the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OnboardingItemModel.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingItemModelColumnInfo columnInfo = (OnboardingItemModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        OnboardingItemModel object = null;
        while (objects.hasNext()) {
            object = (OnboardingItemModel) objects.next();
            // Cached objects are skipped, so an object listed twice in the iterator is written
            // only on its first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$deleted(), false);
                Date realmGet$createdTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdTimestamp();
                if (realmGet$createdTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, realmGet$createdTimestamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, false);
                }
                Date realmGet$updatedTimestamp = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedTimestamp();
                if (realmGet$updatedTimestamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, realmGet$updatedTimestamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, false);
                }
                Long realmGet$createdById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$createdById();
                if (realmGet$createdById != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, realmGet$createdById, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, false);
                }
                Long realmGet$updatedById = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$updatedById();
                if (realmGet$updatedById != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, realmGet$updatedById, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, false);
                }
                String realmGet$title = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                Integer realmGet$startDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDay();
                if (realmGet$startDay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDayColKey, rowIndex, realmGet$startDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDayColKey, rowIndex, false);
                }
                Date realmGet$startDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
                }
                Integer realmGet$endDay = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDay();
                if (realmGet$endDay != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.endDayColKey, rowIndex, realmGet$endDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDayColKey, rowIndex, false);
                }
                Date realmGet$endDate = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
                }
                String realmGet$status = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Long realmGet$featureId = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$featureId();
                if (realmGet$featureId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, realmGet$featureId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, rowIndex, false);
                }

                long mediaOsListIndex = rowIndex;
                OsList mediaOsList = new OsList(table.getUncheckedRow(mediaOsListIndex), columnInfo.mediaColKey);
                RealmList<BIMedia> mediaList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = mediaList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BIMedia mediaItem = mediaList.get(i);
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(i, cacheItemIndexmedia);
                    }
                } else {
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (BIMedia mediaItem : mediaList) {
                            Long cacheItemIndexmedia = cache.get(mediaItem);
                            if (cacheItemIndexmedia == null) {
                                cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheItemIndexmedia);
                        }
                    }
                }

                ContentModel contentObj = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$content();
                if (contentObj != null) {
                    Long cacheIndexcontent = cache.get(contentObj);
                    if (cacheIndexcontent == null) {
                        cacheIndexcontent = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentColKey, mediaOsListIndex, cacheIndexcontent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentColKey, mediaOsListIndex);
                }

                OsList onboardingTasksOsList = new OsList(table.getUncheckedRow(mediaOsListIndex), columnInfo.onboardingTasksColKey);
                RealmList<OnboardingTaskModel> onboardingTasksList = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$onboardingTasks();
                if (onboardingTasksList != null && onboardingTasksList.size() == onboardingTasksOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = onboardingTasksList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OnboardingTaskModel onboardingTasksItem = onboardingTasksList.get(i);
                        Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                        if (cacheItemIndexonboardingTasks == null) {
                            cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insertOrUpdate(realm, onboardingTasksItem, cache);
                        }
                        onboardingTasksOsList.setRow(i, cacheItemIndexonboardingTasks);
                    }
                } else {
                    onboardingTasksOsList.removeAll();
                    if (onboardingTasksList != null) {
                        for (OnboardingTaskModel onboardingTasksItem : onboardingTasksList) {
                            Long cacheItemIndexonboardingTasks = cache.get(onboardingTasksItem);
                            if (cacheItemIndexonboardingTasks == null) {
                                cacheItemIndexonboardingTasks = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.insertOrUpdate(realm, onboardingTasksItem, cache);
                            }
                            onboardingTasksOsList.addRow(cacheItemIndexonboardingTasks);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, mediaOsListIndex, ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$optionalMediaCount(), false);
                Integer realmGet$sortOrder = ((dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) object).realmGet$sortOrder();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, mediaOsListIndex, realmGet$sortOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, mediaOsListIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth. Scalars are always copied; the
     * two lists are copied only while currentDepth is below maxDepth, and linked objects are
     * requested one level deeper. Example with maxDepth 1: the object at depth 0 gets its media
     * and tasks copied as depth-1 objects, whose own lists are set to null, and its content is
     * requested at depth 1.
     */
    public static OnboardingItemModel createDetachedCopy(OnboardingItemModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null, which is how a link beyond the limit
        // ends up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied. Met again at the
        // same or a deeper depth, the earlier copy is returned; met first deeper, for example at
        // depth 3 and now at depth 1, the same unmanaged object is refilled from depth 1 so more
        // of its links fit under maxDepth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OnboardingItemModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OnboardingItemModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OnboardingItemModel) cachedObject.object;
            }
            unmanagedObject = (OnboardingItemModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface unmanagedCopy = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) unmanagedObject;
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface realmSource = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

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

        // Deep copy of startDay
        unmanagedCopy.realmSet$startDay(realmSource.realmGet$startDay());

        // Deep copy of startDate
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());

        // Deep copy of endDay
        unmanagedCopy.realmSet$endDay(realmSource.realmGet$endDay());

        // Deep copy of endDate
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of featureId
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than an empty list; below the limit
            // a new unmanaged list is attached first and then filled item by item.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<BIMedia> managedmediaList = realmSource.realmGet$media();
            RealmList<BIMedia> unmanagedmediaList = new RealmList<BIMedia>();
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth through the BIMedia proxy and shares the cache,
                // so an item that appears twice in the list maps to one unmanaged copy.
                BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        // Deep copy of content
        unmanagedCopy.realmSet$content(dk_alririo_bicontent_data_models_ContentModelRealmProxy.createDetachedCopy(realmSource.realmGet$content(), currentDepth + 1, maxDepth, cache));

        // Deep copy of onboardingTasks
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$onboardingTasks(null);
        } else {
            RealmList<OnboardingTaskModel> managedonboardingTasksList = realmSource.realmGet$onboardingTasks();
            RealmList<OnboardingTaskModel> unmanagedonboardingTasksList = new RealmList<OnboardingTaskModel>();
            unmanagedCopy.realmSet$onboardingTasks(unmanagedonboardingTasksList);
            int nextDepth = currentDepth + 1;
            int size = managedonboardingTasksList.size();
            for (int i = 0; i < size; i++) {
                OnboardingTaskModel item = dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.createDetachedCopy(managedonboardingTasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedonboardingTasksList.add(item);
            }
        }

        // Deep copy of optionalMediaCount
        unmanagedCopy.realmSet$optionalMediaCount(realmSource.realmGet$optionalMediaCount());

        // Deep copy of sortOrder
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());

        // The object returned is the one held in the cache, so a cycle in the source graph becomes
        // a cycle among the unmanaged copies.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all of newObject's values in one builder
     * pass ending in updateExistingTopLevelObject. Linked objects come from the cache or from
     * their proxies' copyOrUpdate with update forced to true, so linked rows with known ids are
     * updated as well.
     */
    static OnboardingItemModel update(Realm realm, OnboardingItemModelColumnInfo columnInfo, OnboardingItemModel realmObject, OnboardingItemModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface realmObjectTarget = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) realmObject;
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface realmObjectSource = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxyInterface) newObject;
        Table table = realm.getTable(OnboardingItemModel.class);
        // Columns are collected in the same order as copy, plus the list and link columns, which
        // copy instead writes through the proxy after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addDate(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addDate(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdByIdColKey, realmObjectSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, realmObjectSource.realmGet$updatedById());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addInteger(columnInfo.startDayColKey, realmObjectSource.realmGet$startDay());
        builder.addDate(columnInfo.startDateColKey, realmObjectSource.realmGet$startDate());
        builder.addInteger(columnInfo.endDayColKey, realmObjectSource.realmGet$endDay());
        builder.addDate(columnInfo.endDateColKey, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());

        RealmList<BIMedia> mediaList = realmObjectSource.realmGet$media();
        // Each list item is taken from the cache or passed to BIMedia's copyOrUpdate with update
        // true; the list collected here replaces the stored one when the builder is applied.
        if (mediaList != null) {
            RealmList<BIMedia> mediaManagedCopy = new RealmList<BIMedia>();
            for (int i = 0; i < mediaList.size(); i++) {
                BIMedia mediaItem = mediaList.get(i);
                BIMedia cachemedia = (BIMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColKey, mediaManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared
            // rather than left in place.
            builder.addObjectList(columnInfo.mediaColKey, new RealmList<BIMedia>());
        }

        ContentModel contentObj = realmObjectSource.realmGet$content();
        if (contentObj == null) {
            // A null content clears the stored link.
            builder.addNull(columnInfo.contentColKey);
        } else {
            ContentModel cachecontent = (ContentModel) cache.get(contentObj);
            if (cachecontent != null) {
                builder.addObject(columnInfo.contentColKey, cachecontent);
            } else {
                builder.addObject(columnInfo.contentColKey, dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class), contentObj, true, cache, flags));
            }
        }

        RealmList<OnboardingTaskModel> onboardingTasksList = realmObjectSource.realmGet$onboardingTasks();
        if (onboardingTasksList != null) {
            RealmList<OnboardingTaskModel> onboardingTasksManagedCopy = new RealmList<OnboardingTaskModel>();
            for (int i = 0; i < onboardingTasksList.size(); i++) {
                OnboardingTaskModel onboardingTasksItem = onboardingTasksList.get(i);
                OnboardingTaskModel cacheonboardingTasks = (OnboardingTaskModel) cache.get(onboardingTasksItem);
                if (cacheonboardingTasks != null) {
                    onboardingTasksManagedCopy.add(cacheonboardingTasks);
                } else {
                    onboardingTasksManagedCopy.add(dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bionboarding_data_database_models_OnboardingTaskModelRealmProxy.OnboardingTaskModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingTaskModel.class), onboardingTasksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.onboardingTasksColKey, onboardingTasksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.onboardingTasksColKey, new RealmList<OnboardingTaskModel>());
        }

        builder.addInteger(columnInfo.optionalMediaCountColKey, realmObjectSource.realmGet$optionalMediaCount());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        // Writes every collected column onto the existing object matched by its primary key; the
        // realmObject proxy passed in is returned and, being managed, shows the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes a managed object for logging: scalars are printed as values or null, lists as
     * their element counts and content only as its type name or null, so linked objects are never
     * expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or one from a closed Realm, prints a fixed
        // message instead of reaching getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OnboardingItemModel = proxy[");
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
        stringBuilder.append("{startDay:");
        stringBuilder.append(realmGet$startDay() != null ? realmGet$startDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDay:");
        stringBuilder.append(realmGet$endDay() != null ? realmGet$endDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId() != null ? realmGet$featureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Calling the list getters here also creates and caches their RealmList wrappers if they
        // did not exist yet.
        stringBuilder.append("RealmList<BIMedia>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? "ContentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboardingTasks:");
        stringBuilder.append("RealmList<OnboardingTaskModel>[").append(realmGet$onboardingTasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalMediaCount:");
        stringBuilder.append(realmGet$optionalMediaCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder() != null ? realmGet$sortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code and the static methods in this class access to the Realm and row behind
     * this proxy, for example to read the object keys of linked items.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, the same three values equals
     * compares, so equal proxies hash alike. The 64-bit key is folded by xor of its halves: objKey
     * 5 contributes 5, and objKey 4294967297 contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm path, frozen state, Realm version,
     * table name and object key; because of the version test, the same row seen through Realm
     * instances at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain OnboardingItemModel never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy aOnboardingItemModel = (dk_alririo_bionboarding_data_database_models_OnboardingItemModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOnboardingItemModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOnboardingItemModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path and table match, the object key identifies the row within that table.
        if (proxyState.getRow$realm().getObjectKey() != aOnboardingItemModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
