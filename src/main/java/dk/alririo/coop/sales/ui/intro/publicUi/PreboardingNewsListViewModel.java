/*
 * Loads preboarding news articles for the current preboarding brand into Realm and reports
 * progress through the list's LiveData. findItems checks that queries can run, marks loading, then
 * calls loadArticles with a success handler chosen by start position. loadArticles reads Realm on
 * an io thread and delivers the article count on the main thread. Every subscription goes into
 * compositeDisposable, which onCleared disposes.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.CoopSyncManager;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class PreboardingNewsListViewModel extends NewsListViewModel {
    /**
     * Holds every load subscription so that onCleared can cancel them together.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PreboardingNewsListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Disposing first stops any pending load from calling back into a cleared model.
        compositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * A start position of 0 refreshes from the first article; a later one skips the articles
     * already shown (with 20 on screen, loading starts after the first 20).
     */
    @Override
    public void findItems(int startPosition, @Nullable String newSearchQuery) {
        if(!canDoQueries()) {
            // The message includes the realm and category values, so a null category shows up as
            // null.
            loadingListData.setValue(Resource.error("Invalid data: realm " + realm + ", " + "category: " + newsCategory));
        }  else {
            loadingListData.setValue(Resource.loading());
            // A start of 0 picks onGetNewsArticlesSuccessful, which also re-enables paging; any
            // other start picks onLoadedMoreArticles.
            loadArticles(this::onGetNewsArticlesError, startPosition == 0 ? this::onGetNewsArticlesSuccessful : this::onLoadedMoreArticles, startPosition);
        }
    }

    @Override
    public void checkForNewData() {
        // Checking for new data is not supported
    }

    protected void loadArticles(Consumer<Throwable> onError, Consumer<Integer> onSuccess, int idsToSkip) {
        // Without a current preboarding brand, nothing is loaded and neither callback runs.
        BrandDTO brandDTO = ApplicationController.getInstance().getCurrentPreboardingBrand();

        if (brandDTO != null) {
            // If the callable returns a null count, the Maybe completes empty and onSuccess is not
            // called; errors go to onError on the main thread.
            Disposable disposable = Maybe.fromCallable(() -> {
                // The Realm is opened and closed on the io thread that runs the callable, because
                // a Realm instance belongs to the thread that opened it.
                try (Realm realm = ApplicationController.getInstance().getRealm()) {
                    return CoopSyncManager.loadPreboardingArticles(realm, idsToSkip, brandDTO.name);
                }
            }).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError);

            compositeDisposable.add(disposable);
        }
    }

    protected void onGetNewsArticlesSuccessful(Integer articlesFound) {
        canLoadMore = true;
        // Reports the refresh for this category's feature before finishing.
        newsStandardsApplicationHandler.onNewsRefreshed(newsCategory.featureId);
        onFinishedLoading(articlesFound);
    }

    protected void onLoadedMoreArticles(Integer articlesLoaded) {
        onFinishedLoading(articlesLoaded);
    }

    protected void onGetNewsArticlesError(Throwable throwable) {
        // Clears the progress flag before posting the throwable's message as an error.
        loadInProgress.setValue(false);
        loadingListData.setValue(Resource.error(throwable.getMessage()));
    }

    /**
     * The loaded articles are stored in Realm, where the category's list query shows them.
     */
    protected void onFinishedLoading(Integer articlesFound) {
        // The empty state comes from entriesList, not from the returned count.
        emptyListData.setValue(entriesList.size() == 0);
        loadInProgress.setValue(false);
        loadingListData.setValue(Resource.success(true));
    }
}
