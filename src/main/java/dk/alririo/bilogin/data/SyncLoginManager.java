/*
 * Performs blocking login calls against the login service and turns the JSON reply into an
 * AuthResponseDTO. Both methods build the same URL: the running instance plus the
 * login_service_path resource, filled with the businessId and solutionId integers. loginUser POSTs
 * the credentials and loadUserDetails issues a GET. Any HTTPException thrown by the client reaches
 * the caller unchanged.
 */
package dk.alririo.bilogin.data;

import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bilogin.R;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.biauthentication.services.models.AuthResponseDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.GsonUtils;

public class SyncLoginManager {

    /**
     * Wraps the credentials in a UserModel so Gson serializes them as the request body. The
     * response body is parsed as it arrives, so an empty body yields null from Gson rather than an
     * exception.
     */
    public static AuthResponseDTO loginUser(final String username, final String password) throws HTTPException {
        String url = BaseApplicationController.getInstance().getRunningInstance() + BaseApplicationController.getInstance().getResources().getString(R.string.login_service_path, BaseApplicationController.getInstance().getResources().getInteger(R.integer.businessId), BaseApplicationController.getInstance().getResources().getInteger(R.integer.solutionId));
        final Gson gson = GsonUtils.getGson();
        UserModel userModel = new UserModel();
        userModel.setUsername(username);
        userModel.setPassword(password);
        final String content = gson.toJson(userModel);

        String response = BIHttpClient.getInstance(BaseApplicationController.getInstance(),true).post(url,content);
        AuthResponseDTO authResponseDTO = gson.fromJson(response, AuthResponseDTO.class);

        return authResponseDTO;
    }

    /**
     * Web Service Call
     */
    public static AuthResponseDTO loadUserDetails() throws HTTPException {

        String url = BaseApplicationController.getInstance().getRunningInstance() + BaseApplicationController.getInstance().getResources().getString(R.string.login_service_path, BaseApplicationController.getInstance().getResources().getInteger(R.integer.businessId), BaseApplicationController.getInstance().getResources().getInteger(R.integer.solutionId));
        final Gson gson = GsonUtils.getGson();
        // get returns the response string directly, so this call blocks the calling thread until
        // the server answers.
        String response = BIHttpClient.getInstance(BaseApplicationController.getInstance(),true).get(url);
        return gson.fromJson(response, AuthResponseDTO.class);
    }
}
