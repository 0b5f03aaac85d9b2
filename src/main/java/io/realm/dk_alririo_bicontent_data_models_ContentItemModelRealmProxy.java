/*
 * Maps the ContentItemModel entity onto a row of the Realm "ContentItemModel" table, exposing each
 * stored column through realmGet$/realmSet$ accessors that read and write the row through
 * ProxyState. A nested ColumnInfo subclass resolves the column keys from the schema once. A proxy
 * instance picks up those keys, its Realm, its row and its default-value flags from the shared
 * BaseRealm object context, which callers fill just before constructing it and clear afterwards.
 * Static helpers bring data in from a JSONObject or a streaming JsonReader, copy or update
 * unmanaged objects with an identity cache shared across recursive calls, bulk-insert through
 * native table calls, and build detached copies up to a depth limit. The media list links to
 * BIMedia rows, and the static paths that fill it hand each element to the BIMedia proxy's
 * matching static method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class dk_alririo_bicontent_data_models_ContentItemModelRealmProxy extends dk.alririo.bicontent.data.models.ContentItemModel
        implements RealmObjectProxy, dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the 14 persisted properties, looked up by name in the
     * schema. The 14 fields, the super(14) count and both copy methods must list the same columns,
     * or a key is not carried over when column info is copied.
     */
    static final class ContentItemModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the static finders search it with findFirstLong or
         * nativeFindFirstInt to locate an existing row by id.
         */
        long idColKey;
        long createdByIdColKey;
        long updatedByIdColKey;
        long deletedColKey;
        long typeColKey;
        long valueColKey;
        long captionColKey;
        long sortOrderColKey;
        /**
         * Key of the list column that links to BIMedia rows; it is read through getModelList or
         * wrapped in an OsList, never with the scalar getters.
         */
        long mediaColKey;
        long additionalFieldColKey;
        long canBeDeletedColKey;
        long isMandatoryColKey;
        long allowOnlyOneInstanceColKey;
        long headerColKey;

        /**
         * Resolves every key from the "ContentItemModel" object schema. Each addColumnDetails call
         * passes the Java field name and the internal column name, which are identical here, and
         * its returned key is stored in the matching field.
         */
        ContentItemModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 14 columns registered below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentItemModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdByIdColKey = addColumnDetails("createdById", "createdById", objectSchemaInfo);
            this.updatedByIdColKey = addColumnDetails("updatedById", "updatedById", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.captionColKey = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.additionalFieldColKey = addColumnDetails("additionalField", "additionalField", objectSchemaInfo);
            this.canBeDeletedColKey = addColumnDetails("canBeDeleted", "canBeDeleted", objectSchemaInfo);
            this.isMandatoryColKey = addColumnDetails("isMandatory", "isMandatory", objectSchemaInfo);
            this.allowOnlyOneInstanceColKey = addColumnDetails("allowOnlyOneInstance", "allowOnlyOneInstance", objectSchemaInfo);
            this.headerColKey = addColumnDetails("header", "header", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then fills the typed key fields, which the base class cannot see.
         */
        ContentItemModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContentItemModelColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field; the casts throw ClassCastException if either argument is
         * column info for another model.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentItemModelColumnInfo src = (ContentItemModelColumnInfo) rawSrc;
            final ContentItemModelColumnInfo dst = (ContentItemModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.createdByIdColKey = src.createdByIdColKey;
            dst.updatedByIdColKey = src.updatedByIdColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.typeColKey = src.typeColKey;
            dst.valueColKey = src.valueColKey;
            dst.captionColKey = src.captionColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.additionalFieldColKey = src.additionalFieldColKey;
            dst.canBeDeletedColKey = src.canBeDeletedColKey;
            dst.isMandatoryColKey = src.isMandatoryColKey;
            dst.allowOnlyOneInstanceColKey = src.allowOnlyOneInstanceColKey;
            dst.headerColKey = src.headerColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext and used by every accessor to address columns of the bound row.
     */
    private ContentItemModelColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and tracks whether construction is still running; it
     * stays null until realm$injectObjectContext runs, after which that method returns early.
     */
    private ProxyState<dk.alririo.bicontent.data.models.ContentItemModel> proxyState;
    /**
     * Lazily built wrapper over the row's media OsList, cached by realmGet$media so repeated calls
     * return the same RealmList instance.
     */
    private RealmList<dk.alririo.common.data.models.BIMedia> mediaRealmList;

    /**
     * Marks construction as done, after which setters stop treating writes as default values.
     * proxyState is dereferenced directly, so it must already be set by the time this body runs.
     */
    dk_alririo_bicontent_data_models_ContentItemModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first context the proxy sees stays bound for its
        // lifetime.
        if (this.proxyState != null) {
            return;
        }
        // Reads the shared context that callers such as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill immediately before constructing a proxy and clear
        // right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ContentItemModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<dk.alririo.bicontent.data.models.ContentItemModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether writes made while the proxy is under construction
        // reach the row at all; see the scalar setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names in this list are skipped by realmSet$media during construction, so they can
        // be filled afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Row-backed read: checkIfValid throws if the Realm instance can no longer be used, such as
     * after it is closed, before getLong touches the column.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id can only take a value while the object is being created. The row already carries its
     * key from creation, through createRowWithPrimaryKey or the builder, so construction-time
     * writes are ignored.
     */
    @Override
    public void realmSet$id(long value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Any later change throws, even when the value equals the current key. checkIfValid runs
        // first, so an unusable Realm is reported before the primary-key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$createdById() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(columnInfo.createdByIdColKey);
    }

    /**
     * Scalar setter pattern shared by the other single-value fields. During construction, the
     * write lands only when default values are accepted, and goes through the table with the
     * trailing true marking it as a default value. After construction, it is a plain row write
     * guarded by checkIfValid.
     */
    @Override
    public void realmSet$createdById(long value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time writes are dropped when the context passed false, as
            // newProxyInstance and copyOrUpdate do, so they cannot overwrite values the existing
            // row already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdByIdColKey, row.getObjectKey(), value, true);
        } else {
            // Once construction is finished, the Realm is validated and the bound row is written
            // directly; Realm itself refuses such a write outside a write transaction.
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.createdByIdColKey, value);
        }
    }

    /**
     * Same row-backed read as createdById, on the updatedById column.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$updatedById() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (long) this.proxyState.getRow$realm().getLong(columnInfo.updatedByIdColKey);
    }

    /**
     * Follows the createdById setter exactly, on the updatedById column.
     */
    @Override
    public void realmSet$updatedById(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedByIdColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(columnInfo.updatedByIdColKey, value);
        }
    }

    /**
     * Reads a required boolean column; no null check is needed because the schema marks it
     * required.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * Same construction-time gating as the long setters, writing a boolean.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
        }
    }

    /**
     * String columns are nullable in the schema, so this can return null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Nullable string setter: the same construction-time gating as the other setters, with null
     * and non-null values written through separate calls.
     */
    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Null is written with setNull rather than setString, both during construction and
            // afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, the Realm is checked before either branch writes the row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * Nullable string column; returns null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$value() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Follows the type setter pattern, on the value column.
     */
    @Override
    public void realmSet$value(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
            }
        }
    }

    /**
     * Nullable string column; returns null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$caption() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.captionColKey);
    }

    /**
     * Follows the type setter pattern, on the caption column.
     */
    @Override
    public void realmSet$caption(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.captionColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.captionColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.captionColKey, value);
            }
        }
    }

    /**
     * sortOrder is a nullable INTEGER column, read as a boxed Integer.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$sortOrder() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Checked before getLong, so an unset value comes back as null rather than 0.
        if (this.proxyState.getRow$realm().isNull(columnInfo.sortOrderColKey)) {
            return null;
        }
        // The stored 64-bit value is narrowed to int. Setters only write intValue() results, so
        // values written here round-trip: 7 is stored as 7L and read back as 7.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * Null clears the column; any other value is unboxed and stored as a long.
     */
    @Override
    public void realmSet$sortOrder(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortOrderColKey, row.getObjectKey(), true);
            } else {
                // intValue() unboxes the Integer, which is then widened to the long the table
                // stores.
                row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.sortOrderColKey);
            } else {
                this.proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value.intValue());
            }
        }
    }

    /**
     * The wrapper is built once over the row's OsList and reused. Because it is backed by the
     * row's list, later changes to the list show through the cached instance.
     */
    @Override
    public RealmList<dk.alririo.common.data.models.BIMedia> realmGet$media() {
        this.proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            // The element class and the Realm are passed so that reads through the list yield
            // BIMedia objects of this Realm.
            mediaRealmList = new RealmList<dk.alririo.common.data.models.BIMedia>(dk.alririo.common.data.models.BIMedia.class, osList, this.proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    /**
     * Replaces the row's media links with the elements of value, in order; a null value clears the
     * list.
     */
    @Override
    public void realmSet$media(RealmList<dk.alririo.common.data.models.BIMedia> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list, as createOrUpdateUsingJsonObject does
            // for media, are left untouched here and filled later.
            if (this.proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged list is rebuilt so its elements are managed: null and already-managed
            // items are kept as they are, and the rest are copied in with copyToRealmOrUpdate. The
            // cast assumes this proxy's Realm is a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<dk.alririo.common.data.models.BIMedia> original = value;
                value = new RealmList<dk.alririo.common.data.models.BIMedia>();
                for (dk.alririo.common.data.models.BIMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path, after the conversion above, and the normal path arrive here
        // to write the links.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
        // Lists of equal size are updated in place, otherwise the list is rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                dk.alririo.common.data.models.BIMedia linkedObject = value.get(i);
                // Each element is checked before its row key is read; the cast to RealmObjectProxy
                // relies on that check having passed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With three links stored and two given, removeAll runs and then two addRow calls
            // follow. A null value stops right after removeAll, leaving an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                dk.alririo.common.data.models.BIMedia linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column; returns null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$additionalField() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.additionalFieldColKey);
    }

    /**
     * Follows the type setter pattern, on the additionalField column.
     */
    @Override
    public void realmSet$additionalField(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalFieldColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.additionalFieldColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.additionalFieldColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.additionalFieldColKey, value);
            }
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$canBeDeleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.canBeDeletedColKey);
    }

    /**
     * Same construction-time gating as the deleted setter.
     */
    @Override
    public void realmSet$canBeDeleted(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canBeDeletedColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.canBeDeletedColKey, value);
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMandatory() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.isMandatoryColKey);
    }

    /**
     * Same construction-time gating as the deleted setter.
     */
    @Override
    public void realmSet$isMandatory(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMandatoryColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.isMandatoryColKey, value);
        }
    }

    /**
     * Required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$allowOnlyOneInstance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.allowOnlyOneInstanceColKey);
    }

    /**
     * Same construction-time gating as the deleted setter.
     */
    @Override
    public void realmSet$allowOnlyOneInstance(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowOnlyOneInstanceColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.allowOnlyOneInstanceColKey, value);
        }
    }

    /**
     * Nullable string column; returns null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$header() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.headerColKey);
    }

    /**
     * Follows the type setter pattern, on the header column.
     */
    @Override
    public void realmSet$header(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.headerColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.headerColKey);
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.headerColKey, value);
            }
        }
    }

    // Property flags are (isPrimaryKey, isIndexed, isRequired).
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the code expects: 14 persisted and 0 computed properties, not
        // embedded. The count must agree with the 14 columns registered by
        // ContentItemModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContentItemModel", false, 14, 0);
        // id is the only property flagged as primary key; it is also required, so it can never
        // hold null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Required INTEGER columns match the primitive long accessors; nullable ones, such as
        // sortOrder, are read through Integer.
        builder.addPersistedProperty(NO_ALIAS, "createdById", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedById", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "caption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sortOrder", RealmFieldType.INTEGER, false, false, false);
        // media is a LIST link to the BIMedia table, so it holds row keys of that table rather
        // than stored values.
        builder.addPersistedLinkProperty(NO_ALIAS, "media", RealmFieldType.LIST, "BIMedia");
        builder.addPersistedProperty(NO_ALIAS, "additionalField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "canBeDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "allowOnlyOneInstance", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "header", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info resolved from the given schema.
     */
    public static ContentItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentItemModelColumnInfo(schemaInfo);
    }

    /**
     * Table and class name used in the schema; it matches ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ContentItemModel";
    }

    /**
     * Creates, or when update is true updates, a managed ContentItemModel from a JSONObject. Only
     * keys present in the JSON are written, so absent keys keep the row's current value on update
     * or the default on creation. Required fields given as JSON null raise
     * IllegalArgumentException, while nullable ones are set to null. The media array is rebuilt
     * element by element through the BIMedia proxy with the same update flag.
     */
    public static dk.alririo.bicontent.data.models.ContentItemModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the media field name, which is passed to createObjectInternal so the list
        // is not set during construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        dk.alririo.bicontent.data.models.ContentItemModel obj = null;
        // On update, the id is looked up first. A JSON null id leaves rowIndex at NO_MATCH, so a
        // new object is created instead.
        if (update) {
            Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
            ContentItemModelColumnInfo columnInfo = (ContentItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A matching row gets a proxy bound to it with acceptDefaultValue false, so
            // construction-time writes cannot disturb existing values before the JSON fields are
            // applied.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy();
                } finally {
                    // The finally block clears the shared context even if construction throws, so
                    // a later construction cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding media here is what lets the loop further down fill the list after the
            // object exists.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // An explicit JSON null id still creates an object, passing null as the key; only
                // a missing id key fails below.
                if (json.isNull("id")) {
                    obj = (io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy) realm.createObjectInternal(dk.alririo.bicontent.data.models.ContentItemModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy) realm.createObjectInternal(dk.alririo.bicontent.data.models.ContentItemModel.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row matched and the JSON has no "id" key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface objProxy = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) obj;
        // For {"createdById": 5} the field is set to 5, {"createdById": null} throws, and a
        // missing key leaves the field untouched.
        if (json.has("createdById")) {
            if (json.isNull("createdById")) {
                // The exception leaves the already created or bound object in place; fields
                // handled before this point stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdById' to null.");
            } else {
                objProxy.realmSet$createdById((long) json.getLong("createdById"));
            }
        }
        if (json.has("updatedById")) {
            if (json.isNull("updatedById")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedById' to null.");
            } else {
                objProxy.realmSet$updatedById((long) json.getLong("updatedById"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Nullable string: JSON null clears the column and a string value sets it.
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                objProxy.realmSet$caption(null);
            } else {
                objProxy.realmSet$caption((String) json.getString("caption"));
            }
        }
        // getInt yields an int that is boxed for the nullable setter; JSON null stores a null
        // sortOrder.
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                objProxy.realmSet$sortOrder(null);
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        // JSON null clears the list through the setter; an array replaces the list's contents in
        // array order.
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // Cleared first so the array replaces the old links instead of appending to them:
                // two stored links and a one-element array leave one link.
                objProxy.realmGet$media().clear();
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a managed BIMedia, created or updated with the same
                    // flag, and is then appended to the live managed list.
                    dk.alririo.common.data.models.BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$media().add(item);
                }
            }
        }
        if (json.has("additionalField")) {
            if (json.isNull("additionalField")) {
                objProxy.realmSet$additionalField(null);
            } else {
                objProxy.realmSet$additionalField((String) json.getString("additionalField"));
            }
        }
        if (json.has("canBeDeleted")) {
            if (json.isNull("canBeDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canBeDeleted' to null.");
            } else {
                objProxy.realmSet$canBeDeleted((boolean) json.getBoolean("canBeDeleted"));
            }
        }
        if (json.has("isMandatory")) {
            if (json.isNull("isMandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
            } else {
                objProxy.realmSet$isMandatory((boolean) json.getBoolean("isMandatory"));
            }
        }
        if (json.has("allowOnlyOneInstance")) {
            if (json.isNull("allowOnlyOneInstance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowOnlyOneInstance' to null.");
            } else {
                objProxy.realmSet$allowOnlyOneInstance((boolean) json.getBoolean("allowOnlyOneInstance"));
            }
        }
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("header"));
            }
        }
        // The returned object is managed; its changes are already in the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ContentItemModel, then copies it in
     * with copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped, required fields given as null throw, and the id must appear somewhere in the
     * object.
     */
    public static dk.alririo.bicontent.data.models.ContentItemModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while fields are read, so the setters below act on a plain
        // object, not on a row.
        dk.alririo.bicontent.data.models.ContentItemModel obj = new dk.alririo.bicontent.data.models.ContentItemModel();
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface objProxy = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may appear in any order; each name is matched against every known field in
            // turn.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before throwing, leaving the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read, since a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdById' to null.");
                } else {
                    objProxy.realmSet$createdById((long) reader.nextLong());
                }
            } else if (name.equals("updatedById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedById' to null.");
                } else {
                    objProxy.realmSet$updatedById((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                } else {
                    objProxy.realmSet$value((String) reader.nextString());
                }
            } else if (name.equals("caption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caption(null);
                } else {
                    objProxy.realmSet$caption((String) reader.nextString());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sortOrder(null);
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // A fresh unmanaged list is installed before reading, so each streamed BIMedia
                    // can be appended; an empty array leaves an empty list.
                    objProxy.realmSet$media(new RealmList<dk.alririo.common.data.models.BIMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each BIMedia is read from the same reader by its own proxy's stream
                        // method before being appended here.
                        dk.alririo.common.data.models.BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("additionalField")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalField(null);
                } else {
                    objProxy.realmSet$additionalField((String) reader.nextString());
                }
            } else if (name.equals("canBeDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canBeDeleted' to null.");
                } else {
                    objProxy.realmSet$canBeDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMandatory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
                } else {
                    objProxy.realmSet$isMandatory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowOnlyOneInstance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowOnlyOneInstance' to null.");
                } else {
                    objProxy.realmSet$allowOnlyOneInstance((boolean) reader.nextBoolean());
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    objProxy.realmSet$header((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the whole object is consumed first: {"caption":"x"} is read
        // fully and then throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object, including its media list, is copied into the Realm or merged with
        // the row that has the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to an existing row: the shared context is filled, the constructor reads
     * it, and the context is cleared again. acceptDefaultValue is false, so construction leaves
     * the row's values intact.
     */
    static io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class), false, Collections.<String> emptyList());
        io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy obj = new io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ContentItemModel for object. That is the same instance if it already
     * belongs to this Realm, or a cached result if the object was seen earlier in this operation.
     * Otherwise it is an existing row updated from object when update is true and its id is found,
     * or else a new row built by copy.
     */
    public static dk.alririo.bicontent.data.models.ContentItemModel copyOrUpdate(Realm realm, ContentItemModelColumnInfo columnInfo, dk.alririo.bicontent.data.models.ContentItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so it is returned
                // unchanged; a managed object from a different file falls through and is copied by
                // value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their results within one operation, so an object
        // reached twice, for example through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (dk.alririo.bicontent.data.models.ContentItemModel) cachedRealmObject;
        }

        dk.alririo.bicontent.data.models.ContentItemModel realmObject = null;
        boolean canUpdate = update;
        // A lookup by id happens only when updating; with update false, copy always creates a new
        // row.
        if (canUpdate) {
            Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
            // No row with this id means there is nothing to update, so the code falls back to
            // copy, which still receives the original update flag for linked media.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy();
                    // Cached before update runs, so references back to this object met while
                    // updating resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update true and a row with id 42 present, update overwrites that row; with update
        // true and no such row, or with update false, copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns are passed to OsObjectBuilder in
     * one batch, a proxy is bound to the created row, and then the media list is filled.
     */
    public static dk.alririo.bicontent.data.models.ContentItemModel copy(Realm realm, ContentItemModelColumnInfo columnInfo, dk.alririo.bicontent.data.models.ContentItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so direct callers, not only copyOrUpdate, avoid copying an
        // object twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (dk.alririo.bicontent.data.models.ContentItemModel) cachedRealmObject;
        }
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface unmanagedSource = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) newObject;
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        // The builder collects column values so the row is created with all scalars at once; flags
        // are handed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.createdByIdColKey, unmanagedSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, unmanagedSource.realmGet$updatedById());
        builder.addBoolean(columnInfo.deletedColKey, unmanagedSource.realmGet$deleted());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addString(columnInfo.captionColKey, unmanagedSource.realmGet$caption());
        // sortOrder is passed as the boxed Integer, which may be null.
        builder.addInteger(columnInfo.sortOrderColKey, unmanagedSource.realmGet$sortOrder());
        builder.addString(columnInfo.additionalFieldColKey, unmanagedSource.realmGet$additionalField());
        builder.addBoolean(columnInfo.canBeDeletedColKey, unmanagedSource.realmGet$canBeDeleted());
        builder.addBoolean(columnInfo.isMandatoryColKey, unmanagedSource.realmGet$isMandatory());
        builder.addBoolean(columnInfo.allowOnlyOneInstanceColKey, unmanagedSource.realmGet$allowOnlyOneInstance());
        builder.addString(columnInfo.headerColKey, unmanagedSource.realmGet$header());

        // The proxy is cached before media is handled, so a BIMedia that leads back to this object
        // resolves to this proxy instead of a second copy.
        io.realm.dk_alririo_bicontent_data_models_ContentItemModelRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<dk.alririo.common.data.models.BIMedia> mediaUnmanagedList = unmanagedSource.realmGet$media();
        // A null source list leaves the new row's list untouched; otherwise the managed list is
        // cleared and refilled in source order.
        if (mediaUnmanagedList != null) {
            RealmList<dk.alririo.common.data.models.BIMedia> mediaManagedList = realmObject.realmGet$media();
            mediaManagedList.clear();
            for (int i = 0; i < mediaUnmanagedList.size(); i++) {
                dk.alririo.common.data.models.BIMedia mediaUnmanagedItem = mediaUnmanagedList.get(i);
                // A BIMedia already copied earlier in this operation is reused; any other goes
                // through the BIMedia proxy's copyOrUpdate with the same update flag and cache.
                dk.alririo.common.data.models.BIMedia cachemedia = (dk.alririo.common.data.models.BIMedia) cache.get(mediaUnmanagedItem);
                if (cachemedia != null) {
                    mediaManagedList.add(cachemedia);
                } else {
                    mediaManagedList.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIMedia.class), mediaUnmanagedItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Inserts one object through native table calls without building proxies and returns its row
     * key. An object already managed by this Realm returns its own key and writes nothing.
     */
    public static long insert(Realm realm, dk.alririo.bicontent.data.models.ContentItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentItemModelColumnInfo columnInfo = (ContentItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        // The id is boxed to Object, so the lookup runs for every id, 0 included.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with the id as key. An existing row with the same id is reported
        // through throwDuplicatePrimaryKeyException, since insert does not overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before media is walked, so BIMedia entries that point back here
        // can reuse it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$createdById(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$updatedById(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$deleted(), false);
        // Null strings are skipped, leaving the column as the new row holds it; insertOrUpdate
        // writes null explicitly instead.
        String realmGet$type = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$value = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        String realmGet$caption = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        }
        Number realmGet$sortOrder = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
        }
        RealmList<dk.alririo.common.data.models.BIMedia> mediaList = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$media();
        // Each BIMedia is inserted through its own proxy unless the cache already has its row key,
        // and the key is then appended. A null list adds no links.
        if (mediaList != null) {
            OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
            for (dk.alririo.common.data.models.BIMedia mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediaItem, cache);
                }
                mediaOsList.addRow(cacheItemIndexmedia);
            }
        }
        String realmGet$additionalField = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$additionalField();
        if (realmGet$additionalField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, realmGet$additionalField, false);
        }
        // Required booleans and longs are written unconditionally, since their getters return
        // primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeDeletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$canBeDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOnlyOneInstanceColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$allowOnlyOneInstance(), false);
        String realmGet$header = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
        }
        // The returned key is the one also stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once and reused
     * for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentItemModelColumnInfo columnInfo = (ContentItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        dk.alririo.bicontent.data.models.ContentItemModel object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bicontent.data.models.ContentItemModel) objects.next();
            // Objects already in the cache, including ones inserted earlier as links of another
            // object, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects of this Realm contribute their own row key to the cache and
                    // are skipped, so later links to them resolve.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object gets the same steps as the single-object insert,
                // including the duplicate-key report.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$createdById(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$updatedById(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$deleted(), false);
                String realmGet$type = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$value = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                String realmGet$caption = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
                }
                Number realmGet$sortOrder = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$sortOrder();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
                }
                RealmList<dk.alririo.common.data.models.BIMedia> mediaList = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$media();
                // Links share the cache across the whole batch, so a BIMedia used by two objects
                // is inserted once.
                if (mediaList != null) {
                    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                    for (dk.alririo.common.data.models.BIMedia mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexmedia);
                    }
                }
                String realmGet$additionalField = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$additionalField();
                if (realmGet$additionalField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, realmGet$additionalField, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeDeletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$canBeDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$isMandatory(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOnlyOneInstanceColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$allowOnlyOneInstance(), false);
                String realmGet$header = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten rather than rejected. Every
     * nullable column is written, nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, dk.alririo.bicontent.data.models.ContentItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentItemModelColumnInfo columnInfo = (ContentItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check here: a found row is simply reused as the target of the
        // writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$createdById(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$updatedById(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$deleted(), false);
        String realmGet$type = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            // Writing null explicitly clears any value the existing row already held.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$value = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        String realmGet$caption = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
        }
        Number realmGet$sortOrder = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$sortOrder();
        if (realmGet$sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, false);
        }
        // The list is opened on the target row before the comparison below, so its current size
        // can be read.
        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
        RealmList<dk.alririo.common.data.models.BIMedia> mediaList = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$media();
        // With two stored links and two new items, setRow writes indexes 0 and 1. With three new
        // items or a null list, removeAll runs and any new items are then appended.
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
            // For lists of equal size, we need to update every item directly.
            int objects = mediaList.size();
            for (int i = 0; i < objects; i++) {
                dk.alririo.common.data.models.BIMedia mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    // Linked BIMedia are inserted or updated as well, unless this operation
                    // already wrote them.
                    cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexmedia);
            }
        } else {
            // Otherwise, delete everything and update.
            mediaOsList.removeAll();
            if (mediaList != null) {
                for (dk.alririo.common.data.models.BIMedia mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexmedia);
                }
            }
        }

        String realmGet$additionalField = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$additionalField();
        if (realmGet$additionalField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, realmGet$additionalField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeDeletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$canBeDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$isMandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOnlyOneInstanceColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$allowOnlyOneInstance(), false);
        String realmGet$header = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; each object follows the same steps, with the cache shared
     * across the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentItemModelColumnInfo columnInfo = (ContentItemModelColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bicontent.data.models.ContentItemModel.class);
        long pkColumnKey = columnInfo.idColKey;
        dk.alririo.bicontent.data.models.ContentItemModel object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bicontent.data.models.ContentItemModel) objects.next();
            // Already handled objects are skipped, so the first write of an object in this batch
            // is the one kept.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
                }
                // Existing rows are reused, not rejected, as in the single-object insertOrUpdate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$createdById(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedByIdColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$updatedById(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$deleted(), false);
                String realmGet$type = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$value = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                String realmGet$caption = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
                }
                Number realmGet$sortOrder = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$sortOrder();
                if (realmGet$sortOrder != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, realmGet$sortOrder.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, false);
                }
                // A fresh OsList is opened on each object's own row.
                OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
                RealmList<dk.alririo.common.data.models.BIMedia> mediaList = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$media();
                if (mediaList != null && mediaList.size() == mediaOsList.size()) {
                    // For lists of equal size, we need to update every item directly.
                    int objectCount = mediaList.size();
                    for (int j = 0; j < objectCount; j++) {
                        dk.alririo.common.data.models.BIMedia mediaItem = mediaList.get(j);
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.setRow(j, cacheItemIndexmedia);
                    }
                } else {
                    // Otherwise, delete everything and update.
                    mediaOsList.removeAll();
                    if (mediaList != null) {
                        for (dk.alririo.common.data.models.BIMedia mediaItem : mediaList) {
                            Long cacheItemIndexmedia = cache.get(mediaItem);
                            if (cacheItemIndexmedia == null) {
                                cacheItemIndexmedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                            }
                            mediaOsList.addRow(cacheItemIndexmedia);
                        }
                    }
                }

                String realmGet$additionalField = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$additionalField();
                if (realmGet$additionalField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, realmGet$additionalField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalFieldColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canBeDeletedColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$canBeDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$isMandatory(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOnlyOneInstanceColKey, rowIndex, ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$allowOnlyOneInstance(), false);
                String realmGet$header = ((dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerColKey, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following media links down to maxDepth.
     * Returns null past maxDepth or for a null input.
     */
    public static dk.alririo.bicontent.data.models.ContentItemModel createDetachedCopy(dk.alririo.bicontent.data.models.ContentItemModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, this object's fields are copied and media is set to null. With maxDepth
        // 1, each BIMedia is also copied, called at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        dk.alririo.bicontent.data.models.ContentItemModel unmanagedObject;
        // On a first visit, the new copy is cached with its depth before fields are filled, so a
        // cycle back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new dk.alririo.bicontent.data.models.ContentItemModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at the same or a shallower depth, so that copy
                // already reaches at least as deep.
                return (dk.alririo.bicontent.data.models.ContentItemModel)cachedObject.object;
            }
            // The object was seen only deeper before; the same copy is refilled from this
            // shallower depth so its links reach further, and minDepth is lowered to record that.
            unmanagedObject = (dk.alririo.bicontent.data.models.ContentItemModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface unmanagedCopy = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) unmanagedObject;
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface realmSource = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copying the id onto the unmanaged object is allowed, because the object is a plain
        // instance rather than a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$createdById(realmSource.realmGet$createdById());
        unmanagedCopy.realmSet$updatedById(realmSource.realmGet$updatedById());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$caption(realmSource.realmGet$caption());
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());

        // Deep copy of media
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is set to null rather than copied, so media beyond
            // maxDepth is absent rather than empty.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<dk.alririo.common.data.models.BIMedia> managedmediaList = realmSource.realmGet$media();
            RealmList<dk.alririo.common.data.models.BIMedia> unmanagedmediaList = new RealmList<dk.alririo.common.data.models.BIMedia>();
            // The empty list is attached first and filled afterwards, so the copy already holds it
            // while the nested copies are built.
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper, with the same cache and limit.
                dk.alririo.common.data.models.BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }

        unmanagedCopy.realmSet$additionalField(realmSource.realmGet$additionalField());
        unmanagedCopy.realmSet$canBeDeleted(realmSource.realmGet$canBeDeleted());
        unmanagedCopy.realmSet$isMandatory(realmSource.realmGet$isMandatory());
        unmanagedCopy.realmSet$allowOnlyOneInstance(realmSource.realmGet$allowOnlyOneInstance());
        unmanagedCopy.realmSet$header(realmSource.realmGet$header());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject, writing all columns at once
     * through OsObjectBuilder, and returns the proxy for that row.
     */
    static dk.alririo.bicontent.data.models.ContentItemModel update(Realm realm, ContentItemModelColumnInfo columnInfo, dk.alririo.bicontent.data.models.ContentItemModel realmObject, dk.alririo.bicontent.data.models.ContentItemModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface realmObjectTarget = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) realmObject;
        dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface realmObjectSource = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface) newObject;
        Table table = realm.getTable(dk.alririo.bicontent.data.models.ContentItemModel.class);
        // A fresh builder collects every column, media included, and applies them in one step at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back unchanged; copyOrUpdate reaches this method only after finding a
        // row with this id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.createdByIdColKey, realmObjectSource.realmGet$createdById());
        builder.addInteger(columnInfo.updatedByIdColKey, realmObjectSource.realmGet$updatedById());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.captionColKey, realmObjectSource.realmGet$caption());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());

        RealmList<dk.alririo.common.data.models.BIMedia> mediaUnmanagedList = realmObjectSource.realmGet$media();
        // Each BIMedia is taken from the cache or copied in with update forced to true, so linked
        // media with existing ids are updated as well.
        if (mediaUnmanagedList != null) {
            RealmList<dk.alririo.common.data.models.BIMedia> mediaManagedCopy = new RealmList<dk.alririo.common.data.models.BIMedia>();
            for (int i = 0; i < mediaUnmanagedList.size(); i++) {
                dk.alririo.common.data.models.BIMedia mediaItem = mediaUnmanagedList.get(i);
                dk.alririo.common.data.models.BIMedia cachemedia = (dk.alririo.common.data.models.BIMedia) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.common.data.models.BIMedia.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaColKey, mediaManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's existing links are
            // removed.
            builder.addObjectList(columnInfo.mediaColKey, new RealmList<dk.alririo.common.data.models.BIMedia>());
        }

        builder.addString(columnInfo.additionalFieldColKey, realmObjectSource.realmGet$additionalField());
        builder.addBoolean(columnInfo.canBeDeletedColKey, realmObjectSource.realmGet$canBeDeleted());
        builder.addBoolean(columnInfo.isMandatoryColKey, realmObjectSource.realmGet$isMandatory());
        builder.addBoolean(columnInfo.allowOnlyOneInstanceColKey, realmObjectSource.realmGet$allowOnlyOneInstance());
        builder.addString(columnInfo.headerColKey, realmObjectSource.realmGet$header());

        // Applies all collected values to the row matched by the id set above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field in declaration order; an object that is no longer valid prints a fixed
     * marker instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentItemModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdById:");
        stringBuilder.append(realmGet$createdById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedById:");
        stringBuilder.append(realmGet$updatedById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        // Null values print as the text null, so an unset sortOrder gives {sortOrder:null}.
        stringBuilder.append(realmGet$sortOrder() != null ? realmGet$sortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the list size is printed, for example RealmList<BIMedia>[3], not the elements.
        stringBuilder.append("RealmList<BIMedia>[").append(realmGet$media().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalField:");
        stringBuilder.append(realmGet$additionalField() != null ? realmGet$additionalField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeDeleted:");
        stringBuilder.append(realmGet$canBeDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowOnlyOneInstance:");
        stringBuilder.append(realmGet$allowOnlyOneInstance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to other proxies and Realm helpers, which read its Realm and row to
     * obtain paths and row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row key, the same identity equals compares. Field
     * values are ignored, so edits do not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the parts with the usual 17 and 31 multipliers, treating a null path or table
        // name as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 0x100000002 xor 0x1 gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so an unmanaged ContentItemModel never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bicontent_data_models_ContentItemModelRealmProxy otherContentItemModel = (dk_alririo_bicontent_data_models_ContentItemModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherContentItemModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live instance of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances at different versions, such as two frozen snapshots taken at different
        // versions, are treated as different even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherContentItemModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, state, version and table equal, identity comes down to the row's object key.
        if (proxyState.getRow$realm().getObjectKey() != otherContentItemModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a constant, the same value getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentItemModel";
    }

}
