/*
 * Shows vacant positions in the shared news-list screen by reusing the base news-list view model
 * and swapping its data source. Articles are read from the base class's Realm instance, limited to
 * the configured source ids and sorted by sortOrder. New pages are fetched from
 * VacantPositionsRepository: loadMoreArticles starts at the number of articles already shown, and
 * refreshNewsArticles starts again at zero. Both report progress through articleLoadingData and
 * hand results to the base class's onFinishedLoading and onGetNewsArticlesError, while periodic
 * checks for new data are turned off.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

import android.app.Application;

import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.liveData.Resource;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.VacantPositionsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.Sort;

import javax.inject.Inject;

public class VacantPositionsNewsListViewModel extends NewsListViewModel {

    protected VacantPositionsRepository vacantPositionsRepository;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public VacantPositionsNewsListViewModel(Application application) {
        super(application);
        vacantPositionsRepository = new VacantPositionsRepository();
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }

    @Override
    public void invalidateNewsQuery() {

        // The query is rebuilt only when both realm and newsCategory are set; otherwise
        // articlesToDisplay keeps its previous results.
        if (realm != null && newsCategory != null) {

            allSourcesEnabled = true;
            shouldLoadReactions = false;
            // newsCategory is not part of the filter, so articles are chosen only by whether their
            // source's serverId is in newsSourcesIds.
            RealmQuery<BINewsArticle> query = realm.where(BINewsArticle.class).in("source.serverId", newsSourcesIds);

            query.sort(new String[]{"sortOrder"}, new Sort[]{Sort.ASCENDING});
            // findAllAsync fills its results in the background, so articlesToDisplay can be empty
            // right after this call.
            articlesToDisplay = query.findAllAsync();
        }
    }

    @Override
    public void loadMoreArticles() {

        if (!canDoQueries()) {
            articleLoadingData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }
        // Returning early while isLoadingData() reports true stops overlapping page requests.
        if (isLoadingData()) {
            return;
        }

        // The offset is the number of articles already displayed, so with 20 shown the request
        // starts at 20; false is passed as the second loadArticles argument, whereas refresh
        // passes true.
        disposables.add(vacantPositionsRepository.loadArticles(ApplicationController.getInstance().getVacantPositionRequest(articlesToDisplay.size(), null), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    articleLoadingData.setValue(Resource.loading());
                })
                .doOnNext(this::onFinishedLoading)
                .doOnError(this::onGetNewsArticlesError)
                .subscribe(result -> { }, throwable -> { }));
    }

    @Override
    public void refreshNewsArticles() {
        if (!canDoQueries()) {
            articleLoadingData.setValue(Resource.error("Invalid data: realm " + realm + ", category: " + newsCategory));
            return;
        }
        if (isLoadingData()) {
            return;
        }

        // Offset 0 requests the list from its start, and true is passed as loadArticles' second
        // argument.
        disposables.add(vacantPositionsRepository.loadArticles(ApplicationController.getInstance().getVacantPositionRequest(0, null), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    articleLoadingData.setValue(Resource.loading());
                })
                .doOnNext(this::onFinishedLoading)
                .doOnError(this::onGetNewsArticlesError)
                .subscribe(result -> { }, throwable -> { }));
    }

    @Override
    public void checkForNewData() {
        // do nothing
    }
}
