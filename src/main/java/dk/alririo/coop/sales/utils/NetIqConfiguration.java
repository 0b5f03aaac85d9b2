/*
 * Fills the inherited OpenID Connect settings from string resources. The client id comes from the
 * resources directly, and the redirect URIs from a resource scheme and host. Every server endpoint
 * is built from one base URL. Response type, scopes, prompt and one extra authorization parameter
 * are fixed.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.net.Uri;

import dk.alririo.bilogin.utils.configs.OpenIdConfiguration;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import java.util.Arrays;
import java.util.HashMap;

public class NetIqConfiguration extends OpenIdConfiguration {

    @Override
    protected void loadConfiguration(){
        Context context = ApplicationController.getInstance();

        String baseUrl = context.getString(R.string.netIqBaseUrl);
        String redirectScheme = context.getString(R.string.netIqRedirectScheme);
        String redirectHost = context.getString(R.string.netIqRedirectHost);

        clientId = context.getString(R.string.netIqClientId);

        redirectUri = Uri.parse(redirectScheme + "://" +
                redirectHost);
        logoutRedirectUri = Uri.parse(redirectScheme + "://" +
                redirectHost + "/logout");
        // Authorization-code flow: the authorization endpoint returns a code, which is then
        // exchanged at tokenEndpointUri.
        responseType = "code";
        discoveryUri = Uri.parse(baseUrl + "/nidp/oauth/nam/.well-known/openid-configuration");
        authorizationEndpointUri = Uri.parse(baseUrl + "/nidp/oauth/nam/authz");
        tokenEndpointUri = Uri.parse(baseUrl + "/nidp/oauth/nam/token");

        endSessionEndpointUri = Uri.parse(baseUrl + "/nidp/oauth/v1/nam/end_session");
        registrationEndpointUri = Uri.parse(baseUrl + "/nidp/oauth/nam/clients");
        scopes = Arrays.asList("openid", "OIC-Scope");
        // prompt=login asks the server to show its login form even when a session already exists.
        prompt = "login";

        initOptionalExchangeParameters();
    }

    private void initOptionalExchangeParameters() {
        // A new map is created on each call, so optional parameters set earlier are replaced.
        // acr_values asks the server for a specific authentication level.
        authorizationOptionalParameters = new HashMap<>();
        authorizationOptionalParameters.put("acr_values", "http://coop/level2a");
    }
}
