/*
 * Loads the who-reacted list page by page and publishes it as a Resource through LiveData.
 * refreshData and loadMoreData set the page and offset, loadWhoReactedList runs one task with a
 * fresh subscriber, and the subscriber's callbacks update the pagination flag and either append
 * the page to likedByData or report an error. The entity fields must be set before the first load,
 * because the task is built once from them and then reused.
 */
package dk.alririo.bireactionstandardutils.ui.likesList;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bireactions.services.model.reaction.WhoReactedDTO;
import dk.alririo.bireactionstandardutils.tasks.GetWhoReactedForEntityTask;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WhoReactedListViewModel extends BaseAndroidViewModel {

    /** Task **/
    protected GetWhoReactedForEntityTask getWhoReactedForEntityTask;

    /** Subscribers **/
    protected GetLikedBySubscriber likedBySubscriber;

    /** Public Data flow**/
    protected final MutableLiveData<Resource<List<WhoReactedDTO>>> likedByLiveData = new MutableLiveData<>();
    /**
     * Accumulates all loaded pages; each SUCCESS resource hands out this same list instance.
     */
    protected final List<WhoReactedDTO> likedByData = new ArrayList<>();

    /** To Load Data**/
    protected int offset = 0;
    /**
     * Page size; also the threshold for deciding whether another page may exist.
     */
    protected int itemsPerPage = 50;
    protected int pageToLoad = 0;
    protected long entityId;
    protected long featureId;
    protected String entityType;
    protected String reactionType;
    protected Long parentReactionId;

    /** To Control Pagination **/
    protected MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>(false);

    /**
     * Constructor
     */
    @Inject
    public WhoReactedListViewModel(Application application) {
        super(application);
    }


    /* S => BaseAndroidViewModel Implementation*/
    @Override
    protected void onCleared() {
        if (likedBySubscriber != null) {
            likedBySubscriber.dispose();
        }

        super.onCleared();
    }



    /* E => BaseAndroidViewModel Implementation*/

    /** Data Methods **/
    public void refreshData(){
        pageToLoad = 0;
        offset = 0;
        loadWhoReactedList();
    }

    public void loadMoreData(){
        pageToLoad++;
        // Offset is derived from the page: with 50 per page, the second loadMoreData after a
        // refresh gives page 2 and offset 100.
        offset = pageToLoad * itemsPerPage;
        loadWhoReactedList();
    }

    protected void loadWhoReactedList(){
        likedByLiveData.setValue(Resource.loading());
        // The task is created on the first load and reused, so changing entity fields afterwards
        // does not affect it.
        if(getWhoReactedForEntityTask == null)
            getWhoReactedForEntityTask = new GetWhoReactedForEntityTask(featureId, entityId, entityType, reactionType);
        // Disposing the previous subscriber makes its late callbacks return early via isDisposed,
        // so only the newest request updates state.
        if(likedBySubscriber != null)
            likedBySubscriber.dispose();
        likedBySubscriber = new GetLikedBySubscriber();
        getWhoReactedForEntityTask.setPage(offset, itemsPerPage);
        getWhoReactedForEntityTask.execute(likedBySubscriber);
    }

    protected void onLoadError(String errorMessage){
        likedByLiveData.setValue(Resource.error(errorMessage));
    }

    protected  void onFinishedLoading(List<WhoReactedDTO> whoReactedList){
        // Page zero replaces the list, so a refresh drops earlier pages; later pages append.
        if(pageToLoad == 0)
            likedByData.clear();
        likedByData.addAll(whoReactedList);
        likedByLiveData.setValue(Resource.success(likedByData));
    }

    /** GETTERS **/
    public MutableLiveData<Boolean> getCanLoadMore() {
        return canLoadMore;
    }

    public MutableLiveData<Resource<List<WhoReactedDTO>>> getLikedByLiveData() {
        return likedByLiveData;
    }

    /** SETTERS **/
    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setParentReactionId(Long parentReactionId) {
        this.parentReactionId = parentReactionId;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    /** Subscribers **/
    public class GetLikedBySubscriber extends DefaultSingleSubscriber<List<WhoReactedDTO>>{

        @Override
        public void onSuccess(List<WhoReactedDTO> whoReactedDTOS) {
            super.onSuccess(whoReactedDTOS);

            if(isDisposed()){
                return;
            }

            // A full page means the server may hold more.
            canLoadMore.setValue(whoReactedDTOS.size() >= itemsPerPage);
            // The flag is set before the list is published; e.g. a page of 50 with 50 per page
            // keeps paging on, while a page of 49 turns it off.
            onFinishedLoading(whoReactedDTOS);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            if(isDisposed()){
                return;
            }

            // A failed later page rolls pageToLoad back, so the next loadMoreData recomputes and
            // retries the same offset; a failed page zero stays at zero.
            if(pageToLoad > 0)
                pageToLoad--;
            onLoadError(e.getMessage());
        }
    }

}
