/*
 * Makes the Coop-specific HTTP calls through BIHttpClient. Each method builds its URL by putting
 * the running_instance string resource in front of a path resource, sends a GET or a POST, and
 * maps the JSON with Gson. The permissions and brands calls are instance methods that take a
 * Context, while mute, brand saving and KPI data are static and use the ApplicationController
 * instance. HTTPException is always passed on to the caller, such as SyncWithDBCoopManager or
 * CoopRepository, which store or cache the results.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.dto.KpiWidgetDTO;
import dk.alririo.coop.sales.data.tasks.DTO.MuteNotificationsDTO;
import dk.alririo.coop.sales.data.dto.RoleEntityPermissionDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Coop Specific service call
 */
public class SyncCoopManager {

    @Inject
    public SyncCoopManager() {
    }

    /**
     * Get the user's role/entity permissions, tagged with the requested entity type
     */
    public List<RoleEntityPermissionDTO> getUserPermissions(Context context, int businessId, String entityType,
            String entityId) throws HTTPException {
        // The list starts empty, so a null body or a JSON null yields an empty list rather than
        // null.
        List<RoleEntityPermissionDTO> roleEntityPermissionDTOList = new ArrayList<>();
        String url = context.getString(R.string.running_instance) +
                context.getString(R.string.get_user_permissions, businessId, entityType, entityId);
        String permissionsJson = BIHttpClient.getInstance(context, true).get(url);
        if (permissionsJson != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<RoleEntityPermissionDTO>>() {
            }.getType();
            List<RoleEntityPermissionDTO> dto = gson.fromJson(permissionsJson, type);
            if (dto != null) {
                // Each entry is tagged with the requested entityType, such as "FEATURE" from
                // SyncManager, replacing whatever Gson set.
                for (RoleEntityPermissionDTO permission : dto) {
                    permission.setEntityType(entityType);
                }
                roleEntityPermissionDTOList.addAll(dto);
            }
        }
        return roleEntityPermissionDTOList;
    }

    public static void muteDeviceNotifications(MuteNotificationsDTO muteNotificationsDTO) throws HTTPException {
        ApplicationController context = ApplicationController.getInstance();
        Resources res = context.getResources();
        String url = context.getString(R.string.running_instance) +
                res.getString(R.string.muteNotificationsPath);
        // The DTO is sent as the JSON body, and the response text is ignored.
        String bodyJson = new Gson().toJson(muteNotificationsDTO);

        BIHttpClient.getInstance(context, true).post(url, bodyJson);
    }

    public List<String> getUserBrands(Context context) throws HTTPException {
        Resources res = context.getResources();
        String url = context.getString(R.string.running_instance) +
                res.getString(R.string.get_user_brands);
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The body is parsed directly, so a null response yields null instead of an empty list.
        return gson.fromJson(BIHttpClient.getInstance(context, true).get(url), type);
    }

    public static String saveUserBrand(String brand) throws HTTPException {
        Context context = ApplicationController.getInstance().getApplicationContext();
        Resources res = context.getResources();
        String url = context.getString(R.string.running_instance) +
                res.getString(R.string.post_user_brands, brand);
        BIHttpClient.getInstance(context, true).post(url, "");

        return brand;
    }

    public static KpiWidgetDTO getKpiWidgetData() throws HTTPException {
        Context context = ApplicationController.getInstance().getApplicationContext();
        Resources res = context.getResources();
        String url = context.getString(R.string.running_instance) +
                res.getString(R.string.get_kpi_widget_data);

        String kpiWidgetDTO = BIHttpClient.getInstance(context, true).get(url);

        // Parsed with the shared GsonUtils instance; a failed request throws before this line.
        return GsonUtils.getGson().fromJson(kpiWidgetDTO, KpiWidgetDTO.class);

    }
}
