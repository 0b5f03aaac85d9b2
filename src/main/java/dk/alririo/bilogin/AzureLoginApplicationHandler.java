/*
 * Handles Azure AD login through the ADAL library. It starts the login and terms screens with
 * cleared task stacks and keeps the access tokens for the main and Graph resources. Storing the
 * main token also rebuilds the shared httpHeaders map with a Bearer Authorization entry.
 * refreshSession gets a new main token silently, using the same token cache and the user id from
 * the current token or a cached one. clearUserData resets all of this.
 */
package dk.alririo.bilogin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.microsoft.aad.adal.AuthenticationContext;
import com.microsoft.aad.adal.AuthenticationException;
import com.microsoft.aad.adal.AuthenticationResult;
import com.microsoft.aad.adal.DefaultTokenCacheStore;
import com.microsoft.aad.adal.TokenCacheItem;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.startup.CheckTermsActivity;
import dk.alririo.bilogin.data.model.AzureDetailsModel;
import dk.alririo.bilogin.utils.AzureUtils;
import dk.alririo.bilogin.views.activities.AzureLoginActivity;
import dk.alririo.bilogin.views.activities.GetAzureInfoActivity;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public abstract class AzureLoginApplicationHandler extends BaseLoginApplicationHandler {

    /**
     * One cache instance, built from the application controller when the handler is created.
     * refreshSession passes it to AuthenticationContext, so silent acquisition reads and writes
     * the same entries, and clearUserData empties it.
     */
    public DefaultTokenCacheStore tokenCacheStore = new DefaultTokenCacheStore(StandardApplicationController.getInstance());
    /**
     * Only ever assigned inside setTokenCacheStore, so every change also updates manualLogin and
     * the Authorization header.
     */
    private AuthenticationResult localToken;
    private AuthenticationResult graphApiToken;

    @Override
    public ILoginType getLoginType() {
        return ILoginType.AZURE;
    }

    @Override
    public Class getLoginActivityClass() {
        return AzureLoginActivity.class;
    }

    @Override
    public void onGetAzureUserDetailsSuccessful(BaseActivity activity, Serializable notificationData) {
        Intent accessTokenIntent = new Intent(activity, CheckTermsActivity.class);
        // CLEAR_TOP removes activities above an existing CheckTermsActivity. The notification
        // payload travels under "DATA_KEY".
        accessTokenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        accessTokenIntent.putExtra("DATA_KEY", notificationData);
        activity.startActivity(accessTokenIntent);
    }

    @Override
    public void onDoLogin(BaseActivity activity) {
        Intent intent = new Intent(activity, GetAzureInfoActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so GetAzureInfoActivity
        // becomes its root. finish also closes the calling activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public Intent getLoginActivityIntent(BaseActivity callingActivity, Serializable notificationData) {
        Intent intent = new Intent(callingActivity, getLoginActivityClass());
        // Uses the key "NOTIFICATION_DATA_KEY", not the "DATA_KEY" used for CheckTermsActivity, so
        // the receiving activity must read this key.
        intent.putExtra("NOTIFICATION_DATA_KEY", notificationData);
        return intent;
    }

    public List<String> getADResourceIds() {
        // Gives the main resource id first, even when it is null or empty. The Graph id follows
        // only when it is non-empty. With no Azure details the list is empty.
        List<String> adResourceIds = new ArrayList<>();
        AzureDetailsModel azureDetails = AzureUtils.getCurrentAzureDetails();
        if (azureDetails != null) {
            adResourceIds.add(azureDetails.getResourceId());
            if (!StringUtils.isEmpty(azureDetails.getGraphResourceId()))
                adResourceIds.add(azureDetails.getGraphResourceId());
        }
        return adResourceIds;
    }

    public DefaultTokenCacheStore getTokenCacheStore() {
        return tokenCacheStore;
    }

    /**
     * Does not touch tokenCacheStore. It stores the result as localToken and sets manualLogin only
     * when both the result and its resource are non-null. It then clears the whole httpHeaders
     * map, not just Authorization. A null result therefore leaves no headers at all.
     */
    public void setTokenCacheStore(AuthenticationResult result) {
        if (result != null && result.getResource() != null) {
            manualLogin = true;
        } else {
            manualLogin = false;
        }

        this.localToken = result;

        httpHeaders.clear();

        if (result != null) {
            httpHeaders.put("Authorization", "Bearer " + result.getAccessToken());
        }
    }

    /**
     * resourceId must be non-null because equals is called on it. If the main and Graph ids are
     * equal, the one result is stored in both places. An id matching neither stores nothing.
     */
    public void setTokenForResource(String resourceId, AuthenticationResult result) {
        AzureDetailsModel azureDetails = AzureUtils.getCurrentAzureDetails();
        if (azureDetails == null) {

            return;
        }

        if (resourceId.equals(azureDetails.getResourceId())) {
            setLocalToken(result);
        }

        if (resourceId.equals(azureDetails.getGraphResourceId())) {
            setGraphApiToken(result);
        }
    }

    public AuthenticationResult getLocalToken() {
        return localToken;
    }

    public void setLocalToken(AuthenticationResult localToken) {
        this.setTokenCacheStore(localToken);
    }

    public AuthenticationResult getGraphApiToken() {
        return graphApiToken;
    }

    public void setGraphApiToken(AuthenticationResult graphApiToken) {
        this.graphApiToken = graphApiToken;
    }

    @Override
    public boolean refreshSession() {
        Log.w("ApplicationController", "Refresh session");
        AzureDetailsModel azureDetails = AzureUtils.getCurrentAzureDetails();
        if (azureDetails == null) {
            return false;
        }

        final String clientId = azureDetails.getClientId();
        final String authorityUrl = azureDetails.getAuthority();
        final String resourceId = azureDetails.getResourceId();

        String userId;

        // With no in-memory token, the user id comes from the first cache entry for the main
        // resource. No entries at all means the refresh cannot be attempted.
        if (localToken == null) {
            List<TokenCacheItem> itemsForResources = tokenCacheStore.getTokensForResource(resourceId);

            if (itemsForResources.isEmpty()) {
                return false;
            }

            userId = itemsForResources.get(0).getUserInfo().getUserId();
        } else {
            userId = localToken.getUserInfo().getUserId();
        }

        if (userId == null) {
            return false;
        }

        try {
            // Uses the shared tokenCacheStore so ADAL can find the cached refresh token for this
            // user and resource.
            AuthenticationContext authContext = new AuthenticationContext(BaseApplicationController.getInstance(), authorityUrl, false, tokenCacheStore);
            // Blocks until ADAL returns. A non-null result replaces the local token and the
            // Authorization header.
            AuthenticationResult result = authContext.acquireTokenSilentSync(resourceId, clientId, userId);
            if (result != null) {
                setLocalToken(result);
                return true;
            }
        } catch (AuthenticationException | InterruptedException e) {
            // The configuration values are logged with the exception, then control falls through
            // to return false.
            LogsHandler.logDevMessage("authorityUrl", authorityUrl);
            LogsHandler.logDevMessage("clientId", clientId);
            LogsHandler.logDevMessage("resourceId", resourceId);
            LogsHandler.logException(e);
        }

        return false;
    }

    @Override
    public void clearUserData(Context activity) {
        // Order matters: the base data is cleared first, then the AD tokens and cache entries.
        // setLocalToken(null) runs last, which resets manualLogin and empties httpHeaders.
        super.clearUserData(activity);
        AzureUtils.clearADTokens();
        tokenCacheStore.removeAll();
        setLocalToken(null);
    }

    @Override
    public void onLoggedInSuccessfulWaitForTermsAccept(BaseActivity activity, Serializable notificationData) {

    }

}
