/*
 * Fetches the OpenID provider configuration with one blocking HTTP GET against the running
 * instance's base address and parses the JSON reply into an OpenIdInfoDTO, letting any network or
 * parse exception reach the caller.
 */
package dk.alririo.biopenidlogin;

import android.content.Context;
import android.net.Uri;

import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.tasks.DTO.OpenIdInfoDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.GsonUtils;

/**
 * Web service call for the OpenID provider configuration (the default one and the optional ones).
 */
public class SyncOpenIdLoginManager {

    public static OpenIdInfoDTO getOpenIdConfiguration(Context context, String userName) throws Exception {
        // A null user name becomes an empty path segment, and any other name is URI-encoded so
        // spaces, slashes or other reserved characters cannot break the formatted path.
        String url = BaseApplicationController.getInstance().getRunningInstance()
                + String.format(context.getString(R.string.openid_configuration_service_path), userName == null ? "" : Uri.encode(userName));
        String response = BIHttpClient.getInstance(context, true).get(url);
        return GsonUtils.getGson().fromJson(response, OpenIdInfoDTO.class);
    }
}
