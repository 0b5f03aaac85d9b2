/*
 * Performs the FAQ HTTP calls. Each method joins the running instance's base address with a URL
 * template from string resources, sends a GET through BIHttpClient and parses the JSON body with
 * Gson. Nothing is stored here; SyncWithDBFaqManager persists the results. One shared instance is
 * reached through getInstance and can be swapped with setInstance.
 */
package dk.alririo.faqstandard.data;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCollectionDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqItemDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SyncFaqManager {

    private static SyncFaqManager instance;

    /**
     * Created on first use; after setInstance, it returns the instance given there.
     */
    public static SyncFaqManager getInstance() {
        if (instance == null) {
            instance = new SyncFaqManager();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance build a fresh instance.
     */
    public static void setInstance(SyncFaqManager instance) {
        SyncFaqManager.instance = instance;
    }

    public List<FaqCollectionDTO> getFaqCategories(long featureId) throws HTTPException {
        List<FaqCollectionDTO> faqCollectionDTOList = new ArrayList<>();
        BaseApplicationController appController = BaseApplicationController.getInstance();

        Resources res = appController.getResources();
        // The URL template receives only featureId.
        String url = appController.getRunningInstance() + res.getString(R.string.getFaqCollections, featureId);

        String result = BIHttpClient.getInstance(appController, true).get(url);
        // A null or empty body returns an empty list without parsing.
        if (TextUtils.isEmpty(result)) {
            return faqCollectionDTOList;
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FaqCollectionDTO objects rather than plain maps.
        Type listType = new TypeToken<ArrayList<FaqCollectionDTO>>() {
        }.getType();
        faqCollectionDTOList.addAll((Collection<FaqCollectionDTO>) GsonUtils.getGson().fromJson(result, listType));

        // The sort order records the server's order, so three collections get 0, 1 and 2.
        for (int i = 0; i < faqCollectionDTOList.size(); i++) {
            faqCollectionDTOList.get(i).setSortOrder(i);
        }

        return faqCollectionDTOList;
    }

    public FaqCategoryDTO getFaqCategory(long featureId, long categoryId) throws HTTPException {

        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        Resources res = applicationController.getResources();
        // Here categoryId fills the template first and featureId second.
        String url = applicationController.getRunningInstance() + res.getString(R.string.getFaqCategory, categoryId, featureId);
        String result = BIHttpClient.getInstance(applicationController, true).get(url);

        // There is no empty check here. Gson returns null for a null or empty body, and the caller
        // treats that as no category.
        return GsonUtils.getGson().fromJson(result, FaqCategoryDTO.class);
    }

    public FaqItemDTO getFaqById(long featureId, long faqId) throws HTTPException {

        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        Resources res = applicationController.getResources();
        String url = applicationController.getRunningInstance() + res.getString(R.string.getFaqById, faqId, featureId);
        String result = BIHttpClient.getInstance(applicationController, true).get(url);

        return GsonUtils.getGson().fromJson(result, FaqItemDTO.class);
    }

    public List<FaqItemDTO> getSearchFaqList(long featureId, String searchString) throws HTTPException {

        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        Resources res = applicationController.getResources();
        // Uri.encode escapes the search text so spaces and reserved characters stay inside one
        // query value; "opening hours" becomes "opening%20hours".
        String url = applicationController.getRunningInstance() + res.getString(R.string.searchFaq, Uri.encode(searchString), featureId);
        String result = BIHttpClient.getInstance(applicationController, true).get(url);
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }

        Type listType = new TypeToken<ArrayList<FaqItemDTO>>() {
        }.getType();
        // Unlike collections, search results are given no sort order.
        return GsonUtils.getGson().fromJson(result, listType);
    }
}
