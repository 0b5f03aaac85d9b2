/*
 * Declares accessor pairs for a stored OpenID Connect client configuration. It holds client and
 * tenant ids, authority and resource ids, discovery, authorization, token, registration and
 * end-session endpoints, redirect and logout URIs, a prompt value and extra parameter strings.
 * There is no id field, and every value is a String except the scope list.
 */
package io.realm;

public interface dk_alririo_biopenidlogin_model_OpenIdConfigurationModelRealmProxyInterface {
    public String realmGet$androidRedirectURI();
    public void realmSet$androidRedirectURI(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    /**
     * Scopes are a RealmList of String, a list of plain values rather than of model objects.
     */
    public RealmList<String> realmGet$scopes();
    public void realmSet$scopes(RealmList<String> value);
    public String realmGet$tenantId();
    public void realmSet$tenantId(String value);
    public String realmGet$authority();
    public void realmSet$authority(String value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
    public String realmGet$discoveryURL();
    public void realmSet$discoveryURL(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logoutURL();
    public void realmSet$logoutURL(String value);
    public String realmGet$prompt();
    public void realmSet$prompt(String value);
    /**
     * Token and authorization optional parameters are each kept as one String, not as a list or
     * map.
     */
    public String realmGet$tokenOptionalParams();
    public void realmSet$tokenOptionalParams(String value);
    public String realmGet$authorizationOptionalParams();
    public void realmSet$authorizationOptionalParams(String value);
    public String realmGet$authorizationURL();
    public void realmSet$authorizationURL(String value);
    public String realmGet$tokenURL();
    public void realmSet$tokenURL(String value);
    public String realmGet$registrationEndpointUri();
    public void realmSet$registrationEndpointUri(String value);
    public String realmGet$endSessionEndpointUri();
    public void realmSet$endSessionEndpointUri(String value);
    public String realmGet$graphResourceId();
    public void realmSet$graphResourceId(String value);
    public String realmGet$androidLogoutRedirectURI();
    public void realmSet$androidLogoutRedirectURI(String value);
}
