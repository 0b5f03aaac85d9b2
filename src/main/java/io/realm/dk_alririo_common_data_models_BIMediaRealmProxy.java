/*
 * Maps the BIMedia model onto a Realm table. Each managed instance reads and writes its twelve
 * columns through a native row held in ProxyState, and static helpers build the expected schema,
 * resolve column keys and move objects into and out of the database. An instance takes its realm,
 * row and column keys from the per-thread BaseRealm.objectContext, which callers set just before
 * the constructor runs and clear right after it. Objects arrive from JSON, from object-graph
 * copies (copyOrUpdate, copy, update) or from bulk native writes (insert, insertOrUpdate), and
 * each path keeps an identity map so shared or cyclic children are written once.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.MediaFormatModel;
import dk.alririo.common.data.models.MediaThumbnailModel;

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
 * Subclasses the model so a managed object can be handed out wherever a BIMedia is expected. The
 * realmGet$ and realmSet$ overrides route every field access to the native row once proxyState is
 * set, and the two list fields link to MediaFormatModel and MediaThumbnailModel rows through their
 * own proxies.
 */
public class dk_alririo_common_data_models_BIMediaRealmProxy extends BIMedia
    implements RealmObjectProxy, dk_alririo_common_data_models_BIMediaRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, looked up by name in the opened
     * file's schema. Every instance accessor and every static writer in this class indexes rows
     * through these keys. A property renamed in createExpectedObjectSchemaInfo would need the same
     * string here, because addColumnDetails finds the column by that name.
     */
    static final class BIMediaColumnInfo extends ColumnInfo {
        long idColKey;
        long serverIdColKey;
        long mimeTypeColKey;
        long downloadURLColKey;
        long imageAspectRatioColKey;
        long urlColKey;
        long filenameColKey;
        long contentURLColKey;
        long uploadURLColKey;
        long isUploadedColKey;
        long availableFormatsColKey;
        long availableThumbnailsColKey;

        /**
         * Resolves all twelve keys at once from the schema of an opened file. createColumnInfo
         * reaches this constructor, and the resulting object is what the accessors and writers
         * read their keys from.
         */
        BIMediaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base matches the number of addColumnDetails calls that follow.
            super(12);
            // Uses the table layout stored in the file, so the keys reflect the columns actually
            // present rather than the expected schema built further down.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BIMedia");
            // Each call takes the field name and the internal column name, identical for every
            // property here, and returns the key that is then kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.mimeTypeColKey = addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
            this.downloadURLColKey = addColumnDetails("downloadURL", "downloadURL", objectSchemaInfo);
            this.imageAspectRatioColKey = addColumnDetails("imageAspectRatio", "imageAspectRatio", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.filenameColKey = addColumnDetails("filename", "filename", objectSchemaInfo);
            this.contentURLColKey = addColumnDetails("contentURL", "contentURL", objectSchemaInfo);
            this.uploadURLColKey = addColumnDetails("uploadURL", "uploadURL", objectSchemaInfo);
            this.isUploadedColKey = addColumnDetails("isUploaded", "isUploaded", objectSchemaInfo);
            this.availableFormatsColKey = addColumnDetails("availableFormats", "availableFormats", objectSchemaInfo);
            this.availableThumbnailsColKey = addColumnDetails("availableThumbnails", "availableThumbnails", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class handles the mutable flag, and then copy(src, this)
         * carries over the twelve keys.
         */
        BIMediaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance that carries the same keys, with its mutability chosen by
         * the flag, so changes to one instance do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BIMediaColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to BIMediaColumnInfo, so column info of any other model throws
         * ClassCastException here. Keys are copied field by field. A key field added to the class
         * must also be added here, or a copy would keep the default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BIMediaColumnInfo src = (BIMediaColumnInfo) rawSrc;
            final BIMediaColumnInfo dst = (BIMediaColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.mimeTypeColKey = src.mimeTypeColKey;
            dst.downloadURLColKey = src.downloadURLColKey;
            dst.imageAspectRatioColKey = src.imageAspectRatioColKey;
            dst.urlColKey = src.urlColKey;
            dst.filenameColKey = src.filenameColKey;
            dst.contentURLColKey = src.contentURLColKey;
            dst.uploadURLColKey = src.uploadURLColKey;
            dst.isUploadedColKey = src.isUploadedColKey;
            dst.availableFormatsColKey = src.availableFormatsColKey;
            dst.availableThumbnailsColKey = src.availableThumbnailsColKey;
        }
    }

    /**
     * Passed as the alias argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Computed once when the class loads and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext fills it in. Every getter and setter dereferences it,
     * so an instance that was never given a context fails on first field access.
     */
    private BIMediaColumnInfo columnInfo;
    /**
     * Holds this instance's realm, row, construction flag, default-value flag and excluded field
     * names. Other proxies and the static helpers reach it through realmGet$proxyState.
     */
    private ProxyState<BIMedia> proxyState;
    /**
     * Filled lazily by realmGet$availableFormats and then reused, so repeated reads return the
     * same RealmList wrapper over the native link list.
     */
    private RealmList<MediaFormatModel> availableFormatsRealmList;
    /**
     * Lazy wrapper cache for the thumbnails link list, built and used the same way as the one for
     * formats.
     */
    private RealmList<MediaThumbnailModel> availableThumbnailsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the per-thread context by the time this line runs. The call sites in this class set
     * that context just before new and clear it just after. Once construction is marked finished,
     * the setters stop taking the under-construction branch.
     */
    dk_alririo_common_data_models_BIMediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with BIMedia column info. The call sites in this
        // class pass the schema's column info for BIMedia.class.
        this.columnInfo = (BIMediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BIMedia>(this);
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

    public void realmSet$id(long value) {
        // During construction the call is ignored, so an assignment to id in the model's own
        // initialization cannot disturb the row, which was created with its key already set. Once
        // the object exists, every call throws RealmException after the validity check, because
        // the primary key column cannot be rewritten.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * This is the setter pattern used for each non-key scalar. During construction a value is
     * written only if the context accepted defaults, and then through the table with the default
     * flag set to true. Outside construction the realm is checked and the row updated directly.
     */
    public void realmSet$serverId(long value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            // When the context did not ask for defaults, a value assigned while the object is
            // being built is dropped, so it cannot overwrite what the creating code already stored
            // in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The row is written through its table, using the object key, because the proxy is not
            // yet marked as constructed.
            Row row = proxyState.getRow$realm();
            // override default value if necessary
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A row write outside construction goes to the open realm and fails there if no write
        // transaction is active.
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mimeTypeColKey);
    }

    /**
     * mimeType is declared not required in createExpectedObjectSchemaInfo, so null is accepted and
     * stored through setNull in both the construction branch and the normal branch.
     */
    public void realmSet$mimeType(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                // Stores null as the default value during construction, so a null initializer
                // takes effect in the same way a non-null string would.
                row.getTable().setNull(columnInfo.mimeTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mimeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column, and any other string replaces the stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mimeTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mimeTypeColKey, value);
    }

    public String realmGet$downloadURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.downloadURLColKey);
    }

    /**
     * Follows the same nullable-string pattern as realmSet$mimeType, here for the downloadURL
     * column.
     */
    public void realmSet$downloadURL(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadURLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadURLColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$imageAspectRatio() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.imageAspectRatioColKey);
    }

    /**
     * imageAspectRatio is a required double, so there is no null branch. A value such as 1.5 is
     * written unchanged, either as a default during construction or as a direct row write
     * afterwards.
     */
    public void realmSet$imageAspectRatio(double value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            row.getTable().setDouble(columnInfo.imageAspectRatioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.imageAspectRatioColKey, value);
    }

    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Follows the same nullable-string pattern as realmSet$mimeType, here for the url column.
     */
    public void realmSet$url(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filenameColKey);
    }

    /**
     * Follows the same nullable-string pattern as realmSet$mimeType, here for the filename column.
     */
    public void realmSet$filename(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                row.getTable().setNull(columnInfo.filenameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filenameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filenameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filenameColKey, value);
    }

    public String realmGet$contentURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentURLColKey);
    }

    /**
     * Follows the same nullable-string pattern as realmSet$mimeType, here for the contentURL
     * column.
     */
    public void realmSet$contentURL(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                row.getTable().setNull(columnInfo.contentURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentURLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentURLColKey, value);
    }

    public String realmGet$uploadURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uploadURLColKey);
    }

    /**
     * Follows the same nullable-string pattern as realmSet$mimeType, here for the uploadURL
     * column.
     */
    public void realmSet$uploadURL(String value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uploadURLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uploadURLColKey, value);
    }

    public boolean realmGet$isUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUploadedColKey);
    }

    /**
     * isUploaded is a required boolean, so it has no null path. It follows the same default-value
     * and direct-write split as the other scalar setters.
     */
    public void realmSet$isUploaded(boolean value) {
        // explicitly check acceptDefaultValue
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // override default value if necessary
            row.getTable().setBoolean(columnInfo.isUploadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUploadedColKey, value);
    }

    /**
     * Builds the RealmList wrapper on the first call and returns the cached wrapper afterwards.
     * The wrapper sits over the native link list, so links added or removed through it are stored
     * in the row.
     */
    public RealmList<MediaFormatModel> realmGet$availableFormats() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (availableFormatsRealmList != null) {
            return availableFormatsRealmList;
        } else {
            // getModelList returns the native link list for this row's column, and the RealmList
            // wraps it together with the owning realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableFormatsColKey);
            availableFormatsRealmList = new RealmList<MediaFormatModel>(MediaFormatModel.class, osList, proxyState.getRealm$realm());
            return availableFormatsRealmList;
        }
    }

    /**
     * Replaces all links of the availableFormats column with the items of value, in order. A null
     * value leaves the list empty.
     */
    public void realmSet$availableFormats(RealmList<MediaFormatModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the creating code listed this field as excluded.
            // createOrUpdateUsingJsonObject does that when the JSON carries the list itself, so
            // the list is filled from the JSON instead.
            if (proxyState.getExcludeFields$realm().contains("availableFormats")) {
                return;
            }
            // An unmanaged input list may hold unmanaged items. Each such item is copied into the
            // realm with copyToRealmOrUpdate before linking, while null and already-managed items
            // are kept as they are. Example: the list [managed A, new B] becomes [A, managed copy
            // of B].
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance, which
                // copyToRealmOrUpdate requires.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaFormatModel> original = value;
                value = new RealmList<MediaFormatModel>();
                for (MediaFormatModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after construction and during construction once defaults are accepted, so
        // the links are always written through the row from this point on.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableFormatsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes: each slot is overwritten in place. With three stored links and three
            // new items, three setRow calls replace them without the list ever becoming empty.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaFormatModel linkedObject = value.get(i);
                // checkValidObject rejects an item that cannot be linked from this realm before
                // its row key is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null, so the stored list is emptied first. Null then leaves
            // it empty; otherwise the items are appended in order. Example: two stored links and a
            // value of three items end as exactly those three links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaFormatModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same cached-wrapper logic as realmGet$availableFormats, applied to the thumbnails column.
     */
    public RealmList<MediaThumbnailModel> realmGet$availableThumbnails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (availableThumbnailsRealmList != null) {
            return availableThumbnailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableThumbnailsColKey);
            availableThumbnailsRealmList = new RealmList<MediaThumbnailModel>(MediaThumbnailModel.class, osList, proxyState.getRealm$realm());
            return availableThumbnailsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$availableFormats: exclusion and defaults during
     * construction, copying of unmanaged items, overwriting in place for equal sizes, and
     * clear-and-append otherwise.
     */
    public void realmSet$availableThumbnails(RealmList<MediaThumbnailModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("availableThumbnails")) {
                return;
            }
            // Unmanaged thumbnails are copied into the realm first, so only managed rows are
            // linked below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaThumbnailModel> original = value;
                value = new RealmList<MediaThumbnailModel>();
                for (MediaThumbnailModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableThumbnailsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes overwrite each slot in place instead of clearing the target list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaThumbnailModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaThumbnailModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this class expects: 12 persisted properties and 0 computed ones,
     * which match the counts given to the builder. The resulting info is compared with the file's
     * schema elsewhere and used to create the table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BIMedia", false, 12, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // serverId is indexed and required but is not the primary key, so lookups by it can use
        // the index and several rows may share a value.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, true, true);
        // The string columns are not required, which is what lets the setters and both JSON
        // importers store null in them.
        builder.addPersistedProperty(NO_ALIAS, "mimeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "downloadURL", RealmFieldType.STRING, false, false, false);
        // Required double and boolean columns match the JSON importers, which throw when these
        // keys hold null.
        builder.addPersistedProperty(NO_ALIAS, "imageAspectRatio", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contentURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uploadURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isUploaded", RealmFieldType.BOOLEAN, false, false, true);
        // A list link names its target class by internal name, so MediaFormatModel must also be
        // part of the schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "availableFormats", RealmFieldType.LIST, "MediaFormatModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "availableThumbnails", RealmFieldType.LIST, "MediaThumbnailModel");
        return builder.build();
    }

    /**
     * Returns the expected Realm schema for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The name of the Realm class this proxy is mediating.
     */
    public static String getSimpleClassName() {
        return "BIMedia";
    }

    /**
     * Builds column keys for an opened file. Every instance accessor and static writer in this
     * class reads its keys from this object.
     */
    public static BIMediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BIMediaColumnInfo(schemaInfo);
    }

    /**
     * Create a Realm object for the specified JSONObject.
     *
     * @param realm The Realm which this object should be created in.
     * @param json A {@link JSONObject}.
     * @param update true if an existing object with the same primary key should be updated, false otherwise.
     * @return The newly created {@link BIMedia}.
     */
    @SuppressWarnings("cast")
    public static BIMedia createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields that the JSON will fill below, so that creating the row skips
        // setting them. The capacity 2 covers the two list columns.
        final List<String> excludeFields = new ArrayList<String>(2);
        io.realm.dk_alririo_common_data_models_BIMediaRealmProxy obj = null;
        // With update set, a row that already has the JSON id is wrapped in a proxy instead of a
        // new row being created. A JSON null id skips the search and leaves colKey at NO_MATCH.
        if (update) {
            Table table = realm.getTable(BIMedia.class);
            BIMediaColumnInfo columnInfo = (BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class);
            long pkColumnKey = columnInfo.idColKey;
            // Holds the key of the row found by id, or NO_MATCH when there is none.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is set only for the constructor and cleared in finally, so an
                // exception during construction does not leave this row attached to the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so construction
                    // leaves the found row's stored values untouched.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(BIMedia.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_common_data_models_BIMediaRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, because update is false or no row matched, so a new row is
        // created with the JSON id. A JSON null id is passed as a null key.
        if (obj == null) {
            if (json.has("availableFormats")) {
                excludeFields.add("availableFormats");
            }
            if (json.has("availableThumbnails")) {
                excludeFields.add("availableThumbnails");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.dk_alririo_common_data_models_BIMediaRealmProxy) realm.createObjectInternal(BIMedia.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_common_data_models_BIMediaRealmProxy) realm.createObjectInternal(BIMedia.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key is rejected, because a new row cannot be created
                // without its primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each field is applied only when its key is present, so absent keys leave a new row's
        // defaults or an existing row's values as they are. An explicit null clears a nullable
        // string and throws for a required scalar.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                // serverId is required, so a JSON null is rejected before any write to this field.
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        // For example, "mimeType": null clears the column, while "mimeType": "image/png" stores
        // that string.
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$mimeType(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$mimeType((String) json.getString("mimeType"));
            }
        }
        if (json.has("downloadURL")) {
            if (json.isNull("downloadURL")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$downloadURL(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$downloadURL((String) json.getString("downloadURL"));
            }
        }
        if (json.has("imageAspectRatio")) {
            if (json.isNull("imageAspectRatio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$imageAspectRatio((double) json.getDouble("imageAspectRatio"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$filename(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$filename((String) json.getString("filename"));
            }
        }
        if (json.has("contentURL")) {
            if (json.isNull("contentURL")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$contentURL(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$contentURL((String) json.getString("contentURL"));
            }
        }
        if (json.has("uploadURL")) {
            if (json.isNull("uploadURL")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$uploadURL(null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$uploadURL((String) json.getString("uploadURL"));
            }
        }
        if (json.has("isUploaded")) {
            if (json.isNull("isUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUploaded' to null.");
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$isUploaded((boolean) json.getBoolean("isUploaded"));
            }
        }
        // A non-null array replaces the list. The list is cleared, then each element is created or
        // updated through the MediaFormatModel proxy with the same update flag and appended, so
        // JSON order is kept. Example: stored links [F1, F2] and a JSON array of one element end
        // as one link.
        if (json.has("availableFormats")) {
            // A JSON null goes through the setter, and because construction has finished by now,
            // it empties the stored link list.
            if (json.isNull("availableFormats")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$availableFormats((RealmList<MediaFormatModel>) null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmGet$availableFormats().clear();
                JSONArray array = json.getJSONArray("availableFormats");
                for (int i = 0; i < array.length(); i++) {
                    // Child rows follow the parent's update flag, so with update set, children
                    // whose ids already exist are modified rather than duplicated.
                    MediaFormatModel item = dk_alririo_common_data_models_MediaFormatModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmGet$availableFormats().add(item);
                }
            }
        }
        // Thumbnails follow the same clear-then-append rules as availableFormats above.
        if (json.has("availableThumbnails")) {
            if (json.isNull("availableThumbnails")) {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmSet$availableThumbnails((RealmList<MediaThumbnailModel>) null);
            } else {
                ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmGet$availableThumbnails().clear();
                JSONArray array = json.getJSONArray("availableThumbnails");
                for (int i = 0; i < array.length(); i++) {
                    MediaThumbnailModel item = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj).realmGet$availableThumbnails().add(item);
                }
            }
        }
        // Returns a managed proxy in both the existing-row and new-row cases.
        return obj;
    }

    /**
     * Create a Realm object using Android's {@link JsonReader}.
     *
     * @param realm The Realm which this object should be created in.
     * @param reader The {@link JsonReader}.
     * @return The newly created {@link BIMedia}.
     */
    @SuppressWarnings("cast")
    public static BIMedia createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Collects the parent's fields on a plain unmanaged BIMedia while streaming through the
        // JSON. The parent row is written only by the final copyToRealmOrUpdate.
        final BIMedia obj = new BIMedia();
        // The cast gives access to the realmSet$ and realmGet$ methods on the plain object.
        final dk_alririo_common_data_models_BIMediaRealmProxyInterface objProxy = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) obj;
        // Tracked separately because the primitive id field cannot show whether the key appeared
        // in the stream.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null token is consumed with skipValue before throwing. The same pattern
                // applies to every required field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a successful read, because a null id throws first.
                hasId = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("mimeType")) {
                // Nullable strings accept a JSON null and store null. Otherwise the string value
                // is stored as read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mimeType(null);
                } else {
                    objProxy.realmSet$mimeType((String) reader.nextString());
                }
            } else if (name.equals("downloadURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$downloadURL(null);
                } else {
                    objProxy.realmSet$downloadURL((String) reader.nextString());
                }
            } else if (name.equals("imageAspectRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
                } else {
                    objProxy.realmSet$imageAspectRatio((double) reader.nextDouble());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filename(null);
                } else {
                    objProxy.realmSet$filename((String) reader.nextString());
                }
            } else if (name.equals("contentURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentURL(null);
                } else {
                    objProxy.realmSet$contentURL((String) reader.nextString());
                }
            } else if (name.equals("uploadURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uploadURL(null);
                } else {
                    objProxy.realmSet$uploadURL((String) reader.nextString());
                }
            } else if (name.equals("isUploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUploaded' to null.");
                } else {
                    objProxy.realmSet$isUploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("availableFormats")) {
                // A JSON null for the list stores null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$availableFormats(null);
                } else {
                    // A fresh empty list is installed first, then each array element is parsed by
                    // the MediaFormatModel proxy and appended through the getter, keeping array
                    // order.
                    objProxy.realmSet$availableFormats(new RealmList<MediaFormatModel>());
                    // beginArray and endArray bracket the elements, and the reader is left after
                    // the array for the next key.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaFormatModel item = dk_alririo_common_data_models_MediaFormatModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$availableFormats().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("availableThumbnails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$availableThumbnails(null);
                } else {
                    objProxy.realmSet$availableThumbnails(new RealmList<MediaThumbnailModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MediaThumbnailModel item = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$availableThumbnails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON are ignored rather than
                // failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing id is reported
        // after the other fields have been parsed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the parsed parent in one step, updating the row that already has the same id if
        // one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    static dk_alririo_common_data_models_BIMediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up the row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false and no excluded fields, so setter calls made during
        // construction are ignored and the row keeps the values already stored in it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BIMedia.class), false, Collections.<String> emptyList());
        io.realm.dk_alririo_common_data_models_BIMediaRealmProxy obj = new io.realm.dk_alririo_common_data_models_BIMediaRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread does not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an object enters this realm. A non-frozen managed object from the same file is
     * returned as is, one from another thread is rejected, and anything else is either merged into
     * the row with the same id or copied to a new row.
     */
    public static BIMedia copyOrUpdate(Realm realm, BIMediaColumnInfo columnInfo, BIMedia object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy made in this call tree. A hit returns that
        // copy, so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BIMedia) cachedRealmObject;
        } else {
            BIMedia realmObject = null;
            boolean canUpdate = update;
            // With update set, the row with the same id is looked up. When none is found,
            // canUpdate drops to false and a new row is created instead.
            if (canUpdate) {
                Table table = realm.getTable(BIMedia.class);
                long pkColumnKey = columnInfo.idColKey;
                long colKey = table.findFirstLong(pkColumnKey, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id());
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.dk_alririo_common_data_models_BIMediaRealmProxy();
                        // The wrapped row is cached before merging, so list items that lead back
                        // to this object reuse it instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update true with id 7 present goes to update, while id 7 absent, or update
            // false, goes to copy.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for an object that has no managed counterpart yet. All scalar columns go
     * into one builder, and the two lists are filled after the row exists.
     */
    public static BIMedia copy(Realm realm, BIMediaColumnInfo columnInfo, BIMedia newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call tree returns its existing copy instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BIMedia) cachedRealmObject;
        } else {
            dk_alririo_common_data_models_BIMediaRealmProxyInterface realmObjectSource = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) newObject;
            Table table = realm.getTable(BIMedia.class);
            // The import flags are handed to the builder, which applies them when the row is
            // created.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            // Values are taken from the source through its proxy interface, whether it is managed
            // or plain.
            builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
            builder.addString(columnInfo.mimeTypeColKey, realmObjectSource.realmGet$mimeType());
            builder.addString(columnInfo.downloadURLColKey, realmObjectSource.realmGet$downloadURL());
            builder.addDouble(columnInfo.imageAspectRatioColKey, realmObjectSource.realmGet$imageAspectRatio());
            builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
            builder.addString(columnInfo.filenameColKey, realmObjectSource.realmGet$filename());
            builder.addString(columnInfo.contentURLColKey, realmObjectSource.realmGet$contentURL());
            builder.addString(columnInfo.uploadURLColKey, realmObjectSource.realmGet$uploadURL());
            builder.addBoolean(columnInfo.isUploadedColKey, realmObjectSource.realmGet$isUploaded());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This is needed for cyclic object graphs.
            io.realm.dk_alririo_common_data_models_BIMediaRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching here, before the lists are filled, lets a list item that links back to this
            // object find the new row instead of copying it again.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<MediaFormatModel> availableFormatsList = realmObjectSource.realmGet$availableFormats();
            // A null source list leaves the new row's list as created. Otherwise that list is
            // cleared and rebuilt in source order.
            if (availableFormatsList != null) {
                RealmList<MediaFormatModel> availableFormatsRealmList = realmObjectCopy.realmGet$availableFormats();
                availableFormatsRealmList.clear();
                for (int i = 0; i < availableFormatsList.size(); i++) {
                    MediaFormatModel availableFormatsItem = availableFormatsList.get(i);
                    // An item already copied in this call tree is linked directly. Others go
                    // through the MediaFormatModel proxy's copyOrUpdate with the same update flag,
                    // cache and flags.
                    MediaFormatModel cache_availableFormats = (MediaFormatModel) cache.get(availableFormatsItem);
                    if (cache_availableFormats != null) {
                        availableFormatsRealmList.add(cache_availableFormats);
                    } else {
                        availableFormatsRealmList.add(dk_alririo_common_data_models_MediaFormatModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_MediaFormatModelRealmProxy.MediaFormatModelColumnInfo) realm.getSchema().getColumnInfo(MediaFormatModel.class), availableFormatsItem, update, cache, flags));
                    }
                }
            }

            // Thumbnails are copied with the same cache-first logic as formats.
            RealmList<MediaThumbnailModel> availableThumbnailsList = realmObjectSource.realmGet$availableThumbnails();
            if (availableThumbnailsList != null) {
                RealmList<MediaThumbnailModel> availableThumbnailsRealmList = realmObjectCopy.realmGet$availableThumbnails();
                availableThumbnailsRealmList.clear();
                for (int i = 0; i < availableThumbnailsList.size(); i++) {
                    MediaThumbnailModel availableThumbnailsItem = availableThumbnailsList.get(i);
                    MediaThumbnailModel cache_availableThumbnails = (MediaThumbnailModel) cache.get(availableThumbnailsItem);
                    if (cache_availableThumbnails != null) {
                        availableThumbnailsRealmList.add(cache_availableThumbnails);
                    } else {
                        availableThumbnailsRealmList.add(dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.MediaThumbnailModelColumnInfo) realm.getSchema().getColumnInfo(MediaThumbnailModel.class), availableThumbnailsItem, update, cache, flags));
                    }
                }
            }

            // Returns the new proxy, whose row now holds all scalar values and both lists.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object and its lists through native table calls without building proxies, and
     * returns the row's object key. A non-frozen managed object of this file just returns its
     * existing key.
     */
    public static long insert(Realm realm, BIMedia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, native pointer and column keys are looked up once for this object.
        Table table = realm.getTable(BIMedia.class);
        long tableNativePtr = table.getNativePtr();
        BIMediaColumnInfo columnInfo = (BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        dk_alririo_common_data_models_BIMediaRealmProxyInterface objProxy =(dk_alririo_common_data_models_BIMediaRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // An id not yet in the table gets a new row. An id already present calls
        // throwDuplicatePrimaryKeyException instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so children that link back to this object find its
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        // Required scalars are written unconditionally. The false argument marks them as ordinary
        // values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, objProxy.realmGet$serverId(), false);
        // A null string is skipped rather than written, so the column keeps whatever the new row
        // holds for it.
        String realmGet$mimeType = objProxy.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
        }
        String realmGet$downloadURL = objProxy.realmGet$downloadURL();
        if (realmGet$downloadURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, realmGet$downloadURL, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, objProxy.realmGet$imageAspectRatio(), false);
        String realmGet$url = objProxy.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$filename = objProxy.realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
        }
        String realmGet$contentURL = objProxy.realmGet$contentURL();
        if (realmGet$contentURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentURLColKey, rowIndex, realmGet$contentURL, false);
        }
        String realmGet$uploadURL = objProxy.realmGet$uploadURL();
        if (realmGet$uploadURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, realmGet$uploadURL, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColKey, rowIndex, objProxy.realmGet$isUploaded(), false);

        // A null list adds no links. Otherwise each item's key comes from the cache or from
        // inserting it through the MediaFormatModel proxy, and the key is appended in list order.
        RealmList<MediaFormatModel> availableFormatsList = objProxy.realmGet$availableFormats();
        if (availableFormatsList != null) {
            // OsList wraps the list column of the new row directly, so no proxy object is needed.
            OsList availableFormatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableFormatsColKey);
            for (MediaFormatModel availableFormatsItem : availableFormatsList) {
                // The cache is keyed by object identity, so an item that appears twice is inserted
                // once and linked twice.
                Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                if (cacheItemIndexavailableFormats == null) {
                    cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insert(realm, availableFormatsItem, cache);
                }
                availableFormatsOsList.addRow(cacheItemIndexavailableFormats);
            }
        }

        // Thumbnails are linked with the same cache-or-insert step as formats.
        RealmList<MediaThumbnailModel> availableThumbnailsList = objProxy.realmGet$availableThumbnails();
        if (availableThumbnailsList != null) {
            OsList availableThumbnailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableThumbnailsColKey);
            for (MediaThumbnailModel availableThumbnailsItem : availableThumbnailsList) {
                Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                if (cacheItemIndexavailableThumbnails == null) {
                    cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insert(realm, availableThumbnailsItem, cache);
                }
                availableThumbnailsOsList.addRow(cacheItemIndexavailableThumbnails);
            }
        }

        // Returns the object key of the new row, which the caller can use to link this object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object, sharing one table lookup and one
     * cache across the batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BIMedia.class);
        long tableNativePtr = table.getNativePtr();
        BIMediaColumnInfo columnInfo = (BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        BIMedia object = null;
        while (objects.hasNext()) {
            object = (BIMedia) objects.next();
            // Objects already in the cache are skipped, including ones inserted earlier in this
            // batch as list items.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded with its existing key, so later
                    // list items can link to it without a write.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id());
            }
            // As in the single insert, an id that is already present raises the duplicate key
            // exception.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists, which lets items later in the batch link to this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$serverId(), false);
            String realmGet$mimeType = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
            }
            String realmGet$downloadURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$downloadURL();
            if (realmGet$downloadURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, realmGet$downloadURL, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
            String realmGet$url = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$filename = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$filename();
            if (realmGet$filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
            }
            String realmGet$contentURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$contentURL();
            if (realmGet$contentURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentURLColKey, rowIndex, realmGet$contentURL, false);
            }
            String realmGet$uploadURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$uploadURL();
            if (realmGet$uploadURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, realmGet$uploadURL, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$isUploaded(), false);

            // Lists are only appended to here, because the row has just been created and holds no
            // links yet.
            RealmList<MediaFormatModel> availableFormatsList = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$availableFormats();
            if (availableFormatsList != null) {
                OsList availableFormatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableFormatsColKey);
                for (MediaFormatModel availableFormatsItem : availableFormatsList) {
                    Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                    if (cacheItemIndexavailableFormats == null) {
                        cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insert(realm, availableFormatsItem, cache);
                    }
                    availableFormatsOsList.addRow(cacheItemIndexavailableFormats);
                }
            }

            RealmList<MediaThumbnailModel> availableThumbnailsList = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$availableThumbnails();
            if (availableThumbnailsList != null) {
                OsList availableThumbnailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableThumbnailsColKey);
                for (MediaThumbnailModel availableThumbnailsItem : availableThumbnailsList) {
                    Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                    if (cacheItemIndexavailableThumbnails == null) {
                        cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insert(realm, availableThumbnailsItem, cache);
                    }
                    availableThumbnailsOsList.addRow(cacheItemIndexavailableThumbnails);
                }
            }

        }
    }

    /**
     * Differs from insert in two ways. An existing row with the same id is reused and overwritten
     * instead of raising an exception, and null strings are written as null so old values are
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, BIMedia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIMedia.class);
        long tableNativePtr = table.getNativePtr();
        BIMediaColumnInfo columnInfo = (BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        dk_alririo_common_data_models_BIMediaRealmProxyInterface objProxy =(dk_alririo_common_data_models_BIMediaRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // Only a missing id creates a row. Otherwise every column of the found row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        }
        // Cached before the lists, so a cycle back to this object reuses the key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, objProxy.realmGet$serverId(), false);
        String realmGet$mimeType = objProxy.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
        } else {
            // Explicitly clears the column, because the reused row may still hold an older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, false);
        }
        String realmGet$downloadURL = objProxy.realmGet$downloadURL();
        if (realmGet$downloadURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, realmGet$downloadURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, objProxy.realmGet$imageAspectRatio(), false);
        String realmGet$url = objProxy.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$filename = objProxy.realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, rowIndex, false);
        }
        String realmGet$contentURL = objProxy.realmGet$contentURL();
        if (realmGet$contentURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentURLColKey, rowIndex, realmGet$contentURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentURLColKey, rowIndex, false);
        }
        String realmGet$uploadURL = objProxy.realmGet$uploadURL();
        if (realmGet$uploadURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, realmGet$uploadURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColKey, rowIndex, objProxy.realmGet$isUploaded(), false);

        // Lists are replaced. Equal sizes overwrite the slots in place, while other sizes empty
        // the list and refill it. A null source list leaves it empty. Example: two stored links
        // and a source of two give two setRow calls, while two stored and three in the source give
        // removeAll and three addRow calls.
        OsList availableFormatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableFormatsColKey);
        RealmList<MediaFormatModel> availableFormatsList = objProxy.realmGet$availableFormats();
        if (availableFormatsList != null && availableFormatsList.size() == availableFormatsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = availableFormatsList.size();
            for (int i = 0; i < objects; i++) {
                MediaFormatModel availableFormatsItem = availableFormatsList.get(i);
                Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                if (cacheItemIndexavailableFormats == null) {
                    // Items not yet seen are inserted or updated recursively, so children with
                    // matching ids are overwritten as well.
                    cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, availableFormatsItem, cache);
                }
                availableFormatsOsList.setRow(i, cacheItemIndexavailableFormats);
            }
        } else {
            availableFormatsOsList.removeAll();
            if (availableFormatsList != null) {
                for (MediaFormatModel availableFormatsItem : availableFormatsList) {
                    Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                    if (cacheItemIndexavailableFormats == null) {
                        cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, availableFormatsItem, cache);
                    }
                    availableFormatsOsList.addRow(cacheItemIndexavailableFormats);
                }
            }
        }

        // Thumbnails are replaced with the same in-place or clear-and-refill rule.
        OsList availableThumbnailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableThumbnailsColKey);
        RealmList<MediaThumbnailModel> availableThumbnailsList = objProxy.realmGet$availableThumbnails();
        if (availableThumbnailsList != null && availableThumbnailsList.size() == availableThumbnailsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = availableThumbnailsList.size();
            for (int i = 0; i < objects; i++) {
                MediaThumbnailModel availableThumbnailsItem = availableThumbnailsList.get(i);
                Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                if (cacheItemIndexavailableThumbnails == null) {
                    cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, availableThumbnailsItem, cache);
                }
                availableThumbnailsOsList.setRow(i, cacheItemIndexavailableThumbnails);
            }
        } else {
            availableThumbnailsOsList.removeAll();
            if (availableThumbnailsList != null) {
                for (MediaThumbnailModel availableThumbnailsItem : availableThumbnailsList) {
                    Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                    if (cacheItemIndexavailableThumbnails == null) {
                        cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, availableThumbnailsItem, cache);
                    }
                    availableThumbnailsOsList.addRow(cacheItemIndexavailableThumbnails);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object, with one table lookup and one
     * cache shared across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BIMedia.class);
        long tableNativePtr = table.getNativePtr();
        BIMediaColumnInfo columnInfo = (BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class);
        long pkColumnKey = columnInfo.idColKey;
        BIMedia object = null;
        while (objects.hasNext()) {
            object = (BIMedia) objects.next();
            // Objects already handled in this batch, directly or as list items, are skipped.
            if(cache.containsKey(object)) {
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
            Object primaryKeyValue = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id());
            }
            // An existing id reuses its row rather than raising, unlike the batch insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$serverId(), false);
            // Null strings are written as null so the reused row loses its old value.
            String realmGet$mimeType = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$mimeType();
            if (realmGet$mimeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, false);
            }
            String realmGet$downloadURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$downloadURL();
            if (realmGet$downloadURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, realmGet$downloadURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadURLColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
            String realmGet$url = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$filename = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$filename();
            if (realmGet$filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, rowIndex, false);
            }
            String realmGet$contentURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$contentURL();
            if (realmGet$contentURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentURLColKey, rowIndex, realmGet$contentURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentURLColKey, rowIndex, false);
            }
            String realmGet$uploadURL = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$uploadURL();
            if (realmGet$uploadURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, realmGet$uploadURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uploadURLColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedColKey, rowIndex, ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$isUploaded(), false);

            // The stored list of the reused row may already hold links, so the size comparison
            // below chooses between overwriting in place and refilling.
            OsList availableFormatsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableFormatsColKey);
            RealmList<MediaFormatModel> availableFormatsList = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$availableFormats();
            if (availableFormatsList != null && availableFormatsList.size() == availableFormatsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = availableFormatsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MediaFormatModel availableFormatsItem = availableFormatsList.get(i);
                    Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                    if (cacheItemIndexavailableFormats == null) {
                        cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, availableFormatsItem, cache);
                    }
                    availableFormatsOsList.setRow(i, cacheItemIndexavailableFormats);
                }
            } else {
                availableFormatsOsList.removeAll();
                if (availableFormatsList != null) {
                    for (MediaFormatModel availableFormatsItem : availableFormatsList) {
                        Long cacheItemIndexavailableFormats = cache.get(availableFormatsItem);
                        if (cacheItemIndexavailableFormats == null) {
                            cacheItemIndexavailableFormats = dk_alririo_common_data_models_MediaFormatModelRealmProxy.insertOrUpdate(realm, availableFormatsItem, cache);
                        }
                        availableFormatsOsList.addRow(cacheItemIndexavailableFormats);
                    }
                }
            }

            OsList availableThumbnailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableThumbnailsColKey);
            RealmList<MediaThumbnailModel> availableThumbnailsList = ((dk_alririo_common_data_models_BIMediaRealmProxyInterface) object).realmGet$availableThumbnails();
            if (availableThumbnailsList != null && availableThumbnailsList.size() == availableThumbnailsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = availableThumbnailsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MediaThumbnailModel availableThumbnailsItem = availableThumbnailsList.get(i);
                    Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                    if (cacheItemIndexavailableThumbnails == null) {
                        cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, availableThumbnailsItem, cache);
                    }
                    availableThumbnailsOsList.setRow(i, cacheItemIndexavailableThumbnails);
                }
            } else {
                availableThumbnailsOsList.removeAll();
                if (availableThumbnailsList != null) {
                    for (MediaThumbnailModel availableThumbnailsItem : availableThumbnailsList) {
                        Long cacheItemIndexavailableThumbnails = cache.get(availableThumbnailsItem);
                        if (cacheItemIndexavailableThumbnails == null) {
                            cacheItemIndexavailableThumbnails = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.insertOrUpdate(realm, availableThumbnailsItem, cache);
                        }
                        availableThumbnailsOsList.addRow(cacheItemIndexavailableThumbnails);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows the lists down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was reached.
     */
    public static BIMedia createDetachedCopy(BIMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BIMedia unmanagedObject;
        // A copy made at the same depth or a shallower one already reaches at least as deep, so it
        // is reused. A copy first reached deeper is refilled in place at the new, shallower depth.
        // Example: first reached at depth 2 with maxDepth 2 it has null lists; met again at depth
        // 1, it is refilled and gets lists.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BIMedia) cachedObject.object;
            }
            unmanagedObject = (BIMedia) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain object is cached before its fields are filled, so a cycle back to it
            // returns this object instead of recursing without end.
            unmanagedObject = new BIMedia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Writes go through the proxy interface on the plain object, and reads come from the
        // managed source's row.
        dk_alririo_common_data_models_BIMediaRealmProxyInterface unmanagedCopy = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) unmanagedObject;
        dk_alririo_common_data_models_BIMediaRealmProxyInterface realmSource = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());

        // Deep copy of mimeType
        unmanagedCopy.realmSet$mimeType(realmSource.realmGet$mimeType());

        // Deep copy of downloadURL
        unmanagedCopy.realmSet$downloadURL(realmSource.realmGet$downloadURL());

        // Deep copy of imageAspectRatio
        unmanagedCopy.realmSet$imageAspectRatio(realmSource.realmGet$imageAspectRatio());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of filename
        unmanagedCopy.realmSet$filename(realmSource.realmGet$filename());

        // Deep copy of contentURL
        unmanagedCopy.realmSet$contentURL(realmSource.realmGet$contentURL());

        // Deep copy of uploadURL
        unmanagedCopy.realmSet$uploadURL(realmSource.realmGet$uploadURL());

        // Deep copy of isUploaded
        unmanagedCopy.realmSet$isUploaded(realmSource.realmGet$isUploaded());

        // Deep copy of availableFormats
        if (currentDepth == maxDepth) {
            // At the depth limit both lists are set to null instead of copied, so the limit shows
            // as a null list rather than an empty one.
            unmanagedCopy.realmSet$availableFormats(null);
        } else {
            RealmList<MediaFormatModel> managedavailableFormatsList = realmSource.realmGet$availableFormats();
            RealmList<MediaFormatModel> unmanagedavailableFormatsList = new RealmList<MediaFormatModel>();
            // The new list is installed before it is filled, so the copy already holds it if a
            // cycle leads back to this object.
            unmanagedCopy.realmSet$availableFormats(unmanagedavailableFormatsList);
            // Children are copied one level deeper, and each goes through the MediaFormatModel
            // proxy with the shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedavailableFormatsList.size();
            for (int i = 0; i < size; i++) {
                MediaFormatModel item = dk_alririo_common_data_models_MediaFormatModelRealmProxy.createDetachedCopy(managedavailableFormatsList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableFormatsList.add(item);
            }
        }

        // Deep copy of availableThumbnails
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$availableThumbnails(null);
        } else {
            // Thumbnails are copied with the same depth and cache rules as formats.
            RealmList<MediaThumbnailModel> managedavailableThumbnailsList = realmSource.realmGet$availableThumbnails();
            RealmList<MediaThumbnailModel> unmanagedavailableThumbnailsList = new RealmList<MediaThumbnailModel>();
            unmanagedCopy.realmSet$availableThumbnails(unmanagedavailableThumbnailsList);
            int nextDepth = currentDepth + 1;
            int size = managedavailableThumbnailsList.size();
            for (int i = 0; i < size; i++) {
                MediaThumbnailModel item = dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.createDetachedCopy(managedavailableThumbnailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableThumbnailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject through one builder. Lists are
     * rebuilt from the source, with a null list becoming an empty one, and
     * updateExistingTopLevelObject then writes the builder over the row with that id.
     */
    static BIMedia update(Realm realm, BIMediaColumnInfo columnInfo, BIMedia realmObject, BIMedia newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_common_data_models_BIMediaRealmProxyInterface realmObjectTarget = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) realmObject;
        dk_alririo_common_data_models_BIMediaRealmProxyInterface realmObjectSource = (dk_alririo_common_data_models_BIMediaRealmProxyInterface) newObject;
        Table table = realm.getTable(BIMedia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id equals the key that copyOrUpdate used to find realmObject, so writing it leaves
        // the key unchanged.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.mimeTypeColKey, realmObjectSource.realmGet$mimeType());
        builder.addString(columnInfo.downloadURLColKey, realmObjectSource.realmGet$downloadURL());
        builder.addDouble(columnInfo.imageAspectRatioColKey, realmObjectSource.realmGet$imageAspectRatio());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.filenameColKey, realmObjectSource.realmGet$filename());
        builder.addString(columnInfo.contentURLColKey, realmObjectSource.realmGet$contentURL());
        builder.addString(columnInfo.uploadURLColKey, realmObjectSource.realmGet$uploadURL());
        builder.addBoolean(columnInfo.isUploadedColKey, realmObjectSource.realmGet$isUploaded());

        // Items come from the cache or from the MediaFormatModel proxy's copyOrUpdate. The list is
        // handed to the builder whole rather than edited link by link.
        RealmList<MediaFormatModel> availableFormatsList = realmObjectSource.realmGet$availableFormats();
        if (availableFormatsList != null) {
            RealmList<MediaFormatModel> availableFormatsRealmList = new RealmList<MediaFormatModel>();
            for (int i = 0; i < availableFormatsList.size(); i++) {
                MediaFormatModel availableFormatsItem = availableFormatsList.get(i);
                MediaFormatModel cache_availableFormats = (MediaFormatModel) cache.get(availableFormatsItem);
                if (cache_availableFormats != null) {
                    availableFormatsRealmList.add(cache_availableFormats);
                } else {
                    // update is passed as true for items, so children with existing ids are merged
                    // rather than duplicated.
                    availableFormatsRealmList.add(dk_alririo_common_data_models_MediaFormatModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_MediaFormatModelRealmProxy.MediaFormatModelColumnInfo) realm.getSchema().getColumnInfo(MediaFormatModel.class), availableFormatsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.availableFormatsColKey, availableFormatsRealmList);
        } else {
            // A null source list is stored as an empty list, clearing any links the row had.
            builder.addObjectList(columnInfo.availableFormatsColKey, new RealmList<MediaFormatModel>());
        }

        RealmList<MediaThumbnailModel> availableThumbnailsList = realmObjectSource.realmGet$availableThumbnails();
        if (availableThumbnailsList != null) {
            RealmList<MediaThumbnailModel> availableThumbnailsRealmList = new RealmList<MediaThumbnailModel>();
            for (int i = 0; i < availableThumbnailsList.size(); i++) {
                MediaThumbnailModel availableThumbnailsItem = availableThumbnailsList.get(i);
                MediaThumbnailModel cache_availableThumbnails = (MediaThumbnailModel) cache.get(availableThumbnailsItem);
                if (cache_availableThumbnails != null) {
                    availableThumbnailsRealmList.add(cache_availableThumbnails);
                } else {
                    availableThumbnailsRealmList.add(dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_MediaThumbnailModelRealmProxy.MediaThumbnailModelColumnInfo) realm.getSchema().getColumnInfo(MediaThumbnailModel.class), availableThumbnailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.availableThumbnailsColKey, availableThumbnailsRealmList);
        } else {
            builder.addObjectList(columnInfo.availableThumbnailsColKey, new RealmList<MediaThumbnailModel>());
        }

        // Writes all collected values over the row identified by the builder's id.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in. Its row now holds the new values.
        return realmObject;
    }

    /**
     * Produces text of the form BIMedia =
     * proxy[{id:5},{serverId:9},...,{availableFormats:RealmList<MediaFormatModel>[2]},...]. Lists
     * show only their size, and null strings print as null. A deleted object, or one whose realm
     * is closed, prints Invalid object instead of reaching a getter that would throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BIMedia = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType() != null ? realmGet$mimeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadURL:");
        stringBuilder.append(realmGet$downloadURL() != null ? realmGet$downloadURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageAspectRatio:");
        stringBuilder.append(realmGet$imageAspectRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentURL:");
        stringBuilder.append(realmGet$contentURL() != null ? realmGet$contentURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadURL:");
        stringBuilder.append(realmGet$uploadURL() != null ? realmGet$uploadURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploaded:");
        stringBuilder.append(realmGet$isUploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableFormats:");
        // Only the size is shown, so printing does not walk into the linked objects.
        stringBuilder.append("RealmList<MediaFormatModel>[").append(realmGet$availableFormats().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableThumbnails:");
        stringBuilder.append("RealmList<MediaThumbnailModel>[").append(realmGet$availableThumbnails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row. It stays
     * null until the context is injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity in the database rather than field values: the file path, the table name and
     * the object key. It therefore stays stable while fields change and agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Example: key 5 gives 5 ^ 0 = 5,
        // which is then added to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row of the same table in the same
     * file, with the same frozen state and version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged BIMedia never equals a proxy, even when every
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_common_data_models_BIMediaRealmProxy aBIMedia = (dk_alririo_common_data_models_BIMediaRealmProxy)o;

        BaseRealm otherRealm = aBIMedia.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different files mean different objects, even when table names and keys coincide.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row taken at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBIMedia.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same file, table and version, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aBIMedia.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant. It matches the name used in the schema
     * builder, the column-info lookup and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BIMedia";
    }
}
