/*
 * Backs the assignee picker with TaskManagementRepository calls. findItems pages through the users
 * offered for one task list and updates the list, empty and loading LiveData inherited from the
 * base class. assignToUser assigns a task on the server and publishes the outcome in
 * assignedToUser. Both run the repository call on the IO scheduler, handle the result on the main
 * thread and keep the subscription in disposables. Both also read ids that the fragment sets
 * through the setters beforehand.
 */
package dk.alririo.bitaskmanagement.ui.editTask.assignee;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectAssigneeViewModel extends BaseFindItemsViewModel<UserProfileModel> {

    @Inject
    protected TaskManagementRepository repository;

    /**
     * Carries only the result of assignToUser, as success or error; the fragment observes it to
     * know when the assignment has finished.
     */
    protected final MutableLiveData<Resource<Boolean>> assignedToUser = new MutableLiveData<>();

    protected long taskListServerId;
    /**
     * Null means there is no server task to update; the fragment then returns the chosen profile
     * instead of calling assignToUser.
     */
    protected Long taskServerId;
    /**
     * The user shown as selected; assignToUser replaces it only after a successful server call.
     */
    private Long assigneeId;

    @Inject
    public SelectAssigneeViewModel(Application application) {

        super(application);
    }

    @Override
    public void findItems(int offset, String keyword) {
        // Each call replaces findRequest with one for this offset, BATCH_SIZE entries and the
        // given keyword.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE)
                .keyword(keyword)
                .build();

        disposables.add(repository.findAssignee(featureId, findRequest, this.taskListServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingListData.setValue(Resource.loading()))
                .subscribe(findResponse -> {
                            // A response for offset 0 restarts the list, and any other offset
                            // appends a page. canLoadMore then compares the loaded count with the
                            // server total. With a total of 45, pages of 20 and 20 give 40 < 45,
                            // so more can be loaded; a last page of 5 brings the count to 45,
                            // which stops paging.
                            if (entriesList == null) {
                                entriesList = new ArrayList<>();
                            } else if (findResponse.getRequestOffset() == 0) {
                                entriesList.clear();
                            }
                            entriesList.addAll(UserProfileModel.fromDTO(BaseApplicationController.getInstance(), null, findResponse.getResults()));
                            canLoadMore = (entriesList.size() < findResponse.getTotal());
                            emptyListData.postValue(entriesList.size() == 0);
                            loadInProgress.postValue(false);
                            loadingListData.postValue(Resource.success(true));
                        },
                        throwable -> {
                            // On failure paging stops, and entries loaded earlier are kept. The
                            // list counts as empty only if nothing had been loaded before.
                            canLoadMore = false;
                            emptyListData.setValue(entriesList == null || entriesList.size() == 0);
                            loadInProgress.postValue(false);
                            loadingListData.postValue(Resource.error("Invalid data"));
                            Log.e(SelectAssigneeViewModel.class.getSimpleName(), "Corrupted item data \n+ " + throwable.getMessage());
                        }));
    }

    public void assignToUser(long userId) {

        // Uses the base class featureId and the taskServerId set by the fragment, which calls this
        // only when that id is non-null.
        disposables.add(repository.assignTaskToUser(featureId, userId, taskServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingListData.setValue(Resource.loading()))
                .doOnComplete(() -> {
                    // The selection changes only once the server confirms the assignment; on error
                    // the previous assigneeId stays.
                    assigneeId = userId;
                    loadInProgress.postValue(false);
                    assignedToUser.postValue(Resource.success(true));
                })
                .doOnError(throwable -> {
                    loadInProgress.postValue(false);
                    assignedToUser.postValue(Resource.error("Invalid data"));
                    Log.e(SelectAssigneeViewModel.class.getSimpleName(), "Corrupted item data \n+ " + throwable.getMessage());
                })
                .subscribe());
    }

    public MutableLiveData<Resource<Boolean>> getAssignedToUser() {
        return assignedToUser;
    }

    public Long getAssigneeId() {
        return assigneeId;
    }

    public long getTaskListServerId() {
        return taskListServerId;
    }

    public Long getTaskServerId() {
        return taskServerId;
    }

    public void setAssigneeId(Long assigneeId) {
        this.assigneeId = assigneeId;
    }

    public void setTaskListServerId(long taskListServerId) {
        this.taskListServerId = taskListServerId;
    }

    public void setTaskServerId(Long taskServerId) {
        this.taskServerId = taskServerId;
    }
}
