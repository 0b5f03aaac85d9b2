/*
 * Wraps the task-management server endpoints for task lists, tasks, subtasks, task templates,
 * configuration and the dashboard widget. Each method builds an absolute URL from the controller's
 * running instance plus a string-resource path formatted with ids, sends it through BIHttpClient,
 * and parses the JSON reply with the shared Gson from GsonUtils. Many methods then set values on
 * the parsed objects, such as feature id, sort order or a task-list reference, taken from their
 * arguments or computed locally. The save methods upload media of attached content before posting
 * the object. One lazily created instance is reached through getInstance, and setInstance can
 * replace it; no other state is kept between calls.
 */
package dk.alririo.bitaskmanagement.services.utils;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.services.model.ConfigurationDTO;
import dk.alririo.bitaskmanagement.services.model.DashboardDTO;
import dk.alririo.bitaskmanagement.services.model.GetTaskListsResponseDTO;
import dk.alririo.bitaskmanagement.services.model.SubtaskDTO;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.bitaskmanagement.services.model.TaskTemplateDTO;
import dk.alririo.bitaskmanagement.ui.list.ListType;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SyncTaskManagementManager {

    /**
     * Shared instance handed out by getInstance; it stays null until the first getInstance call or
     * a setInstance call.
     */
    private static SyncTaskManagementManager instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless
     * setInstance has replaced it.
     */
    public static SyncTaskManagementManager getInstance() {

        if (null == instance) {
            instance = new SyncTaskManagementManager();

        }

        return instance;
    }

    public ConfigurationDTO getConfiguration(long featureId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder url = new StringBuilder();
        url.append(controller.getRunningInstance());
        // The resource path has one placeholder, filled with featureId by String.format; a format
        // exception is raised if the resource's placeholders do not match the arguments.
        url.append(String.format(controller.getString(R.string.taskmanagement_get_configuration_path), featureId));

        String response = client.get(url.toString());
        return GsonUtils.getGson().fromJson(response, ConfigurationDTO.class);
    }

	/*
     * Task list methods
	 */

    public TaskListDTO getTaskList(long featureId, long taskListId) throws HTTPException {

        // Uses featureId first, then taskListId, in the resource path; the parsed list gets no
        // feature id or sort order here, unlike the lists returned by getTaskLists.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(controller.getRunningInstance());
        urlBuilder.append(String.format(controller.getString(R.string.taskmanagement_get_tasklist_by_id_service_path), featureId, taskListId));

        String url = urlBuilder.toString();

        String response = client.get(url);

        return GsonUtils.getGson().fromJson(response, TaskListDTO.class);
    }

    public TaskListDTO saveTaskList(TaskListDTO taskListDTO) throws Exception {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        // getString with format arguments formats the path in the same way as String.format, here
        // with the feature id read from the DTO itself.
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_save_tasklist_service_path, taskListDTO.getFeatureId());

        // The media upload runs before toJson, so any change the upload makes to the content item
        // is part of the serialised request; an upload failure throws before anything is posted.
        if (taskListDTO.getContent() != null) {
            SyncContentManager.uploadMediasForContentItem(taskListDTO.getContent(), taskListDTO.getFeatureId(), null);
        }

        String request = gson.toJson(taskListDTO);

        String response = client.post(url, request);

        TaskListDTO savedTaskListDTO = gson.fromJson(response, TaskListDTO.class);

        //Set some of the properties that are not sent with the request
        savedTaskListDTO.setSortOrder(taskListDTO.getSortOrder());
        // featureId is copied from the input as well, so the returned object belongs to the same
        // feature as the one passed in.
        savedTaskListDTO.setFeatureId(taskListDTO.getFeatureId());

        return savedTaskListDTO;
    }

    /**
     * Sends a DELETE with an empty JSON object as body; the result is true whenever the client
     * returns any non-null response, and HTTP failures surface as HTTPException instead of false.
     */
    public boolean deleteTaskList(long featureId, long taskListId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_delete_tasklist_service_path, featureId, taskListId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String response = client.delete(url, "{}");

        return response != null;

    }

    /**
     * Same success rule as deleteTaskList, but a POST with an empty JSON body to the complete
     * path.
     */
    public boolean completeTaskList(long featureId, long taskListId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_complete_tasklist_service_path, featureId, taskListId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String response = client.post(url, "{}");
        return response != null;
    }

    /**
     * Fetches both the user's own and shared lists, blanks the group the requested ListType does
     * not show, and then numbers the remaining lists with sort orders.
     */
    public GetTaskListsResponseDTO getTaskLists(long featureId, ListType listType) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(controller.getRunningInstance());
        urlBuilder.append(String.format(controller.getString(R.string.taskmanagement_find_tasklists_service_path), featureId));

        String url = urlBuilder.toString();

        String response = client.get(url);
        GetTaskListsResponseDTO dto = GsonUtils.getGson().fromJson(response, GetTaskListsResponseDTO.class);

        // PRIVATE keeps only own lists, and drops even those when there is a single own list and
        // no shared ones. Example: own [A] and shared [] gives two empty lists; own [A, B] and
        // shared [S] gives own [A, B] and shared []. Any other ListType keeps only the shared
        // lists.
        if (listType == ListType.PRIVATE) {
            /* We don't show any lists if the server only sent the private list - only if the user has shared lists */
            if (dto.getMyTaskLists().size() == 1 && dto.getSharedTaskLists().isEmpty()) {
                dto.setMyTaskLists(new ArrayList<TaskListDTO>());
            }

            dto.setSharedTaskLists(new ArrayList<TaskListDTO>());
        } else {
            dto.setMyTaskLists(new ArrayList<TaskListDTO>());
        }

        // One counter runs across own lists and then shared lists. A list with id -1 gets
        // sortOrder -2 and does not consume a number, which keeps it below all others. Example:
        // own ids [-1, 5, 7] get -2, 0, 1, and the first shared list then gets 2.
        int sortOrder = 0;
        if (dto.getMyTaskLists() != null) {
            for (TaskListDTO taskListDTO : dto.getMyTaskLists()) {
                taskListDTO.setFeatureId(featureId);

                if (taskListDTO.getId() == -1) {
                    taskListDTO.setSortOrder(-2);
                } else {
                    taskListDTO.setSortOrder(sortOrder);
                    sortOrder++;
                }
            }
        }

        if (dto.getSharedTaskLists() != null) {
            for (TaskListDTO taskListDTO : dto.getSharedTaskLists()) {
                taskListDTO.setFeatureId(featureId);
                taskListDTO.setSortOrder(sortOrder);
                sortOrder++;
            }
        }

        return dto;
    }

    /**
     * Returns only completed lists: every parsed list is stamped with featureId, and only those
     * with a non-null completed date are copied to the result. A null parse result gives an empty
     * list rather than null.
     */
    public List<TaskListDTO> getTaskListsHistory(long featureId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(controller.getRunningInstance());
        urlBuilder.append(String.format(controller.getString(R.string.taskmanagement_find_tasklists_history_service_path), featureId));

        String url = urlBuilder.toString();

        String response = client.get(url);
        // The anonymous TypeToken subclass keeps the generic List<TaskListDTO> type so Gson builds
        // TaskListDTO elements rather than generic maps.
        List<TaskListDTO> dtos = GsonUtils.getGson().fromJson(response, new TypeToken<List<TaskListDTO>>() {
        }.getType());

        List<TaskListDTO> completedTaskListDTOs = new ArrayList<>();
        if (dtos != null) {
            for (TaskListDTO taskListDTO : dtos) {
                taskListDTO.setFeatureId(featureId);
            }

            for (TaskListDTO taskListDTO : dtos) {
                if (taskListDTO.getCompletedDate() != null) {
                    completedTaskListDTOs.add(taskListDTO);
                }
            }
        }

        return completedTaskListDTOs;
    }


	/*
	 * Task methods
	 */

    public TaskDTO getTask(long featureId, long taskId) throws HTTPException {

        // Uses featureId then taskId in the path; the returned task has no feature id or sort
        // order set here.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(controller.getRunningInstance());
        urlBuilder.append(String.format(controller.getString(R.string.taskmanagement_get_task_by_id_service_path), featureId, taskId));

        String url = urlBuilder.toString();

        String response = client.get(url);

        return GsonUtils.getGson().fromJson(response, TaskDTO.class);
    }

    /**
     * Unlike saveTaskList, the feature id comes from the argument rather than from the DTO, and it
     * is used both for the media upload and for the URL.
     */
    public TaskDTO saveTask(TaskDTO taskDTO, long featureId) throws Exception {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_save_task_service_path, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        if (taskDTO.getContent() != null) {
            SyncContentManager.uploadMediasForContentItem(taskDTO.getContent(), featureId, null);
        }

        String request = gson.toJson(taskDTO);

        String response = client.post(url, request);

        TaskDTO savedTaskDTO = gson.fromJson(response, TaskDTO.class);
        savedTaskDTO.setFeatureId(featureId);

        // Sort order is carried over from the input object, and the feature id from the argument,
        // onto the server's reply.
        savedTaskDTO.setSortOrder(taskDTO.getSortOrder());

        return savedTaskDTO;
    }

    /**
     * Same true-on-any-non-null-response rule as deleteTaskList.
     */
    public boolean deleteTask(long featureId, long taskId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_delete_task_service_path, featureId, taskId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String response = client.delete(url, "{}");

        return response != null;
    }

    /**
     * Posts the find request as JSON to the feature's task search path; taskListId is not sent,
     * and is only used to link the results locally.
     */
    public FindResponse<TaskDTO> findTasks(long featureId, long taskListId, FindRequest findRequest) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String url = controller.getRunningInstance() + String.format(controller.getString(R.string.taskmanagement_find_tasks_service_path), featureId);
        String request = gson.toJson(findRequest);

        String response = client.post(url, request);

        Type typeToken = new TypeToken<FindResponse<TaskDTO>>() {
        }.getType();

        // One TaskListDTO holding only the id is shared by every returned task, so the tasks point
        // at the same object.
        TaskListDTO taskListDTO = new TaskListDTO();
        taskListDTO.setId(taskListId);

        FindResponse<TaskDTO> findResponse = gson.fromJson(response, typeToken);
        // Sort order is the task's position in the returned results. Example: three results get 0,
        // 1 and 2, each with the same feature and list reference.
        int sortOrder = 0;
        for (TaskDTO taskDTO : findResponse.getResults()) {
            taskDTO.setSortOrder(sortOrder);
            taskDTO.setFeatureId(featureId);
            taskDTO.setTaskList(taskListDTO);
            sortOrder++;
        }

        return findResponse;
    }

    /**
     * Reads the path from the given context's resources and builds the client with that context,
     * while the running instance still comes from the application controller. The path takes
     * featureId then taskId.
     */
    public FindResponse<UserProfileDTO> findAssignee(Context context, long featureId, FindRequest findRequest, long taskId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        Resources resources = context.getResources();
        String url = controller.getRunningInstance() + resources.getString(R.string.taskmanagement_get_task_assignable_users_service_path, featureId, taskId);
        BIHttpClient client = BIHttpClient.getInstance(context, true);
        String request = gson.toJson(findRequest);

        String response = client.post(url, request);

        Type typeToken = new TypeToken<FindResponse<UserProfileDTO>>() {
        }.getType();

        return gson.fromJson(response, typeToken);
    }

    /**
     * The path gets taskId before featureId, so the resource's placeholders must follow that
     * order; the returned task is stamped with featureId.
     */
    public TaskDTO completeTask(long taskId, long featureId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_complete_task_service_path, taskId, featureId);

        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.post(url, "{}");
        TaskDTO taskDTO = GsonUtils.getGson().fromJson(response, TaskDTO.class);
        taskDTO.setFeatureId(featureId);
        return taskDTO;
    }

    /**
     * Path arguments are userId, taskId, then featureId; the reply is the updated task, stamped
     * with featureId.
     */
    public TaskDTO assignTaskToUser(final long userId, final long taskId, long featureId) throws HTTPException {
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_assign_task_service_path, userId, taskId, featureId);
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.post(url, "{}");

        TaskDTO taskDTO = GsonUtils.getGson().fromJson(response, TaskDTO.class);
        taskDTO.setFeatureId(featureId);
        return taskDTO;
    }

    /**
     * Path arguments are taskId then featureId, the same order as completeTask.
     */
    public TaskDTO unassignTask(long taskId, long featureId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_unassign_task_service_path, taskId, featureId);

        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String response = client.post(url, "{}");

        TaskDTO taskDTO = GsonUtils.getGson().fromJson(response, TaskDTO.class);
        taskDTO.setFeatureId(featureId);
        return taskDTO;
    }

	/*
     * Subtask methods
	 */
    public SubtaskDTO completeSubtask(long featureId, long taskId, boolean completeSubtask, long subtaskExternalId) throws HTTPException {
        // The flag only chooses between the complete and uncomplete paths; both take featureId,
        // taskId and subtaskExternalId in that order, and the parsed subtask gets no feature id.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String url;
        if (completeSubtask) {
            url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_complete_subtask_service_path, featureId, taskId, subtaskExternalId);
        } else {
            url = controller.getRunningInstance() + controller.getString(R.string.taskmanagement_uncomplete_subtask_service_path, featureId, taskId, subtaskExternalId);
        }
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String response = client.post(url, "{}");

        return GsonUtils.getGson().fromJson(response, SubtaskDTO.class);
    }

	/*
     * Task template methods
	 */

    public FindResponse<TaskTemplateDTO> findTaskTemplates(long featureId, long taskListId, FindRequest findRequest) throws HTTPException {

        // Same search flow as findTasks, but for templates: results are numbered from 0 and
        // stamped with featureId, without a task-list reference.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);

        String url = controller.getRunningInstance() + String.format(controller.getString(R.string.taskmanagement_find_task_templates_service_path), featureId);

        String request = gson.toJson(findRequest);

        String response = client.post(url, request);

        Type typeToken = new TypeToken<FindResponse<TaskTemplateDTO>>() {
        }.getType();

        TaskListDTO taskListDTO = new TaskListDTO();
        taskListDTO.setId(taskListId);

        FindResponse<TaskTemplateDTO> findResponse = gson.fromJson(response, typeToken);
        int sortOrder = 0;
        for (TaskTemplateDTO taskTemplateDTO : findResponse.getResults()) {
            taskTemplateDTO.setSortOrder(sortOrder);
            taskTemplateDTO.setFeatureId(featureId);
            sortOrder++;
        }

        return findResponse;
    }

    /**
     * The path takes taskTemplateId before featureId, the reverse of getTask.
     */
    public TaskTemplateDTO getTaskTemplate(long featureId, long taskTemplateId) throws HTTPException {

        BaseApplicationController controller = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(controller.getRunningInstance());
        urlBuilder.append(String.format(controller.getString(R.string.taskmanagement_get_task_template_service_path), taskTemplateId, featureId));

        String url = urlBuilder.toString();

        String response = client.get(url);
        TaskTemplateDTO taskTemplateDTO = GsonUtils.getGson().fromJson(response, TaskTemplateDTO.class);
        taskTemplateDTO.setFeatureId(featureId);

        return taskTemplateDTO;
    }

	/*
     * Widget method
	 */

    public DashboardDTO getWidgetData(long featureId) throws HTTPException {

        // Builds the dashboard summary from a task search limited to the list with id -1, the same
        // id that getTaskLists gives sort order -2.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        Gson gson = GsonUtils.getGson();
        List<WhereConditionRequest> whereConditions = new ArrayList<>();
        // Only tasks whose taskList.id equals -1 match; the builder also receives 0 and 3 before
        // the request is posted to the same path findTasks uses.
        whereConditions.add(new WhereConditionRequest.Equals("taskList.id", Integer.valueOf(-1)));
        FindRequest findRequest = new FindRequest.Builder(0, 3).where(whereConditions).build();
        BIHttpClient client = BIHttpClient.getInstance(controller, true);
        String url = controller.getRunningInstance() + String.format(controller.getString(R.string.taskmanagement_find_tasks_service_path), featureId);

        String request = gson.toJson(findRequest);

        String response = client.post(url, request);

        Type typeToken = new TypeToken<FindResponse<TaskDTO>>() {
        }.getType();

        // As in findTasks, every result shares one list reference, here with id -1 to match the
        // search condition.
        TaskListDTO taskListDTO = new TaskListDTO();
        taskListDTO.setId(-1L);

        FindResponse<TaskDTO> findResponse = gson.fromJson(response, typeToken);
        int sortOrder = 0;
        for (TaskDTO taskDTO : findResponse.getResults()) {
            taskDTO.setSortOrder(sortOrder);
            taskDTO.setFeatureId(featureId);
            taskDTO.setTaskList(taskListDTO);
            sortOrder++;
        }

        List<TaskDTO> list = new ArrayList<>();

        /* Only show first 3 items */
        if (findResponse.getResults().size() >= 1) {
            list.add(findResponse.getResults().get(0));
        }
        if (findResponse.getResults().size() >= 2) {
            list.add(findResponse.getResults().get(1));
        }
        if (findResponse.getResults().size() >= 3) {
            list.add(findResponse.getResults().get(2));
        }

        DashboardDTO ds = new DashboardDTO();
        ds.setTaskDTOList(list);
        // The total comes from the response, so it can be larger than the number of tasks in the
        // list.
        ds.setTotalNoOfItems(findResponse.total);

        return ds;
    }

    /**
     * Replaces the shared instance that getInstance returns; after setting null, the next
     * getInstance call creates a new one.
     */
    public static void setInstance(SyncTaskManagementManager instance) {
        SyncTaskManagementManager.instance = instance;
    }

}
