/*
 * Exposes task-list and task operations to the UI as lazy RxJava Single and Completable sources:
 * nothing runs until a subscriber subscribes, and the work runs on whatever scheduler the caller
 * chooses. Most methods open a Realm from the application controller in try-with-resources, pass
 * it to the database-backed sync manager and close it when the call ends, so Realm-managed objects
 * must not be returned out of the callable. The template and assignee lookups call the network
 * sync manager without opening a Realm. Completable operations route failures through tryOnError,
 * while Single operations turn any exception thrown in the callable into onError.
 */
package dk.alririo.bitaskmanagement.data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.DashboardDTO;
import dk.alririo.bitaskmanagement.services.model.GetTaskListsResponseDTO;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.services.utils.SyncTaskManagementManager;
import dk.alririo.bitaskmanagement.services.utils.SyncWithDBTaskManagementManager;
import dk.alririo.bitaskmanagement.ui.list.ListType;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.service.model.UserProfileDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TaskManagementRepository {

    protected static final String TAG = "TaskManagementRepository";

    /**
     * Read once at construction from the application controller singleton, so the controller must
     * already be set up when this repository is injected. Used for the widget cache write and the
     * reaction recount.
     */
    protected final Context applicationContext;

    /**
     * No-argument injectable constructor; the instance pulls what it needs from the application
     * controller instead of receiving it.
     */
    @Inject
    public TaskManagementRepository() {
        applicationContext = BaseApplicationController.getInstance().getApplicationContext();
    }


    public Single<GetTaskListsResponseDTO> loadTaskLists(long featureId, ListType listType) {
        // The Realm is opened on the subscribing thread and closed before the result is emitted,
        // because a Realm instance may only be used on the thread that opened it.
        return Single.fromCallable(() -> {
            BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
            try (Realm realm = baseApplicationController.getRealm()) {
                return SyncWithDBTaskManagementManager.getTaskLists(baseApplicationController, realm, featureId, listType);
            }
        });
    }

    public Single<List<TaskListDTO>> loadTaskListsHistory(long featureId) {
        return Single.fromCallable(() -> {
            BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
            try (Realm realm = baseApplicationController.getRealm()) {
                return SyncWithDBTaskManagementManager.getTaskListsHistory(baseApplicationController, realm, featureId);
            }
        });
    }

    public Single<FindResponse<TaskDTO>> loadTasks(FindRequest findRequest, long featureId, long listId) {
        return Single.fromCallable(() -> {
            BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
            try (Realm realm = baseApplicationController.getRealm()) {
                return SyncWithDBTaskManagementManager.findTasks(baseApplicationController, realm, featureId, listId, findRequest);
            }
        });
    }

    public Single<FindResponse<TaskTemplateDTO>> loadTaskTemplates(FindRequest findRequest, long featureId, long listId) {
        // Unlike the list and task loaders, templates are fetched through the network sync manager
        // with no local Realm involved.
        return Single.fromCallable(() -> SyncTaskManagementManager.getInstance().findTaskTemplates(featureId, listId, findRequest));
    }

    public Single<TaskTemplateDTO> loadTaskTemplate(long featureId, long taskTemplateId) {
        return Single.fromCallable(() -> SyncTaskManagementManager.getInstance().getTaskTemplate(featureId, taskTemplateId));
    }

    public Single<Long> getTaskList(long featureId, long listId) {
        return Single.fromCallable(() -> {
            // Emits a Long rather than a DTO. The manager takes listId before featureId, the
            // reverse of this method's parameters.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBTaskManagementManager.getTaskList(BaseApplicationController.getInstance(), realm, listId, featureId);
            }
        });
    }

    public Single<TaskListDTO> saveTaskList(TaskListModel taskListModel) {
        return Single.fromCallable(() -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                // The UI model is converted to a DTO before saving. The returned DTO then has its
                // feature id set from the model, so callers see the feature the save was made for.
                TaskListDTO taskListDTO = TaskListModel.toDTO(taskListModel);
                TaskListDTO taskList = SyncWithDBTaskManagementManager.saveTaskList(BaseApplicationController.getInstance(), realm, taskListDTO);
                taskList.setFeatureId(taskListModel.getFeatureId());
                return taskList;
            }
        });
    }

    public Completable deleteTaskList(long featureId, long listId) {
        // Completable.create lets a caught exception, including one thrown while closing the
        // Realm, reach tryOnError. tryOnError drops the error instead of throwing if the
        // subscriber has already disposed.
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                SyncWithDBTaskManagementManager.deleteTaskList(BaseApplicationController.getInstance(), realm, listId, featureId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Completable completeTaskList(long featureId, long listId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                SyncWithDBTaskManagementManager.completeTaskList(BaseApplicationController.getInstance(), realm, listId, featureId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }


    public Single<Long> getTask(long featureId, long taskId) {
        return Single.fromCallable(() -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBTaskManagementManager.getTask(BaseApplicationController.getInstance(), realm, taskId, featureId);
            }
        });
    }

    public Completable deleteTask(long featureId, long taskId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBTaskManagementManager.deleteTask(BaseApplicationController.getInstance(), realm, taskId, featureId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Completable saveTask(TaskModel taskModel, long listId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                TaskDTO taskDTO = TaskModel.toDTO(taskModel);
                SyncWithDBTaskManagementManager.saveTask(BaseApplicationController.getInstance(), realm, taskDTO, listId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Single<FindResponse<UserProfileDTO>> findAssignee(long featureId, FindRequest findRequest, long taskId) {

        return Single.fromCallable(() -> {
            BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
            return SyncTaskManagementManager.getInstance().findAssignee(baseApplicationController, featureId, findRequest, taskId);
        });
    }


    /**
     * The assignee id is a boxed Long, so a null value is passed straight through to the manager.
     */
    public Completable assignTaskToUser(long featureId, Long accountTaskAssigneeId, long taskId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                SyncWithDBTaskManagementManager.assignTaskToUser(BaseApplicationController.getInstance(), realm, taskId, accountTaskAssigneeId, featureId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Completable completeTask(long featureId, long listId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                // Here the manager receives featureId first and the id second, unlike
                // completeTaskList and deleteTask, which pass the id first.
                SyncWithDBTaskManagementManager.completeTask(BaseApplicationController.getInstance(), realm, featureId, listId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Completable completeSubtask(long featureId, long taskId, boolean completed, long subTaskId) {
        return Completable.create(emmiter -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                // The manager takes subTaskId, then the completed flag, then the parent taskId.
                SyncWithDBTaskManagementManager.completeSubtask(BaseApplicationController.getInstance(), realm, featureId, subTaskId, completed, taskId);
                emmiter.onComplete();
            } catch (Exception e) {
                emmiter.tryOnError(e);
            }
        });
    }

    public Single<DashboardDTO> getWidgetData(long featureId) {
        // The fetched dashboard is emitted unchanged. As a side effect, a reduced copy that holds
        // only task ids is serialised with Gson and stored in preferences per feature. Example:
        // tasks with ids 4, 9 and 12 are cached as three TaskDTOs carrying only those ids, and a
        // null task list is cached as an empty list.
        return Single.fromCallable(() -> SyncWithDBTaskManagementManager.getWidgetData(featureId))
                .map(dashboardDTO -> {
                    Gson gson = new Gson();

                    DashboardDTO cacheDashboardDTO = new DashboardDTO();
                    List<TaskDTO> taskDTOList = new ArrayList<>();

                    if (dashboardDTO.getTaskDTOList() != null) {
                        for (int i = 0; i < dashboardDTO.getTaskDTOList().size(); i++) {
                            TaskDTO task = new TaskDTO();
                            task.setId(dashboardDTO.getTaskDTOList().get(i).getId());
                            taskDTOList.add(task);
                        }
                    }

                    cacheDashboardDTO.setTaskDTOList(taskDTOList);

                    String gsonData = gson.toJson(cacheDashboardDTO);
                    TaskManagementPreferences.getInstance().setWidgetCacheData(applicationContext, gsonData, featureId);

                    return dashboardDTO;
                });
    }


    public Completable refreshReactionsProperties(int featureId, long serverId, long subEntityUUId) {

        // fromAction runs the recount on subscription and completes when it returns. It recounts
        // the comment and like reactions for the single entity subEntityUUId under the entity type
        // name TMTask.
        return Completable.fromAction(() -> {
            Log.d(TAG, "Executing updateReactionsProperties()");
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                ReactionManager.updateReactionsOfTypeCountForEntities(applicationContext, realm, featureId, Collections.singletonList(subEntityUUId), "TMTask", Arrays.asList("Comment", "Like"));
            }
        });
    }
}
