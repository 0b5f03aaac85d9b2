/*
 * TaskListModel is a task list stored in Realm that converts to and from TaskListDTO and can be
 * passed between Android components as a Parcel. fromDTO finds the Realm row by serverId or
 * creates one, copies the DTO's fields with zero or false standing in for missing values, and then
 * lets a handler chosen by featureId add extra data. toDTO goes the other way and turns zero dates
 * back into null. Local ids come from a counter in TaskManagementPreferences, which the
 * no-argument constructor, the Parcel constructor and fromDTO's row creation each advance.
 * Recurrence is kept as a Gson JSON string, and the Parcel write and read orders must match field
 * for field.
 */
package dk.alririo.bitaskmanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.GsonUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * @description a db model for task list object
 */

public class TaskListModel extends RealmObject implements Parcelable, Serializable {

    /**
     * Local primary key taken from the preferences counter. It is separate from serverId, which
     * toDTO sends out as the DTO id.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO looks rows up by this value. The constructors start it at -1, and
     * fromDTO stores 0 when the DTO id is null.
     */
    @Index
    private long serverId;
    /**
     * Timestamps and dates are epoch milliseconds from Date.getTime(), with 0 for absent; toDTO
     * maps 0 back to null.
     */
    private long createdTimestamp;
    private long updatedTimestamp;
    private long createdBy;
    private String title;
    private long featureId;
    /**
     * May be null; when set through setContentModel, its first item is configured as the title
     * section.
     */
    @Nullable
    private ContentModel contentModel;
    /**
     * Boxed so null can be stored; toDTO sends null as true.
     */
    private Boolean isPrivate;
    private int totalTasksNo;
    private int openTasksNo;
    private int completedTasksNo;
    private boolean hasAssignedTasks;
    /**
     * RecurrenceDTO serialized to JSON by Gson, or null when the DTO had none.
     */
    private String recurrence;
    private int sortOrder;
    private long dueDate;
    private int priority;
    private long completedDate;

    /**
     * Each construction consumes one counter value, so a new object gets an id before anything
     * else is set.
     */
    public TaskListModel() {
        setId(TaskManagementPreferences.getInstance().incrementTaskListLastInsertId());
        setServerId(-1L);
        setTitle("");
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so any change to one method
     * must be mirrored in the other. The id and serverId set first are overwritten by the parceled
     * values.
     */
    protected TaskListModel(Parcel in) {
        setId(TaskManagementPreferences.getInstance().incrementTaskListLastInsertId());
        setServerId(-1L);
        setTitle("");
        setId(in.readLong());
        setServerId(in.readLong());
        setCreatedTimestamp(in.readLong());
        setUpdatedTimestamp(in.readLong());
        setTitle(in.readString());
        setFeatureId((Long) in.readValue(Long.class.getClassLoader()));
        contentModel = (ContentModel) in.readParcelable(ContentModel.class.getClassLoader());
        setRecurrence(in.readString());
        setIsPrivate((Boolean) in.readValue(Boolean.class.getClassLoader()));
        setTotalTasksNo((Integer) in.readValue(Integer.class.getClassLoader()));
        setOpenTasksNo((Integer) in.readValue(Integer.class.getClassLoader()));
        setCompletedTasksNo((Integer) in.readValue(Integer.class.getClassLoader()));
        setHasAssignedTasks((Boolean) in.readValue(Integer.class.getClassLoader()));
        setDueDate(in.readLong());
        setPriority(in.readInt());
        setCompletedDate(in.readLong());
        setCreatedBy(in.readLong());
        setSortOrder(in.readInt());
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor above.
     */
    public static final Creator<TaskListModel> CREATOR = new Creator<TaskListModel>() {
        @Override
        public TaskListModel createFromParcel(Parcel in) {
            return new TaskListModel(in);
        }

        @Override
        public TaskListModel[] newArray(int size) {
            return new TaskListModel[size];
        }
    };


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    @Nullable
    public ContentModel getContentModel() {
        return contentModel;
    }

    /**
     * When the new content has at least one item, item 0 is made a fixed, non-deletable,
     * single-instance section headed by the task description title string. A null model or an
     * empty item list is stored unchanged. The header lookup needs BaseApplicationController's
     * instance to be available.
     */
    public void setContentModel(@Nullable ContentModel contentModelObject) {
        this.contentModel = contentModelObject;

        // this is to make sure title is always fixed
        if (getContentModel() != null && getContentModel().getItems() != null
                && !getContentModel().getItems().isEmpty()) {
            getContentModel().getItems().get(0).setFixed(true);
            getContentModel().getItems().get(0).setCanBeDeleted(false);
            getContentModel().getItems().get(0).setMandatory(false);
            getContentModel().getItems().get(0).setAllowOnlyOneInstance(true);
            getContentModel().getItems().get(0).setHeader(BaseApplicationController.getInstance().getApplicationContext().getString(R.string.taskDescriptionTitle));
        }
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getTotalTasksNo() {
        return totalTasksNo;
    }

    public void setTotalTasksNo(int totalTasksNo) {
        this.totalTasksNo = totalTasksNo;
    }

    public int getOpenTasksNo() {
        return openTasksNo;
    }

    public void setOpenTasksNo(int openTasksNo) {
        this.openTasksNo = openTasksNo;
    }

    public int getCompletedTasksNo() {
        return completedTasksNo;
    }

    public void setCompletedTasksNo(int completedTasksNo) {
        this.completedTasksNo = completedTasksNo;
    }

    public boolean getHasAssignedTasks() {
        return hasAssignedTasks;
    }

    public void setHasAssignedTasks(boolean hasAssignedTasks) {
        this.hasAssignedTasks = hasAssignedTasks;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(long completedDate) {
        this.completedDate = completedDate;
    }

    /**
     * Returns null for a null DTO. With no Realm, a detached object is built; otherwise the row
     * whose serverId equals the DTO id is reused, so a second sync of the same server list updates
     * it in place. As with any Realm createObject call, the Realm branch needs an open write
     * transaction.
     */
    public static TaskListModel fromDTO(Context context, Realm realm, TaskListDTO taskListDTO, boolean skipDetails) {
        if (taskListDTO == null)
            return null;

        TaskListModel taskListModel;

        if (realm == null) {
            taskListModel = new TaskListModel();
            taskListModel.setServerId(taskListDTO.getId() == null ? 0 : taskListDTO.getId());
        } else {
            // A DTO without an id skips the lookup, so every such call creates a new row with
            // serverId 0.
            taskListModel = taskListDTO.getId() == null ? null : realm.where(TaskListModel.class).equalTo("serverId", taskListDTO.getId()).findFirst();
            if (taskListModel == null) {
                // Example: DTO id 42 with no matching row gives a new row with the next local id
                // and serverId 42.
                taskListModel = realm.createObject(TaskListModel.class, TaskManagementPreferences.getInstance().incrementTaskListLastInsertId());
                taskListModel.setServerId(taskListDTO.getId() == null ? 0 : taskListDTO.getId());
            }
        }

        // Only identity is set on this path: a reused row keeps its earlier fields, and a new one
        // has only its id and serverId.
        if (skipDetails)
            return taskListModel;

        taskListModel.setCreatedTimestamp(taskListDTO.getCreatedTimestamp() == null ? 0 : taskListDTO.getCreatedTimestamp().getTime());
        taskListModel.setUpdatedTimestamp(taskListDTO.getUpdatedTimestamp() == null ? 0 : taskListDTO.getUpdatedTimestamp().getTime());
        taskListModel.setCreatedBy(taskListDTO.getCreatedById() == null ? 0 : taskListDTO.getCreatedById());
        taskListModel.setTitle(taskListDTO.getTitle());
        // A null featureId leaves the previous value, or 0 on a new object, in place.
        if (taskListDTO.getFeatureId() != null)
            taskListModel.setFeatureId(taskListDTO.getFeatureId());
        // Copied as is, null included.
        taskListModel.setIsPrivate(taskListDTO.getIsPrivate());
        taskListModel.setTotalTasksNo(taskListDTO.getTotalTasksNo() == null ? 0 : taskListDTO.getTotalTasksNo());
        taskListModel.setOpenTasksNo(taskListDTO.getOpenTasksNo() == null ? 0 : taskListDTO.getOpenTasksNo());
        taskListModel.setCompletedTasksNo(taskListDTO.getCompletedTasksNo() == null ? 0 : taskListDTO.getCompletedTasksNo());
        taskListModel.setHasAssignedTasks(taskListDTO.getHasAssignedTasks() == null ? false : taskListDTO.getHasAssignedTasks());

        // Content is replaced on every detailed call and goes through setContentModel, so the
        // title item rules apply.
        taskListModel.setContentModel(ContentModel.fromDTO(context, realm, taskListDTO.getContent()));

        // Stores the recurrence as a JSON string, which toDTO parses back into a RecurrenceDTO.
        if (taskListDTO.getRecurrence() == null)
            taskListModel.setRecurrence(null);
        else
            taskListModel.setRecurrence(GsonUtils.getGson().toJson(taskListDTO.getRecurrence()));

        // A null sort order keeps the existing value.
        if (taskListDTO.getSortOrder() != null)
            taskListModel.setSortOrder(taskListDTO.getSortOrder());

        taskListModel.setDueDate(taskListDTO.getDueDate() == null ? 0 : taskListDTO.getDueDate().getTime());

        // The handler is picked by the featureId set above, so that step must come first; it runs
        // after the core fields and before priority and completed date are written.
        TaskManagementApplicationHandler.getInstance(taskListModel.getFeatureId()).extraTaskListFromDTO(context, realm, taskListDTO, taskListModel);

        taskListModel.setPriority(taskListDTO.getPriority());
        taskListModel.setCompletedDate(taskListDTO.getCompletedDate() == null ? 0 : taskListDTO.getCompletedDate().getTime());

        return taskListModel;
    }

    /**
     * A null list gives an empty list. Null elements map to null entries, since the single-item
     * fromDTO returns null for them.
     */
    public static List<TaskListModel> fromDTO(Context context, Realm realm, List<TaskListDTO> taskListDTOList, boolean skipDetails) {
        List<TaskListModel> taskListModelList = new ArrayList<>();

        if (taskListDTOList == null)
            return taskListModelList;

        for (TaskListDTO taskListDTO : taskListDTOList) {
            taskListModelList.add(fromDTO(context, realm, taskListDTO, skipDetails));
        }

        return taskListModelList;
    }

    /**
     * Returns null for a null model. Zero timestamps and dates become null Dates. The task counts,
     * hasAssignedTasks and sortOrder are not put into the DTO.
     */
    public static TaskListDTO toDTO(TaskListModel taskListModel) {
        if (taskListModel == null)
            return null;

        TaskListDTO taskListDTO = new TaskListDTO();

        // The DTO id is the server id, not the local primary key, so an object never synced sends
        // -1.
        taskListDTO.setId(taskListModel.getServerId());
        taskListDTO.setCreatedTimestamp(taskListModel.getCreatedTimestamp() == 0 ? null : new Date(taskListModel.getCreatedTimestamp()));
        taskListDTO.setUpdatedTimestamp(taskListModel.getUpdatedTimestamp() == 0 ? null : new Date(taskListModel.getUpdatedTimestamp()));
        taskListDTO.setCreatedById(taskListModel.getCreatedBy());
        taskListDTO.setTitle(taskListModel.getTitle());
        taskListDTO.setFeatureId(taskListModel.getFeatureId());
        // Null counts as private, so only an explicit false gives a non-private DTO.
        taskListDTO.setIsPrivate(taskListModel.getIsPrivate() == null || taskListModel.getIsPrivate());

        if (taskListModel.getContentModel() != null)
            taskListDTO.setContent(ContentModel.toDTO(taskListModel.getContentModel()));

        if (taskListModel.getRecurrence() == null)
            taskListDTO.setRecurrence(null);
        else
            taskListDTO.setRecurrence(GsonUtils.getGson().fromJson(taskListModel.getRecurrence(), RecurrenceDTO.class));

        taskListDTO.setDueDate(taskListModel.getDueDate() == 0 ? null : new Date(taskListModel.getDueDate()));

        taskListDTO.setPriority(taskListModel.getPriority());
        taskListDTO.setCompletedDate(taskListModel.getCompletedDate() == 0 ? null : new Date(taskListModel.getCompletedDate()));

        return taskListDTO;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read order of the Parcel constructor; adding a field means adding it
        // at the same place in both.
        dest.writeLong(getId());
        dest.writeLong(getServerId());
        dest.writeLong(getCreatedTimestamp());
        dest.writeLong(getUpdatedTimestamp());
        dest.writeString(getTitle());
        // The long is boxed to Long here, and the constructor reads it back as a Long value.
        dest.writeValue(getFeatureId());
        // A null content model is written as a null marker, and readParcelable returns null for
        // it.
        dest.writeParcelable(getContentModel(), flags);
        dest.writeString(getRecurrence());
        // writeValue records a type tag, so the boxed isPrivate can round-trip as null.
        dest.writeValue(getIsPrivate());
        dest.writeValue(getTotalTasksNo());
        dest.writeValue(getOpenTasksNo());
        dest.writeValue(getCompletedTasksNo());
        dest.writeValue(getHasAssignedTasks());
        dest.writeLong(getDueDate());
        dest.writeInt(getPriority());
        dest.writeLong(getCompletedDate());
        // createdBy and sortOrder come last here and are read last in the constructor as well.
        dest.writeLong(getCreatedBy());
        dest.writeInt(getSortOrder());
    }
}
