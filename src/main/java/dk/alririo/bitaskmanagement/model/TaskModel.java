/*
 * Persists a task in Realm and carries it between REST payloads and Android components. Incoming
 * TaskDTO objects pass through fromDTO, which either builds a detached instance or finds or
 * creates the Realm row keyed by serverId. It then copies scalar fields and nested user and task
 * list models, plus content and subtasks on full conversion; toDTO maps the other way. The local
 * primary key comes from the counter in TaskManagementPreferences and is separate from the
 * serverId. writeToParcel and the Parcel constructor must keep the same field order, since every
 * value is read back by position.
 */
package dk.alririo.bitaskmanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.utils.TaskManagementConstants;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.UserProfileModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Model representing a task and its details. Parsing from and to REST payloads is provided
 */
public class TaskModel extends RealmObject implements Parcelable, Serializable {
    /**
     * Local key, taken from the TaskManagementPreferences counter whenever a new instance or row
     * is created; it is independent of serverId.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO looks rows up by this field; a fresh instance holds -1, while
     * fromDTO stores 0 for a DTO that had no id.
     */
    @Index
    private long serverId;
    private long createdTimestamp;
    private long updatedTimestamp;
    private long createdBy;
    private long featureId;
    private String title;
    /**
     * Start, due and completed dates are epoch milliseconds, boxed so that null can mean unset;
     * fromDTO and toDTO convert them to and from Date.
     */
    private Long startDate;
    private Long dueDate;
    private Long completedDate;
    private int priority;
    private boolean repetitive;
    private UserProfileModel assignedTo;
    private UserProfileModel completedBy;
    private RealmList<SubtaskModel> subtasks;
    private String status;
    private TaskListModel taskList;
    /**
     * Only its first item gets the description markup, applied in setContentModel.
     */
    @Nullable
    private ContentModel contentModel;
    private int sortOrder;
    private int statusOrder; // 1 if open and assigned to the current user, else 2 if open, else 3 if completed, else 100

    /**
     * Empty Constructor
     */
    public TaskModel() {
        super();
        // Each new instance takes its local id from the preference counter, starts with serverId
        // -1 and gets an empty title instead of null.
        setId(TaskManagementPreferences.getInstance().incrementTaskLastInsertId());
        setServerId(-1);
        setTitle("");
    }

    /**
     * Creates a task from a parcel
     */
    protected TaskModel(Parcel in) {
        super();
        // Defaults are set as in the empty constructor, then the reads below overwrite id,
        // serverId and title with the parceled values.
        setId(TaskManagementPreferences.getInstance().incrementTaskLastInsertId());
        setServerId(-1);
        setTitle("");

        // Reads must follow exactly the order writeToParcel writes; for example, title is read
        // after createdBy and before featureId, matching the writer.
        setId(in.readLong());
        setServerId(in.readLong());
        setCreatedTimestamp(in.readLong());
        setUpdatedTimestamp(in.readLong());
        setCreatedBy(in.readLong());
        setTitle(in.readString());
        setFeatureId(in.readLong());
        // readValue pairs with writeValue, so a null date comes back as null rather than 0.
        setStartDate((Long) in.readValue(Long.class.getClassLoader()));
        setDueDate((Long) in.readValue(Long.class.getClassLoader()));
        setCompletedDate((Long) in.readValue(Long.class.getClassLoader()));
        setContentModel((ContentModel) in.readParcelable(ContentModel.class.getClassLoader()));
        setTaskList((TaskListModel) in.readParcelable(TaskListModel.class.getClassLoader()));
        // Parceled subtasks are read into a plain list first; setSubtasks then copies them into
        // the RealmList.
        List<SubtaskModel> subTempList = new ArrayList<>();
        in.readList(subTempList, SubtaskModel.class.getClassLoader());
        setSubtasks(subTempList);
        setAssignedTo((UserProfileModel) in.readParcelable(UserProfileModel.class.getClassLoader()));
        setCompletedBy((UserProfileModel) in.readParcelable(UserProfileModel.class.getClassLoader()));
        setPriority(in.readInt());
        // Stored as a single byte, 1 for true and 0 for false.
        setRepetitive(in.readByte() != 0);
        setStatus(in.readString());
        setSortOrder(in.readInt());
        setStatusOrder(in.readInt());
    }

    /**
     * Getter.
     *
     * @return id
     */
    public long getId() {
        return id;
    }

    /**
     * Setter.
     *
     * @param id local id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Getter.
     *
     * @return server id
     */
    public long getServerId() {
        return serverId;
    }

    /**
     * Setter.
     *
     * @param serverId server id
     */
    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * Getter.
     *
     * @return created timestamp
     */
    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * Setter.
     *
     * @param createdTimestamp created timestamp
     */
    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * Getter.
     *
     * @return updated timestamp
     */
    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    /**
     * Setter.
     *
     * @param updatedTimestamp updated timestamp
     */
    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    /**
     * Getter.
     *
     * @return created by
     */
    public long getCreatedBy() {
        return createdBy;
    }

    /**
     * Setter.
     *
     * @param createdBy created by
     */
    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Getter.
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Setter.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Getter.
     *
     * @return the id of the Feature linked to this task
     */
    public long getFeatureId() {
        return featureId;
    }

    /**
     * Setter.
     *
     * @param featureId feature id
     */
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    /**
     * Getter.
     *
     * @return due date
     */
    public Long getDueDate() {
        return dueDate;
    }

    /**
     * Setter.
     *
     * @param dueDate due date
     */
    public void setDueDate(Long dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Getter.
     *
     * @return completed date
     */
    public Long getCompletedDate() {
        return completedDate;
    }

    /**
     * Setter.
     *
     * @param completedDate completed date
     */
    public void setCompletedDate(Long completedDate) {
        this.completedDate = completedDate;
    }

    /**
     * Setter.
     *
     * @param assignedTo assigned to
     */
    public void setAssignedTo(UserProfileModel assignedTo) {
        this.assignedTo = assignedTo;
    }

    /**
     * Getter.
     *
     * @return assigned to
     */
    public UserProfileModel getAssignedTo() {
        return assignedTo;
    }

    /**
     * Setter.
     *
     * @param completedBy completed by
     */
    public void setCompletedBy(UserProfileModel completedBy) {
        this.completedBy = completedBy;
    }

    /**
     * Getter.
     *
     * @return completed by
     */
    public UserProfileModel getCompletedBy() {
        return completedBy;
    }

    /**
     * Getter.
     *
     * @return list of subtasks
     */
    public RealmList<SubtaskModel> getSubtasks() {
        return subtasks;
    }

    /**
     * Setter.
     *
     * @param subtasks list of subtasks
     */
    public void setSubtasks(List<SubtaskModel> subtasks) {
        // Reuses the existing RealmList by clearing it instead of replacing it; a null argument
        // leaves the task with an empty list, not a null one.
        if (getSubtasks() == null) {
            this.subtasks = new RealmList<SubtaskModel>();
        } else {
            getSubtasks().clear();
        }
        if (subtasks != null) {
            getSubtasks().addAll(subtasks);
        }
    }

    /**
     * Getter.
     *
     * @return start date
     */
    public Long getStartDate() {
        return startDate;
    }

    /**
     * Setter.
     *
     * @param startDate start date
     */
    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /**
     * Adds a subtask to the current task
     *
     * @param subtask subtask
     */
    public void addSubtask(SubtaskModel subtask) {
        // When no list exists yet, a new one is created holding just this subtask; otherwise
        // contains stops the same subtask from being added twice, so adding A twice leaves [A].
        if (getSubtasks() == null) {
            this.subtasks = new RealmList<>(subtask);
        } else if (!getSubtasks().contains(subtask)) {
            getSubtasks().add(subtask);
        }
    }

    /**
     * Removes a subtask from the current task
     *
     * @param subtask subtask
     */
    public void removeSubtask(SubtaskModel subtask) {
        // Does nothing when the list was never created; remove drops only the first matching
        // entry.
        if (getSubtasks() != null) {
            getSubtasks().remove(subtask);
        }
    }

    /**
     * Setter.
     *
     * @param taskList task list
     */
    public void setTaskList(TaskListModel taskList) {
        this.taskList = taskList;
    }

    /**
     * Getter.
     *
     * @return task list
     */
    public TaskListModel getTaskList() {
        return taskList;
    }

    /**
     * Getter.
     *
     * @return Content body
     */
    @Nullable
    public ContentModel getContentModel() {
        return contentModel;
    }

    /**
     * Setter.
     *
     * @param contentModel Content body
     */
    public void setContentModel(@Nullable ContentModel contentModel) {
        this.contentModel = contentModel;

        // Only the first item, when present, is set up as the description block: fixed, not
        // deletable, not mandatory, limited to one instance, with its header taken from the
        // taskDescriptionTitle string. Null content or an empty item list is stored unchanged.
        if (this.contentModel != null && this.contentModel.getItems() != null && !this.contentModel.getItems().isEmpty()) {
            this.contentModel.getItems().get(0).setFixed(true);
            this.contentModel.getItems().get(0).setCanBeDeleted(false);
            this.contentModel.getItems().get(0).setMandatory(false);
            this.contentModel.getItems().get(0).setAllowOnlyOneInstance(true);
            // Needs BaseApplicationController to be initialised, because the header text is read
            // through the application context.
            this.contentModel.getItems().get(0).setHeader(BaseApplicationController.getInstance().getApplicationContext().getString(R.string.taskDescriptionTitle));
        }
    }

    /**
     * Getter.
     *
     * @return priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Setter.
     *
     * @param priority priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Getter.
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Setter.
     *
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getter.
     *
     * @return isRepetitive
     */
    public boolean isRepetitive() {
        return repetitive;
    }

    /**
     * Setter.
     *
     * @param repetitive repetitive
     */
    public void setRepetitive(boolean repetitive) {
        this.repetitive = repetitive;
    }

    /**
     * Getter.
     *
     * @return Sort order
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Setter.
     *
     * @param sortOrder Sort order
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Getter.
     *
     * @return Status order
     */
    public int getStatusOrder() {
        return statusOrder;
    }

    /**
     * Setter.
     *
     * @param statusOrder Status order
     */
    public void setStatusOrder(int statusOrder) {
        this.statusOrder = statusOrder;
    }

    /**
     * Converts TaskDTO object to TaskModel object
     *
     * @param context        Context
     * @param realm          Realm
     * @param obj            TaskDTO
     * @param fullConversion whether content and subtasks are converted too
     * @return TaskModel
     */
    public static TaskModel fromDTO(final Context context, final Realm realm, final TaskDTO obj, boolean fullConversion) {
        TaskModel taskModel = null;
        // Without a Realm the result is a new detached TaskModel, whose constructor has already
        // assigned a local id.
        if (realm == null) {
            taskModel = new TaskModel();
            taskModel.setServerId(obj.getId() == null ? 0 : obj.getId());
        } else {
            // A DTO with no id is never matched against stored rows, so it always produces a new
            // row; one with an id updates the row holding that serverId if one exists.
            // createObject, and the setters below on a managed object, require the caller to be
            // inside a Realm write transaction.
            taskModel = obj.getId() == null ? null : realm.where(TaskModel.class).equalTo("serverId", obj.getId()).findFirst();
            if (taskModel == null) {
                taskModel = realm.createObject(TaskModel.class, TaskManagementPreferences.getInstance().incrementTaskLastInsertId());
                taskModel.setServerId(obj.getId() == null ? 0 : obj.getId());
            }
        }

        // Missing timestamps and ids become 0, while missing dates below stay null; toDTO reverses
        // the timestamp mapping by sending 0 as null.
        taskModel.setCreatedTimestamp(obj.getCreatedTimestamp() == null ? 0 : obj.getCreatedTimestamp().getTime());
        taskModel.setUpdatedTimestamp(obj.getUpdatedTimestamp() == null ? 0 : obj.getUpdatedTimestamp().getTime());
        taskModel.setCreatedBy(obj.getCreatedById() == null ? 0 : obj.getCreatedById());
        taskModel.setTitle(obj.getTitle());
        taskModel.setFeatureId(obj.getFeatureId() == null ? 0 : obj.getFeatureId());
        taskModel.setStartDate(obj.getStartDate() == null ? null : obj.getStartDate().getTime());
        taskModel.setDueDate(obj.getDueDate() == null ? null : obj.getDueDate().getTime());
        taskModel.setCompletedDate(obj.getCompletedDate() == null ? null : obj.getCompletedDate().getTime());
        taskModel.setAssignedTo(UserProfileModel.fromDTO(context, realm, obj.getAssignedTo()));
        taskModel.setCompletedBy(UserProfileModel.fromDTO(context, realm, obj.getCompletedBy()));
        taskModel.setPriority(obj.getPriority());
        taskModel.setRepetitive(obj.isRepetitive());
        taskModel.setStatus(obj.getStatus());
        // A null sortOrder leaves the field untouched, so an existing row keeps its stored order
        // and a new one keeps 0.
        if (obj.getSortOrder() != null) {
            taskModel.setSortOrder(obj.getSortOrder());
        }
        // The first matching case wins: open and assigned to the current user, then open, then
        // completed, else 100. For example, an open task assigned to another user gets
        // OPEN_STATUS_ORDER, and a task whose status is neither open nor completed gets 100. This
        // must run after setAssignedTo and setStatus, because it reads both.
        taskModel.setStatusOrder(taskModel.getAssignedTo() != null
                && taskModel.getAssignedTo().getId() == BaseApplicationController.getInstance().getCurrentUserId() && TaskManagementConstants.TASK_STATUS_OPEN.equals(taskModel.getStatus()) ? TaskManagementConstants.ASSIGNED_TO_ME_STATUS_ORDER
                : TaskManagementConstants.TASK_STATUS_OPEN.equals(taskModel.getStatus()) ? TaskManagementConstants.OPEN_STATUS_ORDER : TaskManagementConstants.TASK_STATUS_COMPLETED.equals(taskModel.getStatus()) ? TaskManagementConstants.COMPLETED_STATUS_ORDER
                : 100);
        // The task list is always converted with its own flag set to true, whatever fullConversion
        // is.
        taskModel.setTaskList(TaskListModel.fromDTO(context, realm, obj.getTaskList(), true));

        // With fullConversion false, content and subtasks keep whatever the row already had, or
        // stay unset on a new task.
        if (fullConversion) {
            if (obj.getContent() != null) {
                taskModel.setContentModel(ContentModel.fromDTO(context, realm, obj.getContent()));
            }
            // A null or empty subtask list in the DTO clears any stored subtasks, whereas content
            // is only replaced when the DTO carries some.
            if (obj.getSubtasks() != null && obj.getSubtasks().size() > 0) {
                taskModel.setSubtasks(SubtaskModel.fromDTO(context, realm, obj.getSubtasks()));
            } else {
                taskModel.setSubtasks(new RealmList<SubtaskModel>());
            }
        }

        return taskModel;
    }

    /**
     * Converts List<TaskDTO> object to List<TaskModel> object
     *
     * @param context        Context
     * @param realm          Realm
     * @param obj            List<TaskDTO>
     * @param fullConversion whether content and subtasks are converted too
     * @return List<TaskModel>
     */
    public static List<TaskModel> fromDTO(final Context context, final Realm realm, final List<TaskDTO> obj, boolean fullConversion) {
        // A null input yields an empty list; otherwise each DTO is converted in order, using the
        // same realm and flag.
        List<TaskModel> taskModelList = new ArrayList<>();
        if (obj == null) {
            return taskModelList;
        }
        for (TaskDTO taskDTO : obj) {
            taskModelList.add(fromDTO(context, realm, taskDTO, fullConversion));
        }
        return taskModelList;
    }

    /**
     * Converts TaskModel object to TaskDTO object
     *
     * @param obj TaskModel
     * @return TaskDTO
     */
    public static TaskDTO toDTO(final TaskModel obj) {
        // Returns null for a null task. The DTO id is the serverId, not the local id, and
        // sortOrder and statusOrder are not copied.
        if (obj == null) {
            return null;
        }
        TaskDTO taskDTO = new TaskDTO();
        taskDTO.setId(obj.getServerId());
        // A timestamp of 0 is sent as null, mirroring the null-to-0 mapping in fromDTO.
        taskDTO.setCreatedTimestamp(obj.getCreatedTimestamp() == 0 ? null : new Date(obj.getCreatedTimestamp()));
        taskDTO.setUpdatedTimestamp(obj.getUpdatedTimestamp() == 0 ? null : new Date(obj.getUpdatedTimestamp()));
        taskDTO.setCreatedById(obj.getCreatedBy());
        taskDTO.setDueDate(obj.getDueDate() == null ? null : new Date(obj.getDueDate()));
        taskDTO.setCompletedDate(obj.getCompletedDate() == null ? null : new Date(obj.getCompletedDate()));
        taskDTO.setTitle(obj.getTitle());
        taskDTO.setFeatureId(obj.getFeatureId());
        taskDTO.setStartDate(obj.getStartDate() == null ? null : new Date(obj.getStartDate()));
        taskDTO.setRepetitive(obj.isRepetitive());
        taskDTO.setStatus(obj.getStatus());
        taskDTO.setAssignedTo(UserProfileModel.toDTO(obj.getAssignedTo()));
        taskDTO.setCompletedBy(UserProfileModel.toDTO(obj.getCompletedBy()));
        taskDTO.setPriority(obj.getPriority());
        taskDTO.setTaskList(TaskListModel.toDTO(obj.getTaskList()));
        taskDTO.setSubtasks(SubtaskModel.toDTO(obj.getSubtasks()));
        // Content stays unset on the DTO when the task has none.
        if (obj.getContentModel() != null) {
            taskDTO.setContent(ContentModel.toDTO(obj.getContentModel()));
        }
        return taskDTO;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel format read by the Parcel constructor; adding or
        // moving a field needs the same change there.
        dest.writeLong(getId());
        dest.writeLong(getServerId());
        dest.writeLong(getCreatedTimestamp());
        dest.writeLong(getUpdatedTimestamp());
        dest.writeLong(getCreatedBy());
        dest.writeString(getTitle());
        dest.writeLong(getFeatureId());
        // writeValue keeps a null date distinct from 0.
        dest.writeValue(getStartDate());
        dest.writeValue(getDueDate());
        dest.writeValue(getCompletedDate());
        dest.writeParcelable(getContentModel(), flags);
        dest.writeParcelable(getTaskList(), flags);
        dest.writeList(getSubtasks());
        dest.writeParcelable(getAssignedTo(), flags);
        dest.writeParcelable(getCompletedBy(), flags);
        dest.writeInt(getPriority());
        dest.writeByte((byte) (isRepetitive() ? 1 : 0));
        dest.writeString(getStatus());
        dest.writeInt(getSortOrder());
        dest.writeInt(getStatusOrder());
    }

    /**
     * Rebuilds tasks through the Parcel constructor when Android unparcels them.
     */
    public static final Creator<TaskModel> CREATOR = new Creator<TaskModel>() {
        @Override
        public TaskModel createFromParcel(Parcel in) {
            return new TaskModel(in);
        }

        @Override
        public TaskModel[] newArray(int size) {
            return new TaskModel[size];
        }
    };
}
