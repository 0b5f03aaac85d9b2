/*
 * Backs the news list with a Realm query over stored articles and fetches pages from the server
 * through NewsRepository. setFeatureId picks the application handler, and setNewsCategory records
 * the category's source ids and invalidates the query. updateFilteredListResults then selects
 * articles that are not sync-ignored and belong to the category's feature, limited to those
 * sources unless the category name is empty, and sorted by sortOrder. findItems builds a request
 * through the handler, loads a page and reports status through loadingListData; only the
 * response's paging counts are read. One-shot events carry article-open requests, new-data notices
 * and single-article results to the UI.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NewsListViewModel extends BaseRealmFindItemsViewModel<BINewsArticle> {

    @Inject protected NewsRepository  newsRepository;

    protected NewsCategoryDTO         newsCategory;
    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    /**
     * Server ids of the current category's sources; stays null until a non-null category is set,
     * and every Realm "in" filter here reads it.
     */
    protected Long[]                  newsSourcesIds;
    /**
     * Snapshot of enabled source ids taken at the last findItems call past the loading guard;
     * enabledSourcesHasChanged and getAllSourcesEnabled compare against it.
     */
    protected List<Long> enabledSourceIds         = new ArrayList<>();

    /**
     * Only ever set to true, once any source of the category has reactions enabled by default;
     * nothing here resets it.
     */
    protected boolean                 shouldLoadReactions;

    protected String                  filterValue;

    protected final SingleLiveEvent<Pair<BINewsArticle, String>>  openNewsDetailsEvent    = new SingleLiveEvent<>();
    protected final SingleLiveEvent<Boolean>        displayNewDataEvent      = new SingleLiveEvent<>();

    protected final SingleLiveEvent<Resource<Long>> articleData              = new SingleLiveEvent<>();

    @Inject
    public NewsListViewModel(Application application) {
        super(application);
    }

    @Override
    public void setFeatureId(long featureId) {
        super.setFeatureId(featureId);

        this.newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
    }

    @Override
    protected RealmResults<BINewsArticle> updateFilteredListResults() {

        // Check if any news source has reactions enabled
        for (BINewsSource newsSource : realm.where(BINewsSource.class).in("serverId", newsSourcesIds).findAll()) {
            if (newsSource.areReactionsEnabledByDefault()) {
                // One source with reactions enabled is enough, so the scan stops at the first
                // match.
                shouldLoadReactions = true;
                break;
            }
        }

        RealmQuery<BINewsArticle> query = realm.where(BINewsArticle.class)
                .equalTo("syncIgnore", false)
                .equalTo("featureId", newsCategory.featureId);

        //
        // Ignore filter and query if a category 'All' is used
        //
        if (!TextUtils.isEmpty(newsCategory.name)) {
            query.in("source.serverId", newsSourcesIds);
        }

        applySortOrder(query);

        return query.findAll();
    }

    protected void applySortOrder(RealmQuery<BINewsArticle> query) {
        // Smaller sortOrder values come first; subclasses can override this hook to order the list
        // differently.
        query.sort("sortOrder", Sort.ASCENDING);
    }

    @Override
    protected boolean canDoQueries() {
        // Every query and load here is gated on an open Realm and a known category.
        return (realm != null && !realm.isClosed() && newsCategory != null);
    }

    public void setNewsCategory(@Nullable NewsCategoryDTO category) {
        this.newsCategory = category;

        if (category != null) {
            // Maps each source to its id in list order, for example sources with ids 4 and 9 give
            // [4, 9]; with a null category the previous ids are kept.
            newsSourcesIds = newsCategory.sources.stream().map(NewsSourceDTO::getId).toArray(Long[]::new);
        }

        // Forces the Realm query to be rebuilt with the new category and source ids.
        invalidateListQuery();
    }

    public void openArticleDetails(@Nullable BINewsArticle article, @Nullable String shortLink) {
        // Realm objects become invalid once deleted or once their Realm closes, so such articles
        // are not sent to the UI.
        if (article != null && article.isValid()) {
            Pair<BINewsArticle, String> pair = new Pair<>(article, shortLink);
            openNewsDetailsEvent.setValue(pair);
        }
    }

    @Override
    public void findItems(int startPosition, @Nullable String newSearchQuery) {
        // Each early exit reports through loadingListData instead of throwing, except a call during
        // a running load, which leaves that load's status in place.
        if (!canDoQueries()) {
            loadingListData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }

        // A second call while a load runs is dropped, so paging cannot start overlapping requests.
        if (isLoadingData()) {
            return;
        }

        enabledSourceIds = getEnabledSourceIds();
        // With no enabled source there is nothing to fetch, so the load ends in an error status
        // and no request is made.
        if (enabledSourceIds.isEmpty()) {
            loadingListData.setValue(Resource.error("No sources enabled"));
            return;
        }

        // The doOnSubscribe below sets the same status synchronously when subscribe runs, because
        // it sits downstream of subscribeOn; postValue on its own only takes effect later on the
        // main thread.
        loadingListData.postValue(Resource.loading());

        findRequest = newsStandardsApplicationHandler.getFindNewsRequest(newsCategory, startPosition, null, newSearchQuery);

        Single<FindResponse<NewsArticleDTO>> result;
        // Position 0 is a fresh load: likes are refreshed first, and articles load with the flag
        // true only after that completes; later pages skip the refresh and pass false.
        if (startPosition == 0) {
            result = newsRepository.refreshLikesForUser(newsCategory.featureId).andThen(
                    newsRepository.loadArticles(findRequest, true, newsCategory.featureId));
        } else {
            result = newsRepository.loadArticles(findRequest, false, newsCategory.featureId);
        }

        disposables.add(result.subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .doOnSubscribe(subscription -> loadingListData.setValue(Resource.loading()))
                             .subscribe(response -> {
                                 // For example, offset 20 with 20 results and total 45 gives 40 <
                                 // 45, so more can load; offset 40 with 5 results gives 45, which
                                 // is not below 45, so paging stops.
                                 canLoadMore = (response.getRequestOffset() + response.getResults().size()) < response.getTotal();
                                 emptyListData.postValue(entriesList.size() == 0);
                                 loadInProgress.postValue(false);
                                 loadingListData.postValue(Resource.success(true));
                             }, error -> {
                                 // On failure the in-progress flag and loading status are also
                                 // cleared, so the guard above lets the next call through.
                                 emptyListData.setValue(entriesList.size() == 0);
                                 loadInProgress.postValue(false);
                                 loadingListData.postValue(Resource.error("Invalid data"));
                             }));
    }

    public void checkForNewData() {

        if (!canDoQueries()) {
            loadingListData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }

        // Don't send request if already loading
        if (isLoadingData())
            return;

        newsStandardsApplicationHandler.getFindNewsRequest(newsCategory, 0, 1, null);

        // Request news API
        disposables.add(newsRepository.checkForNewData(newsCategory.featureId, newsCategory, getCurrentFilterValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(result -> {
                    // The notice is suppressed while a list load is running.
                    if (!isLoadingData()) {
                        displayNewDataEvent.call();
                    }
                })
                .subscribe());
    }

    public boolean isLoadingData() {
        // With no value yet, no load has started, so this returns false.
        return loadingListData.getValue() != null && loadingListData.getValue().getStatus().isLoading();
    }

    private List<Long> getEnabledSourceIds() {
        // Opens its own Realm instance and closes it when the block ends, so the ids are collected
        // into a plain list before leaving the block.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            RealmResults<BINewsSettings> newsSources = realm.where(BINewsSettings.class)
                    .in("sourceId", newsSourcesIds)
                    .equalTo("sourceEnabled", true)
                    .findAll();

            if (!newsSources.isEmpty())
                return newsSources.stream().map(BINewsSettings::getSourceId).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * @return <em>true</em> if one or more of the following occurred:
     * <ul>
     *     <li>The number of enabled sources differs from the last loaded value</li>
     *     <li>At least one previously enabled source is no longer enabled</li>
     * </ul>
     */
    public boolean enabledSourcesHasChanged() {
        // For example, a snapshot of [1, 2] and a current set of [2, 3] have the same size, but 1
        // is missing, so this returns true.
        List<Long> onChangeEnabledIds = getEnabledSourceIds();

        // Number of enabled sources changed
        if (onChangeEnabledIds.size() != enabledSourceIds.size())
            return true;

        // A previously enabled source is no longer enabled
        Set<Long> set = new HashSet<>(onChangeEnabledIds);
        if (!set.containsAll(enabledSourceIds))
            return true;

        return false;
    }

    @Override
    @Nullable
    public String getCurrentFilterValue() {
        // Once findItems has built a request, its keyword takes precedence; setFilterValue clears
        // the request so the new filter is returned until the next findItems.
        return findRequest == null ? filterValue : findRequest.getKeyword();
    }

    public void setFilterValue(@Nullable String filterValue) {
        this.findRequest = null;
        this.filterValue = filterValue;
    }

    /**
     * Loads a single article; the result or error message goes to articleData, and the call is
     * dropped while a list load is running.
     */
    public void geArticleById(long articleId) {
        if (!canDoQueries()) {
            articleData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }

        // Don't send request if already loading
        if (isLoadingData()) {
            return;
        }

        Single<Long> loadArticleSingle = newsRepository.loadArticle(articleId);

        disposables.add(loadArticleSingle.subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(this::onFinishedGetArticle, this::onGeArticleError));
    }

    private void onGeArticleError(Throwable throwable) {
        articleData.setValue(Resource.error(throwable.getMessage()));
    }

    private void onFinishedGetArticle(Long articleId) {
        articleData.setValue(Resource.success(articleId));
    }

    public boolean getAllSourcesEnabled() {
        // Compares counts only, for example 3 category sources with 3 enabled ids gives true; it
        // stays false until a category is set.
        return newsSourcesIds != null && newsSourcesIds.length == enabledSourceIds.size();
    }

    //      GETTERS     //

    public SingleLiveEvent<Resource<Long>> getArticleData() {
        return articleData;
    }

    public SingleLiveEvent<Boolean> getDisplayNewDataEvent() {
        return displayNewDataEvent;
    }

    public NewsCategoryDTO getNewsCategory() {
        return newsCategory;
    }

    public SingleLiveEvent<Pair<BINewsArticle, String>> getOpenNewsDetailsEvent() {
        return openNewsDetailsEvent;
    }
}
