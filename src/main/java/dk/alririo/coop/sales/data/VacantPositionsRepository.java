/*
 * Fetches vacant-position filters and articles from a news server and stores the articles in
 * Realm. Filters are requested for the server id of the stored news source that matches a feature
 * id, and values are marked selected from the filter parameters saved on the application
 * controller. Loaded articles are numbered from the request offset, and then saved together with
 * an optional purge of stale articles.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.VacantPositionFilterSection;
import dk.alririo.coop.sales.data.models.VacantPositionsRequest;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VacantPositionsRepository {

    protected static final String TAG = "VacantPositionsRepository";

    /**
     * Application context captured when the repository is built and passed to
     * BINewsArticle.fromDTO when articles are stored.
     */
    protected Context applicationContext = BaseApplicationController.getInstance().getApplicationContext();

    //region observables

    public Observable<List<VacantPositionFilterSection>> getFilters(int featureId) {

        // Look up the serverId of the news source that has the given featureId
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

            // The Realm lookup runs as soon as getFilters is called, not on subscription, and the
            // Realm closes when the method returns.
            BINewsSource vpSource = realm.where(BINewsSource.class)
                    .equalTo("featureId", featureId)
                    .findFirst();

            if (vpSource == null) {
                return Observable.error(new IllegalStateException("No news source with featureId " + featureId));
            }

            // The server id is copied out before the Realm closes, because a managed Realm object
            // cannot be read from a closed instance. It is then narrowed to int for the service.
            long sourceServerId = vpSource.getServerId();

            // The marking inside map runs when the service emits, so it uses the parameters stored
            // at that moment. Collectors.toMap throws IllegalStateException if two stored
            // parameters share an attribute id.
            return VacantPositionsService.getInstance()
                    .getFilters((int) sourceServerId)
                    .map(filterSections -> {
                        // Mark filter values as selected according to the stored filter params
                        Map<Long, List<String>> params = ApplicationController.getInstance().getVacantPositionsFilterParams()
                                .stream()
                                .collect(Collectors.toMap(
                                        VacantPositionsRequest.VacantPositionFilterRequest::getAttributeId,
                                        VacantPositionsRequest.VacantPositionFilterRequest::getValues
                                ));

                        for (VacantPositionFilterSection section : filterSections) {
                            List<String> filterValues = params.get(section.getId());
                            // Sections without stored parameters keep the selection parsed from
                            // the response. With stored values ["a"], item "a" becomes selected
                            // and item "b" unselected.
                            if (filterValues != null)
                                section.getFilterValues()
                                        .stream()
                                        .forEach(filterItem -> filterItem.setSelected(filterValues.contains(filterItem.getValue())));
                        }

                        return filterSections;
                    });
        }
    }

    /**
     * Emits the number of articles received. With purgeExcess set, stored articles of the
     * request's source that are missing from the response are deleted, so only this response's
     * articles remain for that source.
     */
    public Observable<Integer> loadArticles(VacantPositionsRequest request, boolean purgeExcess) {
        return VacantPositionsService.getInstance()
                .getArticles(request)
                .map(newsArticles -> {

                    // Used to select a list of all serverIds in the incoming articles
                    final Long[] serverIdsArray = newsArticles.stream()
                            .map(NewsArticleDTO::getIdentifier)
                            .toArray(Long[]::new);

                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                        // Use this query to find every item (by serverId) of this source that isn't present in the newsArticles list
                        RealmQuery<BINewsArticle> query = null;
                        // The delete query is built only when purging; otherwise it stays null and
                        // the transaction only inserts.
                        if (purgeExcess) {
                            query = realm.where(BINewsArticle.class);
                            query.equalTo("source.serverId", request.getSourceId());
                            query.not().in("serverId", serverIdsArray);
                        }
                        // The transaction lambda can capture only effectively final locals, hence
                        // this copy.
                        final RealmQuery<BINewsArticle> deleteQuery = query;

                        // Deletion and insertion share one transaction, so if either throws,
                        // nothing is committed and the old articles stay.
                        realm.executeTransaction(r -> {

                            // Delete all items that are not in the newsArticles list
                            if (deleteQuery != null) {
                                deleteQuery
                                        .findAll()
                                        .deleteAllFromRealm();
                            }

                            // Insert all articles
                            BINewsArticle.fromDTO(applicationContext, r, newsArticles);
                        });

                    }
                    return newsArticles.size();
                });
    }

    //endregion

    //region service

    protected static class VacantPositionsService {

        protected static final String TAG = "VacantPositionsService";

        private static VacantPositionsService instance;

        protected Context context;

        /**
         * The first call creates the instance with the application context; later calls return
         * that same instance.
         */
        public static VacantPositionsService getInstance() {
            if (instance == null) {
                instance = new VacantPositionsService(BaseApplicationController.getInstance().getApplicationContext());
            }
            return instance;
        }


        public VacantPositionsService(Context context) {
            this.context = context;
        }

        /**
         * On subscription this posts the request as JSON to the news instance URL plus the
         * filtered-articles path. It then parses the reply as article DTOs and numbers them from
         * the request offset.
         */
        public Observable<List<NewsArticleDTO>> getArticles(VacantPositionsRequest request) {
            return Observable.fromCallable(() -> {

                Log.d(TAG, "Executing getArticles()");

                String url = context.getString(R.string.running_news_instance) +
                        context.getString(R.string.vacantPositionsGetNewsFiltered);

                Gson gson = new Gson();

                String body = gson.toJson(request);
                String response = BIHttpClient.getInstance(context, true).post(url, body);

                List<NewsArticleDTO> newsArticles = gson.fromJson(response, new TypeToken<ArrayList<NewsArticleDTO>>() {
                }.getType());

                updateSortOrder(request.getOffset(), newsArticles);

                return newsArticles;
            });
        }

        /**
         * On subscription this formats the source id into the filters path, appends it to the base
         * URL, sends a GET and parses the reply as filter sections.
         */
        public Observable<List<VacantPositionFilterSection>> getFilters(int sourceId) {
            return Observable.fromCallable(() -> {
                Log.d(TAG, "Executing getFilters()");

                String url = context.getString(R.string.running_news_instance) +
                        context.getString(R.string.vacantPositionsGetFilters, sourceId);

                String response = BIHttpClient.getInstance(context, true)
                        .get(url);

                return new Gson().fromJson(response, new TypeToken<ArrayList<VacantPositionFilterSection>>() {
                }.getType());
            });
        }

        /**
         * Each newsArticle has a sortOrder property. We set that sortOrder here to preserve its order.
         *
         * @param offset       In an infinite scroll the sortOrder will continue from the already loaded items
         * @param newsArticles The list of new articles that needs a sortOrder
         */
        private static void updateSortOrder(int offset, List<NewsArticleDTO> newsArticles) {
            // Sort order is the list index plus the offset. With offset 20 and three articles,
            // they get 20, 21 and 22, so a later page sorts after the earlier ones.
            for (int i = 0; i < newsArticles.size(); i++) {
                int sortOrder = i + offset;
                newsArticles.get(i).setSortOrder(sortOrder);
            }
        }
    }

    //endregion
}
