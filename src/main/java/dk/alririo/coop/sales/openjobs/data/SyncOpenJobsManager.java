package dk.alririo.coop.sales.openjobs.data;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsConfigurationDTO;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsItemDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds each URL from the running_instance base plus a per-call path resource, fetches it with
 * BIHttpClient and parses the JSON with Gson. It never reads or writes Realm.
 */
public class SyncOpenJobsManager
{
    //region Properties
    private static SyncOpenJobsManager instance = null;
    //endregion

    //region Singleton methods

    public static SyncOpenJobsManager getInstance() {
        // Created lazily on first call. After setInstance, every later getInstance returns the
        // instance that was set.
        if (instance == null) {
            instance = new SyncOpenJobsManager();
        }
        return instance;
    }

    public static void setInstance( SyncOpenJobsManager manager ) {
        instance = manager;
    }

    //endregion

    /**
     * Gets the OpenJob configuration
     * @param featureId The feature ID
     * @return The {@link OpenJobsConfigurationDTO}
     * @throws HTTPException A HTTPException is thrown if an error occurred during the request
     */
    public OpenJobsConfigurationDTO getOpenJobsConfiguration( long featureId ) throws HTTPException
    {
        BaseApplicationController appCtrl = BaseApplicationController.getInstance();
        Resources res = appCtrl.getResources();
        // featureId is formatted into the path through the resource's format arguments.
        String url = appCtrl.getString(R.string.running_instance) + res.getString(R.string.openjobs_get_configuration, featureId);

        BIHttpClient client = BIHttpClient.getInstance( appCtrl, true );
        String json = client.get( url );

        Gson gson = GsonUtils.getGson();

        // An empty body makes Gson return null instead of throwing.
        return gson.fromJson( json, OpenJobsConfigurationDTO.class);
    }

    /**
     * Gets the open jobs categories
     * @param featureId The feature ID
     * @param selectedFilter The list of selected filters
     * @return A List of {@link OpenJobsFilterSectionDTO}
     * @throws HTTPException A HTTPException is thrown if an error occurred during the request
     */
    public List<OpenJobsFilterSectionDTO> getOpenJobsCategories( long featureId, HashMap<String,List<String>> selectedFilter ) throws HTTPException
    {
        List<OpenJobsFilterSectionDTO> categories = new ArrayList<>();

        BaseApplicationController appCtrl = BaseApplicationController.getInstance();
        Resources res = appCtrl.getResources();
        String url = appCtrl.getString(R.string.running_instance) + res.getString(R.string.openjobs_get_filters, featureId);

        BIHttpClient client = BIHttpClient.getInstance( appCtrl, true );
        String s = client.get( url );

        // This uses a new plain Gson rather than GsonUtils.getGson(). If the body is empty or
        // "null", tmp is null and addAll throws a NullPointerException.
        List<OpenJobsFilterSectionDTO> tmp = new Gson().fromJson(s, new TypeToken<ArrayList<OpenJobsFilterSectionDTO>>() {}.getType());
        categories.addAll(tmp);

        return categories;
    }

    /**
     * Find open jobs based on a {@link FindRequest}
     * @param featureId The feature ID
     * @param findRequest {@link FindRequest}
     * @return {@link FindResponse}
     * @throws HTTPException A HTTPException is thrown if an error occurred during the request
     */
    public FindResponse<OpenJobsItemDTO> findOpenJobsItems( long featureId, FindRequest findRequest ) throws HTTPException
    {
        Gson gson = GsonUtils.getGson();

        BaseApplicationController appCtrl = BaseApplicationController.getInstance();
        Resources res = appCtrl.getResources();
        String url = appCtrl.getString(R.string.running_instance) + res.getString(R.string.openjobs_find_items, featureId);

        BIHttpClient client = BIHttpClient.getInstance( appCtrl, true );
        // The POST body is the FindRequest serialized with the same Gson instance that parses the
        // reply.
        String json = client.post( url, gson.toJson( findRequest ) );

        // The anonymous TypeToken subclass keeps the generic argument, which a class literal would
        // lose to erasure.
        TypeToken<FindResponse<OpenJobsItemDTO>> tt = new TypeToken<FindResponse<OpenJobsItemDTO>>() {};
        return gson.fromJson(json, tt.getType());
    }

    /**
     * Get an open jobs item by id
     * @param featureId The feature ID
     * @param id The item ID
     * @return {@link OpenJobsItemDTO}
     * @throws HTTPException A HTTPException is thrown if an error occurred during the request
     */
    public OpenJobsItemDTO getOpenJobsItem(long featureId, long id ) throws HTTPException
    {
        Gson gson = GsonUtils.getGson();

        BaseApplicationController appCtrl = BaseApplicationController.getInstance();
        Resources res = appCtrl.getResources();
        // The arguments are passed as id, then featureId. Which placeholders they fill is decided
        // by the openjobs_get_item format string.
        String url = appCtrl.getString(R.string.running_instance) + res.getString(R.string.openjobs_get_item, id, featureId);

        BIHttpClient client = BIHttpClient.getInstance( appCtrl, true );
        String json = client.get( url );

        // An empty or "null" body yields null. SyncWithDBOpenJobsManager treats that as the item
        // no longer existing.
        return gson.fromJson(json, OpenJobsItemDTO.class);
    }

}
