/*
 * Keeps a live Realm query of news articles for one news category, runs the server refresh and
 * load-more tasks for it, and reports progress to the UI through LiveData. The caller sets the
 * realm provider, category and business and solution ids, then calls initRealm, which opens the
 * Realm and builds the article query. A refresh or load-more runs a RefreshNewsTask. On success,
 * reactions info is updated when any source of the category enables reactions by default, and
 * onFinishedLoading then publishes the articles as a success Resource. Errors from the refresh
 * task publish an error Resource instead, while a failed reactions update still ends in
 * onFinishedLoading.
 */
package dk.alririo.binewsstandard.ui.list;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.tasks.RefreshNewsTask;
import dk.alririo.bireactionstandardutils.tasks.UpdateEntityReactionsInfoTask;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsSyncServiceBundle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base view model for any News list
 */
@Deprecated
public class NewsListViewModel extends BaseAndroidViewModel
{
    /**
     * Must be set before initRealm, which asks it for the Realm; the reactions task created later
     * is also given this provider.
     */
    public void setRealmProvider(RealmProvider realmProvider)
    {
        this.realmProvider = realmProvider;
    }

    /**
     * Only read when the first RefreshNewsTask is created, so changing it later does not reach a
     * task that already exists.
     */
    public void setBusinessId(int businessId)
    {
        this.businessId = businessId;
    }

    /**
     * Like businessId, only passed to a newly created RefreshNewsTask.
     */
    public void setSolutionId(int solutionId)
    {
        this.solutionId = solutionId;
    }

    public RealmProvider getRealmProvider()
    {
        return realmProvider;
    }

    public Realm getRealm()
    {
        return realm;
    }

    /**
     * Used to load the news articles for the database, and to check when they are loaded.
     */
    protected RefreshNewsTask refreshNewsTask;

    /**
     * Used to load the reactions info of the articles.
     */
    protected UpdateEntityReactionsInfoTask updateEntityReactionsInfoTask;
    /**
     * Replaced on every reactions refresh, and the previous one is disposed first, so a late
     * result from an earlier run is dropped.
     */
    protected ReactionsUpdatedSubscriber reactionsUpdatedObserver;

    protected int businessId;
    protected int solutionId;

    /**
     * Filled by setNewsCategory with the ids of the category's sources, in the order they are
     * listed.
     */
    protected ArrayList<Long> newsSourcesIds;
    protected NewsCategoryDTO newsCategory;

    protected Realm realm;
    /**
     * Set to true by invalidateNewsQuery when a source has reactions enabled by default; nothing
     * in this class sets it back to false.
     */
    protected boolean shouldLoadReactions;
    /**
     * If all sources of this category are enabled.
     */
    protected boolean allSourcesEnabled = true;

    protected RealmProvider realmProvider;

    public MutableLiveData<Boolean> getCanLoadMore()
    {
        return canLoadMore;
    }

    /**
     * Starts true, and onLoadedMoreArticles sets it to false once a load-more adds no items.
     */
    protected MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>(true);

    public boolean getAllSourcesEnabled()
    {
        return allSourcesEnabled;
    }

    protected SingleLiveEvent<BINewsArticle> openNewsDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BINewsArticle> getOpenNewsDetailsEvent()
    {
        return openNewsDetailsEvent;
    }

    protected MutableLiveData<Resource> articleLoadingData = new MutableLiveData<>();
    public MutableLiveData<Resource> getArticleLoadingData()
    {
        return articleLoadingData;
    }

    /**
     * Stays null until invalidateNewsQuery runs with both the Realm and the category set.
     */
    protected RealmResults<BINewsArticle> articlesToDisplay = null;
    public RealmResults<BINewsArticle> getArticlesToDisplay()
    {
        return articlesToDisplay;
    }

    /**
     * Makes onFinishedLoading switch canLoadMore back to true only once, the first time non-empty
     * results are published.
     */
    protected boolean initialLoadFinished = false;

    @Inject
    public NewsListViewModel(Application application)
    {
        super(application);
    }

    /**
     * Opens a Realm only when there is none or it was closed, so a second call with an open Realm
     * does not rebuild the query.
     */
    public void initRealm()
    {
        if (realm == null || realm.isClosed())
        {
            realm = realmProvider.getRealm();
            //We make sure the data is correct at this point
            invalidateNewsQuery();
        }
    }

    /**
     * Needs setNewsCategory to have run first, since it reads newsSourcesIds, and it does nothing
     * while the Realm or the category is null.
     */
    public void invalidateNewsQuery()
    {
        //Make sure realms are initiated
        if (realm != null && newsCategory != null)
        {
            RealmResults<BINewsSource> sources = realm.where(BINewsSource.class).in("serverId", newsSourcesIds.toArray(new Long[0])).findAll();
            for (BINewsSource source : sources)
            {
                //Check if all sources are enabled
                if (!source.getNewsSettings().isSourceEnabled())
                    allSourcesEnabled = false;
                //Stop once a source has reactions enabled by default and a disabled source was seen
                if (source.areReactionsEnabledByDefault())
                {
                    shouldLoadReactions = true;
                    // Sources after this one are still visited until a disabled source is found,
                    // so allSourcesEnabled reflects every source.
                    if (!allSourcesEnabled)
                        break;
                }
            }
            // Articles must not be marked syncIgnore and must belong to the category's feature.
            RealmQuery realmQuery = realm.where(BINewsArticle.class).equalTo("syncIgnore", false).equalTo("featureId", newsCategory.featureId);
            //If this is the main category, we do not need to filter by sources
            if (!(TextUtils.isEmpty(newsCategory.name) || newsCategory.name.equals(getApplication().getResources().getString(R.string.all_news_category_label))))
            {
                // Only a category whose name is neither empty nor the all-news label is limited to
                // its own sources; for example, a category named with that label gets every
                // article of its feature.
                realmQuery.in("source.serverId", newsSourcesIds.toArray(new Long[0]));
            }

            // The sort order comes from the application's news handler, so the application object
            // must implement INewsStandardApplication or this cast throws.
            realmQuery = ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().applySortOrder(newsCategory.featureId, realmQuery);
            // The results are live, so later Realm writes by the refresh task show up without
            // running the query again.
            articlesToDisplay = realmQuery.findAll();
        }
    }

    /**
     * Same as the check for all queries
     *
     * @return if we can start getting data from realm
     */
    protected boolean canDoQueries()
    {
        // Unlike initRealm, this also rejects a closed Realm.
        return realm != null && !realm.isClosed() && newsCategory != null;
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        if (realm != null)
        {
            // After closing, articlesToDisplay is no longer valid, and onFinishedLoading would
            // publish an error.
            realm.close();
        }
    }

    public void setNewsCategory(NewsCategoryDTO category)
    {
        this.newsCategory = category;
        // The category must have a non-null sources list; setting a category does not rebuild the
        // query, which needs invalidateNewsQuery.
        this.newsSourcesIds = new ArrayList<>(this.newsCategory.sources.size());
        for (NewsSourceDTO source : this.newsCategory.sources)
        {
            newsSourcesIds.add(source.id);
        }
    }

    public NewsCategoryDTO getNewsCategory()
    {
        return newsCategory;
    }

    public void openArticleDetails(BINewsArticle article)
    {
        // Null articles and articles no longer valid, such as deleted ones, are ignored and no
        // event is sent.
        if (article != null && article.isValid())
        {
            openNewsDetailsEvent.setValue(article);
        }
    }

    public void loadMoreArticles()
    {
        // Returns without any message, while refreshNewsArticles posts an error Resource in the
        // same case.
        if (!canDoQueries())
        {
            return;
        }

        Context context = getApplication().getApplicationContext();

        // A task that already exists is reused: only its category and request type change.
        if (refreshNewsTask != null)
        {
            refreshNewsTask.setNewsCategory(newsCategory);
            refreshNewsTask.setGetType(NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE.LOAD_MORE);
        }
        else
        {
            refreshNewsTask = new RefreshNewsTask(context, newsCategory, NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE.LOAD_MORE, businessId, solutionId);
        }
        // Each run gets a new subscriber, whose success ends in onLoadedMoreArticles.
        refreshNewsTask.execute(new LoadMoreArticlesSubscriber());
    }

    public void refreshNewsArticles()
    {
        if (!canDoQueries())
        {
            // The message includes the Realm and the category, so it shows which of them was
            // missing.
            articleLoadingData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }
        Context context = getApplication().getApplicationContext();
        // Loading is published before the task runs and is replaced by success or error when it
        // ends.
        articleLoadingData.setValue(Resource.loading());

        if (refreshNewsTask != null)
        {
            refreshNewsTask.setNewsCategory(newsCategory);
            refreshNewsTask.setGetType(NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE.GET_UPDATES);
        }
        else
        {
            refreshNewsTask = new RefreshNewsTask(context, newsCategory, NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE.GET_UPDATES, businessId, solutionId);
        }
        refreshNewsTask.execute(new GetNewsArticlesSubscriber());
    }


    protected void refreshReactionsFromServer()
    {
        // Without reactions the articles are published straight away, with no server call.
        if (!shouldLoadReactions)
        {
            onFinishedLoading();
            return;
        }
        List<Long> serverIds = new ArrayList<>();
        // If the results are missing or invalid, the task gets an empty id list.
        if (articlesToDisplay != null && articlesToDisplay.isValid())
        {
            for (BINewsArticle article : articlesToDisplay)
            {
                serverIds.add(article.getServerId());
            }
        }

        if (reactionsUpdatedObserver != null)
        {
            reactionsUpdatedObserver.dispose();
        }
        reactionsUpdatedObserver = new ReactionsUpdatedSubscriber();

        if (updateEntityReactionsInfoTask == null)
        {
            Context context = getApplication().getApplicationContext();
            updateEntityReactionsInfoTask = new UpdateEntityReactionsInfoTask(context, realmProvider);
        }
        updateEntityReactionsInfoTask.setEntityIds(serverIds);
        updateEntityReactionsInfoTask.setFeatureId(newsCategory.featureId);
        // Reactions are requested for the entity type "News", for the category's feature.
        updateEntityReactionsInfoTask.setEntityType("News");
        updateEntityReactionsInfoTask.execute(reactionsUpdatedObserver);
    }

    /**
     * The RefreshNewsTask was successful. Notifies the news handler and refreshes the reactions of the articles.
     *
     * @param articlesFound result of the refresh (not used).
     */
    protected void onGetNewsArticlesSuccessful(Integer articlesFound)
    {
        ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().onNewsRefreshed(newsCategory.featureId);

        // Reactions are refreshed only after the handler has been notified, and the loading
        // Resource stays in place until that finishes.
        refreshReactionsFromServer();
    }

    protected void onGetNewsArticlesError(Throwable throwable)
    {
        // The error text is the throwable's message.
        articleLoadingData.setValue(Resource.error(throwable.getMessage()));
    }

    protected void onLoadedMoreArticles(Integer numItemsAdded)
    {
        // For example, 5 added items keep canLoadMore true, and 0 items set it to false.
        if (numItemsAdded > 0)
        {
            canLoadMore.setValue(true);
        }
        else
        {
            canLoadMore.setValue(false);
        }
        refreshReactionsFromServer();
    }

    protected void onFinishedLoading()
    {
        // Results become invalid when the Realm has been closed.
        if (articlesToDisplay.isValid())
        {
            //Once the initial fetch of data is done, we can call for more data!
            if (!initialLoadFinished && !articlesToDisplay.isEmpty())
            {
                initialLoadFinished = true;
                canLoadMore.setValue(true);
            }

            // The success Resource carries the live results themselves.
            articleLoadingData.setValue(Resource.success(articlesToDisplay));
        }
        else
        {
            articleLoadingData.setValue(Resource.error("Invalid data"));
        }
    }

    /*
        * INNER CLASSES
        * */


    public final class LoadMoreArticlesSubscriber extends DefaultSingleSubscriber<Integer>
    {

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            // The disposed check comes after super.onError, so the base handling runs even for a
            // subscriber that was disposed.
            if (isDisposed())
            {
                return;
            }
            onGetNewsArticlesError(e);
        }

        @Override
        public void onSuccess(Integer itemsAdded)
        {
            if (isDisposed())
            {
                return;
            }
            onLoadedMoreArticles(itemsAdded);
        }
    }

    /**
     * Handles the GET_UPDATES refresh, where the item count is passed on but not used.
     */
    public final class GetNewsArticlesSubscriber extends DefaultSingleSubscriber<Integer>
    {

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            if (isDisposed())
            {
                return;
            }
            onGetNewsArticlesError(e);
        }

        @Override
        public void onSuccess(Integer unused)
        {
            if (isDisposed())
            {
                return;
            }
            onGetNewsArticlesSuccessful(unused);
        }
    }

    /**
     * Both outcomes end in onFinishedLoading, so articles are still published when the reactions
     * update fails.
     */
    public class ReactionsUpdatedSubscriber extends DefaultSingleSubscriber<Boolean>
    {

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            if (isDisposed())
            {
                return;
            }
            onFinishedLoading();
        }

        @Override
        public void onSuccess(Boolean unused)
        {
            super.onSuccess(unused);
            if (isDisposed())
            {
                return;
            }
            onFinishedLoading();
        }
    }


}
