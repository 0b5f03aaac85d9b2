/*
 * Stores a local, Realm-persisted snapshot of a task list and converts it to and from the server's
 * TaskListDTO, to a TaskListModel, and through an Android Parcel. Both fromDTO overloads and
 * toTaskList find their target by serverId. With a Realm they reuse the stored row or create one
 * keyed by the next value of the task-list id counter in TaskManagementPreferences; without one
 * they build a detached object. Missing dates and counts become 0 on the way in, and 0 dates
 * become null again on the way out. Recurrence travels as a Gson JSON string, and Parcel reads
 * must follow the exact order of writeToParcel.
 */
package dk.alririo.bitaskmanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bitaskmanagement.interfaces.TaskManagementApplicationHandler;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.RecurrenceDTO;
import dk.alririo.bitaskmanagement.services.model.TaskListDTO;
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

public class TaskListHistoryModel extends RealmObject implements Parcelable, Serializable {
    /**
     * Local primary key, taken from the task-list counter in TaskManagementPreferences; toTaskList
     * also draws TaskListModel keys from that same counter.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO and toTaskList look rows up by this field; the constructor sets it
     * to -1 until a server id is applied.
     */
    @Index
    private long serverId;

    private long createdTimestamp;
    private long updatedTimestamp;
    private long createdBy;
    private String title;
    private long featureId;
    @Nullable
    private ContentModel contentModel;
    /**
     * Boxed so it can hold null; toDTO reports a null value as private.
     */
    private Boolean isPrivate;
    private int totalTasksNo;
    private int openTasksNo;
    private int completedTasksNo;
    private boolean hasAssignedTasks;
    /**
     * Holds a RecurrenceDTO serialised as Gson JSON rather than an object; null means no
     * recurrence.
     */
    private String recurrence;
    /**
     * Epoch milliseconds, with 0 meaning unset; completedDate below follows the same rule.
     */
    private long dueDate;
    private int priority;
    private long completedDate;
    private int sortOrder;

    public TaskListHistoryModel() {
        // Each call advances the shared counter in preferences, even when the id is later
        // overwritten, as the Parcel constructor does.
        this.id = TaskManagementPreferences.getInstance().incrementTaskListLastInsertId();
        this.serverId = -1;
        this.title = "";
    }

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

    public void setContentModel(@Nullable ContentModel contentModel) {
        this.contentModel = contentModel;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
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
     * Maps one DTO onto a model. With a null realm the no-arg constructor builds a detached
     * object. Otherwise the row whose serverId equals the DTO's id is reused or created, so a
     * Realm write transaction must be open, as Realm requires for createObject and for setters on
     * managed objects.
     */
    public static TaskListHistoryModel fromDTO(final Context context, Realm realm, final TaskListDTO taskListDTO, boolean linkOnly) {
        TaskListHistoryModel taskListHistoryModel;
        if (realm == null) {
            taskListHistoryModel = new TaskListHistoryModel();
            taskListHistoryModel.setServerId(taskListDTO.getId());
        }
        else {
            taskListHistoryModel = realm.where(TaskListHistoryModel.class).equalTo("serverId", taskListDTO.getId()).findFirst();
            if (taskListHistoryModel == null) {
                taskListHistoryModel = realm.createObject(TaskListHistoryModel.class, TaskManagementPreferences.getInstance().incrementTaskListLastInsertId());
                taskListHistoryModel.setServerId(taskListDTO.getId());
            }
        }

        // With linkOnly only the serverId link is made: an existing row keeps all its stored
        // values, and a new row keeps its defaults.
        if (linkOnly) {
            return taskListHistoryModel;
        }

        // Null timestamps become 0, and toDTO turns 0 back into null, so an absent date survives a
        // round trip: null -> 0 -> null.
        taskListHistoryModel.setCreatedTimestamp(taskListDTO.getCreatedTimestamp() == null ? 0 : taskListDTO.getCreatedTimestamp().getTime());
        taskListHistoryModel.setUpdatedTimestamp(taskListDTO.getUpdatedTimestamp() == null ? 0 : taskListDTO.getUpdatedTimestamp().getTime());
        taskListHistoryModel.setCreatedBy(taskListDTO.getCreatedById() != null ? taskListDTO.getCreatedById() : 0);
        taskListHistoryModel.setTitle(taskListDTO.getTitle());

        // Written only when present, so a reused row keeps its earlier feature id when the DTO has
        // none; sort order below follows the same rule.
        if (taskListDTO.getFeatureId() != null) {
            taskListHistoryModel.setFeatureId(taskListDTO.getFeatureId());
        }

        taskListHistoryModel.setIsPrivate(taskListDTO.getIsPrivate());
        taskListHistoryModel.setTotalTasksNo(taskListDTO.getTotalTasksNo() == null ? 0 : taskListDTO.getTotalTasksNo());
        taskListHistoryModel.setOpenTasksNo(taskListDTO.getOpenTasksNo() == null ? 0 : taskListDTO.getOpenTasksNo());
        taskListHistoryModel.setCompletedTasksNo(taskListDTO.getCompletedTasksNo() == null ? 0 : taskListDTO.getCompletedTasksNo());
        taskListHistoryModel.setHasAssignedTasks(taskListDTO.getHasAssignedTasks() != null && taskListDTO.getHasAssignedTasks().booleanValue());
        taskListHistoryModel.setContentModel(ContentModel.fromDTO(context, realm, taskListDTO.getContent()));

        if (taskListDTO.getRecurrence() == null) {
            taskListHistoryModel.setRecurrence(null);
        }
        else {
            // Serialised with the shared Gson instance; toDTO parses the string back into a
            // RecurrenceDTO with the same instance.
            taskListHistoryModel.setRecurrence(GsonUtils.getGson().toJson(taskListDTO.getRecurrence()));
        }

        if (taskListDTO.getSortOrder() != null) {
            taskListHistoryModel.setSortOrder(taskListDTO.getSortOrder());
        }

        taskListHistoryModel.setDueDate(taskListDTO.getDueDate() == null ? 0 : taskListDTO.getDueDate().getTime());
        taskListHistoryModel.setCompletedDate(taskListDTO.getCompletedDate() == null ? 0 : taskListDTO.getCompletedDate().getTime());

        // Runs after featureId is set because the handler instance is chosen by that value. With
        // no feature id in the DTO, a new row uses 0 and a reused row uses its stored id. The hook
        // receives the realm and the partly filled model so it can add its own fields.
        TaskManagementApplicationHandler.getInstance(taskListHistoryModel.getFeatureId()).extraTaskListHistoryFromDTO(context, realm, taskListDTO, taskListHistoryModel);

        // Set after the hook, so any priority the hook writes is replaced by the DTO's value.
        taskListHistoryModel.setPriority(taskListDTO.getPriority());

        return taskListHistoryModel;
    }

    /**
     * Copies every stored field onto a TaskListModel with the same serverId. If none exists, one
     * is created and keyed by the task-list counter, or a detached one is built when realm is
     * null. The history row itself is not changed, and a non-null realm needs an open write
     * transaction.
     */
    public static TaskListModel toTaskList(final TaskListHistoryModel historyModel, final Context context, Realm realm) {
        TaskListModel taskListModel;
        if (realm == null) {
            taskListModel = new TaskListModel();
            taskListModel.setServerId(historyModel.getServerId());
        }
        else {
            taskListModel = realm.where(TaskListModel.class).equalTo("serverId", historyModel.getServerId()).findFirst();
            if (taskListModel == null) {
                taskListModel = realm.createObject(TaskListModel.class, TaskManagementPreferences.getInstance().incrementTaskListLastInsertId());
                taskListModel.setServerId(historyModel.getServerId());
            }
        }

        taskListModel.setCreatedTimestamp(historyModel.getCreatedTimestamp());
        taskListModel.setUpdatedTimestamp(historyModel.getUpdatedTimestamp());
        taskListModel.setCreatedBy(historyModel.getCreatedBy());
        taskListModel.setTitle(historyModel.getTitle());
        taskListModel.setFeatureId(historyModel.getFeatureId());
        taskListModel.setIsPrivate(historyModel.getIsPrivate());
        taskListModel.setTotalTasksNo(historyModel.getTotalTasksNo());
        taskListModel.setOpenTasksNo(historyModel.getOpenTasksNo());
        taskListModel.setCompletedTasksNo(historyModel.getCompletedTasksNo());
        taskListModel.setHasAssignedTasks(historyModel.getHasAssignedTasks());
        taskListModel.setContentModel(historyModel.getContentModel());
        taskListModel.setRecurrence(historyModel.getRecurrence());
        taskListModel.setSortOrder(historyModel.getSortOrder());
        taskListModel.setDueDate(historyModel.getDueDate());
        taskListModel.setPriority(historyModel.getPriority());
        taskListModel.setCompletedDate(historyModel.getCompletedDate());
        return taskListModel;
    }

    /**
     * A null list yields an empty list, never null, and input order is kept. With a realm, two
     * DTOs with the same id resolve to the same row, so the result holds it twice and the later
     * DTO's values win. Without a realm, each DTO gets its own object.
     */
    public static List<TaskListHistoryModel> fromDTO(final Context context, Realm realm, final List<TaskListDTO> taskListDTOs, boolean linkOnly) {
        final List<TaskListHistoryModel> taskListHistoryModels = new ArrayList<TaskListHistoryModel>();
        if (taskListDTOs == null) {
            return taskListHistoryModels;
        }
        for (TaskListDTO taskListDTO : taskListDTOs) {
            TaskListHistoryModel taskListModel = fromDTO(context, realm, taskListDTO, linkOnly);
            taskListHistoryModels.add(taskListModel);
        }

        return taskListHistoryModels;
    }

    /**
     * Returns null for null input. Otherwise reverses fromDTO: zero times become null, createdBy
     * and featureId are sent even when 0, and content is set only when present. The task counts,
     * assigned flag and sort order are not written into the DTO.
     */
    public static TaskListDTO toDTO(final TaskListHistoryModel taskListHistoryModel) {
        if (taskListHistoryModel == null) {
            return null;
        }
        TaskListDTO taskListDTO = new TaskListDTO();
        taskListDTO.setId(taskListHistoryModel.getServerId());
        taskListDTO.setCreatedTimestamp(taskListHistoryModel.getCreatedTimestamp() == 0 ? null : new Date(taskListHistoryModel.getCreatedTimestamp()));
        taskListDTO.setUpdatedTimestamp(taskListHistoryModel.getUpdatedTimestamp() == 0 ? null : new Date(taskListHistoryModel.getUpdatedTimestamp()));
        taskListDTO.setCreatedById(taskListHistoryModel.getCreatedBy());
        taskListDTO.setTitle(taskListHistoryModel.getTitle());
        taskListDTO.setFeatureId(taskListHistoryModel.getFeatureId());
        // Null or true gives true; only an explicit false sends false.
        taskListDTO.setIsPrivate(taskListHistoryModel.getIsPrivate() == null || taskListHistoryModel.getIsPrivate());

        if (taskListHistoryModel.getContentModel() != null) {
            taskListDTO.setContent(ContentModel.toDTO(taskListHistoryModel.getContentModel()));
        }

        if (taskListHistoryModel.getRecurrence() == null) {
            taskListDTO.setRecurrence(null);
        }
        else {
            // Parses the JSON stored by fromDTO; a string that is not valid JSON makes Gson throw
            // here.
            taskListDTO.setRecurrence(GsonUtils.getGson().fromJson(taskListHistoryModel.getRecurrence(), RecurrenceDTO.class));
        }

        taskListDTO.setDueDate(taskListHistoryModel.getDueDate() == 0 ? null : new Date(taskListHistoryModel.getDueDate()));
        taskListDTO.setPriority(taskListHistoryModel.getPriority());
        taskListDTO.setCompletedDate(taskListHistoryModel.getCompletedDate() == 0 ? null : new Date(taskListHistoryModel.getCompletedDate()));

        return taskListDTO;
    }

    // -------------- Parcelable ----------------

    protected TaskListHistoryModel(Parcel in) {
        // Rebuilds a model from a parcel written by writeToParcel. The first three assignments
        // mirror the no-arg constructor, and the values read below replace them, id included.
        this.id = TaskManagementPreferences.getInstance().incrementTaskListLastInsertId();
        this.serverId = -1;
        this.title = "";
        // Reads must keep the same order and types as the writes in writeToParcel, because a
        // Parcel carries no field names. A new field has to be added at the same position in both
        // methods.
        this.id = in.readLong();
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.title = in.readString();
        // Fields written with writeValue are tagged with their type and come back as objects,
        // which these casts unbox into the primitive fields.
        this.featureId = (Long) in.readValue(Long.class.getClassLoader());
        this.contentModel = in.readParcelable(ContentModel.class.getClassLoader());
        this.recurrence = in.readString();
        this.isPrivate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.totalTasksNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openTasksNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedTasksNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasAssignedTasks = (Boolean) in.readValue(Integer.class.getClassLoader());
        this.dueDate = in.readLong();
        this.priority = in.readInt();
        this.completedDate = in.readLong();
        this.createdBy = in.readLong();
        this.sortOrder = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor reads.
        dest.writeLong(id);
        dest.writeLong(serverId);
        dest.writeLong(createdTimestamp);
        dest.writeLong(updatedTimestamp);
        dest.writeString(title);
        dest.writeValue(featureId);
        // contentModel may be null; writeParcelable then writes a null marker, and readParcelable
        // returns null for it.
        dest.writeParcelable(contentModel, flags);
        dest.writeString(recurrence);
        dest.writeValue(isPrivate);
        dest.writeValue(totalTasksNo);
        dest.writeValue(openTasksNo);
        dest.writeValue(completedTasksNo);
        dest.writeValue(hasAssignedTasks);
        dest.writeLong(dueDate);
        dest.writeInt(priority);
        dest.writeLong(completedDate);
        dest.writeLong(createdBy);
        dest.writeInt(sortOrder);
    }

    /**
     * Android uses this to recreate instances from a parcel: createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<TaskListHistoryModel> CREATOR = new Parcelable.Creator<TaskListHistoryModel>() {
        @Override
        public TaskListHistoryModel createFromParcel(Parcel in) {
            return new TaskListHistoryModel(in);
        }

        @Override
        public TaskListHistoryModel[] newArray(int size) {
            return new TaskListHistoryModel[size];
        }
    };
}
