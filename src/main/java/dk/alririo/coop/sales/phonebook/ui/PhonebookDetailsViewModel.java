/*
 * Holds one phonebook entry read from Realm for the details screen and reports load state through
 * two LiveData. The activity calls initRealm, then setPhonebookItemId, which runs a live query by
 * id and attaches a change listener. refreshData re-reads the entry synchronously and posts
 * LOADING followed by SUCCESS or ERROR. Realm changes to the matched results post SUCCESS and
 * replace the cached entry, and onCleared detaches the listener and closes the Realm.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.phonebook.data.PhonebookRepository;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class PhonebookDetailsViewModel extends BaseAndroidViewModel {
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    @Inject
    public PhonebookRepository phonebookRepository;
    @Inject
    protected RealmProvider realmProvider;
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    private Realm realm;
    private long phonebookItemId;
    private long featureId;
    private PhonebookItemModel phonebookItemModel;
    private RealmResults<PhonebookItemModel> filteredEntriesList;
    /**
     * Bound to the Looper of the thread that constructs the view model, so posted listener
     * registration runs on that thread.
     */
    private final Handler handler = new Handler();

    protected final OrderedRealmCollectionChangeListener<RealmResults<PhonebookItemModel>> entriesUpdatedListener = new OrderedRealmCollectionChangeListener<RealmResults<PhonebookItemModel>>() {
        @Override
        public void onChange(RealmResults<PhonebookItemModel> results, OrderedCollectionChangeSet changeSet) {
            loadingListData.setValue(Resource.success(true));
            // An empty result set leaves the previously cached entry in place.
            if (results.size() > 0) {
                phonebookItemModel = results.first();
            }
        }
    };

    @Inject
    public PhonebookDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        removeLiveDataListeners();
        // Closes the instance initRealm opened for this view model.
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {
        // Opens a Realm only when none is held or the held one is closed, so repeated onPostCreate
        // calls reuse one instance.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void setPhonebookItemId(long phonebookItemId) {
        this.phonebookItemId = phonebookItemId;
        // Detaches the listener from any previous query before replacing it, so changes for an old
        // id stop reaching loadingListData.
        removeLiveDataListeners();
        // findAll returns live, auto-updating results, which the change listener then watches.
        filteredEntriesList = realm.where(PhonebookItemModel.class).equalTo("id", phonebookItemId).findAll();
        if (filteredEntriesList.size() > 0) {
            phonebookItemModel = filteredEntriesList.first();
        }
        addLiveDataListeners();
    }

    // listeners cannot be added while a transaction is open, so defer until it ends
    void addLiveDataListeners() {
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
        getPhonebookItem();

    }

    public void getPhonebookItem() {
        // LOADING is posted first; because the query is synchronous, the final status follows
        // within the same call.
        loadingListData.setValue(Resource.loading());
        // findFirst returns null when no entry has this id, which selects the ERROR branch.
        phonebookItemModel = realm.where(PhonebookItemModel.class).equalTo("id", phonebookItemId).findFirst();
        if (phonebookItemModel != null) {
            loadInProgress.setValue(false);
            loadingListData.setValue(Resource.success(true));
        } else {
            loadInProgress.setValue(false);
            loadingListData.setValue(Resource.error("Invalid data"));
        }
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

    public PhonebookItemModel getPhonebookItemModel() {
        return phonebookItemModel;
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
