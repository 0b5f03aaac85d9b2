/*
 * Loads the Rap list through GetRapListTask and publishes loading, error or success Resources on a
 * live data the fragment observes. It also keeps the last RapItem and its news article so the view
 * can rebind and handle clicks without reloading.
 */
package dk.alririo.coop.sales.ui.rap.list;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.data.models.RapItem;
import dk.alririo.coop.sales.data.tasks.GetRapListTask;

import javax.inject.Inject;

/**
 * View model loading the rap list.
 */
public class RapListViewModel extends BaseAndroidViewModel {

    /**
     * Live data for the view.
     */
    private MutableLiveData<Resource> liveData;
    private GetRapListTask getRapListTask;
    private RapItem rapItem;
    private BINewsArticle rapNewsArticle;

    @Inject
    public RapListViewModel(Application application) {
        super(application);
        liveData = new MutableLiveData<>();
    }

    /**
     * returns live data of view.
     *
     * @return Mutable live data object.
     */
    public MutableLiveData<Resource> getLiveData() {
        return liveData;
    }

    /**
     * set view data.
     */
    public void setData() {
        // The task is created once and reused for every refresh. Each call gets its own
        // subscriber.
        if (getRapListTask == null) getRapListTask = new GetRapListTask();
        getRapListTask.execute(new GetRapListSubscriber());

        // Loading is published after the task starts. Observers see it unless the result has
        // already been published.
        liveData.setValue(Resource.loading());


    }

    public RapItem getRapItem() {
        return rapItem;
    }

    public BINewsArticle getRapNewsArticle() {
        return rapNewsArticle;
    }

    /**
     * Receives the loaded {@link RapItem} and publishes it to the live data.
     */
    private final class GetRapListSubscriber extends DefaultSingleSubscriber<RapItem> {

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            if (isDisposed()) {
                return;
            }
            // Only the error message is passed on, and the previously cached RapItem stays in
            // place.
            liveData.setValue(Resource.error(error.getMessage()));
        }

        @Override
        public void onSuccess(RapItem rapItem) {
            // When isDisposed() reports true, the result is dropped and nothing is cached or
            // published.
            if (isDisposed()) {
                return;
            }
            RapListViewModel.this.rapItem = rapItem;

            // The article is replaced only when the new item has a rapNewsArticle. Otherwise the
            // previously cached article remains.
            if (RapListViewModel.this.rapItem.rapNewsArticle != null) {
                RapListViewModel.this.rapNewsArticle = RapListViewModel.this.rapItem.completeRapNewsArticle;
            }

            // The item is cached before success is published, so observers can already read it
            // through getRapItem().
            liveData.setValue(Resource.success(rapItem));
        }
    }
}
