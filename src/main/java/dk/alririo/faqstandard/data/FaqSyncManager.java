/*
 * Fetches FAQ data from the server, stores it in Realm and returns the parsed DTOs. Each method
 * builds a URL from the `running_instance` string plus a formatted request resource, then does a
 * GET through `BIHttpClient`. An `HTTPException` is printed and treated like an empty body, so the
 * method returns an empty list (or null for a single FAQ) without touching Realm. The category
 * call and the per-category list call delete every stored row of their type before inserting the
 * response. The by-id and search calls only upsert. The caller supplies an open Realm and stays
 * responsible for closing it.
 */
package dk.alririo.faqstandard.data;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqModel;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqDto;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SyncManager class to fetch FAQ data of the given feature from the server and store it in Realm.
 */
public class FaqSyncManager {

    private static final String TAG = "SyncManager";


    /**
     * Downloads the feature's FAQ categories and makes them the complete stored set of categories,
     * returning the same list the server sent.
     */
    public static List<FaqCategoryDTO> getFaqCategories(Realm realm, int featureId) {
        List<FaqCategoryDTO> ret = new ArrayList<>();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources res = applicationController.getResources();
        // `featureId` is passed as a format argument to the request resource; the resource's
        // placeholder decides where it lands in the path or query.
        String url = applicationController.getString(R.string.running_instance) + res.getString(R.string.getFaqCategories, featureId);
        BIHttpClient httpClient = BIHttpClient.getInstance(applicationController, true);
        String response = null;
        try {
            response = httpClient.get(url);
        } catch (HTTPException httpException) {
            httpException.printStackTrace();
        }
        // `isEmpty` is true for both null and "", so a failed request and an empty body both skip
        // parsing and leave Realm unchanged.
        if (TextUtils.isEmpty(response)) {
            return ret;
        }
        Type listType = new TypeToken<ArrayList<FaqCategoryDTO>>() {
        }.getType();

        // The TypeToken keeps the generic element type, so Gson builds `FaqCategoryDTO` objects
        // from the JSON array.
        ret.addAll((Collection<FaqCategoryDTO>) new Gson().fromJson(response, listType));
        // Deleting and re-inserting inside one transaction means other readers see either the old
        // set or the new one, never a half-replaced table.
        realm.executeTransaction(r -> {
            RealmResults<FaqCategoryModel> categories = r.where(FaqCategoryModel.class).findAll();
            categories.deleteAllFromRealm();
            FaqCategoryModel.fromDTO(r, ret);
        });

        return ret;
    }

    public static List<FaqDto> getFaqListByCategory(Realm realm, int featureId, long categoryId) {
        List<FaqDto> ret = new ArrayList<>();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources res = applicationController.getResources();
        String url = applicationController.getString(R.string.running_instance) + res.getString(R.string.getFaqByCategory, featureId, categoryId);

        BIHttpClient httpClient = BIHttpClient.getInstance(applicationController, true);
        String response = null;
        try {
            response = httpClient.get(url);
        } catch (HTTPException httpException) {
            httpException.printStackTrace();
        }
        if (TextUtils.isEmpty(response)) {
            return ret;
        }
        Type listType = new TypeToken<ArrayList<FaqDto>>() {
        }.getType();

        ret.addAll((Collection<FaqDto>) new Gson().fromJson(response, listType));
        // Every stored `FaqModel` is deleted, not just the ones in `categoryId`, so afterwards
        // Realm holds only the FAQs from this response.
        realm.executeTransaction(r -> {
            RealmResults<FaqModel> faqList = r.where(FaqModel.class).findAll();
            faqList.deleteAllFromRealm();
            FaqModel.fromDTO(r, ret);
        });

        return ret;
    }

    public static FaqDto getFaqById(Realm realm, int featureId, Long faqId) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources res = applicationController.getResources();
        // The format arguments are `faqId` first, then `featureId`, which is the reverse of the
        // other requests; the resource string must expect that order.
        String url = applicationController.getString(R.string.running_instance) + res.getString(R.string.getFaqById, faqId, featureId);
        BIHttpClient httpClient = BIHttpClient.getInstance(applicationController, true);
        String response = null;
        try {
            response = httpClient.get(url);
        } catch (HTTPException httpException) {
            httpException.printStackTrace();
        }
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        FaqDto ret = new Gson().fromJson(response, FaqDto.class);

        // There is no delete here; the primary key on `FaqModel` makes this replace or add just
        // the one row.
        realm.executeTransaction(r -> FaqModel.fromDTO(r, ret));

        return ret;
    }

    public static List<FaqDto> getSearchFaqList(Realm realm, int featureId, String searchQuery) {
        List<FaqDto> ret = new ArrayList<>();
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources res = applicationController.getResources();
        // `Uri.encode` percent-encodes the query, so spaces and reserved characters such as & or ?
        // cannot break the URL.
        String url = applicationController.getString(R.string.running_instance) + res.getString(R.string.getSearchFaq, Uri.encode(searchQuery), featureId);

        BIHttpClient httpClient = BIHttpClient.getInstance(applicationController, true);
        String response = null;
        try {
            response = httpClient.get(url);
        } catch (HTTPException httpException) {
            httpException.printStackTrace();
        }
        if (TextUtils.isEmpty(response)) {
            return ret;
        }
        Type listType = new TypeToken<ArrayList<FaqDto>>() {
        }.getType();

        ret.addAll((Collection<FaqDto>) new Gson().fromJson(response, listType));
        // Search hits are merged into the stored FAQs without clearing them first.
        realm.executeTransaction(r -> FaqModel.fromDTO(r, ret));

        return ret;
    }

}
