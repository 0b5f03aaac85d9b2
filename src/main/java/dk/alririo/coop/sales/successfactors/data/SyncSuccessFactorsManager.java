/*
 * Builds the feature's REST URLs from string resources and makes blocking HTTP calls, parsing each
 * JSON reply into a DTO with the shared Gson. Each URL is the running_instance string followed by
 * a formatted endpoint path. One instance is created lazily by getInstance and can be replaced
 * through setInstance. SyncWithDBSuccessFactorsManager and the repository reach the server through
 * getInstance.
 */
package dk.alririo.coop.sales.successfactors.data;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsConfigurationDTO;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsItemDTO;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsWidgetDTO;

public class SyncSuccessFactorsManager {

    /**
     * Shared by getInstance and setInstance. It stays null until the first getInstance call unless
     * it is set first.
     */
    private static SyncSuccessFactorsManager instance;

    public static SyncSuccessFactorsManager getInstance() {
        if (instance == null) {
            instance = new SyncSuccessFactorsManager();
        }
        return instance;
    }

    public SuccessFactorsConfigurationDTO getConfiguration(long featureId) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();

        Resources resources = controller.getResources();
        String url = controller.getString(R.string.running_instance) +
                resources.getString(R.string.successfactors_get_configuration, featureId);

        // A failed request throws HTTPException to the caller, with no retry or fallback here.
        String response = BIHttpClient.getInstance(controller, true).get(url);
        Gson gson = GsonUtils.getGson();
        return gson.fromJson(response, SuccessFactorsConfigurationDTO.class);
    }

    public FindResponse<SuccessFactorsItemDTO> findSuccessFactorsItems(long featureId, FindRequest request) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();

        Resources resources = controller.getResources();
        String url = controller.getString(R.string.running_instance) +
                resources.getString(R.string.successfactors_find_items, featureId);

        // The FindRequest is serialized as the JSON POST body. The reply is parsed with a
        // TypeToken so Gson keeps the SuccessFactorsItemDTO element type, which erasure would
        // otherwise lose.
        String response = BIHttpClient.getInstance(controller, true).post(url, gson.toJson(request));

        return gson.fromJson(response, new TypeToken<FindResponse<SuccessFactorsItemDTO>>() {
        }.getType());
    }

    public SuccessFactorsItemDTO getSuccessFactorsItem(long featureId, long itemId) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();

        Resources resources = controller.getResources();
        String url = controller.getString(R.string.running_instance) +
                resources.getString(R.string.successfactors_get_item, itemId, featureId);

        String response = BIHttpClient.getInstance(controller, true).get(url);

        return gson.fromJson(response, SuccessFactorsItemDTO.class);
    }

    public SuccessFactorsWidgetDTO getWidgetData() throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();

        // No feature id goes into this URL, so every caller gets the same dashboard endpoint.
        String url = controller.getString(R.string.running_instance) +
                controller.getString(R.string.successfactors_get_dashboard_data);

        String response = BIHttpClient.getInstance(controller, true).get(url);
        Gson gson = GsonUtils.getGson();
        return gson.fromJson(response, SuccessFactorsWidgetDTO.class);
    }

    /**
     * Replaces the shared instance for every later getInstance call, for example with a subclass.
     */
    public static void setInstance(SyncSuccessFactorsManager instance) {
        SyncSuccessFactorsManager.instance = instance;
    }
}
