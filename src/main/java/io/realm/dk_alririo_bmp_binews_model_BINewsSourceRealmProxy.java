/*
 * Backs the BINewsSource model with a Realm table row. The proxy subclass sends its field getters
 * and setters through a ProxyState that holds the realm and row, and addresses columns by the keys
 * cached in BINewsSourceColumnInfo. Static helpers declare the expected schema, build or update
 * rows from a JSONObject or a streaming JsonReader, and copy unmanaged objects in (copyOrUpdate
 * hands off to copy or update). They also bulk-write rows through native Table calls and produce
 * detached unmanaged copies up to a depth limit. Linked BINewsSettings and PermissionModel objects
 * go to those proxies' same-named static methods, with one identity cache per operation so
 * repeated references resolve to one row. Each proxy is constructed while the thread-local
 * BaseRealm.objectContext holds its realm and row, and the context is cleared afterward.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.PermissionModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed form of BINewsSource: it is only instantiated by the static factories below, after the
 * object context has been set, and it reads and writes the database row rather than Java fields.
 */
public class dk_alririo_bmp_binews_model_BINewsSourceRealmProxy extends dk.alririo.bmp.binews.model.BINewsSource
    implements RealmObjectProxy, dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface {

    /**
     * Column keys for the 16 persisted properties, resolved by name from the realm's schema, plus
     * backlink details for the computed articles property. An instance is tied to the schema it
     * was built from.
     */
    static final class BINewsSourceColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque handle obtained from addColumnDetails or copied from another
         * instance. Accessors pass it to Row or Table calls to address the column; the keys are
         * not positions that can be computed.
         */
        long idColKey;
        long serverIdColKey;
        long nameColKey;
        long featureIdColKey;
        long newsSettingsColKey;
        long notificationsEnabledByDefaultColKey;
        long notificationsCanBeDisabledColKey;
        long sourceEnabledByDefaultColKey;
        long reactionsEnabledByDefaultColKey;
        long sourceCanBeDisabledColKey;
        long topNewsMaxCountColKey;
        long keyValuesColKey;
        long imageURLColKey;
        long typeColKey;
        long socialMediaColKey;
        long permissionsColKey;

        /**
         * Looks up the BINewsSource object schema and records one key per persisted property.
         * super(16) sizes the info for exactly these 16 columns, so adding a property means
         * changing this count, the fields and both copy paths together.
         */
        BINewsSourceColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BINewsSource");
            // The Java field name and the internal column name are passed separately; here both
            // are identical for every property.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.newsSettingsColKey = addColumnDetails("newsSettings", "newsSettings", objectSchemaInfo);
            this.notificationsEnabledByDefaultColKey = addColumnDetails("notificationsEnabledByDefault", "notificationsEnabledByDefault", objectSchemaInfo);
            this.notificationsCanBeDisabledColKey = addColumnDetails("notificationsCanBeDisabled", "notificationsCanBeDisabled", objectSchemaInfo);
            this.sourceEnabledByDefaultColKey = addColumnDetails("sourceEnabledByDefault", "sourceEnabledByDefault", objectSchemaInfo);
            this.reactionsEnabledByDefaultColKey = addColumnDetails("reactionsEnabledByDefault", "reactionsEnabledByDefault", objectSchemaInfo);
            this.sourceCanBeDisabledColKey = addColumnDetails("sourceCanBeDisabled", "sourceCanBeDisabled", objectSchemaInfo);
            this.topNewsMaxCountColKey = addColumnDetails("topNewsMaxCount", "topNewsMaxCount", objectSchemaInfo);
            this.keyValuesColKey = addColumnDetails("keyValues", "keyValues", objectSchemaInfo);
            this.imageURLColKey = addColumnDetails("imageURL", "imageURL", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.socialMediaColKey = addColumnDetails("socialMedia", "socialMedia", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);

            // Backlinks
            addBacklinkDetails(schemaInfo, "articles", "BINewsArticle", "source");
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) transfers the 16 keys.
         */
        BINewsSourceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys but the requested mutability, so the caller
         * cannot alter this instance through the copy's flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BINewsSourceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to BINewsSourceColumnInfo, so passing column info for another
         * class fails with ClassCastException. Any key added to the class must also be copied here
         * or the copy will carry a zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BINewsSourceColumnInfo src = (BINewsSourceColumnInfo) rawSrc;
            final BINewsSourceColumnInfo dst = (BINewsSourceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.newsSettingsColKey = src.newsSettingsColKey;
            dst.notificationsEnabledByDefaultColKey = src.notificationsEnabledByDefaultColKey;
            dst.notificationsCanBeDisabledColKey = src.notificationsCanBeDisabledColKey;
            dst.sourceEnabledByDefaultColKey = src.sourceEnabledByDefaultColKey;
            dst.reactionsEnabledByDefaultColKey = src.reactionsEnabledByDefaultColKey;
            dst.sourceCanBeDisabledColKey = src.sourceCanBeDisabledColKey;
            dst.topNewsMaxCountColKey = src.topNewsMaxCountColKey;
            dst.keyValuesColKey = src.keyValuesColKey;
            dst.imageURLColKey = src.imageURLColKey;
            dst.typeColKey = src.typeColKey;
            dst.socialMediaColKey = src.socialMediaColKey;
            dst.permissionsColKey = src.permissionsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and then shared; getExpectedObjectSchemaInfo hands
     * out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor
     * dereferences it.
     */
    private BINewsSourceColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method uses the null check to make a
     * second injection a no-op.
     */
    private ProxyState<dk.alririo.bmp.binews.model.BINewsSource> proxyState;
    /**
     * Lazily created by realmGet$articles and then reused, so repeated calls return the same live
     * results object.
     */
    private RealmResults<dk.alririo.bmp.binews.model.BINewsArticle> articlesBacklinks;
    /**
     * Lazily created by realmGet$permissions. Once set, the same RealmList wrapper is returned on
     * later calls, so callers share one list view of the row's link list.
     */
    private RealmList<PermissionModel> permissionsRealmList;

    /**
     * The body dereferences proxyState, so injection must already have happened when it runs. The
     * factories in this class set BaseRealm.objectContext immediately before calling new and clear
     * it after. Marking construction finished switches the setters from the default-value branch
     * to normal writes.
     */
    dk_alririo_bmp_binews_model_BINewsSourceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded-field list from the
     * current thread's object context. A proxy created while no context is set would pick up
     * whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so only a proxy constructed on the same thread that called
        // objectContext.set sees these values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BINewsSourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<dk.alririo.bmp.binews.model.BINewsSource>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Validates the realm before touching the row; the same guard opens nearly every accessor
        // below.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // While the proxy is still under construction, writes to the primary key are ignored
        // silently.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created.
            return;
        }
        // After construction the primary key is immutable. The realm is still validated first, so
        // a closed or invalid realm reports that problem instead of this RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and returned unchanged; the cast is a no-op for a long
        // column.
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    @Override
    public void realmSet$serverId(long value) {
        // Construction branch: when the context says default values are not accepted (for example
        // when wrapping an existing row), the assignment made by the model's field initialiser is
        // discarded so the stored value survives. When defaults are accepted the value goes to the
        // Table call with the trailing true flag, which marks it as a default write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Writes through the Table with the row's object key rather than through Row.setLong,
            // passing true as the default-value flag.
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal write path after construction; the realm must be valid and, as with any Realm
        // write, inside a write transaction.
        this.proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column (not REQUIRED in the schema), so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction rule as serverId, with an extra branch because a null default is
        // stored with setNull rather than setString.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a real database null, not an empty string.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast to int keeps only the low 32 bits. A value such as
        // 4294967297 stored by other code would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    @Override
    public void realmSet$featureId(int value) {
        // Follows the serverId pattern; the int argument is widened to long for storage, so any
        // int value round-trips exactly.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public dk.alririo.bmp.binews.model.BINewsSettings realmGet$newsSettings() {
        // A null link yields null. Otherwise realm.get builds a managed BINewsSettings for the
        // linked object key, with no excluded fields and no default values applied.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.newsSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(dk.alririo.bmp.binews.model.BINewsSettings.class, proxyState.getRow$realm().getLink(columnInfo.newsSettingsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$newsSettings(dk.alririo.bmp.binews.model.BINewsSettings value) {
        // Construction branch for the link. It is skipped when defaults are not accepted, and also
        // when the JSON importer put newsSettings in the excluded list because it will set the
        // field itself right after creation.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used.
            if (proxyState.getExcludeFields$realm().contains("newsSettings")) {
                return;
            }
            Realm realm = (Realm) this.proxyState.getRealm$realm();
            // An unmanaged default value is first copied into the realm via copyToRealmOrUpdate,
            // so the link can point to a real row. Managed values are used as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = this.proxyState.getRow$realm();
            // A null default clears the link.
            if (value == null) {
                row.nullifyLink(columnInfo.newsSettingsColKey);
            } else {
                // checkValidObject is called before the cast below, and the linked object's row
                // key is then written with the default-value flag set to true.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.newsSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clearing the link only removes the reference from this row; the BINewsSettings row
        // itself stays in its table.
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.newsSettingsColKey);
            return;
        }
        // Unlike the construction branch, no copy is made here. The value is checked and then cast
        // to RealmObjectProxy to read its row key, so it must already be a managed object of this
        // realm.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.newsSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$notificationsEnabledByDefault() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are REQUIRED in the schema, so a stored null is not expected here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.notificationsEnabledByDefaultColKey);
    }

    @Override
    public void realmSet$notificationsEnabledByDefault(boolean value) {
        // Same default-value handling as serverId: the write is dropped when defaults are not
        // accepted, otherwise it is sent through the Table with the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notificationsEnabledByDefaultColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.notificationsEnabledByDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$notificationsCanBeDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Read straight from the row; nothing is cached, so a change made elsewhere in the realm
        // shows up on the next call.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.notificationsCanBeDisabledColKey);
    }

    @Override
    public void realmSet$notificationsCanBeDisabled(boolean value) {
        // Under construction with defaults accepted, the model's initial value is written into the
        // new row; otherwise that assignment has no effect on storage.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.notificationsCanBeDisabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.notificationsCanBeDisabledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sourceEnabledByDefault() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored flag; both this getter and its setter address the column only through
        // sourceEnabledByDefaultColKey.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sourceEnabledByDefaultColKey);
    }

    @Override
    public void realmSet$sourceEnabledByDefault(boolean value) {
        // Follows the shared boolean pattern; after construction the value goes through
        // Row.setBoolean.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sourceEnabledByDefaultColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.sourceEnabledByDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$reactionsEnabledByDefault() {
        proxyState.getRealm$realm().checkIfValid();
        // Validated realm read of the boolean column addressed by reactionsEnabledByDefaultColKey.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.reactionsEnabledByDefaultColKey);
    }

    @Override
    public void realmSet$reactionsEnabledByDefault(boolean value) {
        // Identical control flow to the other boolean setters: construction branch with the
        // default flag, then a validated Row write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.reactionsEnabledByDefaultColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.reactionsEnabledByDefaultColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sourceCanBeDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Validated read, like the other boolean getters.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sourceCanBeDisabledColKey);
    }

    @Override
    public void realmSet$sourceCanBeDisabled(boolean value) {
        // Default-value handling matches the other boolean setters; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sourceCanBeDisabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.sourceCanBeDisabledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$topNewsMaxCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 64-bit storage and int narrowing as featureId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.topNewsMaxCountColKey);
    }

    @Override
    public void realmSet$topNewsMaxCount(int value) {
        // The int is widened to long for storage, so the narrowing in the getter loses nothing for
        // values written here.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.topNewsMaxCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.topNewsMaxCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$keyValues() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string; a stored null is returned as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyValuesColKey);
    }

    @Override
    public void realmSet$keyValues(String value) {
        // Nullable string setter: during construction a null default becomes setNull with the
        // default flag, and a non-null one becomes setString.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyValuesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyValuesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column rather than storing an empty string.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.keyValuesColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.keyValuesColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageURL() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string, which may be null because the column is not REQUIRED.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageURLColKey);
    }

    @Override
    public void realmSet$imageURL(String value) {
        // Same nullable-string construction rules as name and keyValues.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a database null.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.imageURLColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.imageURLColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read, with the same validation as the other getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the nullable-string pattern; the value is stored as given, with no checks on its
        // content.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; any other value replaces it.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            this.proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$socialMedia() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean, read like the other flags.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.socialMediaColKey);
    }

    @Override
    public void realmSet$socialMedia(boolean value) {
        // Shares the boolean construction rule: skipped without defaults, otherwise written with
        // the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.socialMediaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.socialMediaColKey, value);
    }

    @Override
    public RealmList<PermissionModel> realmGet$permissions() {
        // Returns a live RealmList over the row's link list; changes to the list write through to
        // the database.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (permissionsRealmList != null) {
            return permissionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);
            permissionsRealmList = new RealmList<PermissionModel>(PermissionModel.class, osList, proxyState.getRealm$realm());
            return permissionsRealmList;
        }
    }

    @Override
    public void realmSet$permissions(RealmList<PermissionModel> value) {
        // Construction branch: there is no early return after it, so execution falls through to
        // the common write code once an unmanaged list has been converted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used.
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            Realm realm = (Realm) this.proxyState.getRealm$realm();
            // An unmanaged list is rebuilt item by item. Null and already managed items are kept
            // as they are; unmanaged ones are copied in with copyToRealmOrUpdate so that every
            // linked item has a row key.
            if (value != null && !value.isManaged()) {
                final RealmList<PermissionModel> original = value;
                value = new RealmList<PermissionModel>();
                for (PermissionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Common write path for both construction and normal use; the target is the row's link
        // list, reached through its column key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                dk.alririo.bmp.binews.model.PermissionModel linkedObject = (dk.alririo.bmp.binews.model.PermissionModel) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // Each item is checked and then cast to a proxy to obtain its row key, so items
                // must be managed objects of this realm.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

        else {
            // Lengths differ, or the value is null: the stored links are cleared first. With a
            // 3-link list and a 2-item value the result is exactly those 2 links; with null the
            // list ends up empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                dk.alririo.bmp.binews.model.PermissionModel linkedObject = (dk.alririo.bmp.binews.model.PermissionModel) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // Appends in source order, so the stored order matches the input list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmResults<dk.alririo.bmp.binews.model.BINewsArticle> realmGet$articles() {
        // Backlinks need an attached row as well as a valid realm, hence the extra
        // checkIfAttached.
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // The results hold every BINewsArticle whose source link points to this row. They are
        // created once and reused; being live results, they follow later changes without being
        // rebuilt.
        if (articlesBacklinks == null) {
            articlesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), dk.alririo.bmp.binews.model.BINewsArticle.class, "source");
        }
        return articlesBacklinks;
    }

    /**
     * Declares the table the realm must contain: 16 persisted properties and 1 computed backlink,
     * matching the counts passed to the Builder. id is the primary key without a separate index,
     * serverId is indexed, string columns are nullable and the numeric and boolean columns are
     * REQUIRED.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BINewsSource", false, 16, 1);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A single link to a BINewsSettings row; link columns carry no REQUIRED flag here.
        builder.addPersistedLinkProperty("", "newsSettings", RealmFieldType.OBJECT, "BINewsSettings");
        builder.addPersistedProperty("", "notificationsEnabledByDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "notificationsCanBeDisabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "sourceEnabledByDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "reactionsEnabledByDefault", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "sourceCanBeDisabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "topNewsMaxCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "keyValues", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "imageURL", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "socialMedia", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // An ordered list of links to PermissionModel rows.
        builder.addPersistedLinkProperty("", "permissions", RealmFieldType.LIST, "PermissionModel");
        // The computed property is not stored; it is derived from the source link column of
        // BINewsArticle and backs realmGet$articles.
        builder.addComputedLinkProperty("articles", "BINewsArticle", "source");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving each property name against the given schema, so the keys
     * belong to that schema.
     */
    public static BINewsSourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BINewsSourceColumnInfo(schemaInfo);
    }

    /**
     * The model's name as used in the schema and table lookups above.
     */
    public static String getSimpleClassName() {
        return "BINewsSource";
    }

    /**
     * Holds the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BINewsSource";
    }

    /**
     * When update is true and the JSON carries a non-null id that matches an existing row, that
     * row is wrapped and its fields are overwritten. Otherwise a new row is created with the JSON
     * id as primary key. The fields present in the JSON are then applied one by one, and keys that
     * are absent leave the stored value untouched.
     */
    public static dk.alririo.bmp.binews.model.BINewsSource createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields listed here are kept out of default-value initialisation during creation because
        // the JSON will set them explicitly afterward.
        final List<String> excludeFields = new ArrayList<String>(2);
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
            long pkColumnKey = ((BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true for a missing key as well as an explicit null. With update set and no
            // id, rowIndex stays NO_MATCH and control reaches the create branch, which then throws
            // because the id key is absent.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy wraps an existing row, so the context passes false for
                // acceptDefaultValue and the model's initial values do not overwrite stored data.
                // The finally block clears the thread-local even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class), false, Collections.<String> emptyList());
                    obj = new dk_alririo_bmp_binews_model_BINewsSourceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the id.
        if (obj == null) {
            if (json.has("newsSettings")) {
                excludeFields.add("newsSettings");
            }
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            // createObjectInternal is given the JSON id (or null for an explicit JSON null), true
            // so the model's defaults are applied, and the exclusion list.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy) realm.createObjectInternal(dk.alririo.bmp.binews.model.BINewsSource.class, null, true, excludeFields);
                } else {
                    obj = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy) realm.createObjectInternal(dk.alririo.bmp.binews.model.BINewsSource.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key cannot be created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on the same code serves both a found row and a newly created one; writes go
        // through the proxy setters, which by now are past construction.
        final dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface objProxy = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) obj;
        if (json.has("serverId")) {
            // REQUIRED numeric and boolean fields reject an explicit JSON null with
            // IllegalArgumentException instead of storing a default.
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // Nullable strings accept an explicit JSON null and clear the column.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
            } else {
                objProxy.realmSet$featureId((int) json.getInt("featureId"));
            }
        }
        if (json.has("newsSettings")) {
            if (json.isNull("newsSettings")) {
                objProxy.realmSet$newsSettings(null);
            } else {
                // The nested object is imported with the same update flag, so it follows the same
                // find-or-create rule by its own key. The managed result is then linked.
                dk.alririo.bmp.binews.model.BINewsSettings newsSettingsObj = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("newsSettings"), update);
                objProxy.realmSet$newsSettings(newsSettingsObj);
            }
        }
        if (json.has("notificationsEnabledByDefault")) {
            if (json.isNull("notificationsEnabledByDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsEnabledByDefault' to null.");
            } else {
                objProxy.realmSet$notificationsEnabledByDefault((boolean) json.getBoolean("notificationsEnabledByDefault"));
            }
        }
        if (json.has("notificationsCanBeDisabled")) {
            if (json.isNull("notificationsCanBeDisabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsCanBeDisabled' to null.");
            } else {
                objProxy.realmSet$notificationsCanBeDisabled((boolean) json.getBoolean("notificationsCanBeDisabled"));
            }
        }
        if (json.has("sourceEnabledByDefault")) {
            if (json.isNull("sourceEnabledByDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceEnabledByDefault' to null.");
            } else {
                objProxy.realmSet$sourceEnabledByDefault((boolean) json.getBoolean("sourceEnabledByDefault"));
            }
        }
        if (json.has("reactionsEnabledByDefault")) {
            if (json.isNull("reactionsEnabledByDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reactionsEnabledByDefault' to null.");
            } else {
                objProxy.realmSet$reactionsEnabledByDefault((boolean) json.getBoolean("reactionsEnabledByDefault"));
            }
        }
        if (json.has("sourceCanBeDisabled")) {
            if (json.isNull("sourceCanBeDisabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceCanBeDisabled' to null.");
            } else {
                objProxy.realmSet$sourceCanBeDisabled((boolean) json.getBoolean("sourceCanBeDisabled"));
            }
        }
        if (json.has("topNewsMaxCount")) {
            if (json.isNull("topNewsMaxCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topNewsMaxCount' to null.");
            } else {
                objProxy.realmSet$topNewsMaxCount((int) json.getInt("topNewsMaxCount"));
            }
        }
        if (json.has("keyValues")) {
            if (json.isNull("keyValues")) {
                objProxy.realmSet$keyValues(null);
            } else {
                objProxy.realmSet$keyValues((String) json.getString("keyValues"));
            }
        }
        if (json.has("imageURL")) {
            if (json.isNull("imageURL")) {
                objProxy.realmSet$imageURL(null);
            } else {
                objProxy.realmSet$imageURL((String) json.getString("imageURL"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("socialMedia")) {
            if (json.isNull("socialMedia")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialMedia' to null.");
            } else {
                objProxy.realmSet$socialMedia((boolean) json.getBoolean("socialMedia"));
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                // Existing links are cleared before the array is read, so the stored list ends up
                // holding exactly the array's items in array order. An empty JSON array leaves it
                // empty.
                objProxy.realmGet$permissions().clear();
                JSONArray array = json.getJSONArray("permissions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported through the PermissionModel proxy with the same
                    // update flag, then appended through the cached list wrapper.
                    dk.alririo.bmp.binews.model.PermissionModel item = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$permissions().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static dk.alririo.bmp.binews.model.BINewsSource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final dk.alririo.bmp.binews.model.BINewsSource obj = new dk.alririo.bmp.binews.model.BINewsSource();
        // The cast relies on the plain model class implementing the proxy interface, so these
        // setters act on ordinary fields, not on a row.
        final dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface objProxy = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, leaving the reader past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read; the null branch throws before reaching
                // this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
                } else {
                    objProxy.realmSet$featureId((int) reader.nextInt());
                }
            } else if (name.equals("newsSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newsSettings(null);
                } else {
                    // The nested reader call consumes the whole nested object from the stream, so
                    // the outer loop continues with the next name.
                    dk.alririo.bmp.binews.model.BINewsSettings newsSettingsObj = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$newsSettings(newsSettingsObj);
                }
            } else if (name.equals("notificationsEnabledByDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsEnabledByDefault' to null.");
                } else {
                    objProxy.realmSet$notificationsEnabledByDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("notificationsCanBeDisabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationsCanBeDisabled' to null.");
                } else {
                    objProxy.realmSet$notificationsCanBeDisabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sourceEnabledByDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sourceEnabledByDefault' to null.");
                } else {
                    objProxy.realmSet$sourceEnabledByDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reactionsEnabledByDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reactionsEnabledByDefault' to null.");
                } else {
                    objProxy.realmSet$reactionsEnabledByDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sourceCanBeDisabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sourceCanBeDisabled' to null.");
                } else {
                    objProxy.realmSet$sourceCanBeDisabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("topNewsMaxCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'topNewsMaxCount' to null.");
                } else {
                    objProxy.realmSet$topNewsMaxCount((int) reader.nextInt());
                }
            } else if (name.equals("keyValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$keyValues(null);
                } else {
                    objProxy.realmSet$keyValues((String) reader.nextString());
                }
            } else if (name.equals("imageURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageURL(null);
                } else {
                    objProxy.realmSet$imageURL((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("socialMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'socialMedia' to null.");
                } else {
                    objProxy.realmSet$socialMedia((boolean) reader.nextBoolean());
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                } else {
                    // A fresh unmanaged list is installed, then filled while the array is read;
                    // the closing endArray matches the beginArray above.
                    objProxy.realmSet$permissions(new RealmList<dk.alririo.bmp.binews.model.PermissionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        dk.alririo.bmp.binews.model.PermissionModel item = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$permissions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not in the schema are skipped, including nested objects or arrays, which
                // skipValue consumes whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the object has been fully read, so a stream without id is consumed
        // before the exception is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row without writing anything: false for acceptDefaultValue means the
     * model's initial field values are not written to the row. The context is cleared right after
     * construction so it cannot leak into the next proxy built on this thread.
     */
    static dk_alririo_bmp_binews_model_BINewsSourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to a proxy wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class), false, Collections.<String>emptyList());
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxy obj = new dk_alririo_bmp_binews_model_BINewsSourceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object of the same realm as it is, reuses an object already
     * handled in this operation via the cache, and otherwise decides between overwriting an
     * existing row (update) and creating one (copy).
     */
    public static dk.alririo.bmp.binews.model.BINewsSource copyOrUpdate(Realm realm, BINewsSourceColumnInfo columnInfo, dk.alririo.bmp.binews.model.BINewsSource object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the checks below and are treated as input to copy, like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects from a realm instance on another thread are rejected, since
                // their data cannot be read safely from here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already stored, so it is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so an
        // object reached twice, such as through two permission lists, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (dk.alririo.bmp.binews.model.BINewsSource) cachedRealmObject;
        }

        dk.alririo.bmp.binews.model.BINewsSource realmObject = null;
        boolean canUpdate = update;
        // Only the primary key decides whether a row exists. Example: update is true and id 7 is
        // found, so the proxy for that row is cached and update() overwrites it; if id 7 is not
        // found, canUpdate becomes false and copy() creates it.
        if (canUpdate) {
            Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.dk_alririo_bmp_binews_model_BINewsSourceRealmProxy();
                    // The target is cached before update() runs, so nested links that lead back to
                    // this source resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag still goes to copy(), so nested objects copied from there may
        // themselves be updated rather than inserted.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static dk.alririo.bmp.binews.model.BINewsSource copy(Realm realm, BINewsSourceColumnInfo columnInfo, dk.alririo.bmp.binews.model.BINewsSource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result if this source was already copied in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (dk.alririo.bmp.binews.model.BINewsSource) cachedRealmObject;
        }

        dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface unmanagedSource = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) newObject;

        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        // The builder collects the column values and writes them when the row is created, with the
        // given import flags applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.featureIdColKey, unmanagedSource.realmGet$featureId());
        builder.addBoolean(columnInfo.notificationsEnabledByDefaultColKey, unmanagedSource.realmGet$notificationsEnabledByDefault());
        builder.addBoolean(columnInfo.notificationsCanBeDisabledColKey, unmanagedSource.realmGet$notificationsCanBeDisabled());
        builder.addBoolean(columnInfo.sourceEnabledByDefaultColKey, unmanagedSource.realmGet$sourceEnabledByDefault());
        builder.addBoolean(columnInfo.reactionsEnabledByDefaultColKey, unmanagedSource.realmGet$reactionsEnabledByDefault());
        builder.addBoolean(columnInfo.sourceCanBeDisabledColKey, unmanagedSource.realmGet$sourceCanBeDisabled());
        builder.addInteger(columnInfo.topNewsMaxCountColKey, unmanagedSource.realmGet$topNewsMaxCount());
        builder.addString(columnInfo.keyValuesColKey, unmanagedSource.realmGet$keyValues());
        builder.addString(columnInfo.imageURLColKey, unmanagedSource.realmGet$imageURL());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addBoolean(columnInfo.socialMediaColKey, unmanagedSource.realmGet$socialMedia());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row without applying defaults, since the builder has just written the
        // source's values.
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BINewsSettings newsSettingsObj = unmanagedSource.realmGet$newsSettings();
        if (newsSettingsObj == null) {
            realmObjectCopy.realmSet$newsSettings(null);
        } else {
            BINewsSettings cachenewsSettings = (BINewsSettings) cache.get(newsSettingsObj);
            if (cachenewsSettings != null) {
                realmObjectCopy.realmSet$newsSettings(cachenewsSettings);
            } else {
                // Not yet copied in this operation: the nested object goes through its own
                // copyOrUpdate with the same update flag, cache and flags.
                realmObjectCopy.realmSet$newsSettings(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.BINewsSettingsColumnInfo) realm.getSchema().getColumnInfo(BINewsSettings.class), newsSettingsObj, update, cache, flags));
            }
        }

        RealmList<PermissionModel> permissionsList = unmanagedSource.realmGet$permissions();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled in source order.
        if (permissionsList != null) {
            RealmList<PermissionModel> permissionsRealmList = realmObjectCopy.realmGet$permissions();
            permissionsRealmList.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                PermissionModel permissionsItem = permissionsList.get(i);
                PermissionModel cachepermissions = (PermissionModel) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    // Each uncached item is copied or updated through the PermissionModel proxy,
                    // which adds it to the shared cache.
                    permissionsRealmList.add(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_PermissionModelRealmProxy.PermissionModelColumnInfo) realm.getSchema().getColumnInfo(PermissionModel.class), permissionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native Table calls and returns its row key. A managed
     * object of the same realm returns its existing key without writing. An id that already exists
     * raises the duplicate-primary-key exception instead of overwriting.
     */
    public static long insert(Realm realm, dk.alririo.bmp.binews.model.BINewsSource object, Map<RealmModel,Long> cache) {
        // Frozen proxies and objects of other realms fall through and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        long tableNativePtr = table.getNativePtr();
        BINewsSourceColumnInfo columnInfo = (BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a primitive long, so the boxed value here is never null and the
        // lookup always runs.
        Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row: a new one is created holding just the primary key; the remaining
            // columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object that points back to this one
        // finds its key in the cache.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$name = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped and keep whatever the newly created row holds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$featureId(), false);

        dk.alririo.bmp.binews.model.BINewsSettings realmGet$newsSettings = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$newsSettings();
        if (realmGet$newsSettings != null) {
            // A linked object already inserted in this operation reuses its key; otherwise it is
            // inserted first and its key is linked.
            Long cachenewsSettings = cache.get(realmGet$newsSettings);
            if (cachenewsSettings == null) {
                cachenewsSettings = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, realmGet$newsSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex, cachenewsSettings, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsCanBeDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reactionsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$reactionsEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceCanBeDisabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topNewsMaxCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$topNewsMaxCount(), false);
        String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$keyValues();
        if (realmGet$keyValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
        }
        String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
        }
        String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialMediaColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$socialMedia(), false);

        RealmList<PermissionModel> realmGet$permissions = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$permissions();
        if (realmGet$permissions != null) {
            // The row was just created, so its link list starts empty and items are only appended,
            // in source order.
            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
            for (PermissionModel permissionsItem : realmGet$permissions) {
                Long cachepermissions = cache.get(permissionsItem);
                if (cachepermissions == null) {
                    cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, permissionsItem, cache);
                }
                permissionsOsList.addRow(cachepermissions);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insert: table handle, column info and primary-key column are looked up once
     * for the whole iterator. Objects already in the cache are skipped, and managed objects of
     * this realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        long tableNativePtr = table.getNativePtr();
        BINewsSourceColumnInfo columnInfo = (BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class);
        long pkColumnKey = columnInfo.idColKey;
        dk.alririo.bmp.binews.model.BINewsSource object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bmp.binews.model.BINewsSource) objects.next();
            // Skips objects already written during this call, for example ones first reached as
            // another object's link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
            } else {
                // As in single insert, an existing id makes the whole call fail with the
                // duplicate-key exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$serverId(), false);
            String realmGet$name = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$featureId(), false);

            dk.alririo.bmp.binews.model.BINewsSettings realmGet$newsSettings = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$newsSettings();
            if (realmGet$newsSettings != null) {
                Long cachenewsSettings = cache.get(realmGet$newsSettings);
                if (cachenewsSettings == null) {
                    cachenewsSettings = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insert(realm, realmGet$newsSettings, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex, cachenewsSettings, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsCanBeDisabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reactionsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$reactionsEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceCanBeDisabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topNewsMaxCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$topNewsMaxCount(), false);
            String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$keyValues();
            if (realmGet$keyValues != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
            }
            String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$imageURL();
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
            }
            String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialMediaColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$socialMedia(), false);

            RealmList<PermissionModel> realmGet$permissions = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$permissions();
            if (realmGet$permissions != null) {
                OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
                for (PermissionModel permissionsItem : realmGet$permissions) {
                    Long cachepermissions = cache.get(permissionsItem);
                    if (cachepermissions == null) {
                        cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insert(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cachepermissions);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected.
     * Because that row may hold old data, nulls are written explicitly here: setNull for strings
     * and nullifyLink for the settings link.
     */
    public static long insertOrUpdate(Realm realm, dk.alririo.bmp.binews.model.BINewsSource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        long tableNativePtr = table.getNativePtr();
        BINewsSourceColumnInfo columnInfo = (BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$name = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Clears a value a previous version of the row may still hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$featureId(), false);

        dk.alririo.bmp.binews.model.BINewsSettings realmGet$newsSettings = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$newsSettings();
        if (realmGet$newsSettings != null) {
            Long cachenewsSettings = cache.get(realmGet$newsSettings);
            if (cachenewsSettings == null) {
                cachenewsSettings = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, realmGet$newsSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex, cachenewsSettings, false);
        } else {
            // A null link in the source removes any link left on the existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsCanBeDisabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reactionsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$reactionsEnabledByDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceCanBeDisabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topNewsMaxCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$topNewsMaxCount(), false);
        String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$keyValues();
        if (realmGet$keyValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, false);
        }
        String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, rowIndex, false);
        }
        String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialMediaColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$socialMedia(), false);

        // The list is opened on the row before deciding how to write it, so its current length can
        // be compared with the source.
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
        RealmList<PermissionModel> realmGet$permissions = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$permissions();
        // Example: the stored list has 2 links and the source has 2 items, so both slots are
        // replaced in place. With 2 stored and 3 given, or a null source, the list is cleared
        // first and the source items, if any, are appended.
        if (realmGet$permissions != null && realmGet$permissions.size() == permissionsOsList.size()) {
            // Replace all items in the list
            int objects = realmGet$permissions.size();
            for (int i = 0; i < objects; i++) {
                PermissionModel permissionsItem = realmGet$permissions.get(i);
                Long cachepermissions = cache.get(permissionsItem);
                if (cachepermissions == null) {
                    // Nested items are also upserted, so a permission that already exists is
                    // updated rather than duplicated.
                    cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                }
                permissionsOsList.setRow(i, cachepermissions);
            }
        } else {
            // Remove all current items
            permissionsOsList.removeAll();
            if (realmGet$permissions != null) {
                // Add all the items
                for (PermissionModel permissionsItem : realmGet$permissions) {
                    Long cachepermissions = cache.get(permissionsItem);
                    if (cachepermissions == null) {
                        cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cachepermissions);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: shared lookups are done once, and each object is upserted with the same
     * explicit-null and list rules as the single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        long tableNativePtr = table.getNativePtr();
        BINewsSourceColumnInfo columnInfo = (BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(dk.alririo.bmp.binews.model.BINewsSource.class);
        long pkColumnKey = columnInfo.idColKey;
        dk.alririo.bmp.binews.model.BINewsSource object = null;
        while (objects.hasNext()) {
            object = (dk.alririo.bmp.binews.model.BINewsSource) objects.next();
            // Objects already handled in this call are skipped, so an object linked from several
            // others is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$serverId(), false);
            String realmGet$name = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$featureId(), false);

            dk.alririo.bmp.binews.model.BINewsSettings realmGet$newsSettings = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$newsSettings();
            if (realmGet$newsSettings != null) {
                Long cachenewsSettings = cache.get(realmGet$newsSettings);
                if (cachenewsSettings == null) {
                    cachenewsSettings = dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.insertOrUpdate(realm, realmGet$newsSettings, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex, cachenewsSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.newsSettingsColKey, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$notificationsCanBeDisabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reactionsEnabledByDefaultColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$reactionsEnabledByDefault(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sourceCanBeDisabledColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$sourceCanBeDisabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topNewsMaxCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$topNewsMaxCount(), false);
            String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$keyValues();
            if (realmGet$keyValues != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, false);
            }
            String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$imageURL();
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, rowIndex, false);
            }
            String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialMediaColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$socialMedia(), false);

            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
            RealmList<PermissionModel> realmGet$permissions = ((dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) object).realmGet$permissions();
            if (realmGet$permissions != null && realmGet$permissions.size() == permissionsOsList.size()) {
                // Replace all items in the list
                int objectsSize = realmGet$permissions.size();
                for (int i = 0; i < objectsSize; i++) {
                    PermissionModel permissionsItem = realmGet$permissions.get(i);
                    Long cachepermissions = cache.get(permissionsItem);
                    if (cachepermissions == null) {
                        cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.setRow(i, cachepermissions);
                }
            } else {
                // Remove all current items
                permissionsOsList.removeAll();
                if (realmGet$permissions != null) {
                    // Add all the items
                    for (PermissionModel permissionsItem : realmGet$permissions) {
                        Long cachepermissions = cache.get(permissionsItem);
                        if (cachepermissions == null) {
                            cachepermissions = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                        }
                        permissionsOsList.addRow(cachepermissions);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at.
     * Returns null past the limit or for a null input.
     */
    public static dk.alririo.bmp.binews.model.BINewsSource createDetachedCopy(dk.alririo.bmp.binews.model.BINewsSource realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        dk.alririo.bmp.binews.model.BINewsSource unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (dk.alririo.bmp.binews.model.BINewsSource) cachedObject.object;
            }
            unmanagedObject = (dk.alririo.bmp.binews.model.BINewsSource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before the fields are copied, so a cycle that reaches this object again gets
            // the same unmanaged instance.
            unmanagedObject = new dk.alririo.bmp.binews.model.BINewsSource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface unmanagedCopy = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) unmanagedObject;
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface realmSource = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of featureId
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());

        // Deep copy of newsSettings
        unmanagedCopy.realmSet$newsSettings(dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$newsSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of notificationsEnabledByDefault
        unmanagedCopy.realmSet$notificationsEnabledByDefault(realmSource.realmGet$notificationsEnabledByDefault());

        // Deep copy of notificationsCanBeDisabled
        unmanagedCopy.realmSet$notificationsCanBeDisabled(realmSource.realmGet$notificationsCanBeDisabled());

        // Deep copy of sourceEnabledByDefault
        unmanagedCopy.realmSet$sourceEnabledByDefault(realmSource.realmGet$sourceEnabledByDefault());

        // Deep copy of reactionsEnabledByDefault
        unmanagedCopy.realmSet$reactionsEnabledByDefault(realmSource.realmGet$reactionsEnabledByDefault());

        // Deep copy of sourceCanBeDisabled
        unmanagedCopy.realmSet$sourceCanBeDisabled(realmSource.realmGet$sourceCanBeDisabled());

        // Deep copy of topNewsMaxCount
        unmanagedCopy.realmSet$topNewsMaxCount(realmSource.realmGet$topNewsMaxCount());

        // Deep copy of keyValues
        unmanagedCopy.realmSet$keyValues(realmSource.realmGet$keyValues());

        // Deep copy of imageURL
        unmanagedCopy.realmSet$imageURL(realmSource.realmGet$imageURL());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of socialMedia
        unmanagedCopy.realmSet$socialMedia(realmSource.realmGet$socialMedia());

        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$permissions(null);
        } else {
            RealmList<PermissionModel> managedpermissionsList = realmSource.realmGet$permissions();
            RealmList<PermissionModel> unmanagedpermissionsList = new RealmList<PermissionModel>();
            unmanagedCopy.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            // Items are copied in order at nextDepth, sharing this call's cache.
            for (int i = 0; i < size; i++) {
                PermissionModel item = dk_alririo_bmp_binews_model_PermissionModelRealmProxy.createDetachedCopy(managedpermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id included,
     * in one builder write. Nested objects are copied or updated with update forced to true.
     * Returns the same managed proxy it was given.
     */
    @SuppressWarnings("cast")
    static dk.alririo.bmp.binews.model.BINewsSource update(Realm realm, BINewsSourceColumnInfo columnInfo, dk.alririo.bmp.binews.model.BINewsSource realmObject, dk.alririo.bmp.binews.model.BINewsSource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface realmObjectTarget = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) realmObject;
        dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface realmObjectSource = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxyInterface) newObject;
        Table table = realm.getTable(dk.alririo.bmp.binews.model.BINewsSource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());

        dk.alririo.bmp.binews.model.BINewsSettings newsSettingsObj = realmObjectSource.realmGet$newsSettings();
        // A null source link is written as null, which removes any current link.
        if (newsSettingsObj == null) {
            builder.addNull(columnInfo.newsSettingsColKey);
        } else {
            dk.alririo.bmp.binews.model.BINewsSettings cachenewsSettings = (dk.alririo.bmp.binews.model.BINewsSettings) cache.get(newsSettingsObj);
            if (cachenewsSettings != null) {
                builder.addObject(columnInfo.newsSettingsColKey, cachenewsSettings);
            } else {
                // Cached nested objects are reused; others are copied or updated by primary key,
                // never inserted blindly.
                builder.addObject(columnInfo.newsSettingsColKey, dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSettingsRealmProxy.BINewsSettingsColumnInfo) realm.getSchema().getColumnInfo(BINewsSettings.class), newsSettingsObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.notificationsEnabledByDefaultColKey, realmObjectSource.realmGet$notificationsEnabledByDefault());
        builder.addBoolean(columnInfo.notificationsCanBeDisabledColKey, realmObjectSource.realmGet$notificationsCanBeDisabled());
        builder.addBoolean(columnInfo.sourceEnabledByDefaultColKey, realmObjectSource.realmGet$sourceEnabledByDefault());
        builder.addBoolean(columnInfo.reactionsEnabledByDefaultColKey, realmObjectSource.realmGet$reactionsEnabledByDefault());
        builder.addBoolean(columnInfo.sourceCanBeDisabledColKey, realmObjectSource.realmGet$sourceCanBeDisabled());
        builder.addInteger(columnInfo.topNewsMaxCountColKey, realmObjectSource.realmGet$topNewsMaxCount());
        builder.addString(columnInfo.keyValuesColKey, realmObjectSource.realmGet$keyValues());
        builder.addString(columnInfo.imageURLColKey, realmObjectSource.realmGet$imageURL());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.socialMediaColKey, realmObjectSource.realmGet$socialMedia());

        RealmList<PermissionModel> permissionsList = realmObjectSource.realmGet$permissions();
        if (permissionsList != null) {
            // The builder takes a list of managed objects, so every item is first resolved to its
            // managed counterpart, keeping source order.
            RealmList<PermissionModel> permissionsManagedCopy = new RealmList<PermissionModel>();
            for (int i = 0; i < permissionsList.size(); i++) {
                PermissionModel permissionsItem = permissionsList.get(i);
                PermissionModel cachepermissions = (PermissionModel) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsManagedCopy.add(cachepermissions);
                } else {
                    permissionsManagedCopy.add(dk_alririo_bmp_binews_model_PermissionModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_PermissionModelRealmProxy.PermissionModelColumnInfo) realm.getSchema().getColumnInfo(PermissionModel.class), permissionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.permissionsColKey, permissionsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are removed.
            builder.addObjectList(columnInfo.permissionsColKey, new RealmList<PermissionModel>());
        }

        // Writes the collected values onto the row whose primary key the builder holds.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Guards the getters below, which would fail on a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as BINewsSource = proxy[{id:5},{serverId:12},...]. Nullable strings
        // print the word null when absent.
        StringBuilder stringBuilder = new StringBuilder("BINewsSource = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsSettings:");
        // Only the linked type name is printed, not its contents, so nested objects are never
        // expanded.
        stringBuilder.append(realmGet$newsSettings() != null ? "BINewsSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationsEnabledByDefault:");
        stringBuilder.append(realmGet$notificationsEnabledByDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationsCanBeDisabled:");
        stringBuilder.append(realmGet$notificationsCanBeDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceEnabledByDefault:");
        stringBuilder.append(realmGet$sourceEnabledByDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactionsEnabledByDefault:");
        stringBuilder.append(realmGet$reactionsEnabledByDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceCanBeDisabled:");
        stringBuilder.append(realmGet$sourceCanBeDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topNewsMaxCount:");
        stringBuilder.append(realmGet$topNewsMaxCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyValues:");
        stringBuilder.append(realmGet$keyValues() != null ? realmGet$keyValues() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageURL:");
        stringBuilder.append(realmGet$imageURL() != null ? realmGet$imageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialMedia:");
        stringBuilder.append(realmGet$socialMedia());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        // The list is printed as its size only, for example RealmList<PermissionModel>[2].
        stringBuilder.append("RealmList<PermissionModel>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to reach the realm and row of
     * a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, so two proxies on the same row of the
     * same file hash alike. Equal objects under equals below always share these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bmp_binews_model_BINewsSourceRealmProxy aBINewsSource = (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy)o;

        BaseRealm otherRealm = aBINewsSource.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different realm versions, such as two frozen snapshots,
        // are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBINewsSource.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: within one table of one realm version, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aBINewsSource.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
