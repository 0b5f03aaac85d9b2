/*
 * Backs a task details screen: it loads one TaskModel from Realm by its server id, lists that
 * task's subtasks by sortOrder, and works out from the current user id whether the task is
 * editable, whether it can be completed and whether its subtasks may be toggled. initParams must
 * run first to set the id. loadRealmData then finds the task and attaches a change listener, and
 * only after that will findItems refresh from the repository. Repository calls run on the io
 * scheduler and report back on the main thread through loadInProgress and two events, one for
 * update and one for delete.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;


import javax.inject.Inject;

public class TaskDetailsViewModel extends BaseRealmFindItemsViewModel<SubtaskModel> {

    private static final String TAG = TaskDetailsViewModel.class.getSimpleName();
    /**
     * Cached after the first successful lookup in loadRealmData; it stays a live Realm object, so
     * isValid turns false once its row is deleted.
     */
    private TaskModel currentTask;
    /**
     * Set only by initParams; every query and repository call here keys on it, so it must be set
     * before loadRealmData.
     */
    private long taskServerId;

    @Inject
    protected TaskManagementRepository repository;

    /**
     * True only when the current user created the task; computed in loadRealmData and not
     * refreshed by later changes.
     */
    private boolean isEditable = false;
    /**
     * Recomputed by onTaskUpdated; unlike isSubtaskCompletable it does not look at the task
     * status.
     */
    private boolean isTaskCompletable = false;
    /**
     * Written with setValue in onTaskUpdated, so that method must run on the main thread.
     */
    protected final MutableLiveData<Boolean> isSubtaskCompletable = new MutableLiveData<>();

    private final SingleLiveEvent<Resource<Boolean>> onTaskUpdateStatusUpdatedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Resource<Boolean>> onTaskDeleteStatusUpdatedEvent = new SingleLiveEvent<>();


    @Inject
    public TaskDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<SubtaskModel> updateFilteredListResults() {
        // When no stored TaskModel has this serverId the list is empty (in() with no values
        // matches nothing), and loadRealmData reports the task as not loaded.
        TaskModel task = realm.where(TaskModel.class)
                .equalTo("serverId", taskServerId)
                .findFirst();
        return task == null ? realm.where(SubtaskModel.class).in("serverId", new Long[0]).findAll()
                : task.getSubtasks().sort("sortOrder", Sort.ASCENDING);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Called from the task's change listener: a deleted task is no longer valid, so deletion is
     * told apart from an edit by isValid rather than by the change set.
     */
    protected void onRealmTaskUpdate() {
        // Clears the progress flag in both branches, whether the task was edited or deleted.
        loadInProgress.postValue(false);
        if (!currentTask.isValid()) {
            onTaskDeleteStatusUpdatedEvent.setValue(Resource.success(true));
        } else {
            onTaskUpdated();
            onTaskUpdateStatusUpdatedEvent.setValue(Resource.success(true));
        }
    }

    protected RealmObjectChangeListener<RealmModel> getTaskChangeListener() {
        // Ignores the change set, so every change, including deletion, goes through
        // onRealmTaskUpdate.
        return (model, changeSet) -> onRealmTaskUpdate();
    }


    public boolean loadRealmData() {
        initRealm();
        try {
            // Reuses a task already found, so repeated calls keep the same live object.
            if (currentTask == null) {
                currentTask = realm.where(TaskModel.class)
                        .equalTo("serverId", taskServerId)
                        .findFirst();
            }

            if (currentTask != null) {
                long userId = BaseApplicationController.getInstance().getCurrentUserId();
                // Example: a task created by user 42, viewed by user 42, gives true; any other
                // current user id gives false.
                isEditable = currentTask.getCreatedBy() == userId;
                onTaskUpdated();

                // Removing first keeps repeated loadRealmData calls from stacking listeners that
                // would each fire onRealmTaskUpdate on one change; it also drops any other
                // listener on this object.
                currentTask.removeAllChangeListeners();
                currentTask.addChangeListener(getTaskChangeListener());
            }
            // Returns false when no task was found, and after an exception, which is also
            // reported as a deleted task.
            return currentTask != null;
        } catch (Exception e) {
            Log.e(TAG, "Corrupted item data \n+ " + e.getMessage());
            onTaskDeleteStatusUpdatedEvent.setValue(Resource.success(true));
            return false;
        }
    }

    private void onTaskUpdated() {
        long userId = BaseApplicationController.getInstance().getCurrentUserId();
        // Skips every update once the task row is gone, since reading fields of an invalid Realm
        // object throws.
        if (currentTask.isValid()) {
            boolean isTaskAssignedUser = currentTask.getAssignedTo() != null && currentTask.getAssignedTo().getId() == userId;
            boolean allSubtaskComplete = true;

            // entriesList holds the subtasks; when it is null or empty the loop leaves
            // allSubtaskComplete true, so a task with no subtasks counts as complete.
            if (entriesList != null) {
                for (SubtaskModel existingItem : entriesList) {
                    if (!existingItem.isCompleted()) {
                        allSubtaskComplete = false;
                        break;
                    }
                }
            }

            // check if current user is task assigned user and all subtask completed
            isTaskCompletable = isTaskAssignedUser && allSubtaskComplete;
            // Example: assigned to user 7, current user 7 and status "Completed" gives false,
            // because the status match ignores case; with any other status it gives true, even
            // while subtasks remain undone.
            boolean canCompleteSubTask = currentTask.getAssignedTo() != null
                    && currentTask.getAssignedTo().getId() == userId
                    && !TaskManagementConstants.TASK_STATUS_COMPLETED.equalsIgnoreCase(currentTask.getStatus());

            isSubtaskCompletable.setValue(canCompleteSubTask);
        }
    }

    @Override
    protected void onListItemsChange() {
        // Runs when the subtask list changes, so completing a subtask can make the task
        // completable; the update event then tells the UI to redraw.
        super.onListItemsChange();
        onTaskUpdated();
        onTaskUpdateStatusUpdatedEvent.setValue(Resource.success(true));
    }

    @Override
    public void findItems(int page, String query) {
        // Without a task from loadRealmData there is nothing to refresh, so no request is made and
        // no loading state is sent.
        if (currentTask == null) {
            return;
        }
        // Fetches the task, then refreshes its reactions and passes the same taskId on. Page and
        // query are ignored and canLoadMore is cleared, so the list is a single page; the
        // callbacks only report status, while rows come from the Realm results of
        // updateFilteredListResults.
        disposables.add(repository.getTask(featureId, taskServerId)
                .flatMap(taskId -> refreshReactionsProperties(taskServerId, (int) featureId, taskId)
                        .andThen(Single.just(taskId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingListData.setValue(Resource.loading()))
                .subscribe(taskId -> {
                    canLoadMore = false;
                    emptyListData.postValue(entriesList == null || entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, e -> {
                    canLoadMore = false;
                    emptyListData.setValue(entriesList == null || entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));

                    Log.e(TAG, "Corrupted item data \n+ " + e.getMessage());
                }));
    }

    /**
     * Passes featureId before serverId, the order the repository method takes.
     */
    protected Completable refreshReactionsProperties(long serverId, int featureId, Long taskId) {
        return repository.refreshReactionsProperties(featureId, serverId, taskId);
    }


    protected void deleteTask() {
        // On success only the delete event is sent; the progress flag is left set here and is
        // cleared by onRealmTaskUpdate when the change listener fires.
        disposables.add(repository.deleteTask(featureId, taskServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .doOnComplete(() -> onTaskDeleteStatusUpdatedEvent.setValue(Resource.success(true)))
                .doOnError(e -> {
                    loadInProgress.postValue(false);
                    onTaskDeleteStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                })
                .subscribe());
    }

    public void completeTask() {
        // Success only clears the progress flag, and errors go out as an update event carrying the
        // message; completeSubtask and assignToUser follow the same pattern.
        disposables.add(repository.completeTask(taskServerId, featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .doOnComplete(() -> {
                    loadInProgress.postValue(false);
                })
                .doOnError(e -> {
                    loadInProgress.postValue(false);
                    onTaskUpdateStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                })
                .subscribe());
    }


    /**
     * The taskServerId parameter shadows the field, and the parameter is what goes to the
     * repository.
     */
    public void completeSubtask(long taskServerId, long subtaskServerId, boolean completed) {
        disposables.add(repository.completeSubtask(featureId, taskServerId, completed, subtaskServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .doOnComplete(() -> {
                    loadInProgress.postValue(false);
                })
                .doOnError(e -> {
                    loadInProgress.postValue(false);
                    onTaskUpdateStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                })
                .subscribe());
    }

    public void assignToUser(Long userId) {
        disposables.add(repository.assignTaskToUser(featureId, userId, taskServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .doOnComplete(() -> {
                    loadInProgress.postValue(false);
                })
                .doOnError(e -> {
                    loadInProgress.postValue(false);
                    onTaskUpdateStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                })
                .subscribe());
    }

    public MutableLiveData<Boolean> getIsSubtaskCompletable() {
        return isSubtaskCompletable;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnTaskDeleteStatusUpdatedEvent() {
        return onTaskDeleteStatusUpdatedEvent;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnTaskUpdateStatusUpdatedEvent() {
        return onTaskUpdateStatusUpdatedEvent;
    }

    public TaskModel getTask() {
        return currentTask;
    }

    public long getTaskServerId() {
        return taskServerId;
    }

    /**
     * Must precede loadRealmData; changing it later does not reset currentTask, which stays the
     * first task found.
     */
    public void initParams(long taskServerId) {
        this.taskServerId = taskServerId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isTaskCompletable() {
        return isTaskCompletable;
    }
}
