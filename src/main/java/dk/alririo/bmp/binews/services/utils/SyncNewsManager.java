/*
 * Calls the news web service through BIHttpClient and converts JSON to and from the DTOs with
 * Gson: fetching one or several articles, the source list and paged find or search results, and
 * saving, sharing and deleting articles. Every URL is the text from getRunningInstance() followed
 * by a path string resource filled with ids. No method here catches HTTPException, so failures
 * reach the caller. Saving first uploads the article's media through SyncMediaManager and then
 * posts the article with those media ids.
 */
package dk.alririo.bmp.binews.services.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicontent.data.dto.ContentItemDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.R;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.model.NewsArticleShareRequestDTO;
import dk.alririo.bmp.binews.services.model.NewsSourceDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.service.RequestProgress;
import dk.alririo.common.service.RequestProgressListener;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.service.model.MediaDTO;

import io.reactivex.rxjava3.core.FlowableEmitter;

import java.io.InvalidObjectException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.Request;

public class SyncNewsManager {

    // ---- Members ----

    protected final String TAG = "SyncNewsManager";

    // ------------------------------------------------ Singleton --------------------------------------------------- //
    private static SyncNewsManager instance = null;

    public static SyncNewsManager getInstance() {
        if (instance == null) {
            instance = new SyncNewsManager();
        }

        return instance;
    }

    // -------------------------------------------------  fetch ------------------------------------------------------ //
    @Inject
    public SyncNewsManager(){}

    /**
     * Issues one GET per id in array order through the single-id overload, so result index i
     * belongs to articleIDs[i]; a null parse is kept as a null entry, an empty array gives an
     * empty list with no request, and the first HTTPException abandons the whole list.
     */
    public List<NewsArticleDTO> getNewsArticle(Context context, long[] articleIDs, int business, int solutionID)
            throws HTTPException {
        List<NewsArticleDTO> result = new ArrayList<>();
        for (long articleID : articleIDs) {
            result.add(getNewsArticle(context, articleID, business, solutionID));
        }
        return result;
    }

    @Nullable
    public NewsArticleDTO getNewsArticle(Context context, long articleID, int business, int solutionID)
            throws HTTPException {
        // The running-instance text and the path resource are joined first, and the whole string
        // is used as the format, filled with articleID, business and solutionID in that order.
        String resPath = context.getString(R.string.news_article_service_path);
        String url = String.format(BaseApplicationController.getInstance().getRunningInstance() + resPath,
                articleID, business, solutionID);

        String response = BIHttpClient.getInstance(context, true).get(url);
        // Gson returns null for a null or empty response body, which is why the method is
        // @Nullable.
        return new Gson().fromJson(response, NewsArticleDTO.class);
    }

    public List<NewsSourceDTO> getNewsSources(Context context, int business, int solutionID, long featureID)
            throws HTTPException {
        List<NewsSourceDTO> result = new ArrayList<>();

        String resPath = context.getString(R.string.news_sources_service_path, business, solutionID, featureID);
        String url = BaseApplicationController.getInstance().getRunningInstance() + resPath;

        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String response = client.get(url);
        // A null response leaves the result empty; otherwise the TypeToken carries the List
        // element type, which Gson cannot get from a raw List.class.
        if (response != null) {
            Type type = new TypeToken<List<NewsSourceDTO>>(){}.getType();
            result.addAll(new Gson().<List<NewsSourceDTO>>fromJson(response, type));
        }

        return result;
    }

    public FindResponse<NewsArticleDTO> getArticles(FindRequest findRequest)throws HTTPException {
        Log.d(TAG, "Executing refreshArticles()");
        BaseApplicationController controller = BaseApplicationController.getInstance();

        String rurl;

        // A non-null, non-empty keyword picks the search path; null or "" falls back to the find
        // path, and both receive the same posted FindRequest JSON.
        if (findRequest.getKeyword() != null && !findRequest.getKeyword().isEmpty()) {
            rurl = controller.getRunningInstance() + controller.getString(R.string.news_search_service_path);
        } else {
            rurl = controller.getRunningInstance() + controller.getString(R.string.news_find_service_path);
        }

        Gson gson = new Gson();
        String payload = gson.toJson(findRequest);

        String json = BIHttpClient.getInstance(controller, true).post(rurl, payload);

        Type itemType = new TypeToken<FindResponse<NewsArticleDTO>>() {
        }.getType();
        FindResponse<NewsArticleDTO> articles = gson.fromJson(json, itemType);

        updateSortOrder(findRequest.getOffset(), articles.getResults());

        return articles;
    }

    public NewsArticleDTO getArticle(long newsArticleId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String rurl = controller.getRunningInstance() + controller.getString(R.string.news_get_article_service_path, newsArticleId);
        String json = BIHttpClient.getInstance(controller, true).get(rurl);

        return new Gson().fromJson(json, NewsArticleDTO.class);
    }

    public NewsArticleDTO shareArticle(NewsArticleShareRequestDTO newsArticleShare) throws Exception {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String rurl = controller.getRunningInstance() + controller.getString(R.string.news_share_article_service_path);

        // This GsonBuilder applies no @Expose filter, so every non-null request field is sent and
        // the response fills every matching NewsArticleDTO field.
        Gson gson = new GsonBuilder().create();
        String payload = gson.toJson(newsArticleShare);

        String json = BIHttpClient.getInstance(controller, true).post(rurl, payload);

        return gson.fromJson(json, NewsArticleDTO.class);
    }

    /**
     * Sets each article's sortOrder to the page offset plus its index: offset 20 with three
     * results gives 20, 21 and 22, so separately fetched pages sort into one continuous order.
     */
    private void updateSortOrder(int currentOffset, List<NewsArticleDTO> articles) {
        for (int i = 0; i < articles.size(); i++) {
            NewsArticleDTO article = articles.get(i);
            article.setSortOrder(i + currentOffset);
        }
    }

    public NewsArticleDTO saveArticle(BINewsArticle article, FlowableEmitter<RequestProgress> requestProgressEmitter) throws Exception {
        Log.d(TAG, "Executing saveNewsArticle()");

        BaseApplicationController controller = BaseApplicationController.getInstance();
        // Both the request body and the parsed response go through this annotation-filtering Gson,
        // so only @Expose fields of NewsArticleDTO are sent and read back.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        int businessId = controller.getResources().getInteger(R.integer.businessId);
        int solutionId = controller.getResources().getInteger(R.integer.solutionId);
        long featureId = article.getFeatureId();
        String rurl = controller.getRunningInstance() + controller.getString(R.string.saveNewsArticle, businessId, solutionId, featureId);

        NewsArticleDTO articleDTO = BINewsArticle.toDTO(article);
        List<MediaDTO> medias = new ArrayList<>();

        if (articleDTO.getContent().getItems() != null && !articleDTO.getContent().getItems().isEmpty()) {
            for (ContentItemDTO bia : articleDTO.getContent().getItems()) {
                if (bia.getMedia() != null) {
                    medias.addAll(bia.getMedia());
                }
            }
        }

        if (articleDTO.getOptionalMedia() != null && !articleDTO.getOptionalMedia().isEmpty()) {
            medias.addAll(articleDTO.getOptionalMedia());
        }

        // Media upload takes up the first 90% of the reported progress
        SyncMediaManager.saveMedias(medias, featureId, new RequestProgressListener() {
            @Override
            public void onProgress(int progress, Integer mediaNumber, Integer totalMedia) {
                // A media progress of 50 is reported as (int)(50 * 1.0 / 100 * 90) = 45 and 100 as
                // 90; mediaNumber and totalMedia pass through unchanged.
                requestProgressEmitter.onNext(new RequestProgress((int)(progress * 1.0 / 100 * 90), mediaNumber, totalMedia));
            }
        });

        // Runs after the upload, reading ids from the same MediaDTO objects that were handed to
        // saveMedias; an item without media gets an empty id list rather than null, and a null
        // item list is iterated as empty.
        for (ContentItemDTO bia : articleDTO.getContent().getItems() != null ? articleDTO.getContent().getItems() : new ArrayList<ContentItemDTO>()) {
            if (bia.getMedia() == null) {
                bia.setMediaIds(new ArrayList<>());
            } else {
                bia.setMediaIds(bia.getMedia().stream().map(mediaDTO -> mediaDTO.getId()).collect(Collectors.toList()));
            }
        }

        if (articleDTO.getOptionalMedia() != null && !articleDTO.getOptionalMedia().isEmpty()) {
            articleDTO.setOptionalMediaIds(articleDTO.getOptionalMedia().stream().map(mediaDTO -> mediaDTO.getId()).collect(Collectors.toList()));
        }

        String payload = gson.toJson(articleDTO);

        String json = BIHttpClient.getInstance(controller, true).post(rurl, payload);

        NewsArticleDTO result = gson.fromJson(json, NewsArticleDTO.class);
        // The response's sort order is replaced by the local article's, so the saved result keeps
        // the local position value.
        result.setSortOrder(article.getSortOrder());

        // Reactions are held locally as a JSON string; when it is non-empty it is parsed into a
        // JsonObject with a plain Gson, while a null or empty string leaves the response's
        // reactions as read.
        if (!TextUtils.isEmpty(article.getReactions()) ){
            result.setReactions(new Gson().fromJson(article.getReactions(), JsonObject.class));
        }

        return result;
    }

    /**
     * Uploads the article's optional media that are not on the server yet, as saveArticle does, and
     * sets their ids on the article. Without optional media the id list is left as it was.
     */
    public static void uploadOptionalImages(NewsArticleDTO articleDTO) throws Exception {
        if (articleDTO.getOptionalMedia() != null && !articleDTO.getOptionalMedia().isEmpty()) {
            articleDTO.setOptionalMediaIds(SyncMediaManager.saveMedias(articleDTO.getOptionalMedia(), articleDTO.getFeatureId()));
        }
    }

    public void deleteArticle(long articleId) throws Exception {
        Log.d(TAG, "Executing deleteArticle()");
        // An id of 0 is rejected with InvalidObjectException before any request; every other id,
        // including negatives, goes to the server.
        if (articleId == 0) {
            throw new InvalidObjectException("articleID was 0");
        }
        BaseApplicationController controller = BaseApplicationController.getInstance();

        String url = controller.getRunningInstance() + controller.getString(R.string.deleteNews, articleId);
        // The DELETE response is read as a string and discarded, so only an exception from
        // prepareAndRunRequest signals failure.
        Request.Builder request = new Request.Builder().url(url).delete();

        BIHttpClient.getInstance(controller, true).prepareAndRunRequest(request, BIHttpClient.ResponseType.STRING);
    }

    // -------------------------------------------------    set/get    ------------------------------------------------------- //
    public static void setInstance(SyncNewsManager syncNewsManager) {
        // Replaces the instance getInstance returns, which is also the one SyncWithDBNewsManager
        // calls; null makes the next getInstance build a fresh one.
        instance = syncNewsManager;
    }
}
