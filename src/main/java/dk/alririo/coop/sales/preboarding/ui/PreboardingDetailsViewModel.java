/*
 * Holds the state of the details screen: the Realm instance, the item and feature ids, the
 * category and the item model read from Realm. setItemId queries Realm for the item with that id,
 * caches the first match and attaches a change listener. After that, each change to the query
 * results posts a success to loadingListData and replaces the cached model. loadPreboardingItem
 * asks the repository for the item off the main thread and reports loading, success or error
 * through the same LiveData. initRealm has to run before setItemId, and onCleared detaches the
 * listener and closes the Realm.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class PreboardingDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    public PreboardingRepository preboardingRepository;

    @Inject
    protected RealmProvider realmProvider;

    /**
     * Opened by initRealm and closed in onCleared; setItemId and addLiveDataListeners need it
     * open.
     */
    private Realm realm;

    private long itemId;
    private long featureId;

    /**
     * The load callbacks below set it to false when a request finishes, and the activity hides the
     * spinner on false.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();

    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();

    /**
     * A Handler built without arguments uses the looper of the thread that constructs the view
     * model; it defers attaching the listener.
     */
    private final Handler handler = new Handler();

    private PreboardingItemModel preboardingItemModel;

    /**
     * Live query for the current item id, kept so its listener can be removed when the id changes
     * or the view model is cleared.
     */
    private RealmResults<PreboardingItemModel> filteredEntriesList;

    private PreboardingCategoryDTO category;

    protected final OrderedRealmCollectionChangeListener<RealmResults<PreboardingItemModel>> entriesUpdatedListener = new OrderedRealmCollectionChangeListener<RealmResults<PreboardingItemModel>>() {
        @Override
        public void onChange(RealmResults<PreboardingItemModel> results, OrderedCollectionChangeSet changeSet) {
            PreboardingDetailsViewModel.this.loadingListData.setValue(Resource.success(true));
            // An empty result, for example after the item is deleted from Realm, keeps the model
            // cached before.
            if(results.size() > 0) {
                PreboardingDetailsViewModel.this.preboardingItemModel = results.first();
            }
        }
    };

    @Inject
    public PreboardingDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeLiveDataListeners();
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {
        // Reuses an open instance and fetches a new one only when there is none or it was closed.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
        // Detaches the listener from the previous query before replacing it, so at most one query
        // notifies this view model.
        removeLiveDataListeners();
        filteredEntriesList = realm.where(PreboardingItemModel.class).equalTo("id", itemId).findAll();
        if(filteredEntriesList.size() > 0) {
            this.preboardingItemModel = filteredEntriesList.first();
        }
        addLiveDataListeners();
    }

    /**
     * Needs filteredEntriesList to be set, so it runs only after setItemId's query.
     */
    void addLiveDataListeners() {
        if (realm.isInTransaction()) {
            // While a transaction is open, attach the listener on a later pass of the main loop.
            handler.post(() -> filteredEntriesList.addChangeListener(entriesUpdatedListener));
        } else {
            filteredEntriesList.addChangeListener(entriesUpdatedListener);
        }
    }

    void removeLiveDataListeners() {
        if(filteredEntriesList != null) {
            filteredEntriesList.removeChangeListener(entriesUpdatedListener);
        }
    }

    public void refreshData() {
        loadPreboardingItem();
    }

    public void loadPreboardingItem() {
        // Posts LOADING first so the activity shows the spinner at once.
        loadingListData.setValue(Resource.loading());
        // The subscription is kept in the base view model's disposables.
        disposables.add(preboardingRepository.getPreboardingItem(featureId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((item) -> {
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.success(true));
                }, e -> {
                    loadInProgress.setValue(false);
                    // Every failure maps to the same error message; the activity still repaints
                    // from the item cached in Realm.
                    loadingListData.setValue(Resource.error("Invalid data"));
                }));
    }

    public PreboardingCategoryDTO getCategory() {
        return category;
    }

    public long getFeatureId() {
        return featureId;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<Boolean>> getLoadingListData() {
        return loadingListData;
    }

    /**
     * Null until a matching item exists in Realm.
     */
    public PreboardingItemModel getPreboardingItemModel() {
        return preboardingItemModel;
    }

    public Realm getRealm() {
        return realm;
    }

    public void setCategory(PreboardingCategoryDTO category) {
        this.category = category;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Lets the provider be replaced outside injection; it has to be set before initRealm.
     */
    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }
}
