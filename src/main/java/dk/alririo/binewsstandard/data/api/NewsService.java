/*
 * Wraps the news backend's HTTP endpoints as RxJava sources, and each public method wraps its
 * blocking BIHttpClient call in fromCallable or fromAction, so nothing runs until subscription.
 * Each method builds its URL from a base-URL string resource plus a formatted path resource, and
 * uses Gson to serialize and parse. getArticles posts a FindRequest and numbers the returned
 * articles from the request offset. saveArticle uploads the article's content medias and optional
 * images before posting the article, then copies local sort order and reactions onto the server's
 * reply. getInstance lazily builds one shared instance from the application context, while the
 * public constructor accepts any Context.
 */
package dk.alririo.binewsstandard.data.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.binews.R;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.InvalidObjectException;
import java.util.List;

import okhttp3.Request;

@SuppressWarnings("unused")
public class NewsService {

    protected static final String TAG = "NewsService";
    private static NewsService instance;

    /**
     * The shared instance is built from the application context, so it never holds on to a
     * screen's context; separate instances can still be made through the constructor.
     */
    public static NewsService getInstance() {
        if (instance == null) {
            instance = new NewsService(BaseApplicationController.getInstance().getApplicationContext());
        }
        return instance;
    }

    protected Context context;

    public NewsService(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public Observable<List<NewsArticleDTO>> getArticles(FindRequest findRequest) {

        // Each subscription runs a fresh POST, because the callable holds no cached result.
        return Observable.fromCallable(() -> {
            Log.d(TAG, "Executing refreshArticles()");
            // These lookups use the imported binews R class, while saveArticle and deleteArticle
            // name dk.alririo.binewsstandard.R explicitly.
            String findService = context.getString(R.string.running_news_instance)  // base-url
                    + context.getString(R.string.news_find_service_path);

            Gson gson = new Gson();
            String requestBody = gson.toJson(findRequest); // create request body

            String response = BIHttpClient.getInstance(context, true).post(findService, requestBody);
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds results
            // as NewsArticleDTO objects rather than untyped maps.
            FindResponse<NewsArticleDTO> responseObject = gson.fromJson(response, new TypeToken<FindResponse<NewsArticleDTO>>() {}.getType());
            // Numbering continues across pages: with offset 20 and three results, the sort orders
            // become 20, 21 and 22.
            updateSortOrder(findRequest.getOffset(), responseObject.results);
            return responseObject.results;

        });
    }

    public Single<NewsArticleDTO> getArticle(long id) {
        return Single.fromCallable(() -> {
            String url = context.getString(R.string.running_news_instance)
                    + context.getString(R.string.news_get_article_service_path, id);
            return new Gson().fromJson(BIHttpClient.getInstance(context, true).get(url), NewsArticleDTO.class);
        });
    }

    /**
     * Mutates the DTOs in place and returns nothing; index i maps to sort order i + offset.
     */
    private void updateSortOrder(int offset, List<NewsArticleDTO> articles) {

        for (int i = 0; i < articles.size(); i++) {
            articles.get(i).setSortOrder(i + offset);
        }
    }

    public Observable<NewsArticleDTO> saveArticle(BINewsArticle article) {
        return Observable.fromCallable(() -> {
            Log.d(TAG, "Executing saveNewsArticle()");

            // Only fields marked @Expose are written to the request and read back from the reply.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            int businessId = context.getResources().getInteger(dk.alririo.binewsstandard.R.integer.businessId);
            int solutionId = context.getResources().getInteger(dk.alririo.binewsstandard.R.integer.solutionId);
            long featureId = article.getFeatureId();

            String saveArticleServicePath = context.getString(dk.alririo.binewsstandard.R.string.running_news_instance)
                    + context.getString(dk.alririo.binewsstandard.R.string.saveNewsArticle, businessId, solutionId, featureId);

            NewsArticleDTO articleDTO = BINewsArticle.toDTO(article);

            // Upload content medias before uploading actual article with content medias
            SyncContentManager.uploadMediasForContentItem(articleDTO.getContent(), featureId);

            // Upload optional medias before uploading actual article with content medias
            SyncNewsManager.uploadOptionalImages(articleDTO);

            String requestBody = gson.toJson(articleDTO);
            // The POST happens only after both uploads have returned, so the serialized DTO is the
            // one the uploads were given.
            String response = BIHttpClient.getInstance(context, true).post(saveArticleServicePath, requestBody);

            NewsArticleDTO newsArticleDTO = gson.fromJson(response, NewsArticleDTO.class);

            // The parsed reply takes the sort order of the article passed in, so it keeps that
            // article's list position.
            newsArticleDTO.setSortOrder(article.getSortOrder());

            // Reactions are held on the article as a JSON string; when it is null or empty, the
            // reply's own reactions value is left as parsed.
            if (!TextUtils.isEmpty(article.getReactions())) {

                // A plain Gson is used here because JsonObject parsing needs no @Expose filtering.
                newsArticleDTO.setReactions(new Gson().fromJson(
                        article.getReactions(), JsonObject.class));
            }

            return newsArticleDTO;
        });
    }

    public Completable deleteArticle(long articleID) {

        return Completable.fromAction(() -> {

            Log.d(TAG, "Executing deleteArticle()");

            // An id of 0 sends no request, and the Completable terminates with this exception as
            // its error.
            if (articleID == 0) {
                throw new InvalidObjectException("articleID was 0");
            }

            String deleteNews = context.getString(dk.alririo.binewsstandard.R.string.running_news_instance)
                    + context.getString(dk.alririo.binewsstandard.R.string.deleteNews, articleID);

            Request.Builder requestBuilder = new Request.Builder().url(deleteNews).delete();

            // The string response is discarded; completion only means the call returned without
            // throwing.
            BIHttpClient.getInstance(context, true)
                    .prepareAndRunRequest(requestBuilder, BIHttpClient.ResponseType.STRING);
        });
    }
}
