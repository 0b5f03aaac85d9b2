/*
 * Holds the recall list state for one category. It keeps a live Realm query of matching articles,
 * plus the streams the fragment observes for loading status, data changes and requests to open an
 * article. The fragment must call setRealmProvider and setNewsCategory before initRealm, which
 * opens the Realm and builds the query. A change listener on the results turns an insert, delete
 * or edit into an update event. refreshNewsArticles runs a refresh task and reports LOADING, then
 * SUCCESS or ERROR. The Realm stays open for the view model's lifetime and is closed in onCleared.
 */
package dk.alririo.coop.sales.ui.recalls.list;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.RefreshRecallsTask;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecallsListViewModel extends BaseAndroidViewModel {

    private SingleLiveEvent<BINewsArticle> openRecallsDetailsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent onArticlesUpdatedEvent = new SingleLiveEvent();
    private MutableLiveData<Resource> articleLoadingData = new MutableLiveData<>();
    /**
     * Live results sorted by sortOrder. They stay null until invalidateNewsQuery has run with both
     * a Realm and a category.
     */
    private RealmResults<BINewsArticle> articlesToDisplay = null;

    private Realm realm;
    private RealmProvider realmProvider;
    private NewsCategoryDTO newsCategory;
    /**
     * Server ids of the category's sources, rebuilt by setNewsCategory and used to filter the
     * query.
     */
    private ArrayList<Long> newsSourcesIds;

    private RefreshRecallsTask refreshRecallsTask;

    public void setRealmProvider(RealmProvider provider) {
        this.realmProvider = provider;
    }

    public RealmProvider getRealmProvider() {
        return this.realmProvider;
    }

    public Realm getRealm() {
        return this.realm;
    }

    @Inject
    public RecallsListViewModel(Application app) {
        super(app);
    }

    public SingleLiveEvent<BINewsArticle> getOpenRecallsDetailsEvent() {
        return openRecallsDetailsEvent;
    }

    public MutableLiveData<Resource> getArticleLoadingData() {
        return articleLoadingData;
    }

    public RealmResults<BINewsArticle> getArticlesToDisplay() {
        return articlesToDisplay;
    }

    public SingleLiveEvent getOnArticlesUpdatedEvent() {
        return onArticlesUpdatedEvent;
    }

    public void initRealm() {
        // Opens only when there is no usable Realm, so a re-created view keeps the existing query
        // and listener instead of building new ones.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            invalidateNewsQuery();
        }
    }

    public void invalidateNewsQuery() {
        if (realm == null || newsCategory == null) {
            return;
        }

        // Example: a category with sources 3 and 7 and a name other than the
        // news_list_category_all label gets featureId equal to its own and source.serverId in {3,
        // 7}. An empty name or that label skips the source filter.
        RealmQuery<BINewsArticle> query = this.realm.where(BINewsArticle.class).equalTo("featureId", newsCategory.featureId);

        // Restrict to the category's sources, except for the "All" category
        if (!TextUtils.isEmpty(newsCategory.name) && !newsCategory.name.equals(getApplication().getResources().getString(R.string.news_list_category_all))) {
            query.in("source.serverId", newsSourcesIds.toArray(new Long[0]));
        }

        articlesToDisplay = query.sort("sortOrder").findAll();

        articlesToDisplay.removeAllChangeListeners();
        articlesToDisplay.addChangeListener(getArticlesChangeListener());
    }

    protected OrderedRealmCollectionChangeListener<RealmResults<BINewsArticle>> getArticlesChangeListener() {
        return (results, changeSet) -> {
            // A callback whose change set has no insertions, deletions or changes raises no event.
            if (changeSet.getInsertions().length > 0 || changeSet.getDeletions().length > 0 || changeSet.getChanges().length > 0) {
                onArticlesUpdatedEvent.call();
            }
        };
    }

    private boolean canDoQueries() {
        // True only with an open Realm and a category set; refreshNewsArticles does nothing
        // otherwise.
        return !(realm == null || realm.isClosed() || newsCategory == null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (realm != null) {
            // Closing the Realm invalidates articlesToDisplay and the Realm the adapter was given,
            // so nothing may read them after this.
            realm.close();
        }
    }

    public void setNewsCategory(NewsCategoryDTO newsCategory) {
        // Precondition: the category and its sources list must be non-null, since both are
        // dereferenced here.
        this.newsCategory = newsCategory;

        // Get sources' Ids
        newsSourcesIds = new ArrayList<>(this.newsCategory.sources.size());
        for (NewsSourceDTO src : this.newsCategory.sources) {
            newsSourcesIds.add(src.id);
        }
    }

    public void openArticleDetails(int position) {
        // position indexes the same sorted results the adapter displays; an index outside them
        // throws.
        BINewsArticle articleInfo = articlesToDisplay.get(position);
        openRecallsDetailsEvent.setValue(articleInfo);
    }

    public void refreshNewsArticles() {
        if (!canDoQueries()) {
            return;
        }

        articleLoadingData.setValue(Resource.loading());
        // The task is created on the first refresh and reused for later ones.
        if (refreshRecallsTask == null) {
            refreshRecallsTask = new RefreshRecallsTask();
        }

        // The subscriber reports only status. The rows come from articlesToDisplay, which updates
        // through the Realm change listener.
        refreshRecallsTask.execute(new RecallsUpdatedSubscriber());
    }

    private void onGetNewsArticlesError(Throwable e) {
        // The error resource carries only the throwable's message, which may be null.
        articleLoadingData.setValue(Resource.error(e.getMessage()));
    }

    private void onFinishedLoading() {
        articleLoadingData.setValue(Resource.success(articlesToDisplay));
    }

    private final class RecallsUpdatedSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onSuccess(Boolean isUpdated) {
            // After disposal the result is dropped and no status is posted. The Boolean is not
            // inspected, so any success posts SUCCESS with the current results.
            if (isDisposed()) {
                return;
            }

            onFinishedLoading();
        }

        @Override
        public void onError(Throwable e) {
            // The base handler runs before the disposal check, so it sees every error, including
            // ones whose status is then dropped.
            super.onError(e);
            if (isDisposed()) {
                return;
            }

            onGetNewsArticlesError(e);
        }
    }

}
