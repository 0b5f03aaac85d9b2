/*
 * Fetches history data from the server through BIHttpClient and parses the JSON with Gson into
 * DTOs. Each URL is the running instance's base followed by a string resource. getHistoryFeatures
 * issues a GET for the feature list. findHistoryEntries posts the serialized FindRequest and
 * numbers each returned entry by its position across pages. Callers share one lazily created
 * instance, which setInstance can replace.
 */
package dk.alririo.bihistory.data;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bihistory.R;
import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;
import dk.alririo.bihistory.data.tasks.DTO.LightFeatureDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SyncHistoryManager
{
    private static SyncHistoryManager instance;

    /**
     * Created on first call; later calls return that same object until setInstance replaces it.
     */
    public static SyncHistoryManager getInstance()
    {
        if (instance == null)
            instance = new SyncHistoryManager();
        return instance;
    }

    public List<LightFeatureDTO> getHistoryFeatures() throws HTTPException
    {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        Resources resources = controller.getResources();
        String url = controller.getRunningInstance() + resources.getString(R.string.getHistoryFeatures);
        String json = BIHttpClient.getInstance(controller, true).get(url);
        // The TypeToken keeps the generic element type at runtime, so Gson builds LightFeatureDTO
        // items rather than generic maps.
        Type listType = new TypeToken<ArrayList<LightFeatureDTO>>() {}.getType();
        return new ArrayList<>((Collection<LightFeatureDTO>) new Gson().fromJson(json, listType));
    }

    public FindResponse<HistoryModelDTO> findHistoryEntries(long featureId, FindRequest params) throws HTTPException
    {
        Gson gson = GsonUtils.getGson();
        BaseApplicationController controller = BaseApplicationController.getInstance();
        Resources resources = controller.getResources();

        // featureId fills the placeholder in the endpoint string resource.
        String url = controller.getRunningInstance() + resources.getString(R.string.findHistoryEntries, featureId);
        String data = gson.toJson(params);

        String json = BIHttpClient.getInstance(controller, true).post(url, data);
        Type responseType = new TypeToken<FindResponse<HistoryModelDTO>>() {}.getType();

        // Parsing uses the same GsonUtils instance that serialized the request, unlike
        // getHistoryFeatures, which uses a plain Gson.
        FindResponse<HistoryModelDTO> res = gson.fromJson(json, responseType);

        // Each result gets the request offset plus its index, so numbering continues across pages:
        // with offset 20, the third result gets sort order 22. Results that are null are left
        // unnumbered.
        if (res.getResults() != null)
        {
            int total = res.getResults().size();
            for (int i = 0; i < total; i++)
            {
                //setting the sort order
                res.getResults().get(i).setSortOrder(params.getOffset() + i);
            }
        }
        return res;
    }

    public static void setInstance(SyncHistoryManager instance)
    {
        SyncHistoryManager.instance = instance;
    }
}
