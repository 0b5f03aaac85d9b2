/*
 * Loads the details of one Rap day and exposes the load state to the UI through LiveData. The
 * caller passes the starting item to initData and the feature id to setFeatureId. loadRapItem then
 * queries the repository on an io thread and, back on the main thread, stores the result and posts
 * success or error. initData must run before any load, because the query reads the date and store
 * from that item.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class RapDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    public RapRepository rapRepository;

    /**
     * Set to false whenever a load finishes, whether it succeeds or fails.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    /**
     * Holds the repository's answer. It stays null until the first successful load, and an error
     * leaves the previous value in place.
     */
    private RapDetailsItemDTO rapDetailsItem;
    private RapDetailsItemDTO initialRapDetailsItem;
    private long featureId;

    @Inject
    public RapDetailsViewModel(Application application) {
        super(application);
    }

    public void refreshData() {
        loadRapItem();
    }

    public void loadRapItem() {
        // The store id comes from the first shift of the starting item; if the shift list is null
        // or empty, null is sent instead.
        String storeId = (initialRapDetailsItem.shifts != null && !initialRapDetailsItem.shifts.isEmpty()) ? initialRapDetailsItem.shifts.get(0).storeId : null;
        loadingListData.setValue(Resource.loading());
        disposables.add(rapRepository.getRapDetailsItem(featureId, storeId, initialRapDetailsItem.date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            rapDetailsItem = data;
            loadInProgress.setValue(false);
            // The LiveData only signals that the load succeeded; observers read the loaded item
            // through getRapDetailsItem.
            loadingListData.setValue(Resource.success(true));
        }, throwable -> {
            loadInProgress.setValue(false);
            loadingListData.setValue(Resource.error("Invalid data"));
        }));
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

    public RapDetailsItemDTO getRapDetailsItem() {
        return rapDetailsItem;
    }

    public void initData(RapDetailsItemDTO rapDetailsItem) {
        this.initialRapDetailsItem = rapDetailsItem;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

}
