/*
 * Holds the shared state of a searchable, paged list screen: the current FindRequest, the loaded
 * entries, paging and feature settings, and LiveData that views observe for loading, emptiness and
 * item taps. Subclasses supply findItems, which takes a skip offset and a filter string. They may
 * also override canDoQueries and initData for their own setup. In this base class queries are
 * always allowed and initData does nothing.
 */
package dk.alririo.common.views.baseFindList;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.BaseAndroidViewModel;

import java.util.List;

abstract public class BaseFindItemsViewModel<D> extends BaseAndroidViewModel {

    protected final MutableLiveData<Resource<Boolean>> loadingListData = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> emptyListData = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    protected final SingleLiveEvent<D> openDetailsEvent = new SingleLiveEvent<>();

    public static final Integer BATCH_SIZE = 20;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view model.
     */
    protected final Handler handler = new Handler();

    protected FindRequest findRequest;

    protected List<D> entriesList;
    /**
     * Starts true, so paging is allowed until a subclass sets it otherwise.
     */
    protected boolean canLoadMore = true;
    protected long featureId;

    public BaseFindItemsViewModel(Application application) {
        super(application);
    }

    public void openDetails(D item) {
        openDetailsEvent.setValue(item);
    }


    public String getCurrentFilterValue() {

        // Returns null, not an empty keyword, when no request has been set.
        if (findRequest == null) return null;

        return findRequest.getKeyword();
    }

    protected boolean canDoQueries() {
        return true;
    }


    public void initData() {}



    abstract public void findItems(final int skip, final String filter);

    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public MutableLiveData<Boolean> getEmptyListData() {
        return emptyListData;
    }

    public List<D> getEntriesList() {
        return entriesList;
    }

    public long getFeatureId() {
        return featureId;
    }

    public FindRequest getFindRequest() {
        return findRequest;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<Boolean>> getLoadingListData() {
        return loadingListData;
    }

    public SingleLiveEvent<D> getOpenDetailsEvent() {
        return openDetailsEvent;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setFindRequest(FindRequest filterRequest) {
        this.findRequest = filterRequest;
    }
}
