/*
 * Abstract holder for the OpenID client settings that the login flow reads through getters. The
 * constructor first calls the subclass's loadConfiguration, which fills the protected fields, and
 * then validateConfiguration. Validity and any error message are therefore fixed once construction
 * ends. Because this happens inside the base constructor, a field that a subclass declares with an
 * initializer is reset after loadConfiguration returns. The endpoint, prompt, logout and
 * optional-parameter fields are never assigned here, so they stay null unless a subclass sets
 * them.
 */
package dk.alririo.bilogin.utils.configs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import dk.alririo.common.BaseApplicationController;

import java.util.List;
import java.util.Map;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

/**
 * <p>
 * OpenIdConfiguration
 * </p>
 */
public abstract class OpenIdConfiguration
{
    protected boolean isValid;
    /**
     * Stays null when validation passes; otherwise it holds the message of the first check that
     * failed.
     */
    protected String configErrorMessage;

    protected String responseType;
    protected List<String> scopes;

    protected Uri discoveryUri;    //Such as https://accounts.google.com/.well-known/openid-configuration
    protected String clientId;

    protected Uri redirectUri;
    protected Uri logoutRedirectUri;

    protected String prompt;

    protected Uri authorizationEndpointUri;
    protected Uri tokenEndpointUri;
    protected Uri registrationEndpointUri;
    protected Uri userInfoEndpointUri;
    protected Uri endSessionEndpointUri;

    protected Map<String, String> authorizationOptionalParameters;
    protected Map<String, String> tokenOptionalParameters;

    /**
     * Configuration
     */
    public OpenIdConfiguration()
    {
        // The subclass hook runs before validation, so every check sees the values it set.
        loadConfiguration();

        isValid = validateConfiguration();
    }

    public String getConfigErrorMessage()
    {
        return configErrorMessage;
    }

    public boolean isValid()
    {
        return isValid;
    }

    public String getResponseType()
    {
        return responseType;
    }

    /**
     * Get scope configuration
     * @return scope list
     */
    public List<String> getScopes()
    {
        return scopes;
    }

    public Uri getDiscoveryUri()
    {
        return discoveryUri;
    }

    public Uri getRedirectUri()
    {
        return redirectUri;
    }

    public Uri getLogoutRedirectUri()
    {
        return logoutRedirectUri;
    }

    public String getClientId()
    {
        return clientId;
    }

    public Uri getUserInfoEndpointUri()
    {
        return userInfoEndpointUri;
    }

    public Uri getAuthorizationEndpointUri()
    {
        return authorizationEndpointUri;
    }

    public Uri getTokenEndpointUri()
    {
        return tokenEndpointUri;
    }

    public Uri getRegistrationEndpointUri()
    {
        return registrationEndpointUri;
    }

    public Uri getEndSessionEndpoint()
    {
        return endSessionEndpointUri;
    }

    public Map<String, String> getAuthorizationOptionalParameters()
    {
        return authorizationOptionalParameters;
    }

    public Map<String, String> getTokenOptionalParameters()
    {
        return tokenOptionalParameters;
    }

    public String getPrompt() { return prompt;}

    /**
     * The checks run in order: redirect registration, discovery URI, response type. The first
     * failure stores its message and returns false, and later checks are skipped. For example, if
     * the redirect is unregistered and responseType is null, only the redirect message is stored.
     */
    protected boolean validateConfiguration()
    {
        try
        {
            if (!isRedirectUriRegistered())
            {
                throw new InvalidConfigurationException("RedirectUri is not handled by any activity in this app! "
                        + "Ensure that the appAuthRedirectScheme in your build.gradle file "
                        + "is correctly configured, or that an appropriate intent filter "
                        + "exists in your app manifest.");
            }

            if (getDiscoveryUri() == null)
            {
                throw new InvalidConfigurationException("DiscoveryUri is not present! "
                        + "Ensure that there is a valid Uri for the discovery services to work like https://login.microsoftonline.com/%s/v2.0/.well-known/openid-configuration");

            }

            if (responseType == null)
            {
                throw new InvalidConfigurationException("Implementation must setup a response type");
            }

        }
        catch (InvalidConfigurationException ex)
        {
            configErrorMessage = ex.getMessage();
            ex.printStackTrace();

            return false;
        }

        return true;
    }

    private boolean isRedirectUriRegistered()
    {
        // check that an activity in this app handles the redirect URI
        Context baseContext = BaseApplicationController.getInstance().getApplicationContext();
        PackageManager pm = baseContext.getPackageManager();
        // The intent is limited to this app's package and marked VIEW and BROWSABLE with the
        // redirect URI as its data. The redirect counts as registered when at least one activity
        // here resolves it.
        Intent intent = new Intent();
        intent.setPackage(baseContext.getPackageName());
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(getRedirectUri());

        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        return !resolveInfoList.isEmpty();
    }

    @SuppressWarnings("WeakerAccess")
    public ConnectionBuilder getConnectionBuilder()
    {
        // Subclasses can override this to change how AppAuth opens HTTP connections, since
        // TokenActivity passes the result to its AuthorizationService.
        return DefaultConnectionBuilder.INSTANCE;
    }


    /**
     * Called from the constructor. It must set redirectUri, discoveryUri and responseType for
     * validation to pass.
     */
    protected abstract void loadConfiguration();


    /**
     * Its constructors are package-private, so only code in this package can create it. Here it is
     * thrown and caught inside validateConfiguration to carry the failure message.
     */
    public static final class InvalidConfigurationException extends Exception
    {
        InvalidConfigurationException(String msg)
        {
            super(msg);
        }

        InvalidConfigurationException(String msg, Throwable cause)
        {
            super(msg, cause);
        }
    }
}
