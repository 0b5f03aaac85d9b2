/*
 * Holds the filter screen's state: the feature id, the current filter params, and two LiveData
 * streams for the fragment to observe. loadFilters posts LOADING, queries the repository on the IO
 * scheduler with the current featureId and filterParams, and delivers the outcome on the main
 * thread as SUCCESS or ERROR. filterParams is replaced from preferences by initFilterParams, or by
 * setFilterParams, which also persists it. Request subscriptions are collected in the base class's
 * disposables.
 */
package dk.alririo.coop.sales.openjobs.ui.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class OpenJobsFiltersViewModel extends BaseAndroidViewModel {

    @Inject
    public OpenJobsRepository openjobsRepository;

    /**
     * Stays 0 until setFeatureId is called.
     */
    private long featureId;
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<OpenJobsFilterSectionDTO>>> loadingListData = new MutableLiveData<>();
    /**
     * Null until initFilterParams or setFilterParams runs.
     */
    private HashMap<String, List<String>> filterParams;

    @Inject
    public OpenJobsFiltersViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFilters() {
        // Set synchronously, so observers show the spinner before the request starts.
        loadingListData.setValue(Resource.loading());
        // featureId and filterParams are read when the call is made; changing them later does not
        // affect a request already in flight.
        disposables.add(openjobsRepository.getOpenJobsCategories(featureId, filterParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(categoriesList -> {
                                    loadInProgress.setValue(false);
                                    loadingListData.setValue(Resource.success(categoriesList));
                                }, throwable -> {
                                    // Any failure is reduced to a fixed message, so the throwable
                                    // is not passed on to observers.
                                    loadInProgress.setValue(false);
                                    loadingListData.setValue(Resource.error("Invalid data"));
                                }
                        ));
    }

    public void initFilterParams() {
        // Overwrites whatever is in memory with the persisted selection.
        filterParams = OpenJobsPreferences.getInstance().getSavedFilters();
    }

    public void setFilterParams(HashMap<String, List<String>> filters) {
        // Kept in memory for the next loadFilters and written to preferences so a later
        // initFilterParams returns the same selection.
        filterParams = filters;
        OpenJobsPreferences.getInstance().setSavedFilters(filters);
    }

    //region Getter/setter
    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public HashMap<String, List<String>> getFilterParams() {
        return filterParams;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<List<OpenJobsFilterSectionDTO>>> getLoadingListData() {
        return loadingListData;
    }
    //endregion
}
