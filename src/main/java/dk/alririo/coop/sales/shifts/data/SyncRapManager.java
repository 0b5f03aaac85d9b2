/*
 * Holds the blocking HTTP reads behind the repository. Each method builds a URL from the running
 * instance prefix and a string resource, does a GET with BIHttpClient, and parses the JSON body
 * into a DTO. A single shared instance is created lazily and can be replaced through setInstance.
 * HTTP failures surface as HTTPException to the caller.
 */
package dk.alririo.coop.sales.shifts.data;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapConfigurationDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapLastExportDTO;
import dk.alririo.coop.sales.shifts.data.dto.ShiftsWidgetDTO;

import java.lang.reflect.Type;

public class SyncRapManager {

    /**
     * Created on the first getInstance call and kept afterwards. setInstance can replace it.
     */
    private static SyncRapManager instance;

    public static SyncRapManager getInstance() {
        if (instance == null) instance = new SyncRapManager();

        return instance;
    }

    /**
     * The path template is formatted with featureId. The body goes straight to the shared Gson
     * with no empty check.
     */
    public RapConfigurationDTO getConfiguration(long featureId) throws HTTPException {
        BaseApplicationController context = BaseApplicationController.getInstance();
        Resources resources = context.getResources();

        String url = context.getString(R.string.running_instance) + resources.getString(R.string.getRapConfigurationPath, featureId);
        String res = BIHttpClient.getInstance(context, true).get(url);

        return GsonUtils.getGson().fromJson(res, RapConfigurationDTO.class);
    }

    public RapItemDTO getRapItem(long featureId) throws HTTPException {
        BaseApplicationController context = BaseApplicationController.getInstance();
        Resources resources = context.getResources();

        String url = context.getString(R.string.running_instance) + resources.getString(R.string.getRapListPath, featureId);
        String res = BIHttpClient.getInstance(context, true).get(url);

        // TextUtils.isEmpty is true for both null and "", and either case returns an empty DTO
        // instead of parsing.
        if (TextUtils.isEmpty(res)) return new RapItemDTO();

        return GsonUtils.getGson().fromJson(res, RapItemDTO.class);
    }

    /**
     * Takes a complete URL; RapRepository builds it from the feature, store and week day.
     */
    public RapDetailsItemDTO getRapDetailsItem(String url) throws HTTPException {
        BaseApplicationController context = BaseApplicationController.getInstance();

        String res = BIHttpClient.getInstance(context, true).get(url);

        if (TextUtils.isEmpty(res)) return new RapDetailsItemDTO();

        return GsonUtils.getGson().fromJson(res, RapDetailsItemDTO.class);
    }

    public RapLastExportDTO getLastExportDate() throws HTTPException {
        BaseApplicationController context = BaseApplicationController.getInstance();
        Resources resources = context.getResources();

        // The path takes no format arguments, so the request does not depend on any feature.
        String url = context.getString(R.string.running_instance) + resources.getString(R.string.getRapLastExportDatePath);
        String res = BIHttpClient.getInstance(context, true).get(url);

        return GsonUtils.getGson().fromJson(res, RapLastExportDTO.class);
    }

    public ShiftsWidgetDTO getShiftWidgetData() throws HTTPException {
        BaseApplicationController context = BaseApplicationController.getInstance();

        String url = context.getString(R.string.running_instance) + context.getString(R.string.getShiftsWidgetData);
        String res = BIHttpClient.getInstance(context, true).get(url);

        // An empty body yields a DTO whose start and end are empty strings and whose timestamp is
        // 0.
        if(res.isEmpty()) {
            return new ShiftsWidgetDTO();
        } else {
            // Parses with a fresh default Gson instead of the shared GsonUtils one.
            Type type = new TypeToken<ShiftsWidgetDTO>() {
            }.getType();
            return new Gson().fromJson(res, type);
        }
    }

    /**
     * Replaces the shared instance, for example with a substitute. Passing null makes the next
     * getInstance call build a new one.
     */
    public static void setInstance(SyncRapManager mInstance) {
        instance = mInstance;
    }

}
