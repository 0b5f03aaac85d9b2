package dk.alririo.biopenidlogin.utils.configs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.util.List;
import java.util.Map;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

/**
 * Base for OpenID settings. A subclass fills the protected fields in loadConfiguration, and the
 * result is checked once in the constructor.
 */
public abstract class OpenIdConfiguration {
    /**
     * Computed once in the constructor. Fields changed later do not update it.
     */
    protected boolean isValid;

    protected Uri authorizationEndpointUri;
    protected Uri tokenEndpointUri;
    protected Uri userInfoEndpointUri;
    protected Uri registrationEndpointUri;
    protected Uri endSessionEndpointUri;
    protected Uri discoveryUri;
    protected Uri redirectUri;
    protected Uri logoutRedirectUri;
    protected String clientId;
    protected String responseType;
    protected List<String> scopes;
    protected Map<String, String> authorizationOptionalParameters;
    protected String prompt;
    protected Map<String, String> tokenOptionalParameters;

    /**
     * Set only when validation fails. It holds the message of the first failed check.
     */
    protected String configErrorMessage;

    /**
     * Public constructor of the class will make a call to loadConfiguration()
     */
    public OpenIdConfiguration() {
        // Methods will be overriden in derrived classed. Make sure we load configuration
        this.loadConfiguration();

        // Once we have loaded configuration make sure isValidContent is checked and store result.
        this.isValid = validateConfiguration();
    }

    /**
     * This method simply validates the result of the configuration object.
     * <ul>
     *      <li>Ensuring that the RedirectUri is handled by at least one activity in the in the app</li>
     *      <li>Ensuring DiscoveryUri is not null</li>
     *      <li>Response type is required by the implementation</li>
     * </ul>
     * @return - true if the configuration is valid
     */
    protected boolean validateConfiguration() {
        // Checks run in order and stop at the first failure, so only one message is recorded.
        boolean isValidContent = true;
        try {
            // If no activity in this app accepts the redirect URI, the authorization response
            // cannot come back to the app.
            if (!isRedirectUriRegistered()) {
                throw new InvalidConfigurationException("RedirectUri is not handled by any activity in this app! "
                        + "Ensure that the appAuthRedirectScheme in your build.gradle file "
                        + "is correctly configured, or that an appropriate intent filter "
                        + "exists in your app manifest.");
            }

            if (getDiscoveryUri() == null) {
                throw new InvalidConfigurationException("DiscoveryUri is not present! Ensure that there is a valid Uri for "
                        + "the discovery services to work like https://login.microsoftonline.com/%s/v2.0/.well-known/openid-configuration");
            }

            // loadConfiguration must set this, because no default is supplied here.
            if (responseType == null) {
                throw new InvalidConfigurationException("Implementation must setup a response type");
            }

        } catch (InvalidConfigurationException ex) {
            // A failure is reported through isValid and getConfigErrorMessage and is never thrown
            // to the caller.
            isValidContent = false;
            configErrorMessage = ex.getMessage();
            // write to logs for debugging
            LogsHandler.logException(ex);
        }
        return isValidContent;
    }

    /**
     * This is intended for developers to know if redirectURI is as it should be.
     * @return - boolean indicating that we have a valid redirect scheme/host/data
     */
    private boolean isRedirectUriRegistered() {
        Context context = BaseApplicationController.getInstance().getApplicationContext();
        Intent handleRedirectIntent = new Intent();
        // Limiting the query to this package ignores other apps that handle the same URI.
        handleRedirectIntent.setPackage(context.getPackageName());
        handleRedirectIntent.setAction(Intent.ACTION_VIEW);
        handleRedirectIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        handleRedirectIntent.setData(getRedirectUri());

        // Flags 0 means matching activities do not need CATEGORY_DEFAULT to be counted.
        return !context.getPackageManager().queryIntentActivities(handleRedirectIntent, 0).isEmpty();
    }

    /**
     * Needs to be overriden if you want to use a custom Connection builder. For details reference {@link ConnectionBuilder}
     * @return - the connection builder to use
     */
    public ConnectionBuilder getConnectionBuilder() {
        // The shared default builder from AppAuth. Override this to change how HTTP connections
        // are opened.
        return DefaultConnectionBuilder.INSTANCE;
    }

    /**
     * @return - if the configuration has been validated
     */
    public boolean isValid() {
        return isValid;
    }

    /**
     * This is called from the base constructor, before the subclass's field initializers and
     * constructor body run. Subclass fields read here still hold default values, and initializers
     * will overwrite anything stored in them. This class's protected fields are not affected.
     */
    protected abstract void loadConfiguration();

    public Uri getAuthorizationEndpointUri() {
        return authorizationEndpointUri;
    }

    public Uri getTokenEndpointUri() {
        return tokenEndpointUri;
    }

    public Uri getRegistrationEndpointUri() {
        return registrationEndpointUri;
    }

    public Uri getUserInfoEndpointUri() {
        return userInfoEndpointUri;
    }

    public Uri getDiscoveryUri() {
        return discoveryUri;
    }

    public Uri getRedirectUri() {
        return redirectUri;
    }

    public Uri getLogoutRedirectUri() {
        return logoutRedirectUri;
    }

    public Uri getEndSessionEndpoint() {
        return endSessionEndpointUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getResponseType() {
        return responseType;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public Map<String, String> getAuthorizationOptionalParameters() {
        return authorizationOptionalParameters;
    }

    public String getPrompt() {
        return prompt;
    }

    public Map<String, String> getTokenOptionalParameters() {
        return tokenOptionalParameters;
    }

    public String getConfigErrorMessage() {
        return configErrorMessage;
    }


    /**
     * Carries the message of a failed check inside validateConfiguration. Its constructors are
     * package-private.
     */
    public static final class InvalidConfigurationException extends Exception {
        InvalidConfigurationException(String msg) {
            super(msg);
        }

        InvalidConfigurationException(String msg, Throwable ex) {
            super(msg, ex);
        }
    }
}
