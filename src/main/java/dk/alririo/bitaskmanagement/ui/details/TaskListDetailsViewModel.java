/*
 * Keeps one task list and its tasks in Realm in step with the server and exposes the tasks as a
 * paged list. Callers set the id with initParams, and optionally setOpenedFromHistory, before
 * loadRealmData. findItems at offset 0 first refreshes the list through the repository, reloads it
 * with loadRealmData and then pages tasks with _findItems, which stores them in Realm.
 * updateFilteredListResults decides which stored tasks belong on screen. A Realm listener on the
 * list recomputes isEditable and fires the update event; complete and delete report through their
 * own one-shot events, and onCleared detaches the listener before the base cleanup.
 */
package dk.alririo.bitaskmanagement.ui.details;

import android.app.Application;
import android.util.Log;

import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Shows one task list and its tasks, found by taskListServerId. The tasks are grouped by status
 * order (assigned to me, open, completed) and sorted by sortOrder inside each group. A list id of
 * -1 is the current user's assigned tasks ("my tasks").
 */
public class TaskListDetailsViewModel extends BaseRealmFindItemsViewModel<TaskModel> {

    private static final String TAG = TaskListDetailsViewModel.class.getSimpleName();

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    protected TaskManagementRepository repository;

    /**
     * Stays 0 until initParams runs; -1 selects the current user's assigned tasks instead of one
     * list.
     */
    private long taskListServerId;
    /**
     * Managed Realm object. It turns invalid if the list is deleted from Realm, which makes
     * loadRealmData query it again.
     */
    private TaskListModel currentTaskList;
    /**
     * Read by loadRealmData and onTaskListUpdated, so it must be set before loadRealmData is
     * called.
     */
    private boolean openedFromHistory = false;
    /**
     * Recomputed only by onTaskListUpdated; it stays false while no list has been found.
     */
    private boolean isEditable = false;

    /**
     * One-shot events carrying a Resource with success or an error message. The update event fires
     * from the change listener and after a server refresh. The delete and complete events fire
     * only from their own calls.
     */
    private final SingleLiveEvent<Resource<Boolean>> onTaskListUpdateStatusUpdatedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Resource<Boolean>> onTaskListDeleteStatusUpdatedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Resource<Boolean>> onTaskListCompleteStatusUpdatedEvent = new SingleLiveEvent<>();

    /**
     * Added in loadRealmData each time the list is found again, and removed in onCleared.
     */
    private final RealmChangeListener<TaskListModel> taskListChangeListener = taskList -> {
        // A deleted list is reported through the delete event, not as an update.
        if (taskList.isValid()) {
            onTaskListUpdated();
            onTaskListUpdateStatusUpdatedEvent.setValue(Resource.success(true));
        }
    };

    @Inject
    public TaskListDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<TaskModel> updateFilteredListResults() {
        // "My tasks" are the tasks assigned to the current user; every other list holds the tasks
        // linked to it, the same scopes SyncWithDBTaskManagementManager.findTasks prunes in.
        if (taskListServerId == -1) {
            // Example: tasks with (statusOrder, sortOrder) of (1,3), (0,5) and (1,1) come out as
            // (0,5), (1,1), (1,3). This matches the header grouping in TasksAdapter.
            return realm.where(TaskModel.class)
                    .equalTo("assignedTo.id", Long.valueOf(BaseApplicationController.getInstance().getCurrentUserId()))
                    .sort(new String[]{"statusOrder", "sortOrder"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                    .findAll();
        }
        return realm.where(TaskModel.class)
                .equalTo("taskList.serverId", taskListServerId)
                .sort(new String[]{"statusOrder", "sortOrder"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                .findAll();
    }

    /**
     * Finds the stored list. A list opened from history that is not stored as a TaskListModel yet
     * is copied from its history entry. Returns false only after an exception.
     */
    public boolean loadRealmData() {
        // Realm has to be open before the queries below run.
        initRealm();
        try {
            // A valid cached list is reused, so repeated calls do not add the listener a second
            // time.
            if (currentTaskList == null || !currentTaskList.isValid()) {
                currentTaskList = realm.where(TaskListModel.class).equalTo("serverId", taskListServerId).findFirst();
                // Only lists opened from history fall back to a history entry; other missing lists
                // leave currentTaskList null.
                if (currentTaskList == null && openedFromHistory) {
                    TaskListHistoryModel historyModel = realm.where(TaskListHistoryModel.class).equalTo("serverId", taskListServerId).findFirst();
                    if (historyModel != null) {
                        // toTaskList gets the transaction's Realm so that the copy is stored. The
                        // list is then queried again to obtain the managed object.
                        realm.executeTransaction(r -> TaskListHistoryModel.toTaskList(historyModel, getApplication(), r));
                        currentTaskList = realm.where(TaskListModel.class).equalTo("serverId", taskListServerId).findFirst();
                    }
                }
                if (currentTaskList != null) {
                    currentTaskList.addChangeListener(taskListChangeListener);
                }
            }
            // Editability is recomputed on every call, even when the cached list was reused.
            if (currentTaskList != null) {
                onTaskListUpdated();
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Corrupted item data \n+ " + e.getMessage());
            return false;
        }
    }

    private void onTaskListUpdated() {
        long userId = BaseApplicationController.getInstance().getCurrentUserId();
        // Only the list's creator may edit it, and a list opened from history is read-only.
        isEditable = currentTaskList.getCreatedBy() == userId && !openedFromHistory;
    }

    /**
     * From offset 0 the list itself is fetched first, then its tasks; later pages fetch tasks only.
     */
    @Override
    public void findItems(int offset, String query) {
        // Later pages fetch only tasks; the list itself is refreshed only when paging restarts at
        // 0.
        if (offset > 0) {
            _findItems(offset, query);
            return;
        }
        // The loading state is shown on subscribe. On success the list is reloaded from Realm and
        // the update event fires before tasks are paged. On failure the error is only logged, and
        // paging still starts from 0 with what is stored.
        disposables.add(repository.getTaskList(featureId, taskListServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingListData.setValue(Resource.loading()))
                .subscribe(serverId -> {
                    loadRealmData();
                    onTaskListUpdateStatusUpdatedEvent.setValue(Resource.success(true));
                    _findItems(0, query);
                }, e -> {
                    Log.e(TAG, "Task list not loaded \n+ " + e.getMessage());
                    _findItems(0, query);
                }));
    }

    /**
     * Loads one page of the list's tasks into Realm.
     */
    public void _findItems(int offset, String query) {
        // The request is kept in the base class's findRequest field. The server filter uses the
        // raw id even for -1, while the tasks shown locally are chosen by
        // updateFilteredListResults.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE)
                .keyword(query)
                .where(Collections.singletonList(new WhereConditionRequest.Equals("taskList.id", taskListServerId)))
                .build();
        disposables.add(repository.loadTasks(findRequest, featureId, taskListServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingListData.setValue(Resource.loading()))
                .subscribe(findResponse -> {
                    // Example: offset 20 with 20 results and total 45 gives 40 < 45, so more can
                    // load. Offset 40 with 5 results gives 45 < 45, so paging stops.
                    canLoadMore = offset + findResponse.getResults().size() < findResponse.getTotal();
                    // Emptiness is judged on the Realm-backed entries, not on the page just
                    // received.
                    emptyListData.postValue(entriesList == null || entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.success(true));
                }, e -> {
                    // A failed page stops further paging until findItems is called again.
                    canLoadMore = false;
                    emptyListData.setValue(entriesList == null || entriesList.size() == 0);
                    loadInProgress.postValue(false);
                    loadingListData.postValue(Resource.error("Invalid data"));
                    Log.e(TAG, "Corrupted item data \n+ " + e.getMessage());
                }));
    }

    public void completeTaskList() {
        // The outcome comes only through the complete event, with the exception message on
        // failure. The spinner is cleared on both paths.
        disposables.add(repository.completeTaskList(featureId, taskListServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .subscribe(() -> {
                    loadInProgress.postValue(false);
                    onTaskListCompleteStatusUpdatedEvent.setValue(Resource.success(true));
                }, e -> {
                    loadInProgress.postValue(false);
                    onTaskListCompleteStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                }));
    }

    public void deleteTaskList() {
        // After a successful delete the stored list becomes invalid. The change listener then
        // skips its update, and only this delete event reports the result.
        disposables.add(repository.deleteTaskList(featureId, taskListServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadInProgress.postValue(true))
                .subscribe(() -> {
                    loadInProgress.postValue(false);
                    onTaskListDeleteStatusUpdatedEvent.setValue(Resource.success(true));
                }, e -> {
                    loadInProgress.postValue(false);
                    onTaskListDeleteStatusUpdatedEvent.setValue(Resource.error(e.getMessage()));
                }));
    }

    @Override
    protected void onCleared() {
        // Guarded because the list may never have been found or may already be deleted. The
        // listener is removed before the base class cleans up.
        if (currentTaskList != null && currentTaskList.isValid()) {
            currentTaskList.removeChangeListener(taskListChangeListener);
        }
        super.onCleared();
    }

    public SingleLiveEvent<Resource<Boolean>> getOnTaskListUpdateStatusUpdatedEvent() {
        return onTaskListUpdateStatusUpdatedEvent;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnTaskListDeleteStatusUpdatedEvent() {
        return onTaskListDeleteStatusUpdatedEvent;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnTaskListCompleteStatusUpdatedEvent() {
        return onTaskListCompleteStatusUpdatedEvent;
    }

    public TaskListModel getTaskList() {
        return currentTaskList;
    }

    public long getTaskListServerId() {
        return taskListServerId;
    }

    /**
     * Must be called before initData and loadRealmData.
     */
    public void initParams(long taskListServerId) {
        this.taskListServerId = taskListServerId;
    }

    public void setOpenedFromHistory(boolean openedFromHistory) {
        this.openedFromHistory = openedFromHistory;
    }

    /**
     * Returns the value from the last onTaskListUpdated call.
     */
    public boolean isEditable() {
        return isEditable;
    }
}
