/*
 * Stand-in for the backend's task management paths (part of StandInServer): task lists, tasks,
 * subtasks, task templates, assignable users, list history and the feature's configuration, as the
 * app's bitaskmanagement SyncTaskManagementManager calls them (the path strings are in
 * res/values/strings_tasks.xml). The store keeps "taskLists" ({id, featureId, title, content,
 * isPrivate, recurrence, dueDate, priority, completedDate, createdById, ...}), "tasks" ({id,
 * featureId, taskListId, title, content, status OPEN/COMPLETED, priority, startDate, dueDate,
 * assignedToId, completedById, completedDate, subtasks[{id, title, completed, sortOrder}], ...}),
 * "taskTemplates" and "taskConfigurations" (one per featureId); tasks-seed.json seeds them.
 * Task list id -1 is the signed-in user's assigned tasks ("my tasks").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class TaskRoutes implements StandInServer.Routes {

    static final String LISTS = "taskLists";
    static final String TASKS = "tasks";
    static final String TEMPLATES = "taskTemplates";
    static final String CONFIGURATIONS = "taskConfigurations";
    static final String OPEN = "OPEN";
    static final String COMPLETED = "COMPLETED";
    static final long MY_TASKS = -1;

    @Override
    public void register(StandInServer s) {
        String base = "/api/TaskManagement";
        s.get(base + "/Configuration/{featureId}", TaskRoutes::configuration);
        s.get(base + "/TaskLists/{featureId}/History", TaskRoutes::history);
        s.get(base + "/TaskLists/{featureId}", TaskRoutes::taskLists);
        s.post(base + "/TaskList/{featureId}/{taskListId}/Complete", TaskRoutes::completeTaskList);
        s.get(base + "/TaskList/{featureId}/{taskListId}", TaskRoutes::taskList);
        s.delete(base + "/TaskList/{featureId}/{taskListId}", TaskRoutes::deleteTaskList);
        s.post(base + "/TaskList/{featureId}", TaskRoutes::saveTaskList);
        s.post(base + "/Task/{taskId}/Complete/{featureId}", TaskRoutes::completeTask);
        s.get(base + "/Task/{featureId}/{taskId}", r -> Res.json(taskDto(r, task(r))));
        s.delete(base + "/Task/{featureId}/{taskId}", TaskRoutes::deleteTask);
        s.post(base + "/Task/{featureId}", TaskRoutes::saveTask);
        s.post(base + "/Tasks/{featureId}", TaskRoutes::findTasks);
        s.post(base + "/AssignableUsers/{featureId}/{taskListId}", TaskRoutes::assignableUsers);
        s.post(base + "/Assign/{userId}/{taskId}/{featureId}", TaskRoutes::assign);
        s.post(base + "/Unassign/{taskId}/{featureId}", TaskRoutes::unassign);
        s.post(base + "/Subtask/{featureId}/{taskId}/{subtaskId}/Complete", r -> completeSubtask(r, true));
        s.post(base + "/Subtask/{featureId}/{taskId}/{subtaskId}/Uncomplete", r -> completeSubtask(r, false));
        s.post(base + "/Templates/{featureId}", TaskRoutes::findTemplates);
        s.get(base + "/Template/{templateId}/{featureId}", TaskRoutes::template);
    }

    @Override
    public String seedFile() {
        return "tasks-seed.json";
    }

    private static Store store() {
        return StandInServer.store();
    }

    // ---- configuration ----

    private static Res configuration(Req r) {
        long featureId = r.longParam("featureId", 0);
        JsonObject configuration = store().first(CONFIGURATIONS, c -> Store.longOf(c, "featureId", 0) == featureId);
        if (configuration == null) {
            throw Res.fail(404, 404, "No task management feature " + featureId);
        }
        return Res.json(configuration);
    }

    // ---- task lists ----

    /** {myTaskLists: ["my tasks", own private lists], sharedTaskLists: shared lists}, open lists only. */
    private static Res taskLists(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonArray mine = new JsonArray();
        mine.add(myTasksList(featureId, me));
        JsonArray shared = new JsonArray();
        for (JsonObject list : store().where(LISTS, l -> Store.longOf(l, "featureId", 0) == featureId
                && Store.get(l, "completedDate") == null && visible(l, me))) {
            (Store.bool(list, "isPrivate") ? mine : shared).add(taskListDto(list, me));
        }
        JsonObject answer = new JsonObject();
        answer.add("myTaskLists", mine);
        answer.add("sharedTaskLists", shared);
        return Res.json(answer);
    }

    /** The completed lists the user can see, newest completion first. */
    private static Res history(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        List<JsonObject> lists = store().where(LISTS, l -> Store.longOf(l, "featureId", 0) == featureId
                && Store.get(l, "completedDate") != null && visible(l, me));
        lists.sort(Comparator.comparingLong((JsonObject l) -> Store.millis(l.get("completedDate"))).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject list : lists) {
            answer.add(taskListDto(list, me));
        }
        return Res.json(answer);
    }

    private static Res taskList(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        long id = r.longParam("taskListId", 0);
        if (id == MY_TASKS) {
            return Res.json(myTasksList(featureId, me));
        }
        return Res.json(taskListDto(list(r, me), me));
    }

    private static Res saveTaskList(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonObject body = r.jsonObject();
        long id = Store.longOf(body, "id", 0);
        JsonObject list = id > 0 ? store().byId(LISTS, id) : null;
        if (id > 0 && list == null) {
            throw Res.fail(404, 404, "No task list " + id);
        }
        if (list == null) {
            list = new JsonObject();
            list.addProperty("featureId", featureId);
            list.addProperty("createdById", me);
            list.addProperty("createdTimestamp", Store.now());
        } else if (Store.longOf(list, "createdById", 0) != me) {
            throw Res.fail(403, 403, "Only the list's creator may change it");
        }
        Store.put(list, "title", Store.str(body, "title"));
        list.addProperty("isPrivate", Store.bool(body, "isPrivate"));
        list.add("content", content(r, body.get("content"), featureId, me));
        copy(body, list, "recurrence", "dueDate", "priority");
        list.addProperty("updatedById", me);
        list.addProperty("updatedTimestamp", Store.now());
        if (Store.longOf(list, "id", 0) <= 0) {
            store().add(LISTS, list);
        }
        return Res.json(taskListDto(list, me));
    }

    private static Res deleteTaskList(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject list = list(r, me);
        long id = Store.longOf(list, "id", 0);
        store().removeWhere(TASKS, t -> Store.longOf(t, "taskListId", 0) == id);
        store().remove(LISTS, id);
        return Res.json(new JsonObject());
    }

    private static Res completeTaskList(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject list = list(r, me);
        list.addProperty("completedDate", Store.now());
        list.addProperty("updatedTimestamp", Store.now());
        return Res.json(new JsonObject());
    }

    private static boolean visible(JsonObject list, long me) {
        return !Store.bool(list, "isPrivate") || Store.longOf(list, "createdById", 0) == me;
    }

    private static JsonObject list(Req r, long me) {
        long featureId = r.longParam("featureId", 0);
        long id = r.longParam("taskListId", 0);
        JsonObject list = store().byId(LISTS, id);
        if (list == null || Store.longOf(list, "featureId", 0) != featureId || !visible(list, me)) {
            throw Res.fail(404, 404, "No task list " + id);
        }
        return list;
    }

    /** The "my tasks" list: the user's assigned tasks of the feature's open lists. */
    private static JsonObject myTasksList(long featureId, long me) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", MY_TASKS);
        dto.addProperty("featureId", featureId);
        dto.addProperty("title", "My tasks");
        dto.addProperty("isPrivate", true);
        dto.addProperty("createdById", 0);
        counts(dto, myTasks(featureId, me));
        return dto;
    }

    private static JsonObject taskListDto(JsonObject list, long me) {
        JsonObject dto = list.deepCopy();
        long id = Store.longOf(list, "id", 0);
        counts(dto, store().where(TASKS, t -> Store.longOf(t, "taskListId", 0) == id));
        return dto;
    }

    private static void counts(JsonObject dto, List<JsonObject> tasks) {
        int open = 0;
        boolean assigned = false;
        for (JsonObject task : tasks) {
            if (OPEN.equals(Store.str(task, "status"))) {
                open++;
            }
            assigned |= Store.longOf(task, "assignedToId", 0) > 0;
        }
        dto.addProperty("totalTasksNo", tasks.size());
        dto.addProperty("openTasksNo", open);
        dto.addProperty("completedTasksNo", tasks.size() - open);
        dto.addProperty("hasAssignedTasks", assigned);
    }

    // ---- tasks ----

    private static List<JsonObject> myTasks(long featureId, long me) {
        return store().where(TASKS, t -> Store.longOf(t, "featureId", 0) == featureId
                && Store.longOf(t, "assignedToId", 0) == me && openList(Store.longOf(t, "taskListId", 0)));
    }

    private static boolean openList(long listId) {
        JsonObject list = store().byId(LISTS, listId);
        return list != null && Store.get(list, "completedDate") == null;
    }

    /**
     * FindRequest over the feature's tasks. A where on taskList.id picks a list; list -1 stands for
     * the user's assigned tasks. Open tasks come before completed ones unless orderBy says else.
     */
    private static Res findTasks(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonObject request = r.jsonObject().deepCopy();
        JsonArray where = new JsonArray();
        Long listId = null;
        for (JsonElement condition : Store.array(request, "where")) {
            if (condition.isJsonObject() && "taskList.id".equals(Store.str(condition.getAsJsonObject(), "fieldName"))) {
                listId = Store.longOf(condition.getAsJsonObject(), "fieldValue", 0);
            } else {
                where.add(condition);
            }
        }
        request.add("where", where);
        List<JsonObject> candidates;
        if (listId == null) {
            candidates = store().where(TASKS, t -> Store.longOf(t, "featureId", 0) == featureId
                    && visible(store().byId(LISTS, Store.longOf(t, "taskListId", 0)), me));
        } else if (listId == MY_TASKS) {
            candidates = myTasks(featureId, me);
        } else {
            long id = listId;
            JsonObject list = store().byId(LISTS, id);
            if (list == null || !visible(list, me)) {
                throw Res.fail(404, 404, "No task list " + id);
            }
            candidates = store().where(TASKS, t -> Store.longOf(t, "taskListId", 0) == id);
        }
        candidates.sort(Comparator.comparing((JsonObject t) -> !OPEN.equals(Store.str(t, "status")))
                .thenComparingLong(t -> Store.longOf(t, "id", 0)));
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonObject task : candidates) {
            dtos.add(taskDto(r, task));
        }
        return Res.json(Store.find(dtos, request, "title"));
    }

    private static Res saveTask(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        JsonObject body = r.jsonObject();
        long id = Store.longOf(body, "id", 0);
        JsonObject task = id > 0 ? store().byId(TASKS, id) : null;
        if (id > 0 && task == null) {
            throw Res.fail(404, 404, "No task " + id);
        }
        if (task == null) {
            long listId = Store.longOf(body, "taskList.id", 0);
            JsonObject list = store().byId(LISTS, listId);
            if (list == null || !visible(list, me)) {
                throw Res.fail(400, 400, "A task needs a task list");
            }
            task = new JsonObject();
            task.addProperty("featureId", featureId);
            task.addProperty("taskListId", listId);
            task.addProperty("status", OPEN);
            task.addProperty("createdById", me);
            task.addProperty("createdTimestamp", Store.now());
        }
        Store.put(task, "title", Store.str(body, "title"));
        task.add("content", content(r, body.get("content"), featureId, me));
        copy(body, task, "startDate", "dueDate", "priority", "repetitive");
        long assignee = Store.longOf(body, "assignedTo.id", 0);
        if (assignee > 0) {
            task.addProperty("assignedToId", assignee);
        } else {
            task.remove("assignedToId");
        }
        JsonArray subtasks = new JsonArray();
        JsonArray old = Store.array(task, "subtasks");
        int sortOrder = 0;
        for (JsonElement element : Store.array(body, "subtasks")) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject given = element.getAsJsonObject();
            JsonObject subtask = new JsonObject();
            long subtaskId = Store.longOf(given, "id", 0);
            JsonObject existing = subtaskId > 0 ? subtask(old, subtaskId) : null;
            subtask.addProperty("id", existing != null ? subtaskId : store().newId());
            Store.put(subtask, "title", Store.str(given, "title"));
            subtask.addProperty("completed", Store.bool(given, "completed"));
            subtask.addProperty("sortOrder", sortOrder++);
            subtask.add("createdById", existing != null ? existing.get("createdById") : new com.google.gson.JsonPrimitive(me));
            subtask.add("createdTimestamp", existing != null ? existing.get("createdTimestamp") : new com.google.gson.JsonPrimitive(Store.now()));
            subtasks.add(subtask);
        }
        task.add("subtasks", subtasks);
        task.addProperty("updatedById", me);
        task.addProperty("updatedTimestamp", Store.now());
        if (Store.longOf(task, "id", 0) <= 0) {
            store().add(TASKS, task);
        }
        return Res.json(taskDto(r, task));
    }

    private static Res deleteTask(Req r) {
        JsonObject task = task(r);
        store().remove(TASKS, Store.longOf(task, "id", 0));
        return Res.json(new JsonObject());
    }

    private static Res completeTask(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        JsonObject task = task(r);
        task.addProperty("status", COMPLETED);
        task.addProperty("completedById", me);
        task.addProperty("completedDate", Store.now());
        task.addProperty("updatedTimestamp", Store.now());
        return Res.json(taskDto(r, task));
    }

    private static Res assign(Req r) {
        JsonObject task = task(r);
        long userId = r.longParam("userId", 0);
        if (store().byId("users", userId) == null) {
            throw Res.fail(404, 404, "No user " + userId);
        }
        task.addProperty("assignedToId", userId);
        task.addProperty("updatedTimestamp", Store.now());
        return Res.json(taskDto(r, task));
    }

    private static Res unassign(Req r) {
        JsonObject task = task(r);
        task.remove("assignedToId");
        task.addProperty("updatedTimestamp", Store.now());
        return Res.json(taskDto(r, task));
    }

    private static Res completeSubtask(Req r, boolean completed) {
        JsonObject task = task(r);
        long subtaskId = r.longParam("subtaskId", 0);
        JsonObject subtask = subtask(Store.array(task, "subtasks"), subtaskId);
        if (subtask == null) {
            throw Res.fail(404, 404, "No subtask " + subtaskId + " in task " + Store.longOf(task, "id", 0));
        }
        subtask.addProperty("completed", completed);
        task.addProperty("updatedTimestamp", Store.now());
        return Res.json(subtask);
    }

    private static JsonObject subtask(JsonArray subtasks, long id) {
        for (JsonElement element : subtasks) {
            if (element.isJsonObject() && Store.longOf(element.getAsJsonObject(), "id", 0) == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The task named by the path's taskId, in the path's feature and a list the user can see. */
    private static JsonObject task(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long featureId = r.longParam("featureId", 0);
        long id = r.longParam("taskId", 0);
        JsonObject task = store().byId(TASKS, id);
        if (task == null || Store.longOf(task, "featureId", 0) != featureId
                || !visible(store().byId(LISTS, Store.longOf(task, "taskListId", 0)), me)) {
            throw Res.fail(404, 404, "No task " + id + " in feature " + featureId);
        }
        return task;
    }

    private static JsonObject taskDto(Req r, JsonObject task) {
        JsonObject dto = task.deepCopy();
        dto.remove("assignedToId");
        dto.remove("completedById");
        dto.remove("taskListId");
        dto.add("assignedTo", profile(Store.longOf(task, "assignedToId", 0)));
        dto.add("completedBy", profile(Store.longOf(task, "completedById", 0)));
        JsonObject list = new JsonObject();
        list.addProperty("id", Store.longOf(task, "taskListId", 0));
        dto.add("taskList", list);
        return dto;
    }

    private static JsonElement profile(long userId) {
        JsonObject user = userId > 0 ? store().byId("users", userId) : null;
        return user == null ? JsonNull.INSTANCE : PlatformRoutes.userProfile(user);
    }

    // ---- assignable users ----

    /** The users who can be given a task of the list: everyone signed in by name, for a private list its creator. */
    private static Res assignableUsers(Req r) {
        long me = r.requireUser().get("id").getAsLong();
        long listId = r.longParam("taskListId", 0);
        JsonObject list = listId == MY_TASKS ? null : store().byId(LISTS, listId);
        List<JsonObject> profiles = new ArrayList<>();
        for (JsonObject user : store().where("users", u -> !Store.bool(u, "public"))) {
            long id = Store.longOf(user, "id", 0);
            if (list != null && Store.bool(list, "isPrivate") && id != Store.longOf(list, "createdById", 0)) {
                continue;
            }
            if (listId == MY_TASKS && id != me) {
                continue;
            }
            profiles.add(PlatformRoutes.userProfile(user));
        }
        return Res.json(Store.find(profiles, r.jsonObject(), "name", "username", "title"));
    }

    // ---- templates ----

    private static Res findTemplates(Req r) {
        r.requireUser();
        long featureId = r.longParam("featureId", 0);
        List<JsonObject> dtos = new ArrayList<>();
        for (JsonObject template : store().where(TEMPLATES, t -> Store.longOf(t, "featureId", 0) == featureId)) {
            dtos.add(templateDto(template));
        }
        return Res.json(Store.find(dtos, r.jsonObject(), "title"));
    }

    private static Res template(Req r) {
        r.requireUser();
        long featureId = r.longParam("featureId", 0);
        long id = r.longParam("templateId", 0);
        JsonObject template = store().byId(TEMPLATES, id);
        if (template == null || Store.longOf(template, "featureId", 0) != featureId) {
            throw Res.fail(404, 404, "No task template " + id);
        }
        return Res.json(templateDto(template));
    }

    private static JsonObject templateDto(JsonObject template) {
        JsonObject dto = template.deepCopy();
        dto.remove("authorId");
        dto.add("author", profile(Store.longOf(template, "authorId", 0)));
        return dto;
    }

    // ---- helpers ----

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            JsonElement value = from.get(field);
            to.add(field, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
    }

    /**
     * A posted ContentDTO as stored: the content and each item get an id when they have none, and
     * uploaded media ids become MediaDTOs.
     */
    private static JsonElement content(Req r, JsonElement posted, long featureId, long me) {
        if (posted == null || !posted.isJsonObject()) {
            return JsonNull.INSTANCE;
        }
        JsonObject content = posted.getAsJsonObject().deepCopy();
        if (Store.longOf(content, "id", 0) <= 0) {
            content.addProperty("id", store().newId());
            content.addProperty("createdById", me);
        }
        content.addProperty("featureId", featureId);
        for (JsonElement element : Store.array(content, "items")) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            if (Store.longOf(item, "id", 0) <= 0) {
                item.addProperty("id", store().newId());
                item.addProperty("createdById", me);
            }
            JsonArray mediaIds = Store.array(item, "mediaIds");
            if (mediaIds.size() > 0) {
                JsonArray media = new JsonArray();
                for (JsonElement mediaId : mediaIds) {
                    media.add(PlatformRoutes.mediaDto(r, mediaId.getAsLong()));
                }
                item.add("media", media);
            }
        }
        return content;
    }
}
