/*
 * Loads the details for one RAP day and publishes the result as Resource states on a single
 * LiveData. The activity calls initData with the passed item and then setData. setData builds or
 * updates one reusable GetRapDetailsTask, executes it with a new subscriber and posts the loading
 * state. The subscriber keeps the loaded item for getUpdated_rapDetailsItem and posts success or
 * error.
 */
package dk.alririo.coop.sales.ui.rap.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.models.RapDetailsItem;
import dk.alririo.coop.sales.data.models.RapShift;
import dk.alririo.coop.sales.data.tasks.GetRapDetailsTask;

import javax.inject.Inject;

public class RapDetailsViewModel extends BaseAndroidViewModel {

    final private MutableLiveData<Resource> liveData = new MutableLiveData<>();
    private GetRapDetailsTask getRapListTask;
    /**
     * Null until the first successful load; after that the activity prefers its URLs.
     */
    private RapDetailsItem updated_rapDetailsItem;
    private RapDetailsItem initial_rapDetailsItem;

    @Inject
    public RapDetailsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Resource> getLiveData() {
        return liveData;
    }

    public void initData(RapDetailsItem initial_rapDetailsItem) {
        this.initial_rapDetailsItem = initial_rapDetailsItem;
    }

    public RapDetailsItem getUpdated_rapDetailsItem() {
        return updated_rapDetailsItem;
    }

    /**
     * initData must have been called first, since both branches read the initial item. Without a
     * current shift, the request uses no store and the day's date in milliseconds as a string;
     * with a current shift, it uses the shift's store.
     */
    public void setData () {
        RapShift currentShift = initial_rapDetailsItem.currentShift;
        if (currentShift == null) {
            if (getRapListTask == null) {
                getRapListTask = new GetRapDetailsTask(null, String.valueOf(initial_rapDetailsItem.date.getTime()));
            } else {
                getRapListTask.setDetails(null, String.valueOf(initial_rapDetailsItem.date.getTime()));
            }
        } else {
            if (getRapListTask == null) {
                getRapListTask = new GetRapDetailsTask(currentShift.storeId, currentShift.shiftStartTimestamp);
            } else {
                getRapListTask.setDetails(currentShift.storeId, String.valueOf(initial_rapDetailsItem.date.getTime()));
            }
        }

        getRapListTask.execute(new GetRapDetailsSubscriber());
        liveData.setValue(Resource.loading());
    }

    private final class GetRapDetailsSubscriber extends DefaultSingleSubscriber<RapDetailsItem> {

        @Override
        public void onSuccess(RapDetailsItem rapDetailsItem) {
            // Results are dropped once the subscriber is disposed, so nothing is posted after
            // that.
            if (isDisposed()) return;
            updated_rapDetailsItem = rapDetailsItem;
            // The flag is copied from the initial item because the activity rebinds its header
            // only for notification items.
            updated_rapDetailsItem.isFromNotification = initial_rapDetailsItem.isFromNotification;
            liveData.setValue(Resource.success(updated_rapDetailsItem));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isDisposed()) return;
            liveData.setValue(Resource.error(e.getMessage()));
        }
    }
}
