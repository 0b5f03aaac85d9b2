/*
 * Holds the state for one open-jobs item. A realm query on the item id keeps openjobsItemModel
 * current through a change listener. refreshData asks OpenJobsRepository for the item on an IO
 * thread, using featureId and itemId. Both paths signal completion through loadingListData as a
 * Boolean Resource, and the UI then reads the item and configuration through getters. Calls must
 * run initRealm first, then the id setters, then refreshData, because setItemId queries the realm
 * and the fetch uses both ids. onCleared detaches the listener and closes the realm.
 */
package dk.alririo.coop.sales.openjobs.ui.details;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsConfigurationModel;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class OpenJobsDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    public OpenJobsRepository openjobsRepository;
    @Inject
    protected RealmProvider realmProvider;

    private OpenJobsConfigurationModel openJobsConfigurationModel;
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    /**
     * Bound to the looper of the thread that built the view model; used to post listener
     * registration to a later message-loop turn.
     */
    private final Handler handler = new Handler();

    private OpenJobsItemModel openjobsItemModel;
    /**
     * Live results of the id query, kept so the listener can be detached from them later.
     */
    private RealmResults<OpenJobsItemModel> filteredEntriesList;
    private Realm realm;
    private long featureId;
    private long itemId;

    /**
     * Reports success on every change, even when the list is empty; in that case openjobsItemModel
     * keeps its previous item.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<OpenJobsItemModel>> entriesUpdatedListener = new OrderedRealmCollectionChangeListener<RealmResults<OpenJobsItemModel>>() {

        @Override
        public void onChange(@NonNull RealmResults<OpenJobsItemModel> openjobsItems, @Nullable OrderedCollectionChangeSet s) {
            loadingListData.setValue(Resource.success(true));
            if (openjobsItems.size() > 0) {
                openjobsItemModel = openjobsItems.first();
            }
        }
    };

    @Inject
    public OpenJobsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Listeners must be removed while the realm is still open
        removeLiveDataListeners();
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {
        // Opens a realm only when none is held or the held one was closed, so repeat calls reuse
        // one instance.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;

        // Detaches from any earlier query before replacing it, so an old listener stops updating
        // openjobsItemModel.
        removeLiveDataListeners();

        // Synchronous query on id. If nothing matches, openjobsItemModel keeps its earlier value,
        // which is null at first.
        filteredEntriesList = realm.where(OpenJobsItemModel.class).equalTo("id", itemId).findAll();
        if (filteredEntriesList.size() > 0) {
            openjobsItemModel = filteredEntriesList.first();
        }

        addLiveDataListeners();
    }

    void addLiveDataListeners() {
        // When a write transaction is open, registration is posted to the handler so it happens
        // after the current call returns.
        if (realm.isInTransaction()) {
            handler.post(() -> filteredEntriesList.addChangeListener(entriesUpdatedListener));
        } else {
            filteredEntriesList.addChangeListener(entriesUpdatedListener);
        }
    }

    void removeLiveDataListeners() {
        if (filteredEntriesList != null) {
            filteredEntriesList.removeChangeListener(entriesUpdatedListener);
        }
    }

    public void refreshData() {
        loadOpenJobsItem();
    }

    public void loadOpenJobsItem() {
        // Uses setValue, which must run on the main thread; the results come back on the main
        // thread through observeOn.
        loadingListData.setValue(Resource.loading());
        disposables.add(
                openjobsRepository.getOpenJobsItem(featureId, itemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> {
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.success(true));
                        }, throwable -> {
                            loadInProgress.setValue(false);
                            // Every failure ends as ERROR with a fixed message.
                            loadingListData.setValue(Resource.error("Invalid data"));
                        })
        );
    }

    public OpenJobsConfigurationModel getOpenJobsConfigurationModel() {
        // findFirst returns null when there is no configuration row, so the lookup repeats on
        // later calls until a row exists, then stays cached.
        if (openJobsConfigurationModel == null) {
            openJobsConfigurationModel = realm.where(OpenJobsConfigurationModel.class).findFirst();
        }
        return openJobsConfigurationModel;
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

    public OpenJobsItemModel getOpenJobsItemModel() {
        return openjobsItemModel;
    }

    public Realm getRealm() {
        return realm;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

}
