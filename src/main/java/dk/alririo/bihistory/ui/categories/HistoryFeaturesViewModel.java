/*
 * Holds the Realm-backed list of history features for HistoryFeaturesFragment, along with the
 * LiveData that fragment observes. initRealm opens Realm once, runs the query and attaches a
 * change listener that republishes whether the results are empty; onCleared detaches that listener
 * and closes Realm. refreshData asks the repository for history features on an IO thread and
 * reports loading, success or error on the main thread, while the list itself is read from the
 * Realm results. Taps come in through openHistoryFeature and go out as a one-shot navigation
 * event.
 */
package dk.alririo.bihistory.ui.categories;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bihistory.data.HistoryRepository;
import dk.alririo.bihistory.data.models.HistoryFeatureModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class HistoryFeaturesViewModel extends BaseAndroidViewModel {

    @Inject protected RealmProvider realmProvider;
    @Inject public HistoryRepository historyRepository;

    /**
     * Opened by initRealm and closed in onCleared; it is null until initRealm runs.
     */
    private Realm realm;

    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final SingleLiveEvent<HistoryFeatureModel> openHistoryFeatureEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyListData = new MutableLiveData<>();
    /**
     * Created with the constructing thread's looper, so a posted listener registration runs on
     * that thread.
     */
    private final Handler handler = new Handler();

    private long featureId;

    private RealmResults<HistoryFeatureModel> filteredList;
    /**
     * Recomputes emptiness on every change to the results, so the empty message follows rows that
     * are added or deleted later.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<HistoryFeatureModel>>
        entriesUpdatedListener = (data, changeSet) -> emptyListData.setValue(filteredList.size() == 0);

    @Inject
    public HistoryFeaturesViewModel(Application application) { super(application); }

    @Override
    protected void onCleared() {
        // The listener is removed before Realm closes because the results belong to that Realm
        // instance.
        super.onCleared();
        removeLiveDataListeners();
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {
        // Skipping an already open Realm stops repeated calls from a recreated view from adding a
        // second change listener.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
            invalidateListQuery();
            addLiveDataListeners();
        }

    }

    public void invalidateListQuery() {
        if (realm == null) {
            return;
        }
        // Queries every stored HistoryFeatureModel with no condition, and sets the empty flag
        // right away instead of waiting for the first change callback.
        filteredList = updateFilteredListResults();
        emptyListData.setValue(filteredList.size() == 0);
    }

    private RealmResults<HistoryFeatureModel> updateFilteredListResults() {
        return realm.where(HistoryFeatureModel.class).findAll();
    }

    void addLiveDataListeners() {
        // Realm listeners cannot be added during a write transaction, so defer it
        if (realm.isInTransaction()) {
            handler.post(() -> filteredList.addChangeListener(entriesUpdatedListener));
        } else {
            filteredList.addChangeListener(entriesUpdatedListener);
        }
    }

    void removeLiveDataListeners() {
        if (filteredList != null) {
            filteredList.removeChangeListener(entriesUpdatedListener);
        }
    }

    /* ### public ### */

    /**
     * Open a `HistoryFeatureModel`
     */
    public void openHistoryFeature(HistoryFeatureModel historyFeatureModel) {
        openHistoryFeatureEvent.setValue(historyFeatureModel);
    }

    /*  ### Query ### */

    public void refreshData() {
        getEntries();
    }

    public void getEntries()
    {
        // The emitted list is not read here; on success the fragment reloads its adapter from the
        // Realm results. Both outcomes clear loadInProgress.
        loadingListData.setValue(Resource.loading());
        disposables.add(historyRepository.getHistoryFeatures()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(historyFeatures -> {
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.success(true));
                },
                error -> {
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.error("Invalid data"));
                }));
    }

    /* ### Get Values ### */

    public RealmResults<HistoryFeatureModel> getFilteredList() {
        return filteredList;
    }

    public Realm getRealm() {
        return realm;
    }

    public MutableLiveData<Resource<Boolean>> getLoadingListData() {
        return loadingListData;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public SingleLiveEvent<HistoryFeatureModel> getOpenHistoryFeatureEvent() {
        return openHistoryFeatureEvent;
    }

    public MutableLiveData<Boolean> getEmptyListData() {
        return emptyListData;
    }

    /* ### Setters ### */

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public long getFeatureId() {
        return featureId;
    }
}
