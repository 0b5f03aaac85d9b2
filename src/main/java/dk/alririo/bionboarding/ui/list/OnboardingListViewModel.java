/*
 * Holds the state for a paged onboarding list. A Realm query sorted by sortOrder supplies the
 * items to show. The repository fetches pages on an IO thread and reports progress on the main
 * thread through loadingData and canLoadMore. initRealm must run after injection and before any
 * load call, because both load methods stop with an error Resource while the Realm is null or
 * closed. All subscriptions live in one CompositeDisposable, and onCleared closes the Realm and
 * disposes them.
 */
package dk.alririo.bionboarding.ui.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.bionboarding.data.OnboardingRepository;
import dk.alririo.bionboarding.data.api.models.OnboardingItemDTO;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class OnboardingListViewModel extends BaseAndroidViewModel {

    @Inject
    protected OnboardingRepository repository;

    @Inject
    protected RealmProvider realmProvider;

    /**
     * The feature whose items are requested; it stays 0 until setOnboardingFeatureId is called and
     * is sent unchanged with every request.
     */
    protected long onboardingFeatureId;

    // Realm
    protected Realm realm;
    /**
     * Page size used by refreshOnboardingItems only, since loadMoreItems always asks for 10; it
     * stays 0 unless setPageSize is called before the first refresh.
     */
    protected int pageSize = 0;

    /**
     * Starts true and is set after each completed load to whether the response held at least one
     * result, so an empty page is what marks the end of the list.
     */
    protected final MutableLiveData<Boolean> canLoadMore;
    public MutableLiveData<Boolean>getCanLoadMore() {
        return canLoadMore;
    }

    protected final MutableLiveData<Resource> loadingData = new MutableLiveData<>();
    /**
     * Live async query result; it stays null until initRealm has opened a Realm, so callers must
     * not read it before that.
     */
    protected RealmResults<OnboardingItemModel> dataToDisplay = null;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public OnboardingListViewModel(@NonNull Application application) {
        super(application);
        canLoadMore = new MutableLiveData<>(true);
    }

    /**
     * Opens a Realm only when none is open, so repeat calls keep the existing query instead of
     * building a new one.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            invalidateListQuery();
        }
    }

    /**
     * findAllAsync returns results that start empty and fill in once the background query
     * finishes; nothing happens while the Realm is null or closed.
     */
    public void invalidateListQuery() {
        if (canDoQueries()) return;
        dataToDisplay = realm.where(OnboardingItemModel.class)
                .sort(new String[]{"sortOrder"}, new Sort[]{Sort.ASCENDING})
                .findAllAsync();
    }

    /**
     * True when the Realm is null or closed, meaning no query may run; every caller returns early
     * on true.
     */
    protected boolean canDoQueries() {
        return realm == null || realm.isClosed();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closing the Realm here invalidates dataToDisplay, so nothing should read those results
        // after the view model is cleared.
        if (realm != null) realm.close();
        disposables.dispose();
    }

    /**
     * clear drops pending requests but, unlike dispose, keeps the container usable for later
     * loads; loadingData then reports success with no payload so observers leave the loading
     * state.
     */
    protected void dismissLoadInProgressData() {
        disposables.clear();
        loadingData.setValue(Resource.success(null));
    }

    // region Loading data
    public void refreshOnboardingItems() {
        if (canDoQueries()) {
            loadingData.setValue(Resource.error("Invalid data: realm " + realm));
            return;
        }

        // Skips a second refresh while one is in flight; the loading status is set in
        // doOnSubscribe, which runs on subscription, before the request completes.
        if (loadingData.getValue() != null && loadingData.getValue().getStatus() == Status.LOADING)
            return;

        // Offset 0 requests the first page of pageSize items; results are observed on the main
        // thread, so the LiveData values can be set directly with setValue.
        disposables.add(repository.getOnboardingItems(onboardingFeatureId, pageSize, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingData.setValue(Resource.loading()))
                .doOnNext(this::onFinishedLoading)
                .doOnError(this::onErrorLoading)
                .subscribe());
    }

    protected void onErrorLoading(Throwable error) {
        loadingData.setValue(Resource.error(error.getMessage()));
    }

    public boolean isLoadingData() {
        return loadingData.getValue() != null && loadingData.getValue().getStatus().isLoading();
    }

    protected void onGetOnboardingArticlesError(Throwable error) {
        loadingData.setValue(Resource.error(error.getMessage()));
    }

    /**
     * Only updates status flags and does not store the response itself. An invalid result set, for
     * example after the Realm was closed, turns the load into an error. For example, 10 results
     * set canLoadMore to true, while an empty or null list sets it to false.
     */
    protected void onFinishedLoading(FindResponse<OnboardingItemDTO> response) {
        if (!dataToDisplay.isValid()) {
            loadingData.setValue(Resource.error("Invalid data"));
            return;
        }
        int numberOfItems = (response.results == null ? 0 : response.results.size());
        canLoadMore.setValue(numberOfItems > 0);
        loadingData.setValue(Resource.success(null));
    }

    public void loadMoreItems() {
        if (canDoQueries()) {
            loadingData.setValue(Resource.error("Invalid data: realm " + realm));
            return;
        }
        if (isLoadingData()) return;

        // The offset is the number of items the query already holds, so with 25 stored items the
        // next request asks for 10 items starting at 25.
        disposables.add(repository.getOnboardingItems(onboardingFeatureId, 10, dataToDisplay.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingData.setValue(Resource.loading()))
                .doOnNext(this::onFinishedLoading)
                .doOnError(this::onGetOnboardingArticlesError)
                .subscribe());
    }

    // endregion Loading data

    // region Getters & Setters

    public RealmResults<OnboardingItemModel> getDataToDisplay() {
        return dataToDisplay;
    }

    public MutableLiveData<Resource> getLoadingData() {
        return loadingData;
    }

    public void setOnboardingFeatureId(long onboardingFeatureId) {
        this.onboardingFeatureId = onboardingFeatureId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    // endregion Getters & Setters
}
