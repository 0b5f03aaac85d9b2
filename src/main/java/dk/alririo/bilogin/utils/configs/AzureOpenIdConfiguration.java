/*
 * Fills the OpenID settings from the currently selected Azure details record: code response type,
 * openid and profile scopes, and the client id and redirect URI from the record. A record without
 * a discovery URL gets one built by putting its tenant id into the fixed template. It runs from
 * the base constructor, before validation.
 */
package dk.alririo.bilogin.utils.configs;

import android.net.Uri;
import android.text.TextUtils;

import dk.alririo.bilogin.data.model.AzureDetailsModel;
import dk.alririo.bilogin.utils.AzureUtils;

import java.util.Arrays;

/**
 * <p>
 * AzureOpenIdConfiguration
 * </p>
 */
public class AzureOpenIdConfiguration extends OpenIdConfiguration
{
    private AzureDetailsModel azureDetailsModel;

    private final static String AZURE_OPENID_DISCOVERY_URL = "https://login.microsoftonline.com/%s/v2.0/.well-known/openid-configuration";

    /**
     * Load configuration
     *
     * @see OpenIdConfiguration#loadConfiguration()
     */
    @Override
    protected void loadConfiguration()
    {
        // getCurrentAzureDetails returns null when no name is selected, and the next lines use the
        // result directly, so a selection must exist before this configuration is constructed.
        azureDetailsModel = AzureUtils.getCurrentAzureDetails();

        responseType = "code";

        if(TextUtils.isEmpty(azureDetailsModel.getDiscoveryURL()))
        {
            discoveryUri = Uri.parse(String.format(AZURE_OPENID_DISCOVERY_URL, azureDetailsModel.getTenantId()));
        }
        else
        {
            discoveryUri = Uri.parse(azureDetailsModel.getDiscoveryURL());
        }


        clientId = azureDetailsModel.getClientId();

        redirectUri = Uri.parse(azureDetailsModel.getAndroidRedirectURI());

        scopes = Arrays.asList("openid", "profile");
    }
}
