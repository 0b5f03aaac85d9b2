/*
 * Maps BINewsArticle objects onto rows of a Realm table. Each persisted field is read and written
 * through a column key resolved once from the schema, and static helpers move article data between
 * plain objects, JSON and the table. A proxy becomes usable only after realm$injectObjectContext
 * copies the thread-local object context (realm, row, column info, default-value rule, excluded
 * fields) into proxyState. copyOrUpdate chooses update or copy by the primary key id, insert and
 * insertOrUpdate write through native table calls, and createDetachedCopy builds unmanaged copies.
 * Links and the optionalMedia list are handed to the linked classes' proxies, which share one
 * identity cache per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsShareInfo;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.data.models.BIAuthor;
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
 * Extends the model class, so a managed article can be used wherever a BINewsArticle is expected.
 * Every realmGet$/realmSet$ accessor is overridden to read or write the row instead of Java
 * fields. The static helpers below also cast plain BINewsArticle objects to the same proxy
 * interface, so one set of accessor names serves both managed and unmanaged articles.
 */
@SuppressWarnings("all")
public class dk_alririo_bmp_binews_model_BINewsArticleRealmProxy extends BINewsArticle
    implements RealmObjectProxy, dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface {

    /**
     * Caches the column key of each of the 35 persisted properties, so accessors never look up a
     * column by name while reading or writing. The keys are resolved from one schema and mean
     * something only for the table they came from. A property added to the model needs a field
     * here, an addColumnDetails call in the schema constructor and a line in copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class BINewsArticleColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON importer, copyOrUpdate, insert and
         * insertOrUpdate all find existing rows by the value stored in this column.
         */
        long idColKey;
        long serverIdColKey;
        long createdByColKey;
        long titleColKey;
        long subtitleColKey;
        long linkColKey;
        long articleBodyColKey;
        long authorColKey;
        long categoryColKey;
        long locationColKey;
        long commentsColKey;
        long imageURLColKey;
        long videoURLColKey;
        long thumbnailURLColKey;
        long guidColKey;
        long pubDateColKey;
        long updatedTimestampColKey;
        long createdTimestampColKey;
        long originalPubDateColKey;
        long mediainfoColKey;
        /**
         * Key of the single-object link to a BINewsSource row. The other single-object links are
         * authorDetailsColKey, contentModelColKey and shareInfoColKey, and they are all handled
         * the same way.
         */
        long sourceColKey;
        long solutionIdColKey;
        long featureIdColKey;
        long syncIgnoreColKey;
        long typeColKey;
        long imageAspectRatioColKey;
        long readColKey;
        long keyValuesColKey;
        long sortOrderColKey;
        long optionalMediaCountColKey;
        long authorDetailsColKey;
        long contentModelColKey;
        /**
         * Key of the list-of-links column that holds BIMedia rows. Unlike the object links, it is
         * read and written through an OsList and not as a single object key.
         */
        long optionalMediaColKey;
        long reactionsColKey;
        long shareInfoColKey;

        /**
         * Resolves every key from the live schema by property name. The 35 passed to the base
         * constructor equals the number of addColumnDetails calls below. Each call maps a Java
         * field name to its internal column name, and the two are identical for every property
         * here.
         */
        BINewsArticleColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            // The lookup name must match the class name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or no schema info is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BINewsArticle");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.articleBodyColKey = addColumnDetails("articleBody", "articleBody", objectSchemaInfo);
            this.authorColKey = addColumnDetails("author", "author", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.commentsColKey = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.imageURLColKey = addColumnDetails("imageURL", "imageURL", objectSchemaInfo);
            this.videoURLColKey = addColumnDetails("videoURL", "videoURL", objectSchemaInfo);
            this.thumbnailURLColKey = addColumnDetails("thumbnailURL", "thumbnailURL", objectSchemaInfo);
            this.guidColKey = addColumnDetails("guid", "guid", objectSchemaInfo);
            this.pubDateColKey = addColumnDetails("pubDate", "pubDate", objectSchemaInfo);
            this.updatedTimestampColKey = addColumnDetails("updatedTimestamp", "updatedTimestamp", objectSchemaInfo);
            this.createdTimestampColKey = addColumnDetails("createdTimestamp", "createdTimestamp", objectSchemaInfo);
            this.originalPubDateColKey = addColumnDetails("originalPubDate", "originalPubDate", objectSchemaInfo);
            this.mediainfoColKey = addColumnDetails("mediainfo", "mediainfo", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.solutionIdColKey = addColumnDetails("solutionId", "solutionId", objectSchemaInfo);
            this.featureIdColKey = addColumnDetails("featureId", "featureId", objectSchemaInfo);
            this.syncIgnoreColKey = addColumnDetails("syncIgnore", "syncIgnore", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.imageAspectRatioColKey = addColumnDetails("imageAspectRatio", "imageAspectRatio", objectSchemaInfo);
            this.readColKey = addColumnDetails("read", "read", objectSchemaInfo);
            this.keyValuesColKey = addColumnDetails("keyValues", "keyValues", objectSchemaInfo);
            this.sortOrderColKey = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.optionalMediaCountColKey = addColumnDetails("optionalMediaCount", "optionalMediaCount", objectSchemaInfo);
            this.authorDetailsColKey = addColumnDetails("authorDetails", "authorDetails", objectSchemaInfo);
            this.contentModelColKey = addColumnDetails("contentModel", "contentModel", objectSchemaInfo);
            this.optionalMediaColKey = addColumnDetails("optionalMedia", "optionalMedia", objectSchemaInfo);
            this.reactionsColKey = addColumnDetails("reactions", "reactions", objectSchemaInfo);
            this.shareInfoColKey = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
        }

        /**
         * Makes a snapshot of another column info. The base constructor handles the shared state
         * with the requested mutability, then copy(src, this) transfers all 35 keys into the new
         * instance.
         */
        BINewsArticleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance that holds the same keys, with the requested mutability, by
         * going through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BINewsArticleColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from one column info to another. Both arguments must really be
         * BINewsArticleColumnInfo, or the casts throw ClassCastException. Any key left out of this
         * list keeps its default of 0 in the copy instead of the real column key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BINewsArticleColumnInfo src = (BINewsArticleColumnInfo) rawSrc;
            final BINewsArticleColumnInfo dst = (BINewsArticleColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.titleColKey = src.titleColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.linkColKey = src.linkColKey;
            dst.articleBodyColKey = src.articleBodyColKey;
            dst.authorColKey = src.authorColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.locationColKey = src.locationColKey;
            dst.commentsColKey = src.commentsColKey;
            dst.imageURLColKey = src.imageURLColKey;
            dst.videoURLColKey = src.videoURLColKey;
            dst.thumbnailURLColKey = src.thumbnailURLColKey;
            dst.guidColKey = src.guidColKey;
            dst.pubDateColKey = src.pubDateColKey;
            dst.updatedTimestampColKey = src.updatedTimestampColKey;
            dst.createdTimestampColKey = src.createdTimestampColKey;
            dst.originalPubDateColKey = src.originalPubDateColKey;
            dst.mediainfoColKey = src.mediainfoColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.solutionIdColKey = src.solutionIdColKey;
            dst.featureIdColKey = src.featureIdColKey;
            dst.syncIgnoreColKey = src.syncIgnoreColKey;
            dst.typeColKey = src.typeColKey;
            dst.imageAspectRatioColKey = src.imageAspectRatioColKey;
            dst.readColKey = src.readColKey;
            dst.keyValuesColKey = src.keyValuesColKey;
            dst.sortOrderColKey = src.sortOrderColKey;
            dst.optionalMediaCountColKey = src.optionalMediaCountColKey;
            dst.authorDetailsColKey = src.authorDetailsColKey;
            dst.contentModelColKey = src.contentModelColKey;
            dst.optionalMediaColKey = src.optionalMediaColKey;
            dst.reactionsColKey = src.reactionsColKey;
            dst.shareInfoColKey = src.shareInfoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     * It describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this proxy belongs to, taken from the object context at injection
     * time. The field is null until realm$injectObjectContext has run.
     */
    private BINewsArticleColumnInfo columnInfo;
    /**
     * Per-object binding to the realm and the row. It also holds the construction-time flags
     * (accept default values, excluded fields) that the setters consult. The field is null until
     * injection.
     */
    private ProxyState<BINewsArticle> proxyState;
    /**
     * Lazily built wrapper around the optionalMedia OsList. Once it is created,
     * realmGet$optionalMedia returns this same instance on every later call.
     */
    private RealmList<BIMedia> optionalMediaRealmList;

    /**
     * proxyState must already be non-null when this body runs, or the line throws
     * NullPointerException. The creators in this class build proxies only while the thread-local
     * object context is set. After this call isUnderConstruction is false, so every setter takes
     * its normal write path instead of the default-value branch.
     */
    dk_alririo_bmp_binews_model_BINewsArticleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value rule and the excluded field names from the
     * thread-local context into a new ProxyState. The null check turns a second call into a no-op,
     * so a context set later on the same thread cannot rebind an existing proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. The proxy must therefore be built on the thread that called
        // objectContext.set, and before that thread calls clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BINewsArticleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BINewsArticle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid throws if the realm is closed or is used from another
     * thread, so this getter and every accessor below fail at once instead of reading a stale row.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. While the proxy is being built the call is
     * ignored, so no value set during construction replaces the id the row was created with. After
     * construction every call throws RealmException, even when the value passed equals the stored
     * id.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so a closed realm or a call from the wrong thread
        // reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * serverId is declared indexed and required in the expected schema, so it never reads back as
     * null. It is the only column besides id with the indexed flag.
     */
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Setter pattern shared by the scalar fields below. During construction the value is written
     * only when the context accepts default values, and it goes through the Table with the
     * trailing true marking it as a default. After construction the realm is validated and the
     * value is written straight to the row, which needs an open write transaction.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance bind proxies to
            // existing rows with acceptDefaultValue false. Constructor-time values are therefore
            // dropped here and never overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    /**
     * createdBy is a required integer column with no index, read and written as a plain long.
     */
    @Override
    public long realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdByColKey);
    }

    /**
     * Uses the same two-path write as realmSet$serverId. The column is required, so there is no
     * null branch, and the JSON importers reject JSON null for it before this setter is reached.
     */
    @Override
    public void realmSet$createdBy(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdByColKey, value);
    }

    /**
     * title is a nullable string column, so this getter returns null when the row stores no value.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * title is a nullable column, so on both the construction path and the normal path a null
     * value goes to setNull instead of setString. A JSON null or a null field therefore clears the
     * stored title.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * subtitle, like every string column in this class, is declared not required, so null
     * round-trips unchanged.
     */
    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    /**
     * Mirrors realmSet$title for the subtitle column. During construction the write is skipped
     * entirely when defaults are not accepted, and the stored subtitle stays untouched.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
        }
    }

    /**
     * Returns the stored link string, or null. The getter does not parse or check the content.
     */
    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * A null value is stored as null and is not converted to an empty string. An empty string, in
     * turn, is stored as an empty string.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
        }
    }

    /**
     * Reads the whole body string from the row on each call. The proxy caches nothing here, so
     * repeated calls read the column again.
     */
    @Override
    public String realmGet$articleBody() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleBodyColKey);
    }

    /**
     * After construction, this write needs an open transaction. During construction it is dropped
     * unless the object context accepts default values.
     */
    @Override
    public void realmSet$articleBody(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleBodyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.articleBodyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleBodyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.articleBodyColKey, value);
        }
    }

    /**
     * author is a plain nullable string. It is separate from the authorDetails link to a BIAuthor
     * row, and neither column is derived from the other.
     */
    @Override
    public String realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorColKey);
    }

    /**
     * Writing this string does not touch authorDetails. The two columns are set independently by
     * every writer in this class.
     */
    @Override
    public void realmSet$author(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authorColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorColKey, value);
        }
    }

    /**
     * category is a nullable string, read straight from the row with no conversion.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Uses the same null handling as the other string setters: setNull for null, setString for any
     * other value, including an empty string.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
        }
    }

    /**
     * location is a nullable string column. A row created without it reads back null.
     */
    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * During construction the trailing true on the Table call flags this write as a default value.
     * After construction the Row setter writes it as ordinary data.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
        }
    }

    /**
     * comments is stored as one nullable string. Nothing in this class treats it as a list or a
     * count.
     */
    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentsColKey);
    }

    /**
     * Same two-path pattern as the other nullable strings: construction writes honour
     * acceptDefaultValue, and later writes check the realm first.
     */
    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsColKey, value);
        }
    }

    /**
     * imageURL is a nullable string. No URL format is checked on read or write.
     */
    @Override
    public String realmGet$imageURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageURLColKey);
    }

    /**
     * Stores whatever string it is given, null included. The JSON importers call this setter with
     * JSON null as null.
     */
    @Override
    public void realmSet$imageURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageURLColKey, value);
        }
    }

    /**
     * videoURL is a nullable string, read directly from its column.
     */
    @Override
    public String realmGet$videoURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoURLColKey);
    }

    /**
     * Follows realmSet$imageURL: null becomes a stored null, and any other string is written as
     * is.
     */
    @Override
    public void realmSet$videoURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoURLColKey, value);
        }
    }

    /**
     * thumbnailURL is a nullable string, independent of imageURL and videoURL.
     */
    @Override
    public String realmGet$thumbnailURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailURLColKey);
    }

    /**
     * Under construction with defaults refused, the call returns before touching the row, so an
     * existing thumbnailURL is kept.
     */
    @Override
    public void realmSet$thumbnailURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailURLColKey, value);
        }
    }

    /**
     * guid is a nullable string, not the primary key. Rows are matched on id, never on this
     * column.
     */
    @Override
    public String realmGet$guid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guidColKey);
    }

    /**
     * Writes guid without any uniqueness check. Two articles may hold the same guid, because only
     * id is declared as the primary key.
     */
    @Override
    public void realmSet$guid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guidColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guidColKey, value);
        }
    }

    /**
     * pubDate is a required integer column read as a long. Both JSON importers reject JSON null
     * for it before any setter runs.
     */
    @Override
    public long realmGet$pubDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pubDateColKey);
    }

    /**
     * The long is written unchanged. No unit or range is enforced by this proxy.
     */
    @Override
    public void realmSet$pubDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pubDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pubDateColKey, value);
    }

    /**
     * updatedTimestamp is a required integer column, read back as the exact long that was stored.
     */
    @Override
    public long realmGet$updatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedTimestampColKey);
    }

    /**
     * Same scalar pattern as realmSet$pubDate. Nothing here updates this timestamp automatically
     * when other fields change.
     */
    @Override
    public void realmSet$updatedTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedTimestampColKey, value);
    }

    /**
     * createdTimestamp is a required integer column with no index.
     */
    @Override
    public long realmGet$createdTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdTimestampColKey);
    }

    /**
     * Written like any other long field. Nothing stops a later call from changing it after the row
     * exists.
     */
    @Override
    public void realmSet$createdTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdTimestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdTimestampColKey, value);
    }

    /**
     * originalPubDate is a required integer column, separate from pubDate.
     */
    @Override
    public long realmGet$originalPubDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.originalPubDateColKey);
    }

    /**
     * Independent of realmSet$pubDate; setting one never changes the other.
     */
    @Override
    public void realmSet$originalPubDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPubDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originalPubDateColKey, value);
    }

    /**
     * mediainfo is stored as a required integer column and read back as a long.
     */
    @Override
    public long realmGet$mediainfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mediainfoColKey);
    }

    /**
     * Plain long write following the shared scalar pattern; the column does not allow null.
     */
    @Override
    public void realmSet$mediainfo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mediainfoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mediainfoColKey, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a proxy on the
     * linked BINewsSource row by its object key, with acceptDefaultValue false and no excluded
     * fields, so building that proxy does not alter the linked row.
     */
    @Override
    public BINewsSource realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sourceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BINewsSource.class, proxyState.getRow$realm().getLink(columnInfo.sourceColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are refused, or when 'source' is
     * listed as excluded, which the JSON importer does for links it sets itself. An unmanaged
     * value is first copied with copyToRealmOrUpdate. Outside construction no copy is made, so the
     * value must already be managed by this realm.
     */
    @Override
    public void realmSet$source(BINewsSource value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("source")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Copying here gives an unmanaged default value its own managed object before
                    // the link is written, and the managed result replaces value.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sourceColKey);
            } else {
                // checkValidObject rejects objects that are unmanaged or belong to another realm.
                // What gets stored is the object key of the linked row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sourceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the BINewsSource row in place. Only this article's
            // reference to it goes away.
            proxyState.getRow$realm().nullifyLink(columnInfo.sourceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sourceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * solutionId is a required integer column read as a long.
     */
    @Override
    public long realmGet$solutionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.solutionIdColKey);
    }

    /**
     * Plain long write. JSON null for solutionId is rejected by the importers before this setter
     * is reached.
     */
    @Override
    public void realmSet$solutionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.solutionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.solutionIdColKey, value);
    }

    /**
     * featureId is a required integer column with no index.
     */
    @Override
    public long realmGet$featureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.featureIdColKey);
    }

    /**
     * Same scalar write pattern as realmSet$solutionId.
     */
    @Override
    public void realmSet$featureId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.featureIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.featureIdColKey, value);
    }

    /**
     * syncIgnore is a required boolean column. JSON input must give true or false, because JSON
     * null throws in both importers.
     */
    @Override
    public boolean realmGet$syncIgnore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIgnoreColKey);
    }

    /**
     * The boolean goes through setBoolean on both paths. During construction it is written only
     * when defaults are accepted.
     */
    @Override
    public void realmSet$syncIgnore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncIgnoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncIgnoreColKey, value);
    }

    /**
     * type is a nullable string, stored as given. No check against a fixed set of values is made.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same null-to-setNull rule as the other string setters.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * imageAspectRatio is a required double column, returned exactly as stored.
     */
    @Override
    public double realmGet$imageAspectRatio() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.imageAspectRatioColKey);
    }

    /**
     * Stored with setDouble. Any double the caller passes, NaN included, is written unchanged.
     */
    @Override
    public void realmSet$imageAspectRatio(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.imageAspectRatioColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.imageAspectRatioColKey, value);
    }

    /**
     * The value sits in an integer column wider than int, and the cast keeps only the low 32 bits.
     * A stored 4294967297 would read back as 1. Values written through realmSet$read always fit,
     * since that setter takes an int.
     */
    @Override
    public int realmGet$read() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.readColKey);
    }

    /**
     * The int widens to the long the column stores without loss; for example, -1 is stored as -1L.
     */
    @Override
    public void realmSet$read(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.readColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.readColKey, value);
    }

    /**
     * keyValues is held as one nullable string. This proxy does not split or parse it.
     */
    @Override
    public String realmGet$keyValues() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyValuesColKey);
    }

    /**
     * Writes the whole string in one call. Null clears the column.
     */
    @Override
    public void realmSet$keyValues(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyValuesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyValuesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyValuesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyValuesColKey, value);
        }
    }

    /**
     * Applies the same narrowing as realmGet$read: the long column value is cast to int.
     */
    @Override
    public int realmGet$sortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColKey);
    }

    /**
     * The int widens to long for storage, so every int value round-trips unchanged through this
     * setter and realmGet$sortOrder.
     */
    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColKey, value);
    }

    /**
     * A stored count kept separately from the optionalMedia list. Nothing in this proxy keeps the
     * two in step.
     */
    @Override
    public int realmGet$optionalMediaCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionalMediaCountColKey);
    }

    /**
     * Writing this count does not change optionalMedia, and changing the list does not update the
     * count.
     */
    @Override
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

    /**
     * Reads the link like realmGet$source: null for an empty link, otherwise a proxy for the
     * linked BIAuthor row.
     */
    @Override
    public BIAuthor realmGet$authorDetails() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorDetailsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BIAuthor.class, proxyState.getRow$realm().getLink(columnInfo.authorDetailsColKey), false, Collections.<String>emptyList());
    }

    /**
     * The excluded-field name checked here is 'authorDetails'. The rest follows realmSet$source,
     * including the copy of unmanaged values only during construction.
     */
    @Override
    public void realmSet$authorDetails(BIAuthor value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authorDetails")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorDetailsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.authorDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorDetailsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authorDetailsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Link getter for the ContentModel row: an empty link gives null, and any other value gives a
     * proxy from the realm.
     */
    @Override
    public ContentModel realmGet$contentModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentModel.class, proxyState.getRow$realm().getLink(columnInfo.contentModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Checks the exclusion under the name 'contentModel'. Outside construction the value must
     * already be managed by this realm, or checkValidObject throws.
     */
    @Override
    public void realmSet$contentModel(ContentModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contentModel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contentModelColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contentModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contentModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contentModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Validity is checked on every call, even when the cached list is returned, so a closed realm
     * still throws here. The cached RealmList wraps the row's OsList and sees later changes to the
     * list column.
     */
    @Override
    public RealmList<BIMedia> realmGet$optionalMedia() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionalMediaRealmList != null) {
            // The wrapper from an earlier call is returned, so callers share one RealmList per
            // proxy.
            return optionalMediaRealmList;
        } else {
            // Runs only on the first call for this proxy. The native list is fetched by the
            // optionalMedia column key and wrapped with this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionalMediaColKey);
            optionalMediaRealmList = new RealmList<BIMedia>(BIMedia.class, osList, proxyState.getRealm$realm());
            return optionalMediaRealmList;
        }
    }

    /**
     * Replaces the contents of the optionalMedia link list. During construction it returns early
     * when defaults are refused or the field is excluded; otherwise it first turns an unmanaged
     * list into a list of managed items. Unlike the object-link setters, it then falls through to
     * the same write code used after construction.
     */
    @Override
    public void realmSet$optionalMedia(RealmList<BIMedia> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optionalMedia")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A list that is already managed is used as is by
            // the write code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BIMedia> original = value;
                value = new RealmList<BIMedia>();
                for (BIMedia item : original) {
                    // Null elements and managed elements are kept as they are. Each other element
                    // is copied with copyToRealmOrUpdate, so the rebuilt list holds managed
                    // objects in the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionalMediaColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored [A,B,C] and a value [C,A,B] give setRow calls at indexes 0, 1 and
            // 2, and the list then reads [C,A,B].
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must be managed by this realm. Any other element makes
                // checkValidObject throw.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value: the list is emptied first, so null leaves
            // optionalMedia empty rather than absent. Example: 3 stored items and a value of 2
            // items give removeAll and then two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * reactions is held as a single nullable string, not as a list or a link.
     */
    @Override
    public String realmGet$reactions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reactionsColKey);
    }

    /**
     * The whole reactions string is replaced on each write. Null clears the column.
     */
    @Override
    public void realmSet$reactions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reactionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reactionsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reactionsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reactionsColKey, value);
        }
    }

    /**
     * Link getter for BINewsShareInfo, with the same null rule as the other object links.
     */
    @Override
    public BINewsShareInfo realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shareInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BINewsShareInfo.class, proxyState.getRow$realm().getLink(columnInfo.shareInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * The excluded-field name is 'shareInfo'. Otherwise it matches realmSet$source step for step.
     */
    @Override
    public void realmSet$shareInfo(BINewsShareInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shareInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shareInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.shareInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shareInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shareInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: 35 persisted properties and no computed ones. Every
     * property named here must also get a key in BINewsArticleColumnInfo, which looks each one up
     * by this same name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 35 and 0 match the 35 addPersisted calls below and the absence of
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BINewsArticle", false, 35, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // serverId has the indexed flag, which speeds up queries on it. No other non-key property
        // sets that flag.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.INTEGER, false, false, true);
        // Strings are declared with isRequired false, which is why their setters accept null. The
        // integer, boolean and double columns are required, and the JSON importers reject null for
        // them.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "author", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pubDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "originalPubDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mediainfo", RealmFieldType.INTEGER, false, false, true);
        // Object links take no required flag and allow null, matching the null checks in the link
        // getters and setters.
        builder.addPersistedLinkProperty("", "source", RealmFieldType.OBJECT, "BINewsSource");
        builder.addPersistedProperty("", "solutionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "featureId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncIgnore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageAspectRatio", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "read", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "keyValues", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "optionalMediaCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "authorDetails", RealmFieldType.OBJECT, "BIAuthor");
        builder.addPersistedLinkProperty("", "contentModel", RealmFieldType.OBJECT, "ContentModel");
        // A LIST of BIMedia: the link-list column behind optionalMedia.
        builder.addPersistedLinkProperty("", "optionalMedia", RealmFieldType.LIST, "BIMedia");
        builder.addPersistedProperty("", "reactions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "shareInfo", RealmFieldType.OBJECT, "BINewsShareInfo");
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys for the given schema. Each schema gets its own instance.
     */
    public static BINewsArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BINewsArticleColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, identical to the name the schema uses for this table.
     */
    public static String getSimpleClassName() {
        return "BINewsArticle";
    }

    /**
     * Applies a JSONObject to an article. With update true and an id already in the table, the
     * existing row is bound and changed in place; otherwise a new object is created with the JSON
     * id. Only keys present in the JSON are written, so absent keys leave stored or default values
     * alone. Nested objects and array items go to the linked proxies with the same update flag.
     */
    public static BINewsArticle createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects the link and list fields that the JSON supplies. The capacity 5 equals the
        // number of such fields: source, authorDetails, contentModel, optionalMedia and shareInfo.
        final List<String> excludeFields = new ArrayList<String>(5);
        BINewsArticle obj = null;
        if (update) {
            Table table = realm.getTable(BINewsArticle.class);
            // Uses the column info of this realm's schema, because column keys differ between
            // schemas.
            long pkColumnKey = ((BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(BINewsArticle.class)).idColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. A missing or null id
            // therefore leaves objKey at NO_MATCH, and the method goes on to the create branch.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with acceptDefaultValue false, so field
                    // defaults in the model cannot overwrite stored data while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BINewsArticle.class), false, Collections.<String> emptyList());
                    obj = new dk_alririo_bmp_binews_model_BINewsArticleRealmProxy();
                } finally {
                    // Cleared in finally, so the thread-local context never outlives this block
                    // even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row has this id; a new row is created here.
        if (obj == null) {
            // Listing a link here makes its setter skip the default-value write during
            // construction, because the JSON value is applied further down anyway.
            if (json.has("source")) {
                excludeFields.add("source");
            }
            if (json.has("authorDetails")) {
                excludeFields.add("authorDetails");
            }
            if (json.has("contentModel")) {
                excludeFields.add("contentModel");
            }
            if (json.has("optionalMedia")) {
                excludeFields.add("optionalMedia");
            }
            if (json.has("shareInfo")) {
                excludeFields.add("shareInfo");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key. The true argument lets
                    // the new proxy accept default values for fields the JSON leaves out.
                    obj = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxy) realm.createObjectInternal(BINewsArticle.class, null, true, excludeFields);
                } else {
                    // getLong converts the JSON id value to a long before the row is created with
                    // it.
                    obj = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxy) realm.createObjectInternal(BINewsArticle.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Creating a row requires an id key. With update true this check also covers JSON
                // that has no id at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on the updated and the created object are filled through the same proxy
        // interface.
        final dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface objProxy = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) obj;
        // Required scalars follow one rule: an absent key is skipped, JSON null throws
        // IllegalArgumentException, and any other value is converted and written. Fields written
        // before a throw are not rolled back by this method.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            } else {
                objProxy.realmSet$createdBy((long) json.getLong("createdBy"));
            }
        }
        // Nullable strings accept JSON null and store null. Any other value is read with getString
        // and written.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("articleBody")) {
            if (json.isNull("articleBody")) {
                objProxy.realmSet$articleBody(null);
            } else {
                objProxy.realmSet$articleBody((String) json.getString("articleBody"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                objProxy.realmSet$author(null);
            } else {
                objProxy.realmSet$author((String) json.getString("author"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                objProxy.realmSet$comments(null);
            } else {
                objProxy.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("imageURL")) {
            if (json.isNull("imageURL")) {
                objProxy.realmSet$imageURL(null);
            } else {
                objProxy.realmSet$imageURL((String) json.getString("imageURL"));
            }
        }
        if (json.has("videoURL")) {
            if (json.isNull("videoURL")) {
                objProxy.realmSet$videoURL(null);
            } else {
                objProxy.realmSet$videoURL((String) json.getString("videoURL"));
            }
        }
        if (json.has("thumbnailURL")) {
            if (json.isNull("thumbnailURL")) {
                objProxy.realmSet$thumbnailURL(null);
            } else {
                objProxy.realmSet$thumbnailURL((String) json.getString("thumbnailURL"));
            }
        }
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                objProxy.realmSet$guid(null);
            } else {
                objProxy.realmSet$guid((String) json.getString("guid"));
            }
        }
        if (json.has("pubDate")) {
            if (json.isNull("pubDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
            } else {
                objProxy.realmSet$pubDate((long) json.getLong("pubDate"));
            }
        }
        if (json.has("updatedTimestamp")) {
            if (json.isNull("updatedTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
            } else {
                objProxy.realmSet$updatedTimestamp((long) json.getLong("updatedTimestamp"));
            }
        }
        if (json.has("createdTimestamp")) {
            if (json.isNull("createdTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
            } else {
                objProxy.realmSet$createdTimestamp((long) json.getLong("createdTimestamp"));
            }
        }
        if (json.has("originalPubDate")) {
            if (json.isNull("originalPubDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPubDate' to null.");
            } else {
                objProxy.realmSet$originalPubDate((long) json.getLong("originalPubDate"));
            }
        }
        if (json.has("mediainfo")) {
            if (json.isNull("mediainfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediainfo' to null.");
            } else {
                objProxy.realmSet$mediainfo((long) json.getLong("mediainfo"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                // The nested object goes to the BINewsSource proxy with the same update flag, and
                // the object it returns is linked here.
                BINewsSource sourceObj = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("source"), update);
                objProxy.realmSet$source(sourceObj);
            }
        }
        if (json.has("solutionId")) {
            if (json.isNull("solutionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'solutionId' to null.");
            } else {
                objProxy.realmSet$solutionId((long) json.getLong("solutionId"));
            }
        }
        if (json.has("featureId")) {
            if (json.isNull("featureId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
            } else {
                objProxy.realmSet$featureId((long) json.getLong("featureId"));
            }
        }
        if (json.has("syncIgnore")) {
            if (json.isNull("syncIgnore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncIgnore' to null.");
            } else {
                objProxy.realmSet$syncIgnore((boolean) json.getBoolean("syncIgnore"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("imageAspectRatio")) {
            if (json.isNull("imageAspectRatio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
            } else {
                objProxy.realmSet$imageAspectRatio((double) json.getDouble("imageAspectRatio"));
            }
        }
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
            } else {
                // getInt on a JSON number with a fraction truncates it toward zero; for example,
                // 2.9 becomes 2.
                objProxy.realmSet$read((int) json.getInt("read"));
            }
        }
        if (json.has("keyValues")) {
            if (json.isNull("keyValues")) {
                objProxy.realmSet$keyValues(null);
            } else {
                objProxy.realmSet$keyValues((String) json.getString("keyValues"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("optionalMediaCount")) {
            if (json.isNull("optionalMediaCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionalMediaCount' to null.");
            } else {
                objProxy.realmSet$optionalMediaCount((int) json.getInt("optionalMediaCount"));
            }
        }
        if (json.has("authorDetails")) {
            if (json.isNull("authorDetails")) {
                objProxy.realmSet$authorDetails(null);
            } else {
                // The authorDetails object is created or updated by the BIAuthor proxy before it
                // is linked, so it exists in the realm first.
                BIAuthor authorDetailsObj = dk_alririo_common_data_models_BIAuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("authorDetails"), update);
                objProxy.realmSet$authorDetails(authorDetailsObj);
            }
        }
        if (json.has("contentModel")) {
            if (json.isNull("contentModel")) {
                objProxy.realmSet$contentModel(null);
            } else {
                // contentModel is built by its own proxy from the nested JSON object and then
                // linked.
                ContentModel contentModelObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contentModel"), update);
                objProxy.realmSet$contentModel(contentModelObj);
            }
        }
        if (json.has("optionalMedia")) {
            if (json.isNull("optionalMedia")) {
                // JSON null empties the list through realmSet$optionalMedia. It does not leave the
                // old items in place.
                objProxy.realmSet$optionalMedia(null);
            } else {
                // The existing list is cleared and refilled in array order, so the JSON array
                // fully replaces the stored items. An empty array leaves the list empty.
                objProxy.realmGet$optionalMedia().clear();
                JSONArray array = json.getJSONArray("optionalMedia");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other element type.
                    BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$optionalMedia().add(item);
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
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                objProxy.realmSet$shareInfo(null);
            } else {
                // shareInfo follows the same nested create-or-update step as the other object
                // links.
                BINewsShareInfo shareInfoObj = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shareInfo"), update);
                objProxy.realmSet$shareInfo(shareInfoObj);
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain BINewsArticle, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten. Unknown keys are
     * skipped, the id key must appear, and required fields reject JSON null. Linked objects are
     * parsed by the linked proxies as they are met in the stream.
     */
    @SuppressWarnings("cast")
    public static BINewsArticle createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged object, so the setters below only fill fields. Nothing touches the realm
        // until the final copy.
        final BINewsArticle obj = new BINewsArticle();
        final dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface objProxy = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) obj;
        // The reader must be at the start of an object; the matching endObject is called after the
        // loop.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, leaving the reader past this
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain BINewsArticle, so this call does not reach the proxy rule
                    // that id cannot be changed.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after the value has been read. Because of the throw above, a null id
                // never marks the key as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
                } else {
                    objProxy.realmSet$createdBy((long) reader.nextLong());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                } else {
                    objProxy.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    objProxy.realmSet$link((String) reader.nextString());
                }
            } else if (name.equals("articleBody")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$articleBody(null);
                } else {
                    objProxy.realmSet$articleBody((String) reader.nextString());
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$author(null);
                } else {
                    objProxy.realmSet$author((String) reader.nextString());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    objProxy.realmSet$category((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    objProxy.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comments(null);
                } else {
                    objProxy.realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("imageURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageURL(null);
                } else {
                    objProxy.realmSet$imageURL((String) reader.nextString());
                }
            } else if (name.equals("videoURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoURL(null);
                } else {
                    objProxy.realmSet$videoURL((String) reader.nextString());
                }
            } else if (name.equals("thumbnailURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailURL(null);
                } else {
                    objProxy.realmSet$thumbnailURL((String) reader.nextString());
                }
            } else if (name.equals("guid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guid(null);
                } else {
                    objProxy.realmSet$guid((String) reader.nextString());
                }
            } else if (name.equals("pubDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
                } else {
                    objProxy.realmSet$pubDate((long) reader.nextLong());
                }
            } else if (name.equals("updatedTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedTimestamp' to null.");
                } else {
                    objProxy.realmSet$updatedTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("createdTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdTimestamp' to null.");
                } else {
                    objProxy.realmSet$createdTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("originalPubDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPubDate' to null.");
                } else {
                    objProxy.realmSet$originalPubDate((long) reader.nextLong());
                }
            } else if (name.equals("mediainfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mediainfo' to null.");
                } else {
                    objProxy.realmSet$mediainfo((long) reader.nextLong());
                }
            } else if (name.equals("source")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                } else {
                    // The nested call consumes the whole nested object. Its result is linked on
                    // the plain article and goes into the realm with it at the end.
                    BINewsSource sourceObj = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$source(sourceObj);
                }
            } else if (name.equals("solutionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'solutionId' to null.");
                } else {
                    objProxy.realmSet$solutionId((long) reader.nextLong());
                }
            } else if (name.equals("featureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featureId' to null.");
                } else {
                    objProxy.realmSet$featureId((long) reader.nextLong());
                }
            } else if (name.equals("syncIgnore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncIgnore' to null.");
                } else {
                    objProxy.realmSet$syncIgnore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("imageAspectRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageAspectRatio' to null.");
                } else {
                    objProxy.realmSet$imageAspectRatio((double) reader.nextDouble());
                }
            } else if (name.equals("read")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read' to null.");
                } else {
                    objProxy.realmSet$read((int) reader.nextInt());
                }
            } else if (name.equals("keyValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$keyValues(null);
                } else {
                    objProxy.realmSet$keyValues((String) reader.nextString());
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("optionalMediaCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionalMediaCount' to null.");
                } else {
                    objProxy.realmSet$optionalMediaCount((int) reader.nextInt());
                }
            } else if (name.equals("authorDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authorDetails(null);
                } else {
                    BIAuthor authorDetailsObj = dk_alririo_common_data_models_BIAuthorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$authorDetails(authorDetailsObj);
                }
            } else if (name.equals("contentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentModel(null);
                } else {
                    ContentModel contentModelObj = dk_alririo_bicontent_data_models_ContentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contentModel(contentModelObj);
                }
            } else if (name.equals("optionalMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optionalMedia(null);
                } else {
                    // Starts from an empty unmanaged list and appends each parsed item. An empty
                    // JSON array gives an empty list, not null.
                    objProxy.realmSet$optionalMedia(new RealmList<BIMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createUsingJsonStream(realm, reader);
                        // Each item is appended through the getter, so it lands in the list set
                        // just above.
                        objProxy.realmGet$optionalMedia().add(item);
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
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shareInfo(null);
                } else {
                    BINewsShareInfo shareInfoObj = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shareInfo(shareInfoObj);
                }
            } else {
                // Keys this class does not know are skipped together with their whole value,
                // nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported with the reader
        // already past the object's end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed article. A row with the same id gets all parsed values, and fields
        // absent from the stream take the plain object's values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets the thread-local context to this realm, row and column info, constructs the proxy while
     * the context is set, then clears it. The returned proxy stays bound to that row.
     */
    static dk_alririo_bmp_binews_model_BINewsArticleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy for an existing row is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BINewsArticle.class), false, Collections.<String>emptyList());
        dk_alririo_bmp_binews_model_BINewsArticleRealmProxy obj = new dk_alririo_bmp_binews_model_BINewsArticleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed article for the given object. A non-frozen proxy already in this realm's
     * file is returned as is, and one from another thread throws. Otherwise, when update is true
     * and a row with the same id exists, update overwrites that row; in every other case copy
     * creates a new row.
     */
    public static BINewsArticle copyOrUpdate(Realm realm, BINewsArticleColumnInfo columnInfo,
            BINewsArticle object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Unmanaged objects have no realm here and go on to copy or update. A frozen object
            // skips this whole check and is copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread mean the object is already managed here, so nothing is
                // copied. A proxy from another realm file falls through and is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies for the whole call. A hit returns
        // the proxy built earlier, which keeps shared and circular references pointing at one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (BINewsArticle) cachedProxy;
        } else {
            dk_alririo_bmp_binews_model_BINewsArticleRealmProxy managedProxy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(BINewsArticle.class);
                long pkColumnKey = columnInfo.idColKey;
                // Looks up the source's id. With update false this lookup is skipped, and copy
                // always creates a new row.
                long rowIndex = table.findFirstLong(pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        managedProxy = new dk_alririo_bmp_binews_model_BINewsArticleRealmProxy();
                        // Cached before update runs, so references from linked objects back to
                        // this article resolve to managedProxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) managedProxy);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update overwrites every field of the found row, links and list included, with
                // the source's values.
                return update(realm, columnInfo, managedProxy, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an object. Scalar fields go through an OsObjectBuilder first; then
     * the row is created and cached, and only then are the links and the list set. Each linked
     * object comes from the cache or from the linked class's copyOrUpdate with the same update
     * flag.
     */
    public static BINewsArticle copy(Realm realm, BINewsArticleColumnInfo columnInfo,
            BINewsArticle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A source already copied in this call yields its existing proxy, so no second row is
        // made.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (BINewsArticle) cachedProxy;
        } else {
            final dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface unmanagedSource = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) newObject;
            Table table = realm.getTable(BINewsArticle.class);
            // flags are passed to the builder unchanged, together with the article table the row
            // goes into.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
            builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
            builder.addInteger(columnInfo.createdByColKey, unmanagedSource.realmGet$createdBy());
            builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
            builder.addString(columnInfo.subtitleColKey, unmanagedSource.realmGet$subtitle());
            builder.addString(columnInfo.linkColKey, unmanagedSource.realmGet$link());
            builder.addString(columnInfo.articleBodyColKey, unmanagedSource.realmGet$articleBody());
            builder.addString(columnInfo.authorColKey, unmanagedSource.realmGet$author());
            builder.addString(columnInfo.categoryColKey, unmanagedSource.realmGet$category());
            builder.addString(columnInfo.locationColKey, unmanagedSource.realmGet$location());
            builder.addString(columnInfo.commentsColKey, unmanagedSource.realmGet$comments());
            builder.addString(columnInfo.imageURLColKey, unmanagedSource.realmGet$imageURL());
            builder.addString(columnInfo.videoURLColKey, unmanagedSource.realmGet$videoURL());
            builder.addString(columnInfo.thumbnailURLColKey, unmanagedSource.realmGet$thumbnailURL());
            builder.addString(columnInfo.guidColKey, unmanagedSource.realmGet$guid());
            builder.addInteger(columnInfo.pubDateColKey, unmanagedSource.realmGet$pubDate());
            builder.addInteger(columnInfo.updatedTimestampColKey, unmanagedSource.realmGet$updatedTimestamp());
            builder.addInteger(columnInfo.createdTimestampColKey, unmanagedSource.realmGet$createdTimestamp());
            builder.addInteger(columnInfo.originalPubDateColKey, unmanagedSource.realmGet$originalPubDate());
            builder.addInteger(columnInfo.mediainfoColKey, unmanagedSource.realmGet$mediainfo());
            builder.addInteger(columnInfo.solutionIdColKey, unmanagedSource.realmGet$solutionId());
            builder.addInteger(columnInfo.featureIdColKey, unmanagedSource.realmGet$featureId());
            builder.addBoolean(columnInfo.syncIgnoreColKey, unmanagedSource.realmGet$syncIgnore());
            builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
            builder.addDouble(columnInfo.imageAspectRatioColKey, unmanagedSource.realmGet$imageAspectRatio());
            builder.addInteger(columnInfo.readColKey, unmanagedSource.realmGet$read());
            builder.addString(columnInfo.keyValuesColKey, unmanagedSource.realmGet$keyValues());
            builder.addInteger(columnInfo.sortOrderColKey, unmanagedSource.realmGet$sortOrder());
            builder.addInteger(columnInfo.optionalMediaCountColKey, unmanagedSource.realmGet$optionalMediaCount());
            builder.addString(columnInfo.reactionsColKey, unmanagedSource.realmGet$reactions());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Binds a proxy to the new row. Its construction is finished, so the link setters
            // below take the normal path and need managed values.
            dk_alririo_bmp_binews_model_BINewsArticleRealmProxy managedCopy = newProxyInstance(realm, row);
            cache.put(newObject, managedCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            BINewsSource sourceObj = unmanagedSource.realmGet$source();
            if (sourceObj == null) {
                managedCopy.realmSet$source(null);
            } else {
                // A source already copied in this call is reused instead of being copied again.
                BINewsSource cachedsource = (BINewsSource) cache.get(sourceObj);
                if (cachedsource != null) {
                    managedCopy.realmSet$source(cachedsource);
                } else {
                    // Not copied yet: the BINewsSource proxy copies or updates it with the same
                    // update flag and cache, and the managed result is linked.
                    managedCopy.realmSet$source(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.BINewsSourceColumnInfo) realm.getSchema().getColumnInfo(BINewsSource.class), sourceObj, update, cache, flags));
                }
            }

            BIAuthor authorDetailsObj = unmanagedSource.realmGet$authorDetails();
            if (authorDetailsObj == null) {
                managedCopy.realmSet$authorDetails(null);
            } else {
                BIAuthor cachedauthorDetails = (BIAuthor) cache.get(authorDetailsObj);
                if (cachedauthorDetails != null) {
                    managedCopy.realmSet$authorDetails(cachedauthorDetails);
                } else {
                    // Same cache-then-copy step for the BIAuthor link, with the same update flag
                    // and shared cache.
                    managedCopy.realmSet$authorDetails(dk_alririo_common_data_models_BIAuthorRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIAuthorRealmProxy.BIAuthorColumnInfo) realm.getSchema().getColumnInfo(BIAuthor.class), authorDetailsObj, update, cache, flags));
                }
            }

            ContentModel contentModelObj = unmanagedSource.realmGet$contentModel();
            if (contentModelObj == null) {
                managedCopy.realmSet$contentModel(null);
            } else {
                ContentModel cachedcontentModel = (ContentModel) cache.get(contentModelObj);
                if (cachedcontentModel != null) {
                    managedCopy.realmSet$contentModel(cachedcontentModel);
                } else {
                    // The ContentModel link is resolved through the cache first, then through its
                    // proxy's copyOrUpdate.
                    managedCopy.realmSet$contentModel(dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class), contentModelObj, update, cache, flags));
                }
            }

            RealmList<BIMedia> optionalMediaList = unmanagedSource.realmGet$optionalMedia();
            // A null source list leaves the new row's list as it was created. A non-null list is
            // cleared and refilled in order.
            if (optionalMediaList != null) {
                RealmList<BIMedia> optionalMediaManagedCopy = managedCopy.realmGet$optionalMedia();
                optionalMediaManagedCopy.clear();
                // Each item goes through the cache first, so an item that appears twice, or that
                // was copied elsewhere in this call, maps to one managed BIMedia.
                for (int i = 0; i < optionalMediaList.size(); i++) {
                    BIMedia optionalMediaItem = optionalMediaList.get(i);
                    BIMedia cacheoptionalMedia = (BIMedia) cache.get(optionalMediaItem);
                    if (cacheoptionalMedia != null) {
                        optionalMediaManagedCopy.add(cacheoptionalMedia);
                    } else {
                        optionalMediaManagedCopy.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo) realm.getSchema().getColumnInfo(BIMedia.class), optionalMediaItem, update, cache, flags));
                    }
                }
            }

            BINewsShareInfo shareInfoObj = unmanagedSource.realmGet$shareInfo();
            if (shareInfoObj == null) {
                managedCopy.realmSet$shareInfo(null);
            } else {
                BINewsShareInfo cachedshareInfo = (BINewsShareInfo) cache.get(shareInfoObj);
                if (cachedshareInfo != null) {
                    managedCopy.realmSet$shareInfo(cachedshareInfo);
                } else {
                    // shareInfo is the last link set, using the same cache and update flag as the
                    // others.
                    managedCopy.realmSet$shareInfo(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.BINewsShareInfoColumnInfo) realm.getSchema().getColumnInfo(BINewsShareInfo.class), shareInfoObj, update, cache, flags));
                }
            }

            // Returns the managed proxy, not the source object.
            return managedCopy;
        }
    }

    /**
     * Writes one article straight into the table through native setters, without building proxies,
     * and returns its object key. A proxy already in this realm's file returns its own key. The id
     * must not exist yet, or throwDuplicatePrimaryKeyException throws. Null strings and null links
     * are not written, and linked objects are inserted recursively unless already cached.
     */
    public static long insert(Realm realm, BINewsArticle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Nothing is written. The returned key is that of the existing row, and the cache
                // is not changed for this object.
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BINewsArticle.class);
        // The native table pointer is reused for every native setter call below.
        long tableNativePtr = table.getNativePtr();
        BINewsArticleColumnInfo columnInfo = (BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(BINewsArticle.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the id column for the source's id; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with only its primary key set. Every other column is filled by the
            // calls that follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
        } else {
            // Here an existing id is an error rather than an update; insertOrUpdate handles that
            // case instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so any path that reaches this article again
        // through a link finds its key in the cache and does not insert it twice.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdBy(), false);
        String realmGet$title = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$title();
        // Null strings are skipped, because a newly created row holds null in those columns
        // already.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$link = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        }
        String realmGet$articleBody = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$articleBody();
        if (realmGet$articleBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, realmGet$articleBody, false);
        }
        String realmGet$author = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        }
        String realmGet$category = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        String realmGet$location = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        }
        String realmGet$comments = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
        }
        String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
        }
        String realmGet$videoURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$videoURL();
        if (realmGet$videoURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoURLColKey, rowIndex, realmGet$videoURL, false);
        }
        String realmGet$thumbnailURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$thumbnailURL();
        if (realmGet$thumbnailURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, realmGet$thumbnailURL, false);
        }
        String realmGet$guid = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$pubDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$originalPubDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mediainfoColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$mediainfo(), false);

        BINewsSource sourceObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$source();
        if (sourceObj != null) {
            // The cache maps source objects to object keys already written in this call. Only
            // linked objects not seen yet are inserted.
            Long cachesource = cache.get(sourceObj);
            if (cachesource == null) {
                // Recursive insert through the BINewsSource proxy with the shared cache. The key
                // it returns becomes the link target.
                cachesource = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, sourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceColKey, rowIndex, cachesource, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solutionIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$solutionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$featureId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIgnoreColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$syncIgnore(), false);
        String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$read(), false);
        String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$keyValues();
        if (realmGet$keyValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMediaCount(), false);

        BIAuthor authorDetailsObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$authorDetails();
        if (authorDetailsObj != null) {
            Long cacheauthorDetails = cache.get(authorDetailsObj);
            if (cacheauthorDetails == null) {
                cacheauthorDetails = dk_alririo_common_data_models_BIAuthorRealmProxy.insert(realm, authorDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex, cacheauthorDetails, false);
        }

        ContentModel contentModelObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$contentModel();
        if (contentModelObj != null) {
            Long cachecontentModel = cache.get(contentModelObj);
            if (cachecontentModel == null) {
                cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
        }

        RealmList<BIMedia> optionalMediaList = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMedia();
        if (optionalMediaList != null) {
            // Appends to the link list of the new row in source order. A null list writes nothing,
            // and an empty one leaves the list empty.
            OsList optionalMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionalMediaColKey);
            for (BIMedia optionalMediaItem : optionalMediaList) {
                Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                if (cacheItemIndexoptionalMedia == null) {
                    cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, optionalMediaItem, cache);
                }
                // Items repeated in the source list are added once per occurrence, all pointing at
                // one row, because the cache returns a single key for them.
                optionalMediaOsList.addRow(cacheItemIndexoptionalMedia);
            }
        }
        String realmGet$reactions = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$reactions();
        if (realmGet$reactions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, rowIndex, realmGet$reactions, false);
        }

        BINewsShareInfo shareInfoObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$shareInfo();
        if (shareInfoObj != null) {
            Long cacheshareInfo = cache.get(shareInfoObj);
            if (cacheshareInfo == null) {
                cacheshareInfo = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insert(realm, shareInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex, cacheshareInfo, false);
        }
        // Returns the object key of the row just created.
        return rowIndex;
    }

    /**
     * Bulk version of insert for an iterator of articles. The table, pointer and column info are
     * fetched once, and each object is written as in the single-object insert. Objects already in
     * the cache, including repeats later in the iterator, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BINewsArticle.class);
        long tableNativePtr = table.getNativePtr();
        BINewsArticleColumnInfo columnInfo = (BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(BINewsArticle.class);
        long pkColumnKey = columnInfo.idColKey;
        BINewsArticle object = null;
        while (objects.hasNext()) {
            // Every element must be an article; an element of another model class makes this cast
            // throw ClassCastException.
            object = (BINewsArticle) objects.next();
            // An object seen earlier in this call, directly or through a link, is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed article of this realm is only recorded with its key, so links
                        // from later objects can point at it without a write.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
                } else {
                    // Duplicate ids throw here too. By then, earlier articles from the same
                    // iterator may already have been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdBy(), false);
                String realmGet$title = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$link = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                }
                String realmGet$articleBody = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$articleBody();
                if (realmGet$articleBody != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, realmGet$articleBody, false);
                }
                String realmGet$author = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                }
                String realmGet$category = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                }
                String realmGet$location = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                }
                String realmGet$comments = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
                }
                String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageURL();
                if (realmGet$imageURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
                }
                String realmGet$videoURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$videoURL();
                if (realmGet$videoURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoURLColKey, rowIndex, realmGet$videoURL, false);
                }
                String realmGet$thumbnailURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$thumbnailURL();
                if (realmGet$thumbnailURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, realmGet$thumbnailURL, false);
                }
                String realmGet$guid = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$pubDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$originalPubDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mediainfoColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$mediainfo(), false);

                BINewsSource sourceObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$source();
                if (sourceObj != null) {
                    Long cachesource = cache.get(sourceObj);
                    if (cachesource == null) {
                        cachesource = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insert(realm, sourceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sourceColKey, rowIndex, cachesource, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.solutionIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$solutionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$featureId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIgnoreColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$syncIgnore(), false);
                String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$read(), false);
                String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$keyValues();
                if (realmGet$keyValues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMediaCount(), false);

                BIAuthor authorDetailsObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$authorDetails();
                if (authorDetailsObj != null) {
                    Long cacheauthorDetails = cache.get(authorDetailsObj);
                    if (cacheauthorDetails == null) {
                        cacheauthorDetails = dk_alririo_common_data_models_BIAuthorRealmProxy.insert(realm, authorDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex, cacheauthorDetails, false);
                }

                ContentModel contentModelObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$contentModel();
                if (contentModelObj != null) {
                    Long cachecontentModel = cache.get(contentModelObj);
                    if (cachecontentModel == null) {
                        cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insert(realm, contentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
                }

                RealmList<BIMedia> optionalMediaList = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMedia();
                if (optionalMediaList != null) {
                    OsList optionalMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionalMediaColKey);
                    for (BIMedia optionalMediaItem : optionalMediaList) {
                        Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                        if (cacheItemIndexoptionalMedia == null) {
                            cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insert(realm, optionalMediaItem, cache);
                        }
                        optionalMediaOsList.addRow(cacheItemIndexoptionalMedia);
                    }
                }

                String realmGet$reactions = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$reactions();
                if (realmGet$reactions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, rowIndex, realmGet$reactions, false);
                }

                BINewsShareInfo shareInfoObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$shareInfo();
                if (shareInfoObj != null) {
                    Long cacheshareInfo = cache.get(shareInfoObj);
                    if (cacheshareInfo == null) {
                        cacheshareInfo = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insert(realm, shareInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex, cacheshareInfo, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused and overwritten instead of rejected.
     * Because that row may hold old values, null strings are written explicitly and empty links
     * are nullified. The row ends up holding every field of the source object.
     */
    public static long insertOrUpdate(Realm realm, BINewsArticle object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BINewsArticle.class);
        long tableNativePtr = table.getNativePtr();
        BINewsArticleColumnInfo columnInfo = (BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(BINewsArticle.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row. A found row keeps its object key and is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$serverId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdBy(), false);
        String realmGet$title = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // An explicit null clears an old value left in an existing row. insert can skip this
            // because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$subtitle = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
        }
        String realmGet$link = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
        }
        String realmGet$articleBody = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$articleBody();
        if (realmGet$articleBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, realmGet$articleBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, false);
        }
        String realmGet$author = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$author();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
        }
        String realmGet$category = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String realmGet$location = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
        }
        String realmGet$comments = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, rowIndex, false);
        }
        String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, rowIndex, false);
        }
        String realmGet$videoURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$videoURL();
        if (realmGet$videoURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoURLColKey, rowIndex, realmGet$videoURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoURLColKey, rowIndex, false);
        }
        String realmGet$thumbnailURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$thumbnailURL();
        if (realmGet$thumbnailURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, realmGet$thumbnailURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, false);
        }
        String realmGet$guid = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$pubDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdTimestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$originalPubDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mediainfoColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$mediainfo(), false);

        BINewsSource sourceObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$source();
        if (sourceObj != null) {
            Long cachesource = cache.get(sourceObj);
            if (cachesource == null) {
                // Linked objects go through the linked proxy's insertOrUpdate here, where the
                // plain insert path calls the linked proxy's insert.
                cachesource = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, sourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceColKey, rowIndex, cachesource, false);
        } else {
            // Nullifying clears a link an existing row may still hold. The row it pointed at is
            // not deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.solutionIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$solutionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$featureId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIgnoreColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$syncIgnore(), false);
        String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$read(), false);
        String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$keyValues();
        if (realmGet$keyValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMediaCount(), false);

        BIAuthor authorDetailsObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$authorDetails();
        if (authorDetailsObj != null) {
            Long cacheauthorDetails = cache.get(authorDetailsObj);
            if (cacheauthorDetails == null) {
                cacheauthorDetails = dk_alririo_common_data_models_BIAuthorRealmProxy.insertOrUpdate(realm, authorDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex, cacheauthorDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex);
        }

        ContentModel contentModelObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$contentModel();
        if (contentModelObj != null) {
            Long cachecontentModel = cache.get(contentModelObj);
            if (cachecontentModel == null) {
                cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex);
        }

        // The list is opened first so its current length can be compared with the source list.
        OsList optionalMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionalMediaColKey);
        RealmList<BIMedia> optionalMediaList = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMedia();
        if (optionalMediaList != null && optionalMediaList.size() == optionalMediaOsList.size()) {
            // Same sizes, so just update the existing list content
            int objects = optionalMediaList.size();
            // Example: 2 stored items and a source of [X, Y] give setRow(0, X) and setRow(1, Y).
            for(int i = 0; i < objects; i++) {
                BIMedia optionalMediaItem = optionalMediaList.get(i);
                Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                if (cacheItemIndexoptionalMedia == null) {
                    // Cached keys are reused. Other items are inserted or updated by the BIMedia
                    // proxy and then placed at position i.
                    cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, optionalMediaItem, cache);
                }
                optionalMediaOsList.setRow(i, cacheItemIndexoptionalMedia);
            }
        } else {
            // Different sizes, so just create the list again
            optionalMediaOsList.removeAll();
            // After removeAll, a null source list leaves the stored list empty; otherwise items
            // are appended in order. Example: 3 stored items and a source of 1 item end with a
            // single entry.
            if (optionalMediaList != null) {
                for (BIMedia optionalMediaItem : optionalMediaList) {
                    Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                    if (cacheItemIndexoptionalMedia == null) {
                        cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, optionalMediaItem, cache);
                    }
                    optionalMediaOsList.addRow(cacheItemIndexoptionalMedia);
                }
            }
        }

        String realmGet$reactions = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$reactions();
        if (realmGet$reactions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, rowIndex, realmGet$reactions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reactionsColKey, rowIndex, false);
        }

        BINewsShareInfo shareInfoObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$shareInfo();
        if (shareInfoObj != null) {
            Long cacheshareInfo = cache.get(shareInfoObj);
            if (cacheshareInfo == null) {
                cacheshareInfo = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insertOrUpdate(realm, shareInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex, cacheshareInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex);
        }
        // Returns the key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in the cache is written or overwritten as
     * in the single-object version, and managed articles of this realm are only recorded with
     * their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BINewsArticle.class);
        long tableNativePtr = table.getNativePtr();
        BINewsArticleColumnInfo columnInfo = (BINewsArticleColumnInfo) realm.getSchema().getColumnInfo(BINewsArticle.class);
        long pkColumnKey = columnInfo.idColKey;
        BINewsArticle object = null;
        while (objects.hasNext()) {
            object = (BINewsArticle) objects.next();
            // Each object is handled at most once per call. A later duplicate in the iterator is
            // skipped, even if its fields differ.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
                }
                // An existing id is not an error here. The found row is reused and every column is
                // rewritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$serverId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdByColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdBy(), false);
                String realmGet$title = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$subtitle = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
                }
                String realmGet$link = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
                }
                String realmGet$articleBody = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$articleBody();
                if (realmGet$articleBody != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, realmGet$articleBody, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleBodyColKey, rowIndex, false);
                }
                String realmGet$author = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$author();
                if (realmGet$author != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorColKey, rowIndex, realmGet$author, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorColKey, rowIndex, false);
                }
                String realmGet$category = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
                }
                String realmGet$location = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
                }
                String realmGet$comments = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColKey, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsColKey, rowIndex, false);
                }
                String realmGet$imageURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageURL();
                if (realmGet$imageURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageURLColKey, rowIndex, realmGet$imageURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageURLColKey, rowIndex, false);
                }
                String realmGet$videoURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$videoURL();
                if (realmGet$videoURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoURLColKey, rowIndex, realmGet$videoURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoURLColKey, rowIndex, false);
                }
                String realmGet$thumbnailURL = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$thumbnailURL();
                if (realmGet$thumbnailURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, realmGet$thumbnailURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailURLColKey, rowIndex, false);
                }
                String realmGet$guid = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidColKey, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guidColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$pubDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$updatedTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdTimestampColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$createdTimestamp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPubDateColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$originalPubDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mediainfoColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$mediainfo(), false);

                BINewsSource sourceObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$source();
                if (sourceObj != null) {
                    Long cachesource = cache.get(sourceObj);
                    if (cachesource == null) {
                        cachesource = dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.insertOrUpdate(realm, sourceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sourceColKey, rowIndex, cachesource, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.solutionIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$solutionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.featureIdColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$featureId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIgnoreColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$syncIgnore(), false);
                String realmGet$type = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.imageAspectRatioColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$imageAspectRatio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$read(), false);
                String realmGet$keyValues = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$keyValues();
                if (realmGet$keyValues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, realmGet$keyValues, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyValuesColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionalMediaCountColKey, rowIndex, ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMediaCount(), false);

                BIAuthor authorDetailsObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$authorDetails();
                if (authorDetailsObj != null) {
                    Long cacheauthorDetails = cache.get(authorDetailsObj);
                    if (cacheauthorDetails == null) {
                        cacheauthorDetails = dk_alririo_common_data_models_BIAuthorRealmProxy.insertOrUpdate(realm, authorDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex, cacheauthorDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.authorDetailsColKey, rowIndex);
                }

                ContentModel contentModelObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$contentModel();
                if (contentModelObj != null) {
                    Long cachecontentModel = cache.get(contentModelObj);
                    if (cachecontentModel == null) {
                        cachecontentModel = dk_alririo_bicontent_data_models_ContentModelRealmProxy.insertOrUpdate(realm, contentModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex, cachecontentModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentModelColKey, rowIndex);
                }

                OsList optionalMediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionalMediaColKey);
                RealmList<BIMedia> optionalMediaList = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$optionalMedia();
                // The same equal-length check as the single-object version decides between setRow
                // in place and removeAll followed by addRow.
                if (optionalMediaList != null && optionalMediaList.size() == optionalMediaOsList.size()) {
                    // Same sizes, so just update the existing list content
                    int size = optionalMediaList.size();
                    for(int i = 0; i < size; i++) {
                        BIMedia optionalMediaItem = optionalMediaList.get(i);
                        Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                        if (cacheItemIndexoptionalMedia == null) {
                            cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, optionalMediaItem, cache);
                        }
                        optionalMediaOsList.setRow(i, cacheItemIndexoptionalMedia);
                    }
                } else {
                    // Different sizes, so just create the list again
                    optionalMediaOsList.removeAll();
                    if (optionalMediaList != null) {
                        for (BIMedia optionalMediaItem : optionalMediaList) {
                            Long cacheItemIndexoptionalMedia = cache.get(optionalMediaItem);
                            if (cacheItemIndexoptionalMedia == null) {
                                cacheItemIndexoptionalMedia = dk_alririo_common_data_models_BIMediaRealmProxy.insertOrUpdate(realm, optionalMediaItem, cache);
                            }
                            optionalMediaOsList.addRow(cacheItemIndexoptionalMedia);
                        }
                    }
                }

                String realmGet$reactions = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$reactions();
                if (realmGet$reactions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reactionsColKey, rowIndex, realmGet$reactions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reactionsColKey, rowIndex, false);
                }

                BINewsShareInfo shareInfoObj = ((dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) object).realmGet$shareInfo();
                if (shareInfoObj != null) {
                    Long cacheshareInfo = cache.get(shareInfoObj);
                    if (cacheshareInfo == null) {
                        cacheshareInfo = dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.insertOrUpdate(realm, shareInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex, cacheshareInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shareInfoColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed article and follows links down to maxDepth. The cache
     * maps each managed object to its copy and the lowest depth at which it was copied, so shared
     * objects map to one unmanaged copy. Example: with currentDepth 2 and maxDepth 1 the first
     * check returns null and nothing is copied.
     */
    public static BINewsArticle createDetachedCopy(BINewsArticle realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, nothing is copied and null is returned. The
        // caller stores that null in its link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BINewsArticle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BINewsArticle();
            // Cached before the fields are filled, so a cycle back to this article returns the
            // same unmanaged object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, which reached at least as deep
                // as this call could, so the cached copy is returned. Example: cached at minDepth
                // 1 and reached again at depth 2.
                return (BINewsArticle) cachedObject.object;
            }
            // Reached again at a shallower depth: the same object is refilled from currentDepth,
            // so links cut off before can now be copied. Example: cached at minDepth 3 with
            // maxDepth 3 and reached at depth 1, its links are copied again at depth 2.
            unmanagedObject = (BINewsArticle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface unmanagedCopy = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) unmanagedObject;
        dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface realmSource = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain BINewsArticle, so setting id here just fills the field.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$articleBody(realmSource.realmGet$articleBody());
        unmanagedCopy.realmSet$author(realmSource.realmGet$author());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());
        unmanagedCopy.realmSet$imageURL(realmSource.realmGet$imageURL());
        unmanagedCopy.realmSet$videoURL(realmSource.realmGet$videoURL());
        unmanagedCopy.realmSet$thumbnailURL(realmSource.realmGet$thumbnailURL());
        unmanagedCopy.realmSet$guid(realmSource.realmGet$guid());
        unmanagedCopy.realmSet$pubDate(realmSource.realmGet$pubDate());
        unmanagedCopy.realmSet$updatedTimestamp(realmSource.realmGet$updatedTimestamp());
        unmanagedCopy.realmSet$createdTimestamp(realmSource.realmGet$createdTimestamp());
        unmanagedCopy.realmSet$originalPubDate(realmSource.realmGet$originalPubDate());
        unmanagedCopy.realmSet$mediainfo(realmSource.realmGet$mediainfo());

        // Deep copy of source
        unmanagedCopy.realmSet$source(dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.createDetachedCopy(realmSource.realmGet$source(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$solutionId(realmSource.realmGet$solutionId());
        unmanagedCopy.realmSet$featureId(realmSource.realmGet$featureId());
        unmanagedCopy.realmSet$syncIgnore(realmSource.realmGet$syncIgnore());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$imageAspectRatio(realmSource.realmGet$imageAspectRatio());
        unmanagedCopy.realmSet$read(realmSource.realmGet$read());
        unmanagedCopy.realmSet$keyValues(realmSource.realmGet$keyValues());
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        unmanagedCopy.realmSet$optionalMediaCount(realmSource.realmGet$optionalMediaCount());

        // Deep copy of authorDetails
        unmanagedCopy.realmSet$authorDetails(dk_alririo_common_data_models_BIAuthorRealmProxy.createDetachedCopy(realmSource.realmGet$authorDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contentModel
        unmanagedCopy.realmSet$contentModel(dk_alririo_bicontent_data_models_ContentModelRealmProxy.createDetachedCopy(realmSource.realmGet$contentModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of optionalMedia
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a null here
            // means the list was not copied.
            unmanagedCopy.realmSet$optionalMedia(null);
        } else {
            // Each list item is copied at currentDepth + 1 with the shared cache. The result holds
            // one entry per stored item, in the same order.
            RealmList<BIMedia> managedoptionalMediaList = realmSource.realmGet$optionalMedia();
            RealmList<BIMedia> unmanagedoptionalMediaList = new RealmList<BIMedia>();
            unmanagedCopy.realmSet$optionalMedia(unmanagedoptionalMediaList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionalMediaList.size();
            for (int i = 0; i < size; i++) {
                BIMedia item = dk_alririo_common_data_models_BIMediaRealmProxy.createDetachedCopy(managedoptionalMediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionalMediaList.add(item);
            }
        }
        unmanagedCopy.realmSet$reactions(realmSource.realmGet$reactions());

        // Deep copy of shareInfo
        unmanagedCopy.realmSet$shareInfo(dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.createDetachedCopy(realmSource.realmGet$shareInfo(), currentDepth + 1, maxDepth, cache));
        // Returns the unmanaged copy, which is also the object stored in the cache for
        // realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject. All fields, links
     * included, are collected in one OsObjectBuilder and applied together by
     * updateExistingTopLevelObject. Linked objects come from the cache or from the linked proxies'
     * copyOrUpdate.
     */
    static BINewsArticle update(Realm realm, BINewsArticleColumnInfo columnInfo,
            BINewsArticle realmObject, BINewsArticle newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface realmObjectSource = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxyInterface) newObject;
        Table table = realm.getTable(BINewsArticle.class);
        // flags go to the builder, so the caller's import flags apply to the values collected
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addInteger(columnInfo.createdByColKey, realmObjectSource.realmGet$createdBy());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addString(columnInfo.articleBodyColKey, realmObjectSource.realmGet$articleBody());
        builder.addString(columnInfo.authorColKey, realmObjectSource.realmGet$author());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.commentsColKey, realmObjectSource.realmGet$comments());
        builder.addString(columnInfo.imageURLColKey, realmObjectSource.realmGet$imageURL());
        builder.addString(columnInfo.videoURLColKey, realmObjectSource.realmGet$videoURL());
        builder.addString(columnInfo.thumbnailURLColKey, realmObjectSource.realmGet$thumbnailURL());
        builder.addString(columnInfo.guidColKey, realmObjectSource.realmGet$guid());
        builder.addInteger(columnInfo.pubDateColKey, realmObjectSource.realmGet$pubDate());
        builder.addInteger(columnInfo.updatedTimestampColKey, realmObjectSource.realmGet$updatedTimestamp());
        builder.addInteger(columnInfo.createdTimestampColKey, realmObjectSource.realmGet$createdTimestamp());
        builder.addInteger(columnInfo.originalPubDateColKey, realmObjectSource.realmGet$originalPubDate());
        builder.addInteger(columnInfo.mediainfoColKey, realmObjectSource.realmGet$mediainfo());

        BINewsSource sourceObj = realmObjectSource.realmGet$source();
        if (sourceObj == null) {
            builder.addNull(columnInfo.sourceColKey);
        } else {
            BINewsSource cachesource = (BINewsSource) cache.get(sourceObj);
            if (cachesource != null) {
                builder.addObject(columnInfo.sourceColKey, cachesource);
            } else {
                // Passes true as the update flag to the linked proxy's copyOrUpdate, whatever flag
                // the outer call received.
                builder.addObject(columnInfo.sourceColKey, dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsSourceRealmProxy.BINewsSourceColumnInfo)realm.getSchema().getColumnInfo(BINewsSource.class), sourceObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.solutionIdColKey, realmObjectSource.realmGet$solutionId());
        builder.addInteger(columnInfo.featureIdColKey, realmObjectSource.realmGet$featureId());
        builder.addBoolean(columnInfo.syncIgnoreColKey, realmObjectSource.realmGet$syncIgnore());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDouble(columnInfo.imageAspectRatioColKey, realmObjectSource.realmGet$imageAspectRatio());
        builder.addInteger(columnInfo.readColKey, realmObjectSource.realmGet$read());
        builder.addString(columnInfo.keyValuesColKey, realmObjectSource.realmGet$keyValues());
        builder.addInteger(columnInfo.sortOrderColKey, realmObjectSource.realmGet$sortOrder());
        builder.addInteger(columnInfo.optionalMediaCountColKey, realmObjectSource.realmGet$optionalMediaCount());

        BIAuthor authorDetailsObj = realmObjectSource.realmGet$authorDetails();
        if (authorDetailsObj == null) {
            builder.addNull(columnInfo.authorDetailsColKey);
        } else {
            BIAuthor cacheauthorDetails = (BIAuthor) cache.get(authorDetailsObj);
            if (cacheauthorDetails != null) {
                builder.addObject(columnInfo.authorDetailsColKey, cacheauthorDetails);
            } else {
                builder.addObject(columnInfo.authorDetailsColKey, dk_alririo_common_data_models_BIAuthorRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIAuthorRealmProxy.BIAuthorColumnInfo)realm.getSchema().getColumnInfo(BIAuthor.class), authorDetailsObj, true, cache, flags));
            }
        }

        ContentModel contentModelObj = realmObjectSource.realmGet$contentModel();
        if (contentModelObj == null) {
            builder.addNull(columnInfo.contentModelColKey);
        } else {
            ContentModel cachecontentModel = (ContentModel) cache.get(contentModelObj);
            if (cachecontentModel != null) {
                builder.addObject(columnInfo.contentModelColKey, cachecontentModel);
            } else {
                builder.addObject(columnInfo.contentModelColKey, dk_alririo_bicontent_data_models_ContentModelRealmProxy.copyOrUpdate(realm, (dk_alririo_bicontent_data_models_ContentModelRealmProxy.ContentModelColumnInfo)realm.getSchema().getColumnInfo(ContentModel.class), contentModelObj, true, cache, flags));
            }
        }

        RealmList<BIMedia> optionalMediaList = realmObjectSource.realmGet$optionalMedia();
        if (optionalMediaList != null) {
            // Builds a new list of managed items instead of editing the row's list; the builder
            // replaces the stored list with it.
            RealmList<BIMedia> optionalMediaManagedCopy = new RealmList<BIMedia>();
            for (int i = 0; i < optionalMediaList.size(); i++) {
                BIMedia optionalMediaItem = optionalMediaList.get(i);
                BIMedia cacheoptionalMedia = (BIMedia) cache.get(optionalMediaItem);
                if (cacheoptionalMedia != null) {
                    optionalMediaManagedCopy.add(cacheoptionalMedia);
                } else {
                    optionalMediaManagedCopy.add(dk_alririo_common_data_models_BIMediaRealmProxy.copyOrUpdate(realm, (dk_alririo_common_data_models_BIMediaRealmProxy.BIMediaColumnInfo)realm.getSchema().getColumnInfo(BIMedia.class), optionalMediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.optionalMediaColKey, optionalMediaManagedCopy);
        } else {
            // A null list in the source is written as an empty list, so the stored items are
            // removed.
            builder.addObjectList(columnInfo.optionalMediaColKey, new RealmList<BIMedia>());
        }
        builder.addString(columnInfo.reactionsColKey, realmObjectSource.realmGet$reactions());

        BINewsShareInfo shareInfoObj = realmObjectSource.realmGet$shareInfo();
        if (shareInfoObj == null) {
            builder.addNull(columnInfo.shareInfoColKey);
        } else {
            BINewsShareInfo cacheshareInfo = (BINewsShareInfo) cache.get(shareInfoObj);
            if (cacheshareInfo != null) {
                builder.addObject(columnInfo.shareInfoColKey, cacheshareInfo);
            } else {
                builder.addObject(columnInfo.shareInfoColKey, dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.copyOrUpdate(realm, (dk_alririo_bmp_binews_model_BINewsShareInfoRealmProxy.BINewsShareInfoColumnInfo)realm.getSchema().getColumnInfo(BINewsShareInfo.class), shareInfoObj, true, cache, flags));
            }
        }

        // Writes all collected values to the existing row identified by the id added to the
        // builder.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row, which now shows the new values.
        return realmObject;
    }

    /**
     * Describes the article's stored values for logging. An invalid object prints 'Invalid object'
     * instead of throwing. Links print only their class name or 'null', the list prints its size,
     * e.g. '{optionalMedia:RealmList<BIMedia>[3]}', and scalar fields print their values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, separated by commas, which gives for example
        // 'BINewsArticle = proxy[{id:7},{serverId:12},...]'.
        StringBuilder stringBuilder = new StringBuilder("BINewsArticle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleBody:");
        stringBuilder.append(realmGet$articleBody() != null ? realmGet$articleBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? realmGet$author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageURL:");
        stringBuilder.append(realmGet$imageURL() != null ? realmGet$imageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoURL:");
        stringBuilder.append(realmGet$videoURL() != null ? realmGet$videoURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailURL:");
        stringBuilder.append(realmGet$thumbnailURL() != null ? realmGet$thumbnailURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pubDate:");
        stringBuilder.append(realmGet$pubDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTimestamp:");
        stringBuilder.append(realmGet$updatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTimestamp:");
        stringBuilder.append(realmGet$createdTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPubDate:");
        stringBuilder.append(realmGet$originalPubDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediainfo:");
        stringBuilder.append(realmGet$mediainfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? "BINewsSource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solutionId:");
        stringBuilder.append(realmGet$solutionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncIgnore:");
        stringBuilder.append(realmGet$syncIgnore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageAspectRatio:");
        stringBuilder.append(realmGet$imageAspectRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyValues:");
        stringBuilder.append(realmGet$keyValues() != null ? realmGet$keyValues() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalMediaCount:");
        stringBuilder.append(realmGet$optionalMediaCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorDetails:");
        stringBuilder.append(realmGet$authorDetails() != null ? "BIAuthor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentModel:");
        stringBuilder.append(realmGet$contentModel() != null ? "ContentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalMedia:");
        // Reads the list through realmGet$optionalMedia, which also builds and caches the list
        // wrapper on first use.
        stringBuilder.append("RealmList<BIMedia>[").append(realmGet$optionalMedia().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactions:");
        stringBuilder.append(realmGet$reactions() != null ? realmGet$reactions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? "BINewsShareInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row's object key with the usual
     * 31-multiplier scheme. Field values take no part, so a proxy keeps its hash while its fields
     * change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For 5 the result is 5. For 4294967297 the shift gives
        // 1, the XOR gives 4294967296, and the int cast keeps 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class and point at the same row of the same
     * table in the same realm file, with the same frozen state and the same realm version. Field
     * values are never compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Plain BINewsArticle objects and other proxy classes are never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_bmp_binews_model_BINewsArticleRealmProxy aBINewsArticle = (dk_alririo_bmp_binews_model_BINewsArticleRealmProxy)o;

        BaseRealm otherRealm = aBINewsArticle.proxyState.getRealm$realm();

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen proxy and a live one on the same row are unequal.
        boolean userRealmFrozen = otherRealm.isFrozen();
        boolean baseRealmFrozen = proxyState.getRealm$realm().isFrozen();
        if (userRealmFrozen != baseRealmFrozen) {
            return false;
        }

        // Proxies whose realms are at different versions are unequal, even when they point at the
        // same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBINewsArticle.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same table and same object key is the final test. It uses the same parts hashCode
        // combines, so equal proxies also hash alike.
        if (proxyState.getRow$realm().getObjectKey() != aBINewsArticle.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the static helpers the per-object binding they use to find the realm and row of an
     * already managed article.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Exposes the internal class name as a constant. It is the same string used for the schema
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BINewsArticle";
    }
}
