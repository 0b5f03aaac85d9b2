/*
 * Holds the state behind a list screen. getRapEntries fetches one RapItemDTO for the current
 * featureId from the injected repository on the IO scheduler. On the main thread it then publishes
 * the result through three LiveData streams for loading state, emptiness and progress. Four
 * getters read the first RapConfigurationModel row from Realm on demand and cache it in one shared
 * field. setFeatureId should be called before a fetch, otherwise the fetch uses the default id 0.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.shifts.data.RapRepository;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.data.models.RapConfigurationModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class RapListViewModel extends BaseAndroidViewModel {
    @Inject
    public RapRepository rapRepository;

    /**
     * Cached configuration row shared by the four configuration getters; each getter reloads it
     * whenever it is null or isValid returns false.
     */
    private RapConfigurationModel rapConfigurationModel;
    /**
     * Last successfully loaded item; it is kept after a failed fetch so the error path can judge
     * emptiness from the earlier data.
     */
    private RapItemDTO rapItem;
    private long featureId;
    /**
     * Set to false when a fetch finishes, whether it succeeds or fails; nothing in this class sets
     * it to true.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    /**
     * Carries loading when a fetch starts, then either success(true) or an error with the fixed
     * message "Invalid data".
     */
    private final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    /**
     * True when the loaded item has no weeks, or after a failure when no earlier item exists.
     */
    private final MutableLiveData<Boolean> emptyListData = new MutableLiveData<>();

    @Inject
    public RapListViewModel(Application app) {
        super(app);
    }

    public void refreshData() {
        getRapEntries();
    }

    public void setSelectedWeek(Object pair) {
    }

    /**
     * Must run on the main thread, because LiveData.setValue throws on other threads. Each call
     * adds a new subscription, so if calls overlap, whichever fetch finishes last sets rapItem.
     */
    public void getRapEntries() {
        loadingListData.setValue(Resource.loading());

        // The fetch runs on the IO scheduler and results arrive on the main thread, where setValue
        // is allowed; the subscription is tracked in disposables.
        disposables.add(rapRepository.getRapListItem(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rapItemResult -> {
                            rapItem = rapItemResult;
                            // For example, an item with 0 weeks gives true and one with 3 weeks
                            // gives false.
                            emptyListData.setValue(rapItem.weeks.size() <= 0);
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.success(true));
                        }
                        , throwable -> {
                            // No previous data counts as an empty list
                            emptyListData.setValue(rapItem == null || rapItem.weeks.size() <= 0);
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.error("Invalid data"));
                        }
                )
        );
    }

    public String getRapMobileApplicationUrl() {
        // Reloads from Realm only when there is no cached row or the cached one is no longer
        // valid; the try block closes the Realm instance after the query.
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        // When no configuration row is stored, the caller gets null.
        if (rapConfigurationModel != null) {
            return rapConfigurationModel.getRapMobileApplicationUrl();
        }

        return null;
    }

    public String getRapMobileDownloadUrl() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        if (rapConfigurationModel != null) {
            return rapConfigurationModel.getRapMobileDownloadUrl();
        }

        return null;
    }

    public String getRapMobileApplicationIcon() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        // Unlike the other getters, this one re-checks isValid after loading and also guards
        // against missing icon media, returning null in either case.
        if (rapConfigurationModel != null &&
                rapConfigurationModel.isValid() &&
                rapConfigurationModel.getIconMedia() != null) {
            return rapConfigurationModel.getIconMedia().getDownloadURL();
        }

        return null;
    }

    public boolean getHasRapNews() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        // When no configuration row is stored, the news flag reads as false.
        if (rapConfigurationModel != null) {
            return rapConfigurationModel.getHasRapNews();
        }

        return false;
    }

    public MutableLiveData<Boolean> getEmptyListData() {
        return emptyListData;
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

    public RapItemDTO getRapItem() {
        return rapItem;
    }

    /**
     * Must be set before getRapEntries or refreshData so the fetch uses the intended feature.
     */
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
