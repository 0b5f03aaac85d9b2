/*
 * Maps the ChatConversationItem model onto rows of a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column keys that
 * ChatConversationItemColumnInfo resolves once from the schema. Static helpers bring data in along
 * three routes: JSON objects or streams, copyOrUpdate/copy/update through OsObjectBuilder, and
 * bulk insert/insertOrUpdate through native table calls. createDetachedCopy reads data back out
 * into plain objects up to a depth limit. Callers set the thread-local BaseRealm.objectContext
 * just before constructing a proxy and clear it just after, and realm$injectObjectContext picks
 * the realm, row and column info from it. The copy, insert and detach paths share an identity
 * cache keyed by source object, so a reply or media object reached twice, or a reply cycle, is
 * handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.UserProfileModel;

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
 * Subclass of the model whose accessors go to the bound row instead of Java fields. Through the
 * interface it implements, the static helpers can call the same realmGet$/realmSet$ methods on
 * both proxies and plain model objects with a single cast.
 */
public class dk_alririo_bichat_data_models_ChatConversationItemRealmProxy extends dk.alririo.bichat.data.models.ChatConversationItem
        implements RealmObjectProxy, dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface {

    /**
     * Holds the column keys of the sixteen persisted properties, found by name in the schema so
     * that accessors never search by name at runtime. The count passed to super must match the
     * number of addColumnDetails calls. Adding a property means adding a field here, a lookup in
     * the schema constructor and a line in copy(src, dst).
     */
    static final class ChatConversationItemColumnInfo extends ColumnInfo {
        long idColKey;
        long serverIdColKey;
        long createdTimestampColKey;
        long updatedTimestampColKey;
        long createdByColKey;
        long typeColKey;
        long conversationIdColKey;
        long textColKey;
        long replyMessageColKey;
        long featureIdColKey;
        long deletedColKey;
        long mediasColKey;
        long reactionsColKey;
        long additionalDataColKey;
        long mediaCountColKey;
        long listSyncedColKey;

        ChatConversationItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looks up the class by its internal name. That name must equal the one used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatConversationItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.conversationIdColKey = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.replyMessageColKey = addColumnDetails("replyMessage", "replyMessage", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.mediasColKey = addColumnDetails("medias", "medias", objectSchemaInfo);
            this.reactionsColKey = addColumnDetails("reactions", "reactions", objectSchemaInfo);
            this.additionalDataColKey = addColumnDetails("additionalData", "additionalData", objectSchemaInfo);
            this.mediaCountColKey = addColumnDetails("mediaCount", "mediaCount", objectSchemaInfo);
            this.listSyncedColKey = addColumnDetails("listSynced", "listSynced", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). Super copies the base state with the requested mutability, then
         * copy(src, this) moves over the per-column keys held in this subclass's own fields.
         */
        ChatConversationItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo instance that holds the same key values, in mutable or
         * immutable form as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatConversationItemColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key field by field. Both arguments must be
         * ChatConversationItemColumnInfo instances, or the casts throw ClassCastException. A key
         * left out here would stay zero in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ChatConversationItemColumnInfo src = (ChatConversationItemColumnInfo) rawSrc;
            ChatConversationItemColumnInfo dst = (ChatConversationItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.updatedTimestampColKey = src.updatedTimestampColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.typeColKey = src.typeColKey;
            dst.conversationIdColKey = src.conversationIdColKey;
            dst.textColKey = src.textColKey;
            dst.replyMessageColKey = src.replyMessageColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.mediasColKey = src.mediasColKey;
            dst.reactionsColKey = src.reactionsColKey;
            dst.additionalDataColKey = src.additionalDataColKey;
            dst.mediaCountColKey = src.mediaCountColKey;
            dst.listSyncedColKey = src.listSyncedColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout that this proxy's accessors and helpers assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Passed as the alias argument for the class and for every property in the schema builder.
     */
    private static final String NO_ALIAS = "";

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context during
     * injection. Every accessor indexes the row with these keys.
     */
    private ChatConversationItemColumnInfo columnInfo;
    /**
     * Ties the proxy to its Realm, its row, its default-value policy and its excluded fields. It
     * stays null until realm$injectObjectContext runs, and the constructor calls
     * setConstructionFinished on it.
     */
    private ProxyState<dk.alririo.bichat.data.models.ChatConversationItem> proxyState;
    /**
     * Lazily created wrapper around the row's media link list. It is kept so that repeated
     * realmGet$medias calls return the same RealmList instead of building a new one each time.
     */
    private RealmList<BIMedia> mediasRealmList;

    /**
     * Marks construction as finished. From then on, the setters take their direct-write branch
     * instead of the default-value rules used while an object is being created.
     */
    dk_alririo_bichat_data_models_ChatConversationItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and excluded fields that
     * the caller placed in the thread-local BaseRealm.objectContext. newProxyInstance,
     * copyOrUpdate and the JSON import set that context right before constructing a proxy and
     * clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state injected once is not replaced by whatever
        // context happens to be current later.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChatConversationItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<dk.alririo.bichat.data.models.ChatConversationItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. There is no null check because the schema declares id as required.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes it. While
     * under construction it returns either way; on a finished proxy it validates the Realm and
     * throws RealmException. This is why JSON import passes id to createObjectInternal instead of
     * calling this setter.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * The scalar setters share this pattern. While the object is under construction, the value is
     * written only if defaults are accepted, using the Table call with true as its last argument.
     * Once construction has finished, the Realm is validated and the value is written through the
     * row. serverId is a required column, so the primitive long can never carry null.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimestampColKey);
    }

    public void realmSet$createdTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdTimestampColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColKey);
    }

    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedTimestampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColKey, value);
        }
    }

    /**
     * Follows the createdBy link. An empty link returns null; otherwise the target's object key is
     * read and a managed UserProfileModel for it is fetched from the same Realm with no excluded
     * fields.
     */
    public UserProfileModel realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserProfileModel.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this item to a user profile. During construction, a field named in the excluded fields
     * is left alone. An unmanaged profile is first copied into the Realm, because only a managed
     * row has an object key that the link can store.
     */
    public void realmSet$createdBy(UserProfileModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            // if the field is an ignored field
            if (proxyState.getExcludeFields$realm().contains("createdBy")) { return; }
            // if the value is a not managed object
            if (value != null && !RealmObject.isManaged(value)) {
                // Reassigning value ensures the link written below always points at a managed
                // object.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.createdByColKey);
            } else {
                // checkValidObject runs before the RealmObjectProxy cast, so a value that is
                // unsuitable for this Realm fails there rather than during the key lookup.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Null clears the link only; the profile row it pointed to is not removed.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * type is a nullable STRING column in the schema. Its setter stores null through setNull
     * rather than an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * Boxed getter. The isNull check comes first, so a null column yields null instead of a
     * number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$conversationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conversationIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.conversationIdColKey);
    }

    /**
     * Null is stored as a real null through setNull, which the schema allows because
     * conversationId is not marked required.
     */
    public void realmSet$conversationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.conversationIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.conversationIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.conversationIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.textColKey, value);
            }
        }
    }

    /**
     * Self-referencing link: a reply points at another row of this same table and is returned as a
     * managed ChatConversationItem.
     */
    public ChatConversationItem realmGet$replyMessage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.replyMessageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatConversationItem.class, proxyState.getRow$realm().getLink(columnInfo.replyMessageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$createdBy, but the target is another item of this class. An unmanaged
     * reply is copied in with copyToRealmOrUpdate before its key is linked, and that reply may
     * carry a reply of its own.
     */
    public void realmSet$replyMessage(ChatConversationItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            // if the field is an ignored field
            if (proxyState.getExcludeFields$realm().contains("replyMessage")) { return; }
            // if the value is a not managed object
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.replyMessageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.replyMessageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.replyMessageColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.replyMessageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.featureIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    public void realmSet$featureId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.featureIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.featureIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
            }
        }
    }

    /**
     * deleted is a nullable boolean with three possible states (null, true and false). Callers
     * that test it must handle null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    public void realmSet$deleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deletedColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
            }
        }
    }

    /**
     * The Realm is validated even when the cached list is returned, so an invalid Realm is caught
     * on every call.
     */
    public RealmList<BIMedia> realmGet$medias() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediasRealmList != null) {
            return mediasRealmList;
        } else {
            // The RealmList wraps the native link list itself. Adding or removing through it
            // changes the stored links, not a copy of them.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasColKey);
            mediasRealmList = new RealmList<BIMedia>(BIMedia.class, osList, proxyState.getRealm$realm());
            return mediasRealmList;
        }
    }

    /**
     * Replaces the media links. Unlike the scalar setters, the construction branch has no else:
     * after its checks it falls through to the shared write below, so both states update the
     * native list.
     */
    public void realmSet$medias(RealmList<BIMedia> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            // if the field is an ignored field
            if (proxyState.getExcludeFields$realm().contains("medias")) { return; }
            // if the values are non-managed objects
            if (value != null && !value.isManaged()) {
                // An unmanaged list is rebuilt into a new list. Each unmanaged BIMedia is copied
                // into the Realm, while managed items and null entries are kept as they are,
                // because only rows that have object keys can be linked.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<BIMedia> original = value;
                value = new RealmList<BIMedia>();
                for (BIMedia item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches reach this line. For a finished proxy, it is the only Realm check before
        // the list changes.
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediasColKey);
        // Example: the row holds 3 media links and value has 3 items, so each position is
        // overwritten with setRow. If value had 2 items, the list would be emptied and 2 rows
        // appended.
        if (value != null && value.size() == osList.size()) {
            // Sizes match, so the rows are replaced in place.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Overwrite the entire list when the size does not match.
            osList.removeAll();
            // A null value leaves the list empty, since there is nothing to append.
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column, read and written the same way as type and text.
     */
    @SuppressWarnings("cast")
    public String realmGet$reactions() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.reactionsColKey);
    }

    public void realmSet$reactions(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reactionsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reactionsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reactionsColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$additionalData() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.additionalDataColKey);
    }

    public void realmSet$additionalData(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalDataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.additionalDataColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.additionalDataColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.additionalDataColKey, value);
            }
        }
    }

    /**
     * Stored in an INTEGER column as a long. The value is narrowed to int on the way out and
     * passed to setLong on the way in.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$mediaCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mediaCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mediaCountColKey);
    }

    public void realmSet$mediaCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.mediaCountColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaCountColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.mediaCountColKey, value);
            }
        }
    }

    /**
     * listSynced is required in the schema, so the getter returns a primitive and its setter never
     * writes null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$listSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.listSyncedColKey);
    }

    public void realmSet$listSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.listSyncedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.listSyncedColKey, value);
        }
    }

    /**
     * The builder receives false and the sizes 16 and 0. The 16 must match super(16) in
     * ChatConversationItemColumnInfo and the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatConversationItem", false, 16, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // serverId is indexed and required: lookups by server id can use the index, and the value
        // can never be null.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "createdTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class. createdBy and replyMessage are single links,
        // while medias is a list of links to BIMedia rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "createdBy", RealmFieldType.OBJECT, "UserProfileModel");
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "conversationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "replyMessage", RealmFieldType.OBJECT, "ChatConversationItem");
        builder.addPersistedProperty(NO_ALIAS, "featureId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "medias", RealmFieldType.LIST, "BIMedia");
        builder.addPersistedProperty(NO_ALIAS, "reactions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "additionalData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mediaCount", RealmFieldType.INTEGER, false, false, false);
        // Of the plain properties, only id, serverId, the two timestamps and listSynced are
        // required. The rest accept null, matching the boxed types of their accessors.
        builder.addPersistedProperty(NO_ALIAS, "listSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatConversationItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatConversationItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used to find this table in the schema; it must stay in step
     * with the name in the ColumnInfo constructor and the schema builder.
     */
    public static String getSimpleClassName() {
        return "ChatConversationItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatConversationItem";
    }

    /**
     * Imports one JSON object. With update true and a matching id, the existing row is wrapped and
     * overwritten field by field; otherwise a new row is created with the given id. Only keys
     * present in the JSON are written, so absent keys keep their stored or default values. Nested
     * objects are imported recursively with the same update flag.
     */
    public static ChatConversationItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link and list fields that the JSON supplies. These names go to
        // createObjectInternal, and the createdBy, replyMessage and medias setters skip any
        // excluded field while under construction.
        final List<String> excludeFields = new ArrayList<String>(3);
        dk.alririo.bichat.data.models.ChatConversationItem obj = null;
        if (update) {
            Table table = realm.getTable(ChatConversationItem.class);
            ChatConversationItemColumnInfo columnInfo = (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for both a missing key and a JSON null, so in either case
            // rowIndex stays NO_MATCH and the input takes the create path.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The try/finally clears the thread-local context even if building the proxy
                    // throws, so the next proxy built on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatConversationItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched. Creation then requires the id
        // key to be present, even if its value is null.
        if (obj == null) {
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("replyMessage")) {
                excludeFields.add("replyMessage");
            }
            if (json.has("medias")) {
                excludeFields.add("medias");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null primary key
                    // value.
                    obj = (io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy) realm.createObjectInternal(ChatConversationItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy) realm.createObjectInternal(ChatConversationItem.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) obj;
        // Required columns reject a JSON null with IllegalArgumentException. serverId, both
        // timestamps and listSynced follow this rule.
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
                objProxy.realmSet$createdBy(null);
            } else {
                // The nested profile is imported with the same update flag, and the object it
                // returns is then linked.
                UserProfileModel createdByObj = io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                objProxy.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                objProxy.realmSet$conversationId(null);
            } else {
                objProxy.realmSet$conversationId((long) json.getLong("conversationId"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("replyMessage")) {
            if (json.isNull("replyMessage")) {
                objProxy.realmSet$replyMessage(null);
            } else {
                // Recurses into this same method for the reply, so a chain of replies is imported
                // innermost first, and each link is set only after its target exists.
                ChatConversationItem replyMessageObj = io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("replyMessage"), update);
                objProxy.realmSet$replyMessage(replyMessageObj);
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                objProxy.realmSet$featureId(null);
            } else {
                objProxy.realmSet$featureId((long) json.getLong("featureId"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // A null medias key clears the list through the setter. A JSON array replaces the whole
        // list: it is cleared first, then each imported BIMedia is appended in array order. An
        // empty array therefore leaves an empty list.
        if (json.has("medias")) {
            if (json.isNull("medias")) {
                objProxy.realmSet$medias(null);
            } else {
                objProxy.realmGet$medias().clear();
                JSONArray array = json.getJSONArray("medias");
                for (int i = 0; i < array.length(); i++) {
                    BIMedia item = io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$medias().add(item);
                }
            }
        }
        if (json.has("reactions")) {
            if (json.isNull("reactions")) {
                objProxy.realmSet$reactions(null);
            } else {
                objProxy.realmSet$reactions((String) json.getString("reactions"));
            }
        }
        if (json.has("additionalData")) {
            if (json.isNull("additionalData")) {
                objProxy.realmSet$additionalData(null);
            } else {
                objProxy.realmSet$additionalData((String) json.getString("additionalData"));
            }
        }
        if (json.has("mediaCount")) {
            if (json.isNull("mediaCount")) {
                objProxy.realmSet$mediaCount(null);
            } else {
                // mediaCount is read with getInt, and the setter then stores it through setLong.
                objProxy.realmSet$mediaCount((int) json.getInt("mediaCount"));
            }
        }
        if (json.has("listSynced")) {
            if (json.isNull("listSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'listSynced' to null.");
            } else {
                objProxy.realmSet$listSynced((boolean) json.getBoolean("listSynced"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ChatConversationItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the realmSet$ calls below come from the model
        // class rather than from this proxy's row-backed versions.
        final ChatConversationItem obj = new ChatConversationItem();
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader sits after the
                    // value. Every required field uses the same guard.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read; the check after endObject relies on
                // it to reject objects that lack a primary key.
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
                    objProxy.realmSet$createdBy(null);
                } else {
                    UserProfileModel createdByObj = io.realm.dk_alririo_common_data_models_UserProfileModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("conversationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conversationId(null);
                } else {
                    objProxy.realmSet$conversationId((long) reader.nextLong());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                } else {
                    objProxy.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("replyMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$replyMessage(null);
                } else {
                    ChatConversationItem replyMessageObj = io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$replyMessage(replyMessageObj);
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featureId(null);
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("medias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medias(null);
                } else {
                    // A fresh unmanaged RealmList is installed before the array is read, then each
                    // parsed BIMedia is appended in order. A repeated medias key in the same
                    // object replaces the earlier list rather than merging with it.
                    objProxy.realmSet$medias(new RealmList<BIMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BIMedia item = io.realm.dk_alririo_common_data_models_BIMediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$medias().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reactions(null);
                } else {
                    objProxy.realmSet$reactions((String) reader.nextString());
                }
            } else if (name.equals("additionalData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalData(null);
                } else {
                    objProxy.realmSet$additionalData((String) reader.nextString());
                }
            } else if (name.equals("mediaCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaCount(null);
                } else {
                    objProxy.realmSet$mediaCount((int) reader.nextInt());
                }
            } else if (name.equals("listSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listSynced' to null.");
                } else {
                    objProxy.realmSet$listSynced((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object has been consumed, so even a missing id leaves the
        // reader past the end of this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set only for the constructor call and
     * cleared afterwards, so the next proxy built on this thread starts clean.
     */
    static dk_alririo_bichat_data_models_ChatConversationItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built on an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatConversationItem.class), false, Collections.<String>emptyList());
        dk_alririo_bichat_data_models_ChatConversationItemRealmProxy obj = new dk_alririo_bichat_data_models_ChatConversationItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in realm. An object already managed by a Realm at the
     * same path is returned unchanged, and one from a Realm on another thread is rejected.
     * Anything already handled in this operation comes from the cache. Otherwise, with update
     * true, a row with the same id is overwritten through update; if there is no such row, copy
     * inserts one.
     */
    public static ChatConversationItem copyOrUpdate(Realm realm, ChatConversationItemColumnInfo columnInfo, ChatConversationItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects whose proxy state has no Realm skip this shortcut and go on
        // to the cache check and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file path means a different Realm, so the object falls
            // through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this operation, so
        // a second reference to the same source returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatConversationItem) cachedRealmObject;
        }

        ChatConversationItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatConversationItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) object).realmGet$id());
            // No row has this id, so canUpdate turns false and copy creates the row, still
            // receiving the original update flag for its nested links.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new dk_alririo_bichat_data_models_ChatConversationItemRealmProxy();
                    // The wrapped row is cached under the source object before update runs. A
                    // reply chain that leads back to this object then links to this row instead of
                    // recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 42 present, update overwrites row 42. With update true
        // and id 42 absent, or with update false, copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for an object not yet in this Realm. Scalars go through OsObjectBuilder in
     * one createNewObject call, newProxyInstance wraps the resulting row, and links and the media
     * list are then set through the managed proxy's setters.
     */
    public static ChatConversationItem copy(Realm realm, ChatConversationItemColumnInfo columnInfo, ChatConversationItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatConversationItem) cachedRealmObject;
        }

        dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface unmanagedSource = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatConversationItem.class);
        // The import flags go to the builder and pass unchanged into every nested copyOrUpdate
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
        builder.addInteger(columnInfo.createdTimestampColKey, unmanagedSource.realmGet$createdTimestamp());
        builder.addInteger(columnInfo.updatedTimestampColKey, unmanagedSource.realmGet$updatedTimestamp());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.conversationIdColKey, unmanagedSource.realmGet$conversationId());
        builder.addString(columnInfo.textColKey, unmanagedSource.realmGet$text());
        builder.addInteger(columnInfo.featureIdColKey, unmanagedSource.realmGet$featureId());
        builder.addBoolean(columnInfo.deletedColKey, unmanagedSource.realmGet$deleted());
        builder.addString(columnInfo.reactionsColKey, unmanagedSource.realmGet$reactions());
        builder.addString(columnInfo.additionalDataColKey, unmanagedSource.realmGet$additionalData());
        builder.addInteger(columnInfo.mediaCountColKey, unmanagedSource.realmGet$mediaCount());
        builder.addBoolean(columnInfo.listSyncedColKey, unmanagedSource.realmGet$listSynced());

        // The new object is cached before its references are set, so circular references resolve from the cache
        dk_alririo_bichat_data_models_ChatConversationItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Add "object reference" fields
        UserProfileModel createdByObj = unmanagedSource.realmGet$createdBy();
        if (createdByObj == null) {
            managedCopy.realmSet$createdBy(null);
        } else {
            // A profile already copied in this operation is reused, so two items that share one
            // creator object point at one profile row.
            UserProfileModel cachecreatedBy = (UserProfileModel) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                managedCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                managedCopy.realmSet$createdBy(dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(UserProfileModel.class), createdByObj, update, cache, flags));
            }
        }

        ChatConversationItem replyMessageObj = unmanagedSource.realmGet$replyMessage();
        if (replyMessageObj == null) {
            managedCopy.realmSet$replyMessage(null);
        } else {
            ChatConversationItem cachereplyMessage = (ChatConversationItem) cache.get(replyMessageObj);
            if (cachereplyMessage != null) {
                managedCopy.realmSet$replyMessage(cachereplyMessage);
            } else {
                // Recurses through copyOrUpdate for the reply, looking up the column info again
                // from the schema rather than reusing the parameter.
                managedCopy.realmSet$replyMessage(copyOrUpdate(realm, (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class), replyMessageObj, update, cache, flags));
            }
        }

        RealmList<BIMedia> mediasUnmanagedList = unmanagedSource.realmGet$medias();
        // The managed list is cleared first. Each source item is then taken from the cache or
        // copied through the BIMedia proxy and appended in source order. A null source list leaves
        // the managed list untouched.
        if (mediasUnmanagedList != null) {
            RealmList<BIMedia> mediasManagedList = managedCopy.realmGet$medias();
            mediasManagedList.clear();
            for (int i = 0; i < mediasUnmanagedList.size(); i++) {
                BIMedia mediasUnmanagedItem = mediasUnmanagedList.get(i);
                BIMedia cachemedias = (BIMedia) cache.get(mediasUnmanagedItem);
                if (cachemedias != null) {
                    mediasManagedList.add(cachemedias);
                } else {
                    mediasManagedList.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class), mediasUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight into the table with native calls, without building a proxy, and
     * returns the new row's object key. An object managed by a Realm at the same path just returns
     * its existing key. An existing row with the same id is an error:
     * throwDuplicatePrimaryKeyException is called instead of overwriting the row.
     */
    public static long insert(Realm realm, ChatConversationItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatConversationItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationItemColumnInfo columnInfo = (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class);
        long pkColumnKey = columnInfo.idColKey;
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) object;
        long objKey = Table.NO_MATCH;
        // The primitive id is boxed into an Object here, and that boxed value is what
        // throwDuplicatePrimaryKeyException receives.
        Object primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any links are written, so a reply chain that loops back to this
        // object finds the key instead of inserting the object again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, objKey, objProxy.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, objKey, objProxy.realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, objKey, objProxy.realmGet$updatedTimestamp(), false);

        UserProfileModel createdByObj = objProxy.realmGet$createdBy();
        // On this path, null links, strings and numbers are not written at all; the row was just
        // created, so those cells keep their initial values. insertOrUpdate writes nulls
        // explicitly because it may be overwriting an existing row.
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, objKey, cachecreatedBy, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        Number realmGet$conversationId = objProxy.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, objKey, realmGet$conversationId.longValue(), false);
        }
        String realmGet$text = objProxy.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        }

        ChatConversationItem replyMessageObj = objProxy.realmGet$replyMessage();
        if (replyMessageObj != null) {
            Long cachereplyMessage = cache.get(replyMessageObj);
            if (cachereplyMessage == null) {
                // The nested reply is inserted through this same method. If that reply's id
                // already exists, the duplicate-key error comes from the nested call.
                cachereplyMessage = insert(realm, replyMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyMessageColKey, objKey, cachereplyMessage, false);
        }
        Number realmGet$featureId = objProxy.realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, objKey, realmGet$featureId.longValue(), false);
        }
        Boolean realmGet$deleted = objProxy.realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        }

        RealmList<BIMedia> mediasList = objProxy.realmGet$medias();
        if (mediasList != null) {
            // A native list handle on the new row's media column. Each item's key is appended in
            // list order, and items not yet cached are inserted through the BIMedia proxy first.
            OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
            for (BIMedia mediasItem : mediasList) {
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediasItem, cache);
                }
                mediasOsList.addRow(cacheItemIndexmedias);
            }
        }
        String realmGet$reactions = objProxy.realmGet$reactions();
        if (realmGet$reactions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, objKey, realmGet$reactions, false);
        }
        String realmGet$additionalData = objProxy.realmGet$additionalData();
        if (realmGet$additionalData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, objKey, realmGet$additionalData, false);
        }
        Number realmGet$mediaCount = objProxy.realmGet$mediaCount();
        if (realmGet$mediaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountColKey, objKey, realmGet$mediaCount.longValue(), false);
        }
        // listSynced is always written, since the primitive getter can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listSyncedColKey, objKey, objProxy.realmGet$listSynced(), false);
        return objKey;
    }

    /**
     * Batch version of insert for an iterator of objects; it resolves the table, native pointer
     * and column info once. Each object that is neither skipped nor cached is written as in the
     * single-object insert, including the duplicate-id error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatConversationItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationItemColumnInfo columnInfo = (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatConversationItem object = null;
        while (objects.hasNext()) {
            object = (ChatConversationItem) objects.next();
            // Checked first, so an object written earlier in this batch, or as a nested link of an
            // earlier object, is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm at the same path is only recorded with its existing
            // key; nothing is written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) object;
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = objProxy.realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, objKey, objProxy.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, objKey, objProxy.realmGet$createdTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, objKey, objProxy.realmGet$updatedTimestamp(), false);

            UserProfileModel createdByObj = objProxy.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, objKey, cachecreatedBy, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            Number realmGet$conversationId = objProxy.realmGet$conversationId();
            if (realmGet$conversationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, objKey, realmGet$conversationId.longValue(), false);
            }
            String realmGet$text = objProxy.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            }

            ChatConversationItem replyMessageObj = objProxy.realmGet$replyMessage();
            if (replyMessageObj != null) {
                Long cachereplyMessage = cache.get(replyMessageObj);
                if (cachereplyMessage == null) {
                    cachereplyMessage = insert(realm, replyMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.replyMessageColKey, objKey, cachereplyMessage, false);
            }
            Number realmGet$featureId = objProxy.realmGet$featureId();
            if (realmGet$featureId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, objKey, realmGet$featureId.longValue(), false);
            }
            Boolean realmGet$deleted = objProxy.realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            }

            RealmList<BIMedia> mediasList = objProxy.realmGet$medias();
            if (mediasList != null) {
                OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
                for (BIMedia mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
            String realmGet$reactions = objProxy.realmGet$reactions();
            if (realmGet$reactions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, objKey, realmGet$reactions, false);
            }
            String realmGet$additionalData = objProxy.realmGet$additionalData();
            if (realmGet$additionalData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, objKey, realmGet$additionalData, false);
            }
            Number realmGet$mediaCount = objProxy.realmGet$mediaCount();
            if (realmGet$mediaCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountColKey, objKey, realmGet$mediaCount.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listSyncedColKey, objKey, objProxy.realmGet$listSynced(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten instead of
     * raising an error. Every nullable column and link is written, with null stored explicitly, so
     * a field cleared on the source object is cleared in the row as well.
     */
    public static long insertOrUpdate(Realm realm, ChatConversationItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatConversationItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationItemColumnInfo columnInfo = (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class);
        long pkColumnKey = columnInfo.idColKey;
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) object;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // Only a missing id creates a row; a row key that was found is used as it is, which is the
        // update half of insert-or-update.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, objKey, objProxy.realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, objKey, objProxy.realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, objKey, objProxy.realmGet$updatedTimestamp(), false);

        UserProfileModel createdByObj = objProxy.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, objKey, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, objKey);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Number realmGet$conversationId = objProxy.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, objKey, realmGet$conversationId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdColKey, objKey, false);
        }
        String realmGet$text = objProxy.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
        }

        ChatConversationItem replyMessageObj = objProxy.realmGet$replyMessage();
        if (replyMessageObj != null) {
            Long cachereplyMessage = cache.get(replyMessageObj);
            if (cachereplyMessage == null) {
                // The reply goes through insertOrUpdate too, so a nested reply whose id exists is
                // overwritten rather than rejected.
                cachereplyMessage = insertOrUpdate(realm, replyMessageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyMessageColKey, objKey, cachereplyMessage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replyMessageColKey, objKey);
        }
        Number realmGet$featureId = objProxy.realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, objKey, realmGet$featureId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, objKey, false);
        }
        Boolean realmGet$deleted = objProxy.realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
        }

        OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
        RealmList<BIMedia> mediasList = objProxy.realmGet$medias();
        // Example: an existing row holds 2 media links and the source list has 2, so each position
        // is replaced with setRow. A source list of 3, or null, empties the list first and, if it
        // is not null, then appends all the items.
        if (mediasList != null && mediasList.size() == mediasOsList.size()) {
            // Sizes match, so the rows are replaced in place.
            int objects = mediasList.size();
            for (int i = 0; i < objects; i++) {
                BIMedia mediasItem = mediasList.get(i);
                Long cacheItemIndexmedias = cache.get(mediasItem);
                if (cacheItemIndexmedias == null) {
                    cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                }
                mediasOsList.setRow(i, cacheItemIndexmedias);
            }
        } else {
            mediasOsList.removeAll();
            if (mediasList != null) {
                for (BIMedia mediasItem : mediasList) {
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.addRow(cacheItemIndexmedias);
                }
            }
        }

        String realmGet$reactions = objProxy.realmGet$reactions();
        if (realmGet$reactions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, objKey, realmGet$reactions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactionsColKey, objKey, false);
        }
        String realmGet$additionalData = objProxy.realmGet$additionalData();
        if (realmGet$additionalData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, objKey, realmGet$additionalData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalDataColKey, objKey, false);
        }
        Number realmGet$mediaCount = objProxy.realmGet$mediaCount();
        if (realmGet$mediaCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountColKey, objKey, realmGet$mediaCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaCountColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.listSyncedColKey, objKey, objProxy.realmGet$listSynced(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Rows found by id
     * are overwritten rather than rejected, and nulls are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatConversationItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatConversationItemColumnInfo columnInfo = (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatConversationItem object = null;
        while (objects.hasNext()) {
            object = (ChatConversationItem) objects.next();
            // Skips objects already written in this batch or reached earlier as nested links.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface objProxy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) object;
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = objProxy.realmGet$id();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, objKey, objProxy.realmGet$serverId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, objKey, objProxy.realmGet$createdTimestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, objKey, objProxy.realmGet$updatedTimestamp(), false);

            UserProfileModel createdByObj = objProxy.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = dk_alririo_common_data_models_UserProfileModelRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, objKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, objKey);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Number realmGet$conversationId = objProxy.realmGet$conversationId();
            if (realmGet$conversationId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdColKey, objKey, realmGet$conversationId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversationIdColKey, objKey, false);
            }
            String realmGet$text = objProxy.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
            }

            ChatConversationItem replyMessageObj = objProxy.realmGet$replyMessage();
            if (replyMessageObj != null) {
                Long cachereplyMessage = cache.get(replyMessageObj);
                if (cachereplyMessage == null) {
                    cachereplyMessage = insertOrUpdate(realm, replyMessageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.replyMessageColKey, objKey, cachereplyMessage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.replyMessageColKey, objKey);
            }
            Number realmGet$featureId = objProxy.realmGet$featureId();
            if (realmGet$featureId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, objKey, realmGet$featureId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColKey, objKey, false);
            }
            Boolean realmGet$deleted = objProxy.realmGet$deleted();
            if (realmGet$deleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, realmGet$deleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
            }

            OsList mediasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediasColKey);
            RealmList<BIMedia> mediasList = objProxy.realmGet$medias();
            if (mediasList != null && mediasList.size() == mediasOsList.size()) {
                // Sizes match, so the rows are replaced in place.
                int objectCount = mediasList.size();
                for (int i = 0; i < objectCount; i++) {
                    BIMedia mediasItem = mediasList.get(i);
                    Long cacheItemIndexmedias = cache.get(mediasItem);
                    if (cacheItemIndexmedias == null) {
                        cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                    }
                    mediasOsList.setRow(i, cacheItemIndexmedias);
                }
            } else {
                mediasOsList.removeAll();
                if (mediasList != null) {
                    for (BIMedia mediasItem : mediasList) {
                        Long cacheItemIndexmedias = cache.get(mediasItem);
                        if (cacheItemIndexmedias == null) {
                            cacheItemIndexmedias = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, mediasItem, cache);
                        }
                        mediasOsList.addRow(cacheItemIndexmedias);
                    }
                }
            }

            String realmGet$reactions = objProxy.realmGet$reactions();
            if (realmGet$reactions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, objKey, realmGet$reactions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reactionsColKey, objKey, false);
            }
            String realmGet$additionalData = objProxy.realmGet$additionalData();
            if (realmGet$additionalData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDataColKey, objKey, realmGet$additionalData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalDataColKey, objKey, false);
            }
            Number realmGet$mediaCount = objProxy.realmGet$mediaCount();
            if (realmGet$mediaCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaCountColKey, objKey, realmGet$mediaCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaCountColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.listSyncedColKey, objKey, objProxy.realmGet$listSynced(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. It returns
     * null once the depth is exceeded or the source is null, so links beyond the limit come back
     * as null in the copy. The cache maps each managed object to its copy and to the shallowest
     * depth at which it was copied.
     */
    public static ChatConversationItem createDetachedCopy(ChatConversationItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatConversationItem unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a reply cycle
        // back to this object returns the partly built copy instead of looping.
        if (cachedObject == null) {
            unmanagedObject = new ChatConversationItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatConversationItem) cachedObject.object;
            }
            // Revisited at a shallower depth, so the same copy is refilled and links cut off
            // during the deeper visit are copied further. Example: maxDepth 2, first reached at
            // depth 2 (reply and medias left null), later reached at depth 1, so its reply and
            // medias are now copied at depth 2.
            unmanagedObject = (ChatConversationItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface unmanagedCopy = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) unmanagedObject;
        dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface realmSource = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(dk_alririo_common_data_models_UserProfileModelRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        // Deep copy of replyMessage
        unmanagedCopy.realmSet$replyMessage(createDetachedCopy(realmSource.realmGet$replyMessage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // Deep copy of medias
        if (currentDepth == maxDepth) {
            // At the depth limit the media list is set to null, not to an empty list. The single
            // links above come back null from their recursive calls at currentDepth + 1.
            unmanagedCopy.realmSet$medias(null);
        } else {
            // Each item is detached at nextDepth through the BIMedia proxy and appended in order,
            // using the same cache.
            RealmList<BIMedia> managedmediasList = realmSource.realmGet$medias();
            RealmList<BIMedia> unmanagedmediasList = new RealmList<BIMedia>();
            unmanagedCopy.realmSet$medias(unmanagedmediasList);
            int nextDepth = currentDepth + 1;
            int size = managedmediasList.size();
            for (int i = 0; i < size; i++) {
                BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createDetachedCopy(managedmediasList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediasList.add(item);
            }
        }
        unmanagedCopy.realmSet$reactions(realmSource.realmGet$reactions());
        unmanagedCopy.realmSet$additionalData(realmSource.realmGet$additionalData());
        unmanagedCopy.realmSet$mediaCount(realmSource.realmGet$mediaCount());
        unmanagedCopy.realmSet$listSynced(realmSource.realmGet$listSynced());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject in one builder pass. Links
     * are first resolved to managed objects from the cache or through copyOrUpdate with update
     * forced to true, so nested objects whose ids exist are overwritten as well.
     */
    static dk.alririo.bichat.data.models.ChatConversationItem update(Realm realm, ChatConversationItemColumnInfo columnInfo, ChatConversationItem realmObject, ChatConversationItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface realmObjectTarget = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) realmObject;
        final dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface realmObjectSource = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatConversationItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addInteger(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addInteger(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());

        // Add "object reference" fields
        UserProfileModel createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            // addNull on a link column clears the link, so a null creator on the source removes
            // the existing link.
            builder.addNull(columnInfo.createdByColKey);
        } else {
            UserProfileModel cachecreatedBy = (UserProfileModel) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
            } else {
                builder.addObject(columnInfo.createdByColKey, dk_alririo_common_data_models_UserProfileModelRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_UserProfileModelRealmProxy.UserProfileModelColumnInfo) realm.getSchema().getColumnInfo(UserProfileModel.class), createdByObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.conversationIdColKey, realmObjectSource.realmGet$conversationId());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        ChatConversationItem replyMessageObj = realmObjectSource.realmGet$replyMessage();
        if (replyMessageObj == null) {
            builder.addNull(columnInfo.replyMessageColKey);
        } else {
            ChatConversationItem cachereplyMessage = (ChatConversationItem) cache.get(replyMessageObj);
            if (cachereplyMessage != null) {
                builder.addObject(columnInfo.replyMessageColKey, cachereplyMessage);
            } else {
                builder.addObject(columnInfo.replyMessageColKey, io.realm.dk_alririo_bichat_data_models_ChatConversationItemRealmProxy.copyOrUpdate(realm, (ChatConversationItemColumnInfo) realm.getSchema().getColumnInfo(ChatConversationItem.class), replyMessageObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        RealmList<BIMedia> mediasList = realmObjectSource.realmGet$medias();
        if (mediasList != null) {
            RealmList<BIMedia> mediasManagedCopy = new RealmList<BIMedia>();
            for (int i = 0; i < mediasList.size(); i++) {
                BIMedia mediasItem = mediasList.get(i);
                BIMedia cachemedias = (BIMedia) cache.get(mediasItem);
                if (cachemedias != null) {
                    mediasManagedCopy.add(cachemedias);
                } else {
                    mediasManagedCopy.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class), mediasItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediasColKey, mediasManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with null medias removes
            // all existing media links.
            builder.addObjectList(columnInfo.mediasColKey, new RealmList<BIMedia>());
        }
        builder.addString(columnInfo.reactionsColKey, realmObjectSource.realmGet$reactions());
        builder.addString(columnInfo.additionalDataColKey, realmObjectSource.realmGet$additionalData());
        builder.addInteger(columnInfo.mediaCountColKey, realmObjectSource.realmGet$mediaCount());
        builder.addBoolean(columnInfo.listSyncedColKey, realmObjectSource.realmGet$listSynced());

        // All the values collected above are applied to realmObject's row in one call; realmObject
        // itself is returned and already reflects them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Readable dump of the row. An invalid object yields "Invalid object" without touching the
     * row. Linked objects appear only as a class name or null and are never expanded, so a reply
     * cycle cannot recurse.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatConversationItem = proxy[");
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
        stringBuilder.append(realmGet$createdBy() != null ? "UserProfileModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationId:");
        stringBuilder.append(realmGet$conversationId() != null ? realmGet$conversationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessage:");
        stringBuilder.append(realmGet$replyMessage() != null ? "ChatConversationItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId() != null ? realmGet$featureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medias:");
        // The list is summarized by its size only; for example, two media links print as
        // {medias:RealmList<BIMedia>[2]}.
        stringBuilder.append("RealmList<BIMedia>[").append(realmGet$medias().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactions:");
        stringBuilder.append(realmGet$reactions() != null ? realmGet$reactions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalData:");
        stringBuilder.append(realmGet$additionalData() != null ? realmGet$additionalData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaCount:");
        stringBuilder.append(realmGet$mediaCount() != null ? realmGet$mediaCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listSynced:");
        stringBuilder.append(realmGet$listSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so that the static helpers and other proxies can read this object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the object key, which equals also
     * compares. Worked example of the key term: key 5 gives (int)(5 ^ 0) = 5, while key 2^32 + 1
     * gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their Realms have the same path, frozen state and version,
     * and they point at the same row of the same table. Field values are never compared, and
     * getClass rules out a plain model object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bichat_data_models_ChatConversationItemRealmProxy aChatConversationItem = (dk_alririo_bichat_data_models_ChatConversationItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aChatConversationItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file at different versions are unequal, so two frozen snapshots of
        // one row taken at different times differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatConversationItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, state, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aChatConversationItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
