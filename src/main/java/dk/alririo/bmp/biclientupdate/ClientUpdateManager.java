package dk.alririo.bmp.biclientupdate;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.bmp.biclientupdate.models.ClientInfoToSentModel;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.util.Locale;

/**
 * Static entry points for the client update check. Each overload fills in more of the request. All
 * return null for a null context or when no response was parsed.
 */
public class ClientUpdateManager {

    /**
     * Check for client update with custom SolutionId and FeatureId.
     *
     * @param context                     The context to use.
     * @param solutionId                  The used SolutionId
     * @param clientFeatureId             The used FeatureId
     * @param usedClientUpdateAppVersion  The app version used for client update check
     *
     * @return  Callback from BMP Client Service (Can be NULL)
     */
    public static ClientInfoToReceiveModel checkClientUpdate(Context context, long solutionId, long clientFeatureId, String usedClientUpdateAppVersion) {
        if (context == null) return null;
        return checkClientUpdate(context, solutionId, clientFeatureId, usedClientUpdateAppVersion, null);
    }

    /**
     * Check for client update with custom SolutionId and FeatureId.
     *
     * @param context                     The context to use.
     * @param solutionId                  The used SolutionId
     * @param clientFeatureId             The used FeatureId
     * @param usedClientUpdateAppVersion  The app version used for client update check
     * @param deviceId                    The device identifier
     *
     * @return  Callback from BMP Client Service (Can be NULL)
     */
    public static ClientInfoToReceiveModel checkClientUpdate(Context context, long solutionId, long clientFeatureId, String usedClientUpdateAppVersion, String deviceId) {
        if (context == null) return null;

        // Service URL is the client update instance base plus the path resource formatted with
        // business id, solution id and feature id, in that order.
        String service = BaseApplicationController.getInstance().getClientUpdateInstance() + String.format(Locale.US, context.getString(R.string.client_update_service_path), context.getResources().getInteger(R.integer.businessId), solutionId, clientFeatureId);
        return checkClientUpdate(context, service, usedClientUpdateAppVersion, deviceId);
    }

    /**
     * Check for client update with custom service URI
     *
     * @param context                     The context to use.
     * @param service                     The used client update service URI
     * @param usedClientUpdateAppVersion  The app version used for client update check
     *
     * @return  Callback from BMP Client Service (Can be NULL)
     */
    public static ClientInfoToReceiveModel checkClientUpdate(Context context, String service, String usedClientUpdateAppVersion, String deviceId) {
        if (context == null) return null;

        // distributionPlatform stays unset here, so Gson leaves it out of the posted JSON by
        // default.
        ClientInfoToSentModel infoToPost = new ClientInfoToSentModel();
        infoToPost.setPlatform("Android");
        infoToPost.setAppversion( usedClientUpdateAppVersion );
        infoToPost.setBmpversion(BaseApplicationController.getInstance().getEmpactVersion());
        // Only the manufacturer is sent as device info.
        infoToPost.setDeviceInfo(Build.MANUFACTURER);
        infoToPost.setOsVersion(Build.VERSION.RELEASE);

        return checkClientUpdate(context, service, infoToPost);
    }

    /**
     * Check for client update with custom service URI and full set of client info to post
     *
     * @param context    The context to use.
     * @param service    The used client update service URI
     * @param clientInfo Custom client info model
     *
     * @return The parsed response, or null if there was none or the request failed.
     */
    public static ClientInfoToReceiveModel checkClientUpdate(Context context, String service, ClientInfoToSentModel clientInfo) {
        if (context == null) return null;

        ClientInfoToReceiveModel callbackModel = null;
        Gson gson = new Gson();
        try {
            String clientVersionQuestion = gson.toJson(clientInfo);
            Log.v("BMP", "To post client update message:" + clientVersionQuestion);
            String responseContent = BIHttpClient.getInstance(context, true).post(service, clientVersionQuestion);
            // A null response leaves the result null. Network or JSON errors are logged and also
            // yield null, so callers never see an exception.
            if (responseContent != null)
                callbackModel  = gson.fromJson(responseContent, ClientInfoToReceiveModel.class);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
        return callbackModel;
    }
}
