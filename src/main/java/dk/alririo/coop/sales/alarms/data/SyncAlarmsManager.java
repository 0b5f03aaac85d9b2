/*
 * Performs the raw HTTP calls for alarms and parses the JSON with Gson. Each URL joins the
 * running_instance base string with a formatted path resource. The lazily created singleton can be
 * replaced through setInstance, and every caller in the document reaches it through getInstance.
 */
package dk.alririo.coop.sales.alarms.data;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.dto.AlarmCategoryDTO;
import dk.alririo.coop.sales.alarms.data.dto.AlarmItemDTO;
import dk.alririo.coop.sales.alarms.data.dto.AlarmWidgetDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SyncAlarmsManager {

    /**
     * Shared instance, created on first getInstance call unless setInstance has already supplied
     * one.
     */
    private static SyncAlarmsManager instance;

    public static SyncAlarmsManager getInstance() {
        if (instance == null) {
            instance = new SyncAlarmsManager();
        }
        return instance;
    }

    /**
     * Copies the parsed categories into a fresh ArrayList, so the caller gets a modifiable list.
     */
    public List<AlarmCategoryDTO> getAlarmCategories(long featureId) throws HTTPException {
        List<AlarmCategoryDTO> results = new ArrayList<>();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources resources = applicationController.getResources();

        String url = applicationController.getString(R.string.running_instance) + resources.getString(R.string.get_alarm_categories, featureId);
        String result = BIHttpClient.getInstance(applicationController, true).get(url);
        // A TypeToken keeps the generic element type that erasure would otherwise lose, so Gson
        // builds AlarmCategoryDTO objects rather than maps.
        Type listType = new TypeToken<ArrayList<AlarmCategoryDTO>>() {
        }.getType();
        results.addAll(new Gson().<List<AlarmCategoryDTO>>fromJson(result, listType));
        return results;
    }

    public FindResponse<AlarmItemDTO> findAlarmItems(long featureId, FindRequest findRequest) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources resources = applicationController.getResources();

        String url = applicationController.getString(R.string.running_instance) + resources.getString(R.string.find_alarm_items, featureId);
        // The find request is sent as the JSON body of a POST, using the shared Gson from
        // GsonUtils.
        String response = BIHttpClient.getInstance(applicationController, true).post(url, gson.toJson(findRequest));
        Type listType = new TypeToken<FindResponse<AlarmItemDTO>>() {
        }.getType();
        return gson.fromJson(response, listType);
    }

    public AlarmItemDTO getAlarmItem(long featureId, long alarmItemId) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources resources = applicationController.getResources();

        // Format arguments are alarmItemId first, then featureId. Their order must match the
        // placeholders in get_alarm_item.
        String url = applicationController.getString(R.string.running_instance) + resources.getString(R.string.get_alarm_item, alarmItemId, featureId);
        String response = BIHttpClient.getInstance(applicationController, true).get(url);
        // A response body that Gson parses to null gives a null item, which
        // SyncWithDBAlarmsManager treats as deleted on the server.
        return gson.fromJson(response, AlarmItemDTO.class);
    }

    public AlarmWidgetDTO getWidgetData() throws HTTPException {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        // The widget endpoint takes no feature id, so the path resource is used as it is, without
        // formatting.
        String url = applicationController.getString(R.string.running_instance) + applicationController.getString(R.string.get_widget_data);
        String result = BIHttpClient.getInstance(applicationController, true).get(url);
        Type listType = new TypeToken<AlarmWidgetDTO>() {
        }.getType();
        return new Gson().fromJson(result, listType);
    }

    public static void setInstance(SyncAlarmsManager instance) {
        SyncAlarmsManager.instance = instance;
    }
}
