/*
 * Holds one OpenID login configuration per name as a Realm object and turns service DTOs into
 * stored rows. The fromDTO overloads build an unmanaged instance, copy the DTO fields into it
 * through the realmSet$ accessors and, when given a Realm, upsert it by its name key.
 * SyncWithDBOpenIdLoginManager calls them inside executeTransaction, which supplies the write
 * transaction that insertOrUpdate needs. The public getters and setters route through the
 * realmGet$/realmSet$ methods, which on an unmanaged instance read and write the plain fields. The
 * optional parameters are stored as text and parsed back into a map on demand.
 */
package dk.alririo.biopenidlogin.model;

import dk.alririo.biopenidlogin.tasks.DTO.OpenIdConfigurationDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class OpenIdConfigurationModel extends RealmObject implements Serializable,
        dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface {

    /**
     * Primary key, so insertOrUpdate replaces any stored row with the same name rather than adding
     * a second one; the sync manager names the main configuration "default", and optional
     * configurations keep the name the service sends.
     */
    @PrimaryKey
    private String name;
    private String authority;
    private String clientId;
    private String resourceId;
    private String androidRedirectURI;
    private String tenantId;
    private String graphResourceId;
    private String discoveryURL;
    private String authorizationURL;
    private String tokenURL;
    /**
     * Holds the toString() text of the DTO value, which getAuthorizationOptionalParamsAsMap
     * expects in the "{key=value, key=value}" shape; it stays null when the DTO has none.
     */
    private String authorizationOptionalParams;
    private String tokenOptionalParams;
    private String androidLogoutRedirectURI;
    private String logoutURL;
    private String endSessionEndpointUri;
    private String registrationEndpointUri;
    /**
     * Scopes are kept as a Realm list of strings; setScopes reuses this list rather than replacing
     * it once one exists.
     */
    private RealmList<String> scopes;
    private String prompt;

    /**
     * Only a Realm proxy subclass takes this branch; a plain new instance, as fromDTO creates,
     * skips it and stays unmanaged.
     */
    public OpenIdConfigurationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // region Getters and Setters
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAuthority() {
        return realmGet$authority();
    }

    public void setAuthority(String authority) {
        realmSet$authority(authority);
    }

    public String getClientId() {
        return realmGet$clientId();
    }

    public void setClientId(String clientId) {
        realmSet$clientId(clientId);
    }

    public String getResourceId() {
        return realmGet$resourceId();
    }

    public void setResourceId(String resourceId) {
        realmSet$resourceId(resourceId);
    }

    public String getAndroidRedirectURI() {
        return realmGet$androidRedirectURI();
    }

    public void setAndroidRedirectURI(String androidRedirectURI) {
        realmSet$androidRedirectURI(androidRedirectURI);
    }

    public String getTenantId() {
        return realmGet$tenantId();
    }

    public void setTenantId(String tenantId) {
        realmSet$tenantId(tenantId);
    }

    public String getGraphResourceId() {
        return realmGet$graphResourceId();
    }

    public void setGraphResourceId(String graphResourceId) {
        realmSet$graphResourceId(graphResourceId);
    }

    public String getDiscoveryURL() {
        return realmGet$discoveryURL();
    }

    public void setDiscoveryURL(String discoveryURL) {
        realmSet$discoveryURL(discoveryURL);
    }

    public String getAuthorizationURL() {
        return realmGet$authorizationURL();
    }

    public void setAuthorizationURL(String authorizationURL) {
        realmSet$authorizationURL(authorizationURL);
    }

    public String getTokenURL() {
        return realmGet$tokenURL();
    }

    public void setTokenURL(String tokenURL) {
        realmSet$tokenURL(tokenURL);
    }

    public String getAuthorizationOptionalParams() {
        return realmGet$authorizationOptionalParams();
    }

    public void setAuthorizationOptionalParams(String authorizationOptionalParams) {
        realmSet$authorizationOptionalParams(authorizationOptionalParams);
    }

    public String getTokenOptionalParams() {
        return realmGet$tokenOptionalParams();
    }

    public void setTokenOptionalParams(String tokenOptionalParams) {
        realmSet$tokenOptionalParams(tokenOptionalParams);
    }

    public String getAndroidLogoutRedirectURI() {
        return realmGet$androidLogoutRedirectURI();
    }

    public void setAndroidLogoutRedirectURI(String androidLogoutRedirectURI) {
        realmSet$androidLogoutRedirectURI(androidLogoutRedirectURI);
    }

    public String getLogoutURL() {
        return realmGet$logoutURL();
    }

    public void setLogoutURL(String logoutURL) {
        realmSet$logoutURL(logoutURL);
    }

    public String getEndSessionEndpointUri() {
        return realmGet$endSessionEndpointUri();
    }

    public void setEndSessionEndpointUri(String endSessionEndpointUri) {
        realmSet$endSessionEndpointUri(endSessionEndpointUri);
    }

    public String getRegistrationEndpointUri() {
        return realmGet$registrationEndpointUri();
    }

    public void setRegistrationEndpointUri(String registrationEndpointUri) {
        realmSet$registrationEndpointUri(registrationEndpointUri);
    }

    public RealmList<String> getScopes() {
        return realmGet$scopes();
    }

    /**
     * Clears the existing list instead of swapping in a new one, and creates one only when none
     * exists; a null argument leaves an empty list, not null. For example, scopes [openid,
     * profile] followed by setScopes(null) leaves [].
     */
    public void setScopes(List<String> scopes) {
        if (realmGet$scopes() == null) {
            realmSet$scopes(new RealmList<>());
        } else {
            realmGet$scopes().clear();
        }

        if (scopes != null) {
            realmGet$scopes().addAll(scopes);
        }
    }

    public String getPrompt() {
        return realmGet$prompt();
    }

    public void setPrompt(String prompt) {
        realmSet$prompt(prompt);
    }

    // endregion

    // region Other Methods
    static public OpenIdConfigurationModel fromDTO(Realm realm, OpenIdConfigurationDTO info) {
        // Starts unmanaged, so the assignments below touch only this Java object until
        // insertOrUpdate copies it into the Realm.
        OpenIdConfigurationModel configurationModel = new OpenIdConfigurationModel();

        configurationModel.realmSet$name(info.adConfigName);
        configurationModel.realmSet$authority(info.authority);
        configurationModel.realmSet$clientId(info.clientId);
        configurationModel.realmSet$resourceId(info.resourceId);
        configurationModel.realmSet$androidRedirectURI(info.androidRedirectURI);
        configurationModel.realmSet$tenantId(info.tenantId);
        configurationModel.realmSet$graphResourceId(info.graphResourceId);
        configurationModel.realmSet$discoveryURL(info.discoveryURL);
        configurationModel.realmSet$authorizationURL(info.authorizationURL);
        configurationModel.realmSet$tokenURL(info.tokenURL);
        configurationModel.realmSet$androidLogoutRedirectURI(info.androidLogoutRedirectURI);
        configurationModel.realmSet$logoutURL(info.logoutURL);
        configurationModel.realmSet$endSessionEndpointUri(info.endSessionEndpointUri);
        configurationModel.realmSet$registrationEndpointUri(info.registrationEndpointUri);

        // Guarded so a missing value stays null instead of calling toString() on null; a value
        // whose text is "{prompt=login}" is stored exactly as that string.
        if (info.authorizationOptionalParams != null) {
            configurationModel.realmSet$authorizationOptionalParams(info.authorizationOptionalParams.toString());
        }

        if (info.tokenOptionalParams != null) {
            configurationModel.realmSet$tokenOptionalParams(info.tokenOptionalParams.toString());
        }

        // With a null Realm the model is only built and returned, not persisted. insertOrUpdate
        // must run inside a write transaction and does not turn this object into a managed one, so
        // the caller gets the detached copy, not the stored row.
        if (realm != null) {
            realm.insertOrUpdate(configurationModel);
        }

        return configurationModel;
    }

    /**
     * A null list yields an empty result and writes nothing. Elements are converted and upserted
     * in list order, so two DTOs with the same adConfigName leave only the later one stored, while
     * the returned list still holds both.
     */
    static public List<OpenIdConfigurationModel> fromDTO(Realm realm, List<OpenIdConfigurationDTO> azureInfoDTOS) {
        List<OpenIdConfigurationModel> openIdConfigurationModels = new ArrayList<>();

        if (azureInfoDTOS == null) {
            return openIdConfigurationModels;
        }

        for (OpenIdConfigurationDTO azureInfoDTO : azureInfoDTOS) {
            openIdConfigurationModels.add(fromDTO(realm, azureInfoDTO));
        }

        return openIdConfigurationModels;
    }

    /**
     * The stored text must be non-null and hold at least one pair. The first and last characters
     * are dropped as braces, the rest is split on commas and each piece on "=", with whitespace
     * trimmed. For example, "{prompt=login, ui_locales=da}" gives prompt→login and ui_locales→da.
     * Keys and values must not contain "," or "=", since those split further and only the first
     * two parts of each pair are used.
     */
    public Map<String, String> getAuthorizationOptionalParamsAsMap() {
        HashMap<String, String> params = new HashMap<>();

        // stored as "{key=value, key=value}"
        String authOptionalParams = this.realmGet$authorizationOptionalParams();
        String[] data = authOptionalParams.substring(1, authOptionalParams.length() - 1).split(",");

        for (String pair : data) {
            String[] keyValue = pair.split("=");
            params.put(keyValue[0].trim(), keyValue[1].trim());
        }

        return params;
    }

    /**
     * Returns AppAuth's shared default connection builder; none of the stored fields affect which
     * builder is used.
     */
    public ConnectionBuilder getConnectionBuilder() {
        return DefaultConnectionBuilder.INSTANCE;
    }

    /**
     * The realmGet$ and realmSet$ methods below are the field accessors required by the Realm
     * proxy interface; here they read and write the Java fields directly, which is what an
     * unmanaged instance such as the one fromDTO builds relies on.
     */
    @Override
    public String realmGet$androidLogoutRedirectURI() {
        return this.androidLogoutRedirectURI;
    }

    @Override
    public String realmGet$androidRedirectURI() {
        return this.androidRedirectURI;
    }

    @Override
    public String realmGet$authority() {
        return this.authority;
    }

    @Override
    public String realmGet$authorizationOptionalParams() {
        return this.authorizationOptionalParams;
    }

    @Override
    public String realmGet$authorizationURL() {
        return this.authorizationURL;
    }

    @Override
    public String realmGet$clientId() {
        return this.clientId;
    }

    @Override
    public String realmGet$discoveryURL() {
        return this.discoveryURL;
    }

    @Override
    public String realmGet$endSessionEndpointUri() {
        return this.endSessionEndpointUri;
    }

    @Override
    public String realmGet$graphResourceId() {
        return this.graphResourceId;
    }

    @Override
    public String realmGet$logoutURL() {
        return this.logoutURL;
    }

    /**
     * Reads the primary key field; the public getName goes through here rather than reading the
     * field itself.
     */
    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$prompt() {
        return this.prompt;
    }

    @Override
    public String realmGet$registrationEndpointUri() {
        return this.registrationEndpointUri;
    }

    @Override
    public String realmGet$resourceId() {
        return this.resourceId;
    }

    /**
     * Declared with the raw RealmList type to match the proxy interface, while getScopes exposes
     * it as RealmList<String>.
     */
    @Override
    public RealmList realmGet$scopes() {
        return this.scopes;
    }

    @Override
    public String realmGet$tenantId() {
        return this.tenantId;
    }

    @Override
    public String realmGet$tokenOptionalParams() {
        return this.tokenOptionalParams;
    }

    @Override
    public String realmGet$tokenURL() {
        return this.tokenURL;
    }

    @Override
    public void realmSet$androidLogoutRedirectURI(String androidLogoutRedirectURI) {
        this.androidLogoutRedirectURI = androidLogoutRedirectURI;
    }

    @Override
    public void realmSet$androidRedirectURI(String androidRedirectURI) {
        this.androidRedirectURI = androidRedirectURI;
    }

    @Override
    public void realmSet$authority(String authority) {
        this.authority = authority;
    }

    @Override
    public void realmSet$authorizationOptionalParams(String authorizationOptionalParams) {
        this.authorizationOptionalParams = authorizationOptionalParams;
    }

    @Override
    public void realmSet$authorizationURL(String authorizationURL) {
        this.authorizationURL = authorizationURL;
    }

    @Override
    public void realmSet$clientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void realmSet$discoveryURL(String discoveryURL) {
        this.discoveryURL = discoveryURL;
    }

    @Override
    public void realmSet$endSessionEndpointUri(String endSessionEndpointUri) {
        this.endSessionEndpointUri = endSessionEndpointUri;
    }

    @Override
    public void realmSet$graphResourceId(String graphResourceId) {
        this.graphResourceId = graphResourceId;
    }

    @Override
    public void realmSet$logoutURL(String logoutURL) {
        this.logoutURL = logoutURL;
    }

    /**
     * Assigns the primary key; fromDTO uses it to copy adConfigName, so the value set here decides
     * which stored row insertOrUpdate replaces.
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$prompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public void realmSet$registrationEndpointUri(String registrationEndpointUri) {
        this.registrationEndpointUri = registrationEndpointUri;
    }

    @Override
    public void realmSet$resourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Replaces the list reference outright; setScopes calls this only when no list exists yet and
     * otherwise clears and refills the current one.
     */
    @Override
    public void realmSet$scopes(RealmList scopes) {
        this.scopes = scopes;
    }

    @Override
    public void realmSet$tenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public void realmSet$tokenOptionalParams(String tokenOptionalParams) {
        this.tokenOptionalParams = tokenOptionalParams;
    }

    @Override
    public void realmSet$tokenURL(String tokenURL) {
        this.tokenURL = tokenURL;
    }
    // endregion
}
