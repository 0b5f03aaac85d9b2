/*
 * Keeps a local Realm copy of task lists, task history, tasks and subtasks in step with a remote
 * service reached through SyncTaskManagementManager. Each method makes the remote call first and
 * only then opens a Realm transaction to mirror the returned data, so if that call throws, the
 * local database is not touched. List-fetching methods both upsert what the server sent and prune
 * local rows the server no longer reports. Callers supply the Realm instance, and the work runs
 * synchronously on the calling thread.
 */
package dk.alririo.bitaskmanagement.services.utils;

import android.content.Context;

import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.model.TaskListHistoryModel;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.services.model.DashboardDTO;
import dk.alririo.bitaskmanagement.services.model.GetTaskListsResponseDTO;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.bitaskmanagement.ui.list.ListType;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * A stateless collection of static methods, so the Realm passed in must be open and usable on the
 * calling thread for the whole call.
 */
public class SyncWithDBTaskManagementManager {

    /**
     * Returns the id taken from the fetched DTO rather than any local key, so callers can look the
     * row up by server id afterwards.
     */
    public static long getTaskList(final Context context, final Realm realm, long taskListId, long featureId) throws HTTPException {
        final TaskListDTO taskListDTO = SyncTaskManagementManager.getInstance().getTaskList(featureId, taskListId);
        // executeTransaction commits when the block returns and rolls back if it throws, so a
        // failing conversion leaves no half-written list.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final TaskListModel taskListModel = TaskListModel.fromDTO(context, realm, taskListDTO, false);
                realm.insertOrUpdate(taskListModel);
            }
        });
        return taskListDTO.getId();
    }

    /**
     * The DTO returned by the server, not the one passed in, is stored and returned, so any id or
     * fields the server assigned end up in Realm.
     */
    public static TaskListDTO saveTaskList(final Context context, final Realm realm, final TaskListDTO taskListDTO) throws Exception {
        final TaskListDTO resultTaskList = SyncTaskManagementManager.getInstance().saveTaskList(taskListDTO);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskListModel taskListModel = TaskListModel.fromDTO(context, realm, resultTaskList, false);
                // A sort order of -1 is set on the freshly saved list before it is stored.
                taskListModel.setSortOrder(-1);
                realm.insertOrUpdate(taskListModel);
            }
        });
        return resultTaskList;
    }

    /**
     * Deletes remotely first; if that throws HTTPException, the local row is kept.
     */
    public static void deleteTaskList(Context context, final Realm realm, final long taskListId, long featureId) throws HTTPException {
        SyncTaskManagementManager.getInstance().deleteTaskList(featureId, taskListId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matching on serverId removes every local row with that id, which also covers
                // duplicates.
                RealmResults<TaskListModel> taskListModels = realm.where(TaskListModel.class).equalTo("serverId", taskListId).findAll();
                taskListModels.deleteAllFromRealm();
            }
        });
    }

    /**
     * Only tells the server; no local row is changed, so the local copy is refreshed only by a
     * later fetch.
     */
    public static void completeTaskList(Context context, final Realm realm, final long taskListId, long featureId) throws HTTPException {
        SyncTaskManagementManager.getInstance().completeTaskList(featureId, taskListId);
    }

    /**
     * Fetches both the user's own and shared lists, upserts them, and then makes the local
     * TaskListModel table match the combined id set.
     */
    public static GetTaskListsResponseDTO getTaskLists(final Context context, final Realm realm, long featureId, ListType listType) throws HTTPException {
        final GetTaskListsResponseDTO taskListsResponse = SyncTaskManagementManager.getInstance().getTaskLists(featureId, listType);
        // Ids are gathered before the transaction from both halves of the response, and either
        // half may be null.
        final List<Long> taskListIds = new ArrayList<>();
        if (taskListsResponse.getMyTaskLists() != null) {
            for (TaskListDTO taskList : taskListsResponse.getMyTaskLists()) {
                taskListIds.add(taskList.getId());
            }
        }
        if (taskListsResponse.getSharedTaskLists() != null) {
            for (TaskListDTO taskList : taskListsResponse.getSharedTaskLists()) {
                taskListIds.add(taskList.getId());
            }
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Both halves go through fromDTO with their return values ignored, and
                // insertOrUpdate is not called here as it is in getTaskList.
                TaskListModel.fromDTO(context, realm, taskListsResponse.getMyTaskLists(), false);
                TaskListModel.fromDTO(context, realm, taskListsResponse.getSharedTaskLists(), false);
                // Delete outdated entities
                if (!taskListIds.isEmpty()) {
                    Long[] dtoIds = new Long[taskListIds.size()];
                    for (int i = 0; i < taskListIds.size(); i++) {
                        dtoIds[i] = taskListIds.get(i);
                    }
                    // not().in(...) selects every local list whose serverId is absent from this
                    // response.
                    RealmResults<TaskListModel> taskListModels = realm.where(TaskListModel.class).not().in("serverId", dtoIds).findAll();
                    if (taskListModels.size() > 0) {
                        taskListModels.deleteAllFromRealm();
                    }
                } else {
                    realm.where(TaskListModel.class).findAll().deleteAllFromRealm();
                }
            }
        });
        return taskListsResponse;
    }

    /**
     * Works like getTaskLists, but for TaskListHistoryModel and a single flat list that may be
     * null.
     */
    public static List<TaskListDTO> getTaskListsHistory(final Context context, final Realm realm, long featureId) throws HTTPException {
        final List<TaskListDTO> taskListsResponse = SyncTaskManagementManager.getInstance().getTaskListsHistory(featureId);
        final List<Long> taskListIds = new ArrayList<>();
        if (taskListsResponse != null) {
            for (TaskListDTO taskList : taskListsResponse) {
                taskListIds.add(taskList.getId());
            }
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // fromDTO receives the raw response, which can be null. In that case taskListIds
                // is empty, so the else branch deletes all history rows.
                TaskListHistoryModel.fromDTO(context, realm, taskListsResponse, false);
                // Delete outdated entities
                if (!taskListIds.isEmpty()) {
                    Long[] dtoIds = new Long[taskListIds.size()];
                    for (int i = 0; i < taskListIds.size(); i++) {
                        dtoIds[i] = taskListIds.get(i);
                    }
                    RealmResults<TaskListHistoryModel> taskListModels = realm.where(TaskListHistoryModel.class).not().in("serverId", dtoIds).findAll();
                    if (taskListModels.size() > 0) {
                        taskListModels.deleteAllFromRealm();
                    }
                } else {
                    realm.where(TaskListHistoryModel.class).findAll().deleteAllFromRealm();
                }
            }
        });
        return taskListsResponse;
    }

    /**
     * Unlike the list fetch, this stamps the caller's featureId on the model before storing it, so
     * the stored task records which feature it was fetched for.
     */
    public static long getTask(final Context context, final Realm realm, long taskId, final long featureId) throws HTTPException {
        final TaskDTO taskDTO = SyncTaskManagementManager.getInstance().getTask(featureId, taskId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskModel taskModel = TaskModel.fromDTO(context, realm, taskDTO, true);
                taskModel.setFeatureId(featureId);
                realm.insertOrUpdate(taskModel);
            }
        });
        return taskDTO.getId();
    }

    /**
     * Mirrors saveTaskList: the server's returned task is stored with sort order -1 and returned
     * to the caller.
     */
    public static TaskDTO saveTask(final Context context, final Realm realm, final TaskDTO taskDTO, long featureId) throws Exception {
        final TaskDTO resultTask = SyncTaskManagementManager.getInstance().saveTask(taskDTO, featureId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskModel taskModel = TaskModel.fromDTO(context, realm, resultTask, true);
                taskModel.setSortOrder(-1);
                realm.insertOrUpdate(taskModel);
            }
        });
        return resultTask;
    }

    /**
     * Remote delete comes first; every local TaskModel with that serverId is then removed.
     */
    public static void deleteTask(Context context, final Realm realm, final long taskId, long featureId) throws HTTPException {
        SyncTaskManagementManager.getInstance().deleteTask(featureId, taskId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<TaskModel> taskModels = realm.where(TaskModel.class).equalTo("serverId", taskId).findAll();
                taskModels.deleteAllFromRealm();
            }
        });
    }

    /**
     * Fetches one page of tasks for a list, or for the current user when taskListId is -1, upserts
     * them, and prunes stale rows only when this is the first page.
     */
    public static FindResponse<TaskDTO> findTasks(final Context context, final Realm realm, long featureId, final long taskListId, final FindRequest findTasksRequest) throws HTTPException {
        final FindResponse<TaskDTO> findTasksResponse = SyncTaskManagementManager.getInstance().findTasks(featureId, taskListId, findTasksRequest);
        // getResults may be null, which leaves tasksIds empty and, on the first page, deletes
        // every task in the chosen scope.
        final List<TaskDTO> tasks = findTasksResponse.getResults();
        final List<Long> tasksIds = new ArrayList<>();
        if (tasks != null) {
            for (TaskDTO task : tasks) {
                tasksIds.add(task.getId());
            }
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskModel.fromDTO(context, realm, tasks, false);
                // Delete outdated entities
                if (findTasksRequest.getOffset() == 0) {
                    if (!tasksIds.isEmpty()) {
                        Long[] dtoIds = new Long[tasksIds.size()];
                        for (int i = 0; i < tasksIds.size(); i++) {
                            dtoIds[i] = tasksIds.get(i);
                        }
                        RealmQuery<TaskModel> taskModelRealmQuery;
                        // -1 is the marker for My Tasks. That scope is chosen by the assignee's id
                        // matching the current user, not by task list.
                        if (taskListId == -1) {
                            // Query for "My Tasks"
                            taskModelRealmQuery = realm.where(TaskModel.class).equalTo("assignedTo.id", Long.valueOf(BaseApplicationController.getInstance().getCurrentUserId()));
                        } else {
                            // Query for other type tasks
                            taskModelRealmQuery = realm.where(TaskModel.class).equalTo("taskList.serverId", taskListId);
                        }
                        // Limits the delete to the chosen scope, so tasks of other lists or users
                        // stay.
                        RealmResults<TaskModel> taskModels = taskModelRealmQuery.not().in("serverId", dtoIds).findAll();
                        if (taskModels.size() > 0) {
                            taskModels.deleteAllFromRealm();
                        }
                    } else if (taskListId == -1) {
                        realm.where(TaskModel.class).equalTo("assignedTo.id", Long.valueOf(BaseApplicationController.getInstance().getCurrentUserId())).findAll().deleteAllFromRealm();
                    } else {
                        realm.where(TaskModel.class).equalTo("taskList.serverId", taskListId).findAll().deleteAllFromRealm();
                    }
                }
            }
        });
        return findTasksResponse;
    }

    /**
     * Stores the task the server returns after completion through fromDTO. No featureId or sort
     * order is set here, unlike getTask and saveTask.
     */
    public static void completeTask(Context context, final Realm realm, final long taskId, long featureId) throws HTTPException {
        final TaskDTO resultTask = SyncTaskManagementManager.getInstance().completeTask(taskId, featureId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskModel.fromDTO(context, realm, resultTask, true);
            }
        });
    }

    /**
     * The remote call takes featureId, taskId, completed and subtaskId in that order, which
     * differs from this method's parameter order.
     */
    public static void completeSubtask(Context context, final Realm realm, long featureId, final long subtaskId, final boolean completed, final long taskId) throws HTTPException {
        SyncTaskManagementManager.getInstance().completeSubtask(featureId, taskId, completed, subtaskId);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the completed flag of the first local subtask with this serverId changes.
                // If none is cached, the server call still stands and nothing local happens.
                SubtaskModel subtaskModel = realm.where(SubtaskModel.class).equalTo("serverId", subtaskId).findFirst();
                if (subtaskModel != null) {
                    subtaskModel.setCompleted(completed);
                }
            }
        });
    }

    /**
     * A null userId means unassign and a non-null one assigns. Both paths store the server's
     * updated task the same way.
     */
    public static void assignTaskToUser(Context context, final Realm realm, final long taskId, final Long userId, long featureId) throws HTTPException {
        final TaskDTO assignedTaskDTO;
        if (userId == null) {
            assignedTaskDTO = SyncTaskManagementManager.getInstance().unassignTask(taskId, featureId);
        } else {
            assignedTaskDTO = SyncTaskManagementManager.getInstance().assignTaskToUser(userId, taskId, featureId);
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TaskModel.fromDTO(context, realm, assignedTaskDTO, true);
            }
        });
    }

    /**
     * Passes straight through to the server with no Realm caching, so the dashboard data is never
     * stored locally.
     */
    public static DashboardDTO getWidgetData(long featureId) throws HTTPException {
        return SyncTaskManagementManager.getInstance().getWidgetData(featureId);
    }
}
