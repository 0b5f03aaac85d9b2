/*
 * Runs paged article searches for one feature and publishes each outcome as a loading, success or
 * error resource. A query stores its text and starts a reset load. The endless list requests later
 * pages through shouldLoad and loadNextPage, using the number of ids already shown as the offset.
 * Each page is saved to Realm, read back by server id newest first and emitted, while resetList
 * tells the observer whether to replace or append. The realm must be opened with initRealm after
 * setRealmProvider, and it is closed in onCleared.
 */
package dk.alririo.coop.sales.ui.articles.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.views.listUtils.EndlessRecyclerView;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.tasks.SearchForArticlesTask;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchArticlesListViewModel extends BaseAndroidViewModel implements EndlessRecyclerView.Pager {

    /**
     * An empty string means there is no active search; loadMoreData then clears the list instead
     * of querying.
     */
    private String lastSearchQuery = "";
    /**
     * Server ids of every article loaded for the current query. Their count is the offset of the
     * next page.
     */
    private List<Long> idsToDisplay = new ArrayList<>();

    protected SearchForArticlesTask searchForArticlesTask;
    private SingleLiveEvent<Resource<List<BINewsArticle>>> searchedArticlesLoaded = new SingleLiveEvent<>();
    /**
     * True when the next success should replace the rows rather than be appended. The activity
     * clears it after applying a page.
     */
    private Boolean resetList = false;

    protected long featureId;

    /**
     * Starts true. It is set from each page's fullness, and set false when a page comes back
     * empty.
     */
    protected MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    protected Realm realm;
    protected RealmProvider realmProvider;

    protected SearchForArticlesTaskSubscriber searchForArticlesTaskSubscriber;

    @Inject
    public SearchArticlesListViewModel(Application application) {
        super(application);
        canLoadMore.setValue(true);
    }



    public SingleLiveEvent<Resource<List<BINewsArticle>>> getSearchedArticlesLoaded() {
        return searchedArticlesLoaded;
    }

    public Boolean getResetList() {
        return resetList;
    }

    public void setResetList(boolean resetList) {
        this.resetList = resetList;
    }

    public MutableLiveData<Boolean> canLoadMode() {
        return canLoadMore;
    }

    public boolean isEmptyQuery() {
        return TextUtils.isEmpty(lastSearchQuery);
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }


    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public RealmProvider getRealmProvider() {
        return realmProvider;
    }

    public void initRealm() {
        // Reopens the realm when it has never been opened or was closed, and otherwise reuses it.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null) {
            realm.close();
        }
    }


    /**
     * Gets pages by offset. For example, after two full pages of n results, idsToDisplay holds 2n
     * ids, so a call with reset false asks for offset 2n. A call with reset true clears the ids
     * and asks for offset 0.
     */
    public void loadMoreData(boolean reset) {

        if (searchForArticlesTaskSubscriber != null) {
            // The previous request is cancelled so a late reply for an old query or offset cannot
            // be emitted.
            searchForArticlesTaskSubscriber.dispose();
        }

        // Loading is published first, which makes shouldLoad return false until this request ends.
        searchedArticlesLoaded.setValue(Resource.loading());


        // An empty query sends no request. It clears the ids and emits an empty success with
        // resetList true, so the list is emptied.
        if (TextUtils.isEmpty(lastSearchQuery)) {
            idsToDisplay.clear();
            resetList = true;
            searchedArticlesLoaded.setValue(Resource.success(new ArrayList<>()));
            return;
        }

        // The first page of a query, with no ids yet, also replaces the rows, even when called
        // with reset false.
        resetList = reset || idsToDisplay.isEmpty();
        if (reset) {
            idsToDisplay.clear();
        }

        if (searchForArticlesTask == null) {
            // The task is created once with the feature id at that moment; later setFeatureId
            // calls do not reach it.
            searchForArticlesTask = new SearchForArticlesTask(featureId);
        }


        searchForArticlesTask.setSearchKeyword(lastSearchQuery);
        searchForArticlesTask.setOffset(idsToDisplay.size());
        searchForArticlesTask.execute(
                searchForArticlesTaskSubscriber = new SearchForArticlesTaskSubscriber()
        );

    }

    private void onLoadSuccessful(List<NewsArticleDTO> articles) {
        // A null or empty page stops paging and emits an empty success, which leaves the current
        // rows and the offset unchanged.
        if (articles == null || articles.isEmpty()) {
            canLoadMore.setValue(false);
            searchedArticlesLoaded.setValue(Resource.success(new ArrayList<>()));
            return;
        }

        List<Long> articleIds = new ArrayList<>();

        realm.executeTransaction(realm -> {
            for (NewsArticleDTO article : articles) {
                articleIds.add(article.getIdentifier());
                // Each article is marked sync-ignored before being saved, all inside one
                // transaction.
                article.setSyncIgnore(true);
                BINewsArticle.fromDTO(ApplicationController.getInstance(), realm, article);
            }
        });

        // A full page means more results may follow
        canLoadMore.setValue(articleIds.size() == searchForArticlesTask.getSize());

        // The ids are added after the transaction, so the offset grows only by articles that were
        // actually stored.
        idsToDisplay.addAll(articleIds);


        // Only this page's articles are queried, newest first. The activity appends them to its
        // rows, or shows them alone after a reset.
        Long[] serverIds = articleIds.toArray(new Long[0]);
        RealmResults<BINewsArticle> news = realm.where(BINewsArticle.class)
                .in("serverId", serverIds)
                .sort(new String[]{"originalPubDate"}, new Sort[]{Sort.DESCENDING})
                .findAll();

        searchedArticlesLoaded.setValue(Resource.success(news));


    }

    private void onLoadError(String error) {
        // Clearing the ids makes the next load start at offset 0 and replace the shown rows.
        // canLoadMore is left unchanged.
        idsToDisplay.clear();
        // The error message comes from the throwable and may be null.
        searchedArticlesLoaded.setValue(Resource.error(error));

    }

    /**
     * Every new query replaces the stored text and restarts from offset 0 with the rows replaced.
     */
    private Consumer<String> queryObserver = (String query) -> {
        lastSearchQuery = query;
        loadMoreData(true);
    };

    public Consumer<String> getQueryObserver() {
        return queryObserver;
    }

    @Override
    public boolean shouldLoad() {
        Resource<List<BINewsArticle>> articles = searchedArticlesLoaded.getValue();
        // Returns false before anything has been emitted, while a request is running, or once
        // paging has stopped.
        return articles != null && articles.getStatus() != Status.LOADING && canLoadMore.getValue();
    }

    @Override
    public void loadNextPage() {
        // A scroll-triggered load keeps the current rows unless no ids have been loaded yet.
        loadMoreData(false);
    }

    /**
     * Sends the task's single result to onLoadSuccessful or onLoadError. Each instance is kept so
     * the next load can dispose it.
     */
    private final class SearchForArticlesTaskSubscriber extends DisposableSingleObserver<List<NewsArticleDTO>> {
        @Override
        public void onSuccess(List<NewsArticleDTO> articles) {
            onLoadSuccessful(articles);
        }

        @Override
        public void onError(Throwable error) {
            onLoadError(error.getMessage());
        }
    }


}
