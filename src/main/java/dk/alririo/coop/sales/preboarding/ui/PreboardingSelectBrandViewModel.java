/*
 * Loads the brand (category) list for one feature from PreboardingRepository and publishes it
 * through LiveData for the view to observe. setFeatureId must be called before getBrands or
 * refreshData, because the request uses whatever featureId holds at call time, which is zero by
 * default. The repository stream runs on the IO scheduler and its result comes back on the main
 * thread, where both LiveData fields are updated with setValue.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.preboarding.data.PreboardingRepository;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PreboardingSelectBrandViewModel extends BaseAndroidViewModel {

    /**
     * Zero until setFeatureId is called, and read afresh each time getBrands builds a request.
     */
    private long featureId;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public PreboardingRepository preboardingRepository;

    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();

    private final MutableLiveData<Resource<List<PreboardingCategoryDTO>>> loadingListData = new MutableLiveData<>();

    @Inject
    public PreboardingSelectBrandViewModel(Application application) {
        super(application);
    }

    public void refreshData() {
        getBrands();
    }

    public void getBrands() {
        // setValue publishes the loading state at once, so this method must be called on the main
        // thread.
        loadingListData.setValue(Resource.loading());

        // The subscription goes into the shared disposables container, so its lifetime follows the
        // view model's. Each call starts a new request.
        disposables.add(preboardingRepository.getPreboardingCategories(this.featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resultData -> {
                            loadInProgress.setValue(false);
                            loadingListData.setValue(Resource.success(resultData));
                        },
                        throwable -> {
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

    public MutableLiveData<Resource<List<PreboardingCategoryDTO>>> getLoadingListData() {
        return loadingListData;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }
}
