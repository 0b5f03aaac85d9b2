/*
 * Stores OpenIdConfigurationModel objects in a Realm table with seventeen nullable string columns,
 * keyed by the primary key name, plus one string list called scopes. Column keys are resolved once
 * per schema into OpenIdConfigurationModelColumnInfo, and every accessor reads or writes the bound
 * Row through those keys after checking that the Realm is still usable. A proxy takes its Realm,
 * row, column info, default-value policy and excluded fields from the thread-local
 * BaseRealm.objectContext. That context must be set before the constructor runs and cleared after
 * it, and setters act differently while construction is still in progress. Static helpers bring
 * data in from JSON objects, JSON streams, unmanaged objects and bulk inserts, most of them
 * finding or creating the row by name, and createDetachedCopy turns a managed object back into an
 * unmanaged one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass used for managed instances of OpenIdConfigurationModel: the overridden realmGet$ and
 * realmSet$ accessors go to the bound database row instead of Java fields. The static methods work
 * on a Realm and a model instance passed in and do not touch any proxy's instance state.
 */
@SuppressWarnings("all")
public class dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy extends OpenIdConfigurationModel
    implements RealmObjectProxy, dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface {

    /**
     * Holds the column key of every persisted field for one schema. Keys are looked up by column
     * name, not by position, so the order of the assignments below has no effect on which column a
     * field maps to.
     */
    static final class OpenIdConfigurationModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the static lookups (findFirstString, findFirstNull and
         * their native forms) all search this column to find an existing object.
         */
        long nameColKey;
        long authorityColKey;
        long clientIdColKey;
        long resourceIdColKey;
        long androidRedirectURIColKey;
        long tenantIdColKey;
        long discoveryURLColKey;
        long authorizationURLColKey;
        long tokenURLColKey;
        long authorizationOptionalParamsColKey;
        long tokenOptionalParamsColKey;
        long graphResourceIdColKey;
        long androidLogoutRedirectURIColKey;
        long logoutURLColKey;
        long endSessionEndpointUriColKey;
        long registrationEndpointUriColKey;
        /**
         * Key of the string list column; it is read through getValueList as an OsList rather than
         * with getString like the other seventeen columns.
         */
        long scopesColKey;
        long promptColKey;

        /**
         * super(18) sizes the base class for the eighteen columns registered below. Each
         * addColumnDetails call finds the named property in the "OpenIdConfigurationModel" object
         * schema, records the mapping from Java field name to internal column name (identical
         * here) and returns that column's key, which the accessors then use on every read and
         * write.
         */
        OpenIdConfigurationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OpenIdConfigurationModel");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.authorityColKey = addColumnDetails("authority", "authority", objectSchemaInfo);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.resourceIdColKey = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.androidRedirectURIColKey = addColumnDetails("androidRedirectURI", "androidRedirectURI", objectSchemaInfo);
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            this.discoveryURLColKey = addColumnDetails("discoveryURL", "discoveryURL", objectSchemaInfo);
            this.authorizationURLColKey = addColumnDetails("authorizationURL", "authorizationURL", objectSchemaInfo);
            this.tokenURLColKey = addColumnDetails("tokenURL", "tokenURL", objectSchemaInfo);
            this.authorizationOptionalParamsColKey = addColumnDetails("authorizationOptionalParams", "authorizationOptionalParams", objectSchemaInfo);
            this.tokenOptionalParamsColKey = addColumnDetails("tokenOptionalParams", "tokenOptionalParams", objectSchemaInfo);
            this.graphResourceIdColKey = addColumnDetails("graphResourceId", "graphResourceId", objectSchemaInfo);
            this.androidLogoutRedirectURIColKey = addColumnDetails("androidLogoutRedirectURI", "androidLogoutRedirectURI", objectSchemaInfo);
            this.logoutURLColKey = addColumnDetails("logoutURL", "logoutURL", objectSchemaInfo);
            this.endSessionEndpointUriColKey = addColumnDetails("endSessionEndpointUri", "endSessionEndpointUri", objectSchemaInfo);
            this.registrationEndpointUriColKey = addColumnDetails("registrationEndpointUri", "registrationEndpointUri", objectSchemaInfo);
            this.scopesColKey = addColumnDetails("scopes", "scopes", objectSchemaInfo);
            this.promptColKey = addColumnDetails("prompt", "prompt", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state and applies the mutable flag; copy(src,
         * this) then transfers the eighteen column keys, so the new instance starts as an exact
         * duplicate of src.
         */
        OpenIdConfigurationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OpenIdConfigurationModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OpenIdConfigurationModelColumnInfo src = (OpenIdConfigurationModelColumnInfo) rawSrc;
            final OpenIdConfigurationModelColumnInfo dst = (OpenIdConfigurationModelColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.authorityColKey = src.authorityColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.resourceIdColKey = src.resourceIdColKey;
            dst.androidRedirectURIColKey = src.androidRedirectURIColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            dst.discoveryURLColKey = src.discoveryURLColKey;
            dst.authorizationURLColKey = src.authorizationURLColKey;
            dst.tokenURLColKey = src.tokenURLColKey;
            dst.authorizationOptionalParamsColKey = src.authorizationOptionalParamsColKey;
            dst.tokenOptionalParamsColKey = src.tokenOptionalParamsColKey;
            dst.graphResourceIdColKey = src.graphResourceIdColKey;
            dst.androidLogoutRedirectURIColKey = src.androidLogoutRedirectURIColKey;
            dst.logoutURLColKey = src.logoutURLColKey;
            dst.endSessionEndpointUriColKey = src.endSessionEndpointUriColKey;
            dst.registrationEndpointUriColKey = src.registrationEndpointUriColKey;
            dst.scopesColKey = src.scopesColKey;
            dst.promptColKey = src.promptColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context; every instance
     * accessor reads its column keys from here.
     */
    private OpenIdConfigurationModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the Realm, the bound row,
     * the construction flag, the default-value policy and the excluded fields that the accessors
     * consult.
     */
    private ProxyState<OpenIdConfigurationModel> proxyState;
    /**
     * Lazily created wrapper around the scopes OsList. Once built, realmGet$scopes hands back this
     * same instance on every later call.
     */
    private RealmList<String> scopesRealmList;

    /**
     * proxyState is dereferenced here, and realm$injectObjectContext is the only place it is
     * assigned, so that method must already have run, from a context set up by the caller as
     * newProxyInstance and copyOrUpdate do. Until setConstructionFinished is called, any realmSet$
     * call made while the superclass is being built takes the isUnderConstruction branch.
     */
    dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OpenIdConfigurationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OpenIdConfigurationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$authority() {
        // Reads the current stored value each time, so a change made through another proxy bound
        // to the same row in this Realm instance is visible here; a stored null comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorityColKey);
    }

    @Override
    public void realmSet$authority(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy wraps a row that already exists (the context was set with
            // acceptDefaultValue false, as in newProxyInstance and copyOrUpdate), a default from a
            // field initialiser would overwrite real data, so it is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the object key and a
            // trailing true, which flags it to the table as a default value rather than an
            // ordinary row write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authorityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm is checked before writing, so a write on a closed Realm
        // throws instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorityColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$clientId() {
        // Same read pattern as the other string getters: validate the Realm, then read the
        // clientId cell, where null means that no value is stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
    }

    @Override
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$resourceId() {
        // Returns the stored resourceId as is; the proxy applies no trimming, conversion or
        // fallback value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceIdColKey);
    }

    @Override
    public void realmSet$resourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resourceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resourceIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$androidRedirectURI() {
        // Reads the redirect URI column on every call, so the returned value reflects the row as
        // this Realm instance currently sees it.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidRedirectURIColKey);
    }

    @Override
    public void realmSet$androidRedirectURI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidRedirectURIColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.androidRedirectURIColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidRedirectURIColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.androidRedirectURIColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tenantId() {
        // Plain column read guarded by checkIfValid; it has no side effects on the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tenantIdColKey);
    }

    @Override
    public void realmSet$tenantId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tenantIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$discoveryURL() {
        // The discovery URL is stored as an ordinary nullable string, and the getter applies no
        // parsing or format check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discoveryURLColKey);
    }

    @Override
    public void realmSet$discoveryURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discoveryURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.discoveryURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discoveryURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.discoveryURLColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$authorizationURL() {
        // Reads authorizationURL through the column key resolved in
        // OpenIdConfigurationModelColumnInfo; if the key were stale the read would hit a different
        // column, which is why column info comes from the Realm's schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorizationURLColKey);
    }

    @Override
    public void realmSet$authorizationURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorizationURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authorizationURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorizationURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorizationURLColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tokenURL() {
        // Validates the Realm, then reads tokenURL; a null here means the column holds null,
        // either never set or cleared with null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenURLColKey);
    }

    @Override
    public void realmSet$tokenURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenURLColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$authorizationOptionalParams() {
        // The optional-parameter string is returned exactly as stored; any parsing of it happens
        // outside this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorizationOptionalParamsColKey);
    }

    @Override
    public void realmSet$authorizationOptionalParams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authorizationOptionalParamsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authorizationOptionalParamsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorizationOptionalParamsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authorizationOptionalParamsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tokenOptionalParams() {
        // Reads tokenOptionalParams from the row each time, without any Java-side cache.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenOptionalParamsColKey);
    }

    @Override
    public void realmSet$tokenOptionalParams(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenOptionalParamsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenOptionalParamsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenOptionalParamsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenOptionalParamsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$graphResourceId() {
        // Column read with the usual checkIfValid guard first.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.graphResourceIdColKey);
    }

    @Override
    public void realmSet$graphResourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.graphResourceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.graphResourceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.graphResourceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.graphResourceIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$androidLogoutRedirectURI() {
        // Reads the logout redirect URI cell, where null means it is unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidLogoutRedirectURIColKey);
    }

    @Override
    public void realmSet$androidLogoutRedirectURI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidLogoutRedirectURIColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.androidLogoutRedirectURIColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidLogoutRedirectURIColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.androidLogoutRedirectURIColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoutURL() {
        // Returns the stored logoutURL or null; the value is not checked or normalised here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoutURLColKey);
    }

    @Override
    public void realmSet$logoutURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoutURLColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.logoutURLColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoutURLColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoutURLColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$endSessionEndpointUri() {
        // Reads endSessionEndpointUri through its column key after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endSessionEndpointUriColKey);
    }

    @Override
    public void realmSet$endSessionEndpointUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endSessionEndpointUriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endSessionEndpointUriColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endSessionEndpointUriColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endSessionEndpointUriColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$registrationEndpointUri() {
        // Reads registrationEndpointUri from the bound row; it behaves like the other string
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationEndpointUriColKey);
    }

    @Override
    public void realmSet$registrationEndpointUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationEndpointUriColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.registrationEndpointUriColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationEndpointUriColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationEndpointUriColKey, value);
        }
    }

    @Override
    public RealmList<String> realmGet$scopes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scopesRealmList != null) {
            return scopesRealmList;
        } else {
            // STRING_LIST tells getValueList which element type to expect for this column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scopesColKey, RealmFieldType.STRING_LIST);
            // The RealmList is built over the OsList together with the owning Realm, so it is a
            // managed view and not a snapshot of the current elements.
            scopesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return scopesRealmList;
        }
    }

    @Override
    public void realmSet$scopes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import has listed scopes as excluded, the default list from the field
            // initialiser is skipped, because the import fills this column itself afterwards.
            if (!proxyState.getExcludeFields$realm().contains("scopes")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scopesColKey, RealmFieldType.STRING_LIST);
                // The clear runs before the null check, so realmSet$scopes(null) empties the
                // stored list instead of leaving the old elements.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                // Elements are read as Object and cast to String; this avoids relying on the
                // generic type of value, but a non-String element would throw ClassCastException
                // partway through, after the clear.
                for (Object aScope : value) {
                    if (aScope == null) {
                        osList.addNull();
                    } else {
                        osList.addString((String) aScope);
                    }
                }
            }
            return;
        }

        // Outside construction the replacement runs unconditionally; excludeFields applies only to
        // the construction-time default.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scopesColKey, RealmFieldType.STRING_LIST);
        // removeAll and the appends that follow run as separate operations; an exception during
        // the loop leaves the list partly filled.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object aScope : value) {
            if (aScope == null) {
                osList.addNull();
            } else {
                osList.addString((String) aScope);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$prompt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promptColKey);
    }

    @Override
    public void realmSet$prompt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promptColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.promptColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promptColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promptColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments name the class and give its property counts: eighteen persisted properties
        // and zero computed ones, matching the eighteen add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OpenIdConfigurationModel", false, 18, 0);
        // name is the only property flagged as the primary key; its two remaining flags, like
        // those of the other columns, leave it unindexed and not required, so a null key can be
        // stored.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, true, false, false);
        // The three trailing falses mark authority as not a key, not indexed and not required, so
        // null is allowed, as the setters assume.
        builder.addPersistedProperty("", "authority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "androidRedirectURI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tenantId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discoveryURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authorizationURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tokenURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authorizationOptionalParams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tokenOptionalParams", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "graphResourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "androidLogoutRedirectURI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoutURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endSessionEndpointUri", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationEndpointUri", RealmFieldType.STRING, false, false, false);
        // Declares scopes as a list of strings whose elements are not required, which is why the
        // setters and insert methods can call addNull.
        builder.addPersistedValueListProperty("", "scopes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "prompt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one, so all
     * callers share the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result should be used only with Realms
     * opened on that schema.
     */
    public static OpenIdConfigurationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OpenIdConfigurationModelColumnInfo(schemaInfo);
    }

    /**
     * Class name under which this model is registered in the schema, matching the name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "OpenIdConfigurationModel";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OpenIdConfigurationModel";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row
     * whose name matches is reused; otherwise a new row is created with the given name. Each other
     * field is written only when its key is present, so absent keys keep the stored value on
     * update and the field default on create. Null JSON values are stored as null.
     */
    @SuppressWarnings("cast")
    public static OpenIdConfigurationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the object's initialisers must not default while the new object is
        // created; at most scopes is added.
        final List<String> excludeFields = new ArrayList<String>(1);
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy obj = null;
        // Only update mode looks for an existing row; without it a duplicate name is left for
        // createObjectInternal to handle.
        if (update) {
            Table table = realm.getTable(OpenIdConfigurationModel.class);
            OpenIdConfigurationModelColumnInfo columnInfo = (OpenIdConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class);
            long pkColumnKey = columnInfo.nameColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON object with no
            // "name" in update mode searches for a row whose key is null. If none exists it falls
            // through to the create path, which then throws because has("name") is false.
            if (json.isNull("name")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("name"));
            }
            // colKey holds the object key of the matching row, or NO_MATCH if no row has this
            // name.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and the excluded list is empty, so the proxy
                    // binds to the existing row without its field initialisers overwriting stored
                    // data.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is then created.
        if (obj == null) {
            // If the JSON supplies scopes, the construction-time default for scopes is suppressed
            // because setRealmListWithJsonObject fills it below.
            if (json.has("scopes")) {
                excludeFields.add("scopes");
            }
            // The primary key has to be known before the row exists, since it cannot be set
            // afterwards; a JSON null becomes a null key.
            if (json.has("name")) {
                if (json.isNull("name")) {
                    obj = (io.realm.dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy) realm.createObjectInternal(OpenIdConfigurationModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy) realm.createObjectInternal(OpenIdConfigurationModel.class, json.getString("name"), true, excludeFields);
                }
            } else {
                // Without a "name" key no row can be created, so the whole import fails before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }

        // From here the fields are written through the proxy's setters, which now take the
        // post-construction path and write straight to the row.
        final dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface objProxy = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) obj;
        // Each field block has three cases: key absent leaves the field alone, JSON null stores
        // null, and anything else is read with getString. For example {"authority":null} clears
        // the column, while {} leaves it unchanged.
        if (json.has("authority")) {
            if (json.isNull("authority")) {
                objProxy.realmSet$authority(null);
            } else {
                objProxy.realmSet$authority((String) json.getString("authority"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                objProxy.realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("resourceId")) {
            if (json.isNull("resourceId")) {
                objProxy.realmSet$resourceId(null);
            } else {
                objProxy.realmSet$resourceId((String) json.getString("resourceId"));
            }
        }
        if (json.has("androidRedirectURI")) {
            if (json.isNull("androidRedirectURI")) {
                objProxy.realmSet$androidRedirectURI(null);
            } else {
                objProxy.realmSet$androidRedirectURI((String) json.getString("androidRedirectURI"));
            }
        }
        if (json.has("tenantId")) {
            if (json.isNull("tenantId")) {
                objProxy.realmSet$tenantId(null);
            } else {
                objProxy.realmSet$tenantId((String) json.getString("tenantId"));
            }
        }
        if (json.has("discoveryURL")) {
            if (json.isNull("discoveryURL")) {
                objProxy.realmSet$discoveryURL(null);
            } else {
                objProxy.realmSet$discoveryURL((String) json.getString("discoveryURL"));
            }
        }
        if (json.has("authorizationURL")) {
            if (json.isNull("authorizationURL")) {
                objProxy.realmSet$authorizationURL(null);
            } else {
                objProxy.realmSet$authorizationURL((String) json.getString("authorizationURL"));
            }
        }
        if (json.has("tokenURL")) {
            if (json.isNull("tokenURL")) {
                objProxy.realmSet$tokenURL(null);
            } else {
                objProxy.realmSet$tokenURL((String) json.getString("tokenURL"));
            }
        }
        if (json.has("authorizationOptionalParams")) {
            if (json.isNull("authorizationOptionalParams")) {
                objProxy.realmSet$authorizationOptionalParams(null);
            } else {
                objProxy.realmSet$authorizationOptionalParams((String) json.getString("authorizationOptionalParams"));
            }
        }
        if (json.has("tokenOptionalParams")) {
            if (json.isNull("tokenOptionalParams")) {
                objProxy.realmSet$tokenOptionalParams(null);
            } else {
                objProxy.realmSet$tokenOptionalParams((String) json.getString("tokenOptionalParams"));
            }
        }
        if (json.has("graphResourceId")) {
            if (json.isNull("graphResourceId")) {
                objProxy.realmSet$graphResourceId(null);
            } else {
                objProxy.realmSet$graphResourceId((String) json.getString("graphResourceId"));
            }
        }
        if (json.has("androidLogoutRedirectURI")) {
            if (json.isNull("androidLogoutRedirectURI")) {
                objProxy.realmSet$androidLogoutRedirectURI(null);
            } else {
                objProxy.realmSet$androidLogoutRedirectURI((String) json.getString("androidLogoutRedirectURI"));
            }
        }
        if (json.has("logoutURL")) {
            if (json.isNull("logoutURL")) {
                objProxy.realmSet$logoutURL(null);
            } else {
                objProxy.realmSet$logoutURL((String) json.getString("logoutURL"));
            }
        }
        if (json.has("endSessionEndpointUri")) {
            if (json.isNull("endSessionEndpointUri")) {
                objProxy.realmSet$endSessionEndpointUri(null);
            } else {
                objProxy.realmSet$endSessionEndpointUri((String) json.getString("endSessionEndpointUri"));
            }
        }
        if (json.has("registrationEndpointUri")) {
            if (json.isNull("registrationEndpointUri")) {
                objProxy.realmSet$registrationEndpointUri(null);
            } else {
                objProxy.realmSet$registrationEndpointUri((String) json.getString("registrationEndpointUri"));
            }
        }
        // The live scopes list, the JSON object, the key and the update flag are handed to
        // ProxyUtils, which decides how the JSON value is applied to the list.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$scopes(), json, "scopes", update);
        if (json.has("prompt")) {
            if (json.isNull("prompt")) {
                objProxy.realmSet$prompt(null);
            } else {
                objProxy.realmSet$prompt((String) json.getString("prompt"));
            }
        }
        // The returned object is the managed proxy, not a new unmanaged instance.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged OpenIdConfigurationModel, then
     * stores it with copyToRealmOrUpdate. So an existing row with the same name is updated and a
     * new one is created otherwise. Unknown keys are skipped, and if a key appears twice the later
     * value wins because its setter runs again.
     */
    @SuppressWarnings("cast")
    public static OpenIdConfigurationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged, so the setters called on it are the model's own and nothing
        // reaches the database until copyToRealmOrUpdate.
        final OpenIdConfigurationModel obj = new OpenIdConfigurationModel();
        final dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface objProxy = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key was present at all; a JSON null still counts, and it produces a
        // null primary key.
        boolean hasName = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // JSON null is checked with peek first, because nextString would fail on a null
                // token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before moving on, or the next
                    // nextName call would find the value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
                hasName = true;
            } else if (name.equals("authority")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authority((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authority(null);
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$clientId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                }
            } else if (name.equals("resourceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resourceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resourceId(null);
                }
            } else if (name.equals("androidRedirectURI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$androidRedirectURI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$androidRedirectURI(null);
                }
            } else if (name.equals("tenantId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tenantId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tenantId(null);
                }
            } else if (name.equals("discoveryURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discoveryURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$discoveryURL(null);
                }
            } else if (name.equals("authorizationURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authorizationURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authorizationURL(null);
                }
            } else if (name.equals("tokenURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tokenURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tokenURL(null);
                }
            } else if (name.equals("authorizationOptionalParams")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authorizationOptionalParams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authorizationOptionalParams(null);
                }
            } else if (name.equals("tokenOptionalParams")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tokenOptionalParams((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tokenOptionalParams(null);
                }
            } else if (name.equals("graphResourceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$graphResourceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$graphResourceId(null);
                }
            } else if (name.equals("androidLogoutRedirectURI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$androidLogoutRedirectURI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$androidLogoutRedirectURI(null);
                }
            } else if (name.equals("logoutURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoutURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoutURL(null);
                }
            } else if (name.equals("endSessionEndpointUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endSessionEndpointUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endSessionEndpointUri(null);
                }
            } else if (name.equals("registrationEndpointUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$registrationEndpointUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$registrationEndpointUri(null);
                }
            } else if (name.equals("scopes")) {
                // ProxyUtils reads the scopes value from the stream into a new list, which
                // replaces the unmanaged object's list.
                objProxy.realmSet$scopes(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("prompt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prompt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prompt(null);
                }
            } else {
                // Values of unrecognised keys, nested ones included, are skipped whole so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the key check, so a missing name is reported only
        // after the whole object has been read.
        reader.endObject();
        // Without a name there is no primary key to look up or create the row, so the import fails
        // and nothing is written.
        if (!hasName) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        // The caller must already be in a write transaction, since this both looks up and writes
        // the row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false, so field initialisers
     * that run during construction leave the stored row untouched.
     */
    static dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Bind the new proxy to the given row while it is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema of the Realm that owns the row, so the keys match
        // that file even when it differs from the caller's Realm.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(OpenIdConfigurationModel.class), false, Collections.<String> emptyList());
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy obj = new dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread does not
        // bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object equal to object in realm. An object already managed by this same
     * Realm file is returned unchanged; otherwise the cache is consulted, and with update true a
     * row with the same name is updated, else a new row is copied in. Objects from a Realm on
     * another thread are rejected.
     */
    public static OpenIdConfigurationModel copyOrUpdate(Realm realm, OpenIdConfigurationModelColumnInfo columnInfo, OpenIdConfigurationModel object, boolean update,
                                                        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this shortcut; frozen objects and unmanaged ones always
        // go through copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so the copy is refused up front instead of
            // reading the row from the wrong thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already in this database, so no copy is made
            // and the instance itself is returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this pass, so one source
        // object yields one managed object even if reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OpenIdConfigurationModel) cachedRealmObject;
        }

        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has the object's name, which
        // switches the final step to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OpenIdConfigurationModel.class);
            long pkColumnKey = columnInfo.nameColKey;
            long colKey = Table.NO_MATCH;
            // The unmanaged object's own getter supplies the name that is searched for; a null
            // name is matched with findFirstNull.
            String value = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$name();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            // With no existing row, the object is inserted as new even though update was
            // requested.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row without defaults, so construction alone does
                    // not change it; update then writes the fields.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy();
                    // The proxy is cached before update runs, so a second reference to object
                    // during the same pass returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one of update or copy runs; update is passed the proxy found above, which is
        // null only when canUpdate is already false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. The cache is checked
     * first, so a source already copied in this pass gives back the earlier proxy instead of a
     * second row.
     */
    public static OpenIdConfigurationModel copy(Realm realm, OpenIdConfigurationModelColumnInfo columnInfo, OpenIdConfigurationModel newObject, boolean update,
                                                Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OpenIdConfigurationModel) cachedRealmObject;
        }

        Table table = realm.getTable(OpenIdConfigurationModel.class);
        // The builder gathers every column value, primary key included, and writes them when
        // createNewObject is called; flags are passed to it as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.authorityColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$authority());
        builder.addString(columnInfo.clientIdColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$clientId());
        builder.addString(columnInfo.resourceIdColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$resourceId());
        builder.addString(columnInfo.androidRedirectURIColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$androidRedirectURI());
        builder.addString(columnInfo.tenantIdColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$tenantId());
        builder.addString(columnInfo.discoveryURLColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$discoveryURL());
        builder.addString(columnInfo.authorizationURLColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$authorizationURL());
        builder.addString(columnInfo.tokenURLColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$tokenURL());
        builder.addString(columnInfo.authorizationOptionalParamsColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$authorizationOptionalParams());
        builder.addString(columnInfo.tokenOptionalParamsColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$tokenOptionalParams());
        builder.addString(columnInfo.graphResourceIdColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$graphResourceId());
        builder.addString(columnInfo.androidLogoutRedirectURIColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$androidLogoutRedirectURI());
        builder.addString(columnInfo.logoutURLColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$logoutURL());
        builder.addString(columnInfo.endSessionEndpointUriColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$endSessionEndpointUri());
        builder.addString(columnInfo.registrationEndpointUriColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$registrationEndpointUri());
        // addStringList takes the whole scopes list in one call; the list's elements go into the
        // new row along with the string columns.
        builder.addStringList(columnInfo.scopesColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$scopes());
        builder.addString(columnInfo.promptColKey, ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject).realmGet$prompt());

        // The row exists only after this call, so the proxy can be bound to it only afterwards.
        Row row = builder.createNewObject();
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the mapping so that later references to newObject in the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its object key without creating a proxy. A live
     * object already managed by this Realm file just returns its own key. Any existing row with
     * the same name makes it throw, and only non-null fields are written.
     */
    public static long insert(Realm realm, OpenIdConfigurationModel object, Map<RealmModel,Long> cache) {
        // A frozen object or one from another file is treated like an unmanaged one and inserted
        // as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OpenIdConfigurationModel.class);
        // Reads and writes below go through the native table pointer and static Table calls
        // instead of Row objects.
        long tableNativePtr = table.getNativePtr();
        OpenIdConfigurationModelColumnInfo columnInfo = (OpenIdConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class);
        long pkColumnKey = columnInfo.nameColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = null;
        primaryKeyValue = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$name();
        // A null name is a valid key here and is searched with nativeFindFirstNull; for example
        // name null matches the first row whose key cell is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // rowIndex holds the object key; createRowWithPrimaryKey creates the row with its key
        // already set, since the key cannot change later.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: a row already holding the name makes this call throw, and
            // the method stops before any other field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the other fields are written, so the caller can see which row
        // the object went to.
        cache.put(object, rowIndex);
        String realmGet$authority = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authority();
        // Nulls are skipped because this is a brand-new row; the cell keeps its initial value and
        // no explicit setNull is needed.
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
        }
        String realmGet$clientId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        String realmGet$resourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$resourceId();
        if (realmGet$resourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
        }
        String realmGet$androidRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidRedirectURI();
        if (realmGet$androidRedirectURI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, realmGet$androidRedirectURI, false);
        }
        String realmGet$tenantId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId, false);
        }
        String realmGet$discoveryURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$discoveryURL();
        if (realmGet$discoveryURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, realmGet$discoveryURL, false);
        }
        String realmGet$authorizationURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationURL();
        if (realmGet$authorizationURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, realmGet$authorizationURL, false);
        }
        String realmGet$tokenURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenURL();
        if (realmGet$tokenURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, realmGet$tokenURL, false);
        }
        String realmGet$authorizationOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationOptionalParams();
        if (realmGet$authorizationOptionalParams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, realmGet$authorizationOptionalParams, false);
        }
        String realmGet$tokenOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenOptionalParams();
        if (realmGet$tokenOptionalParams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, realmGet$tokenOptionalParams, false);
        }
        String realmGet$graphResourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$graphResourceId();
        if (realmGet$graphResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, realmGet$graphResourceId, false);
        }
        String realmGet$androidLogoutRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidLogoutRedirectURI();
        if (realmGet$androidLogoutRedirectURI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, realmGet$androidLogoutRedirectURI, false);
        }
        String realmGet$logoutURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$logoutURL();
        if (realmGet$logoutURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, realmGet$logoutURL, false);
        }
        String realmGet$endSessionEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$endSessionEndpointUri();
        if (realmGet$endSessionEndpointUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, realmGet$endSessionEndpointUri, false);
        }
        String realmGet$registrationEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$registrationEndpointUri();
        if (realmGet$registrationEndpointUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, realmGet$registrationEndpointUri, false);
        }
        // A null scopes list leaves the new row's list as created; a non-null one has its elements
        // appended in order.
        RealmList<String> scopesList = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$scopes();
        if (scopesList != null) {
            // No removeAll is needed because the row was created just above, unlike in
            // insertOrUpdate.
            OsList scopesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scopesColKey);
            for (String scopesItem : scopesList) {
                if (scopesItem == null) {
                    scopesOsList.addNull();
                } else {
                    scopesOsList.addString(scopesItem);
                }
            }
        }
        String realmGet$prompt = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptColKey, rowIndex, realmGet$prompt, false);
        }
        // The object key is returned under the name rowIndex; the caller can use it to find the
        // row directly.
        return rowIndex;
    }

    /**
     * Bulk form of insert: every object is handled as in the single-object version. Objects
     * already present in cache are skipped, so an object that appears twice in the iterator is
     * inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OpenIdConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConfigurationModelColumnInfo columnInfo = (OpenIdConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class);
        long pkColumnKey = columnInfo.nameColKey;
        OpenIdConfigurationModel object = null;
        while (objects.hasNext()) {
            object = (OpenIdConfigurationModel) objects.next();
            // Checking the cache before anything else also skips objects the caller inserted
            // earlier with the same cache map.
            if(!cache.containsKey(object)) {
                // A live object already managed by this Realm file is only recorded with its
                // existing key, and no row is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = null;
                primaryKeyValue = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$name();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // The primary-key search runs per object, so two different objects in one batch
                // with the same name make the second one throw.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry comes before the field writes, matching the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$authority = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authority();
                if (realmGet$authority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
                }
                String realmGet$clientId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
                }
                String realmGet$resourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$resourceId();
                if (realmGet$resourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                }
                String realmGet$androidRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidRedirectURI();
                if (realmGet$androidRedirectURI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, realmGet$androidRedirectURI, false);
                }
                String realmGet$tenantId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId, false);
                }
                String realmGet$discoveryURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$discoveryURL();
                if (realmGet$discoveryURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, realmGet$discoveryURL, false);
                }
                String realmGet$authorizationURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationURL();
                if (realmGet$authorizationURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, realmGet$authorizationURL, false);
                }
                String realmGet$tokenURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenURL();
                if (realmGet$tokenURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, realmGet$tokenURL, false);
                }
                String realmGet$authorizationOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationOptionalParams();
                if (realmGet$authorizationOptionalParams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, realmGet$authorizationOptionalParams, false);
                }
                String realmGet$tokenOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenOptionalParams();
                if (realmGet$tokenOptionalParams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, realmGet$tokenOptionalParams, false);
                }
                String realmGet$graphResourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$graphResourceId();
                if (realmGet$graphResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, realmGet$graphResourceId, false);
                }
                String realmGet$androidLogoutRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidLogoutRedirectURI();
                if (realmGet$androidLogoutRedirectURI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, realmGet$androidLogoutRedirectURI, false);
                }
                String realmGet$logoutURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$logoutURL();
                if (realmGet$logoutURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, realmGet$logoutURL, false);
                }
                String realmGet$endSessionEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$endSessionEndpointUri();
                if (realmGet$endSessionEndpointUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, realmGet$endSessionEndpointUri, false);
                }
                String realmGet$registrationEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$registrationEndpointUri();
                if (realmGet$registrationEndpointUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, realmGet$registrationEndpointUri, false);
                }
                RealmList<String> scopesList = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$scopes();
                if (scopesList != null) {
                    OsList scopesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scopesColKey);
                    for (String scopesItem : scopesList) {
                        if (scopesItem == null) {
                            scopesOsList.addNull();
                        } else {
                            scopesOsList.addString(scopesItem);
                        }
                    }
                }
                String realmGet$prompt = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$prompt();
                if (realmGet$prompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promptColKey, rowIndex, realmGet$prompt, false);
                }
            }
        }
    }

    /**
     * Upsert by name: an existing row with the same key is reused, otherwise one is created.
     * Unlike insert, every field is written, nulls included, so the row ends up matching object
     * exactly. It returns the object key.
     */
    public static long insertOrUpdate(Realm realm, OpenIdConfigurationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OpenIdConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConfigurationModelColumnInfo columnInfo = (OpenIdConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class);
        long pkColumnKey = columnInfo.nameColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = null;
        primaryKeyValue = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$name();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A matching row is not an error here; its object key is used as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row's key is recorded before the writes, matching the insert methods.
        cache.put(object, rowIndex);
        String realmGet$authority = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authority();
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
        } else {
            // A null must be written explicitly because a reused row may still hold an old value;
            // for example a stored authority "x" and an object authority of null leave the cell
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.authorityColKey, rowIndex, false);
        }
        String realmGet$clientId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        String realmGet$resourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$resourceId();
        if (realmGet$resourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, false);
        }
        String realmGet$androidRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidRedirectURI();
        if (realmGet$androidRedirectURI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, realmGet$androidRedirectURI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, false);
        }
        String realmGet$tenantId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
        }
        String realmGet$discoveryURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$discoveryURL();
        if (realmGet$discoveryURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, realmGet$discoveryURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, false);
        }
        String realmGet$authorizationURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationURL();
        if (realmGet$authorizationURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, realmGet$authorizationURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, false);
        }
        String realmGet$tokenURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenURL();
        if (realmGet$tokenURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, realmGet$tokenURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, false);
        }
        String realmGet$authorizationOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationOptionalParams();
        if (realmGet$authorizationOptionalParams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, realmGet$authorizationOptionalParams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, false);
        }
        String realmGet$tokenOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenOptionalParams();
        if (realmGet$tokenOptionalParams != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, realmGet$tokenOptionalParams, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, false);
        }
        String realmGet$graphResourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$graphResourceId();
        if (realmGet$graphResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, realmGet$graphResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, false);
        }
        String realmGet$androidLogoutRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidLogoutRedirectURI();
        if (realmGet$androidLogoutRedirectURI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, realmGet$androidLogoutRedirectURI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, false);
        }
        String realmGet$logoutURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$logoutURL();
        if (realmGet$logoutURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, realmGet$logoutURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, false);
        }
        String realmGet$endSessionEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$endSessionEndpointUri();
        if (realmGet$endSessionEndpointUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, realmGet$endSessionEndpointUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, false);
        }
        String realmGet$registrationEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$registrationEndpointUri();
        if (realmGet$registrationEndpointUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, realmGet$registrationEndpointUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, false);
        }
        // The list is always opened, even when the object's scopes is null, so the clear below
        // also runs.
        OsList scopesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scopesColKey);
        // Clearing first makes the result a replacement: stored ["a","b"] with object scopes ["c"]
        // leaves ["c"], and a null scopes leaves an empty list.
        scopesOsList.removeAll();
        RealmList<String> scopesList = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$scopes();
        if (scopesList != null) {
            for (String scopesItem : scopesList) {
                if (scopesItem == null) {
                    scopesOsList.addNull();
                } else {
                    scopesOsList.addString(scopesItem);
                }
            }
        }
        String realmGet$prompt = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptColKey, rowIndex, realmGet$prompt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promptColKey, rowIndex, false);
        }
        // rowIndex is the reused or newly created row's object key.
        return rowIndex;
    }

    /**
     * Bulk upsert: each object not yet in cache is handled as in the single-object insertOrUpdate,
     * so repeated objects are written once and objects already managed by this file are only
     * recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OpenIdConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConfigurationModelColumnInfo columnInfo = (OpenIdConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(OpenIdConfigurationModel.class);
        long pkColumnKey = columnInfo.nameColKey;
        OpenIdConfigurationModel object = null;
        while (objects.hasNext()) {
            object = (OpenIdConfigurationModel) objects.next();
            // Only the first occurrence of an object in the iterator, or one the caller has not
            // cached, is processed.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = null;
                primaryKeyValue = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$name();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Two objects in one batch with the same name both resolve to one row, and the
                // later object's values overwrite the earlier ones.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$authority = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authority();
                if (realmGet$authority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorityColKey, rowIndex, false);
                }
                String realmGet$clientId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
                }
                String realmGet$resourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$resourceId();
                if (realmGet$resourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, false);
                }
                String realmGet$androidRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidRedirectURI();
                if (realmGet$androidRedirectURI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, realmGet$androidRedirectURI, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.androidRedirectURIColKey, rowIndex, false);
                }
                String realmGet$tenantId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
                }
                String realmGet$discoveryURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$discoveryURL();
                if (realmGet$discoveryURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, realmGet$discoveryURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discoveryURLColKey, rowIndex, false);
                }
                String realmGet$authorizationURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationURL();
                if (realmGet$authorizationURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, realmGet$authorizationURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorizationURLColKey, rowIndex, false);
                }
                String realmGet$tokenURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenURL();
                if (realmGet$tokenURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, realmGet$tokenURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenURLColKey, rowIndex, false);
                }
                String realmGet$authorizationOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$authorizationOptionalParams();
                if (realmGet$authorizationOptionalParams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, realmGet$authorizationOptionalParams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorizationOptionalParamsColKey, rowIndex, false);
                }
                String realmGet$tokenOptionalParams = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$tokenOptionalParams();
                if (realmGet$tokenOptionalParams != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, realmGet$tokenOptionalParams, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenOptionalParamsColKey, rowIndex, false);
                }
                String realmGet$graphResourceId = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$graphResourceId();
                if (realmGet$graphResourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, realmGet$graphResourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.graphResourceIdColKey, rowIndex, false);
                }
                String realmGet$androidLogoutRedirectURI = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$androidLogoutRedirectURI();
                if (realmGet$androidLogoutRedirectURI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, realmGet$androidLogoutRedirectURI, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.androidLogoutRedirectURIColKey, rowIndex, false);
                }
                String realmGet$logoutURL = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$logoutURL();
                if (realmGet$logoutURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, realmGet$logoutURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoutURLColKey, rowIndex, false);
                }
                String realmGet$endSessionEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$endSessionEndpointUri();
                if (realmGet$endSessionEndpointUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, realmGet$endSessionEndpointUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endSessionEndpointUriColKey, rowIndex, false);
                }
                String realmGet$registrationEndpointUri = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$registrationEndpointUri();
                if (realmGet$registrationEndpointUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, realmGet$registrationEndpointUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationEndpointUriColKey, rowIndex, false);
                }
                // As in the single-object version, the list is cleared before appending, so an
                // object with a null scopes empties the stored list.
                OsList scopesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scopesColKey);
                scopesOsList.removeAll();
                RealmList<String> scopesList = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$scopes();
                if (scopesList != null) {
                    for (String scopesItem : scopesList) {
                        if (scopesItem == null) {
                            scopesOsList.addNull();
                        } else {
                            scopesOsList.addString(scopesItem);
                        }
                    }
                }
                String realmGet$prompt = ((dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) object).realmGet$prompt();
                if (realmGet$prompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promptColKey, rowIndex, realmGet$prompt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promptColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. currentDepth and maxDepth limit how deep the
     * copy goes, and cache records the copy made for each source object together with the smallest
     * depth it was copied at.
     */
    public static OpenIdConfigurationModel createDetachedCopy(OpenIdConfigurationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit or for a null source the result is null; for example maxDepth 0
        // and currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OpenIdConfigurationModel unmanagedObject;
        // The first time a source object is seen, a new unmanaged instance is created and cached
        // with the current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new OpenIdConfigurationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when the object was already copied at this depth or a shallower one, so
                // the existing copy is returned unchanged; for example minDepth 0 and currentDepth
                // 1 reuses it.
                return (OpenIdConfigurationModel)cachedObject.object;
            }
            // Otherwise the object is now reached at a shallower depth than before (say minDepth
            // 2, currentDepth 1): the same instance is refilled and minDepth is lowered to the
            // current depth.
            unmanagedObject = (OpenIdConfigurationModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface unmanagedCopy = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) unmanagedObject;
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface realmSource = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so these are the model's plain setters and the primary key can be
        // assigned here, unlike on a managed proxy.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$authority(realmSource.realmGet$authority());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$resourceId(realmSource.realmGet$resourceId());
        unmanagedCopy.realmSet$androidRedirectURI(realmSource.realmGet$androidRedirectURI());
        unmanagedCopy.realmSet$tenantId(realmSource.realmGet$tenantId());
        unmanagedCopy.realmSet$discoveryURL(realmSource.realmGet$discoveryURL());
        unmanagedCopy.realmSet$authorizationURL(realmSource.realmGet$authorizationURL());
        unmanagedCopy.realmSet$tokenURL(realmSource.realmGet$tokenURL());
        unmanagedCopy.realmSet$authorizationOptionalParams(realmSource.realmGet$authorizationOptionalParams());
        unmanagedCopy.realmSet$tokenOptionalParams(realmSource.realmGet$tokenOptionalParams());
        unmanagedCopy.realmSet$graphResourceId(realmSource.realmGet$graphResourceId());
        unmanagedCopy.realmSet$androidLogoutRedirectURI(realmSource.realmGet$androidLogoutRedirectURI());
        unmanagedCopy.realmSet$logoutURL(realmSource.realmGet$logoutURL());
        unmanagedCopy.realmSet$endSessionEndpointUri(realmSource.realmGet$endSessionEndpointUri());
        unmanagedCopy.realmSet$registrationEndpointUri(realmSource.realmGet$registrationEndpointUri());
        // A new unmanaged RealmList is set first so the copy does not share the managed list.
        unmanagedCopy.realmSet$scopes(new RealmList<String>());
        // addAll copies the current elements, nulls included, into the unmanaged list; later
        // changes to the stored list do not reach the copy.
        unmanagedCopy.realmGet$scopes().addAll(realmSource.realmGet$scopes());
        unmanagedCopy.realmSet$prompt(realmSource.realmGet$prompt());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values. realmObject must be a proxy bound to the
     * row whose key equals newObject's name, as copyOrUpdate guarantees.
     */
    static OpenIdConfigurationModel update(Realm realm, OpenIdConfigurationModelColumnInfo columnInfo, OpenIdConfigurationModel realmObject, OpenIdConfigurationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface realmObjectTarget = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) realmObject;
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface realmObjectSource = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface) newObject;
        Table table = realm.getTable(OpenIdConfigurationModel.class);
        // flags go to the builder unchanged and control how it applies the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.authorityColKey, realmObjectSource.realmGet$authority());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addString(columnInfo.resourceIdColKey, realmObjectSource.realmGet$resourceId());
        builder.addString(columnInfo.androidRedirectURIColKey, realmObjectSource.realmGet$androidRedirectURI());
        builder.addString(columnInfo.tenantIdColKey, realmObjectSource.realmGet$tenantId());
        builder.addString(columnInfo.discoveryURLColKey, realmObjectSource.realmGet$discoveryURL());
        builder.addString(columnInfo.authorizationURLColKey, realmObjectSource.realmGet$authorizationURL());
        builder.addString(columnInfo.tokenURLColKey, realmObjectSource.realmGet$tokenURL());
        builder.addString(columnInfo.authorizationOptionalParamsColKey, realmObjectSource.realmGet$authorizationOptionalParams());
        builder.addString(columnInfo.tokenOptionalParamsColKey, realmObjectSource.realmGet$tokenOptionalParams());
        builder.addString(columnInfo.graphResourceIdColKey, realmObjectSource.realmGet$graphResourceId());
        builder.addString(columnInfo.androidLogoutRedirectURIColKey, realmObjectSource.realmGet$androidLogoutRedirectURI());
        builder.addString(columnInfo.logoutURLColKey, realmObjectSource.realmGet$logoutURL());
        builder.addString(columnInfo.endSessionEndpointUriColKey, realmObjectSource.realmGet$endSessionEndpointUri());
        builder.addString(columnInfo.registrationEndpointUriColKey, realmObjectSource.realmGet$registrationEndpointUri());
        builder.addStringList(columnInfo.scopesColKey, realmObjectSource.realmGet$scopes());
        builder.addString(columnInfo.promptColKey, realmObjectSource.realmGet$prompt());

        // The builder writes to the existing top-level object identified by the primary key value
        // added above.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, since it is already bound to the row that was just
        // updated.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is deleted or belongs to a closed Realm is not read; only a fixed text is
        // returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpenIdConfigurationModel = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authority:");
        stringBuilder.append(realmGet$authority() != null ? realmGet$authority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceId:");
        stringBuilder.append(realmGet$resourceId() != null ? realmGet$resourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidRedirectURI:");
        stringBuilder.append(realmGet$androidRedirectURI() != null ? realmGet$androidRedirectURI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantId:");
        stringBuilder.append(realmGet$tenantId() != null ? realmGet$tenantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discoveryURL:");
        stringBuilder.append(realmGet$discoveryURL() != null ? realmGet$discoveryURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorizationURL:");
        stringBuilder.append(realmGet$authorizationURL() != null ? realmGet$authorizationURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenURL:");
        stringBuilder.append(realmGet$tokenURL() != null ? realmGet$tokenURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorizationOptionalParams:");
        stringBuilder.append(realmGet$authorizationOptionalParams() != null ? realmGet$authorizationOptionalParams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenOptionalParams:");
        stringBuilder.append(realmGet$tokenOptionalParams() != null ? realmGet$tokenOptionalParams() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graphResourceId:");
        stringBuilder.append(realmGet$graphResourceId() != null ? realmGet$graphResourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidLogoutRedirectURI:");
        stringBuilder.append(realmGet$androidLogoutRedirectURI() != null ? realmGet$androidLogoutRedirectURI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoutURL:");
        stringBuilder.append(realmGet$logoutURL() != null ? realmGet$logoutURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endSessionEndpointUri:");
        stringBuilder.append(realmGet$endSessionEndpointUri() != null ? realmGet$endSessionEndpointUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationEndpointUri:");
        stringBuilder.append(realmGet$registrationEndpointUri() != null ? realmGet$registrationEndpointUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scopes:");
        // Only the list size is printed, so the elements are not read.
        stringBuilder.append("RealmList<String>[").append(realmGet$scopes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prompt:");
        stringBuilder.append(realmGet$prompt() != null ? realmGet$prompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int: for key 2^32+3 the xor with 1 (the key shifted
        // right by 32) gives 2^32+2, which the int cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unmanaged instances of OpenIdConfigurationModel have a different class, so they are
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy aOpenIdConfigurationModel = (dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOpenIdConfigurationModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-aware, so two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen snapshot and a live instance of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the shared Realm make proxies unequal even when they name the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOpenIdConfigurationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within its table, so it is the last field compared.
        if (proxyState.getRow$realm().getObjectKey() != aOpenIdConfigurationModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
