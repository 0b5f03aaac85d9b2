/*
 * Holds the Realm-backed state for one SuccessFactors item, plus the LiveData that the details
 * screen observes. initRealm must be called before setItemId, since setItemId queries the open
 * Realm and attaches a change listener to the result. Both that listener and
 * loadSuccessFactorsItem publish statuses to loadingListData. A fetch runs on an io thread and
 * reports back on the main thread, while the item itself is always read from Realm. onCleared
 * detaches the listener and closes the Realm.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.successfactors.data.SuccessFactorsRepository;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsCategoryDTO;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * <p>
 * This class extends base Android view model class,
 * which provides an abstraction for the Successfactors form
 * (Successfactors details) view model.
 * </p>
 */
public class SuccessFactorsDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    protected RealmProvider realmProvider;
    @Inject
    public SuccessFactorsRepository successfactorsRepository;

    /**
     * Both LiveData are set only on the main thread: either from the Realm listener or after
     * observeOn(mainThread).
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();

    /**
     * Bound to the looper of the thread that creates the view model; used to move listener
     * registration out of a running write transaction.
     */
    private final Handler handler = new Handler();

    private long itemId;

    private long featureId;

    private Realm realm;

    /**
     * Live query result for the current itemId, kept so its listener can be removed when the id
     * changes or the model is cleared.
     */
    private RealmResults<SuccessFactorsItemModel> filteredEntriesList;

    private SuccessFactorsItemModel successfactorsItemModel;

    private SuccessFactorsCategoryDTO category;

    @Inject
    public SuccessFactorsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The listener is removed before the Realm is closed, because results from a closed Realm
        // can no longer be used.
        removeLiveDataListeners();

        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm() {
        // Opens a Realm on first use or after a close; a repeated call keeps the instance that is
        // already open.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
        // The listener is detached from the previous result set before the field is replaced;
        // otherwise it would stay on the old query.
        removeLiveDataListeners();

        filteredEntriesList = realm.where(SuccessFactorsItemModel.class)
                .equalTo("id", this.itemId)
                .findAll();

        // With no matching row, the previously held item stays; the listener fills it in once the
        // row appears.
        if (filteredEntriesList.size() > 0) {
            this.successfactorsItemModel = filteredEntriesList.first();
        }
        addLiveDataListeners();
    }

    protected final OrderedRealmCollectionChangeListener<RealmResults<SuccessFactorsItemModel>> entriesUpdatedListener =
            (results, changeSet) -> {
                // Any change to the query result counts as success, so the screen redraws after
                // the repository writes the item to Realm.
                loadingListData.setValue(Resource.success(true));

                if (results.size() > 0) {
                    this.successfactorsItemModel = results.first();
                }
            };

    /**
     * Registers the change listener on the filtered entries, deferred if a transaction is in progress.
     */
    void addLiveDataListeners() {
        // Realm does not allow change listeners to be added inside a write transaction, so
        // registration is posted to the handler and runs after the current message.
        if (realm.isInTransaction()) {
            handler.post(() -> filteredEntriesList.addChangeListener(entriesUpdatedListener));
        } else {
            filteredEntriesList.addChangeListener(entriesUpdatedListener);
        }
    }

    /**
     * Removes live data listeners (if not needed).
     */
    void removeLiveDataListeners() {
        if (filteredEntriesList != null)
            filteredEntriesList.removeChangeListener(entriesUpdatedListener);
    }

    public void refreshData() {
        loadSuccessFactorsItem();
    }

    public void loadSuccessFactorsItem() {
        // LOADING is sent first so observers show the spinner; the subscription is held in
        // disposables so it ends with the view model.
        loadingListData.setValue(Resource.loading());

        disposables.add(successfactorsRepository.getSuccessFactorsItem(featureId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            // The emitted value is not read: the item reaches the screen through
                            // Realm, and this branch only marks the load as done.
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.success(true));
                        },
                        err -> {
                            loadInProgress.setValue(false);
                            // Every error becomes the same Resource.error message, whatever its
                            // cause.
                            loadingListData.setValue(Resource.error("Invalid data"));
                        })
        );
    }

    public SuccessFactorsCategoryDTO getCategory() {
        return category;
    }

    public void setCategory(SuccessFactorsCategoryDTO category) {
        this.category = category;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Replaces the provider used by initRealm; the change takes effect only when initRealm next
     * opens a Realm.
     */
    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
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

    public SuccessFactorsItemModel getSuccessFactorsItemModel() {
        return successfactorsItemModel;
    }
}
