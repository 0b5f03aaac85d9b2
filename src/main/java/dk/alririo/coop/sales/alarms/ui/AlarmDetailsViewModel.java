/*
 * Holds one alarm item, looked up by id in a Realm, for the detail screen and keeps it current. A
 * Realm change listener refreshes the cached item and reports success. getAlarmItem asks the
 * repository to fetch the item, and loading, success and error states are published through
 * LiveData. Calls must come in order: initRealm before setAlarmItemId, and setFeatureId and
 * setAlarmItemId before getAlarmItem, because the fetch reads both ids (each defaults to 0).
 * onCleared detaches the listener and closes the Realm.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class AlarmDetailsViewModel extends BaseAndroidViewModel {
    @Inject
    protected RealmProvider realmProvider;

    @Inject
    public AlarmsRepository alarmsRepository;

    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();

    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();

    private RealmResults<AlarmItemModel> filteredEntriesList;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model, so
     * deferred listener registration runs on that thread.
     */
    private final Handler handler = new Handler();

    private Realm realm;

    @Inject
    public AlarmDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * The listener is removed before the Realm is closed, so no callback is left on results from a
     * closed Realm.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        removeLiveDataListeners();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * This opens a Realm only when none exists or the previous one was closed. Repeated calls
     * while it is open keep the same instance.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    private long featureId;

    private long alarmItemId;

    private AlarmItemModel alarmItemModel;

    /**
     * The listener is detached from the previous results before the new query replaces them,
     * otherwise the old results would keep updating the cached item. If no row has this id,
     * alarmItemModel keeps whatever value it held before (null at first).
     */
    public void setAlarmItemId(long entryId) {
        this.alarmItemId = entryId;
        removeLiveDataListeners();
        filteredEntriesList = realm.where(AlarmItemModel.class)
                .equalTo("id", entryId)
                .findAll();
        if (filteredEntriesList.size() > 0) {
            alarmItemModel = filteredEntriesList.first();
        }
        addLiveDataListeners();
    }

    /**
     * Each change to the id query marks loading as succeeded and takes the first row as the
     * current item. If the rows become empty, the last item stays cached.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<AlarmItemModel>> entriesUpdatedListener = new OrderedRealmCollectionChangeListener<RealmResults<AlarmItemModel>>() {
        @Override
        public void onChange(RealmResults<AlarmItemModel> f, OrderedCollectionChangeSet changeSet) {
            loadingListData.setValue(Resource.success(true));
            if (f.size() > 0) {
                alarmItemModel = f.first();
            }
        }
    };

    void addLiveDataListeners() {
        // While a write transaction is open, the registration is posted to the Handler and runs
        // after the current message. Otherwise the listener is attached at once.
        if (realm.isInTransaction()) {
            handler.post(() -> filteredEntriesList.addChangeListener(entriesUpdatedListener));
        } else filteredEntriesList.addChangeListener(entriesUpdatedListener);
    }

    void removeLiveDataListeners() {
        if (filteredEntriesList != null) {
            filteredEntriesList.removeChangeListener(entriesUpdatedListener);
        }
    }

    public void refreshData() {
        getAlarmItem();
    }

    /**
     * The value the repository emits is dropped by ignoreElement, so alarmItemModel changes only
     * through the Realm query and its listener. Work runs on the io scheduler and results are
     * delivered on the main thread.
     */
    public void getAlarmItem() {
        loadingListData.setValue(Resource.loading());
        disposables.add(alarmsRepository.getAlarmItem(featureId, alarmItemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribe(() -> {
                    // Both outcomes clear loadInProgress, so the progress flag never stays set
                    // after the call ends.
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.success(true));
                }, throwable -> {
                    loadInProgress.setValue(false);
                    loadingListData.setValue(Resource.error("Invalid data"));
                })
        );
    }

    public AlarmItemModel getAlarmItemModel() {
        return alarmItemModel;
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
