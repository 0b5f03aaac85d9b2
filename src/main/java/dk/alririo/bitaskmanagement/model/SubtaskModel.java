/*
 * Local Realm copy of a subtask, with conversion to and from the server's SubtaskDTO and Android
 * Parcel support. Local primary keys come from a counter in TaskManagementPreferences and are
 * separate from serverId, which ties a row to its server record. The single-item fromDTO either
 * builds a detached object or finds or creates the Realm row by serverId, then copies the DTO
 * values into it. toDTO maps the model back, turning zero or non-positive values into nulls.
 * originalState and isFixed are transient, so Java serialization skips them, and they travel only
 * through the Parcel methods.
 */
package dk.alririo.bitaskmanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.SubtaskDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Model level class for subtasks, persisted in a local Realm database.
 * The server representation of a subtask is {@link SubtaskDTO}.
 */
public class SubtaskModel extends RealmObject implements Parcelable, Serializable {

    /**
     * Local key taken from the preferences counter, not the server id; the constructors and
     * fromDTO each advance that counter.
     */
    @PrimaryKey
    private long id;
    /**
     * Indexed because fromDTO looks rows up by it. The constructors set -1, meaning no server
     * record yet, and fromDTO sets 0 when the DTO has no id; toDTO sends neither value to the
     * server.
     */
    @Index
    private long serverId;
    /**
     * Timestamps are epoch milliseconds; 0 stands for an absent date in both conversion
     * directions.
     */
    private long createdTimestamp;
    private long updatedTimestamp;
    private long createdBy;

    private String title;
    private boolean completed;

    private int sortOrder;
    /**
     * A second SubtaskModel carried alongside this one; writeToParcel writes it as a nested value,
     * so its own originalState is written recursively.
     */
    private transient SubtaskModel originalState;

    private transient boolean isFixed;


    public SubtaskModel() {
        // All realm objects must have a no argument constructor

        id = TaskManagementPreferences.getInstance().incrementSubtaskLastInsertId();

        serverId = -1;
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    protected SubtaskModel(Parcel in) {
        // Each unparcelled object still advances the preferences counter; the two values set here
        // are then replaced by those read from the Parcel.
        id = TaskManagementPreferences.getInstance().incrementSubtaskLastInsertId();
        serverId = -1;

        id = in.readLong();
        serverId = in.readLong();

        createdTimestamp = in.readLong();
        updatedTimestamp = in.readLong();
        createdBy = in.readLong();

        title = in.readString();
        completed = in.readByte() != 0;

        sortOrder = in.readInt();

        isFixed = in.readByte() != 0;


        // readValue gives back null when null was written, so an absent originalState round-trips
        // as null; the class loader lets Android rebuild the nested object through CREATOR.
        originalState = (SubtaskModel) in.readValue(SubtaskModel.class.getClassLoader());
    }

    /**
     *
     * @return The id of the item
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the id of the item
     */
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


    /**
     *
     * @return The title of the item
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title of the item
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return True if completed
     */
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Sets the completed flag
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    /**
     * Utility method for conversion from {@link SubtaskDTO} to {@link SubtaskModel}
     */
    public static SubtaskModel fromDTO(Context context, Realm taskListRealm, SubtaskDTO subtaskDTO) {
        SubtaskModel subtaskModel;
        // Without a Realm the result is an unmanaged object that is not stored; its id comes from
        // the no-argument constructor.
        if (taskListRealm == null) {
            subtaskModel = new SubtaskModel();
            subtaskModel.setServerId(subtaskDTO.getId() == null ? 0 : subtaskDTO.getId());
        } else {
            // With a Realm, an existing row whose serverId equals the DTO id is reused and updated
            // in place, while a DTO without an id always gets a new row. createObject needs an
            // open write transaction on that Realm.
            subtaskModel = subtaskDTO.getId() == null ? null : taskListRealm.where(SubtaskModel.class).equalTo("serverId", subtaskDTO.getId()).findFirst();
            if (subtaskModel == null) {
                subtaskModel = taskListRealm.createObject(SubtaskModel.class, TaskManagementPreferences.getInstance().incrementSubtaskLastInsertId());
                subtaskModel.setServerId(subtaskDTO.getId() == null ? 0 : subtaskDTO.getId());
            }
        }
        subtaskModel.setCreatedTimestamp(subtaskDTO.getCreatedTimestamp() == null ? 0 : subtaskDTO.getCreatedTimestamp().getTime());
        subtaskModel.setUpdatedTimestamp(subtaskDTO.getUpdatedTimestamp() == null ? 0 : subtaskDTO.getUpdatedTimestamp().getTime());
        subtaskModel.setCreatedBy(subtaskDTO.getCreatedById() == null ? 0 : subtaskDTO.getCreatedById());
        subtaskModel.setTitle(subtaskDTO.getTitle());
        subtaskModel.setCompleted(subtaskDTO.isCompleted());
        // Sort order is overwritten only when the DTO has one, so a reused row keeps its previous
        // value and a new row keeps 0.
        if (subtaskDTO.getSortOrder() != null) {
            subtaskModel.setSortOrder(subtaskDTO.getSortOrder());
        }

        return subtaskModel;
    }

    /**
     * Utility method for conversion from a list of {@link SubtaskDTO} to a list of {@link SubtaskModel}
     */
    public static List<SubtaskModel> fromDTO(Context context, Realm taskListRealm, List<SubtaskDTO> subtaskDTOList) {
        List<SubtaskModel> resultList = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (subtaskDTOList == null) {
            return resultList;
        }

        for (SubtaskDTO dto : subtaskDTOList) {
            resultList.add(fromDTO(context, taskListRealm, dto));
        }

        return resultList;
    }

    /**
     * Utility method for creation of a new {@link SubtaskDTO} with values from a {@link SubtaskModel}
     */
    public static SubtaskDTO toDTO(SubtaskModel subtaskModel) {
        if (subtaskModel == null) {
            return null;
        }

        SubtaskDTO dto = new SubtaskDTO();

        // Example: serverId 42 gives id 42, while -1 or 0 give null; a created timestamp of 0
        // likewise becomes a null date. Only id, the two timestamps, title and completed are
        // copied.
        dto.setId(subtaskModel.getServerId() <= 0 ? null : subtaskModel.getServerId());
        dto.setCreatedTimestamp(subtaskModel.getCreatedTimestamp() == 0 ? null : new Date(subtaskModel.getCreatedTimestamp()));
        dto.setUpdatedTimestamp(subtaskModel.getUpdatedTimestamp() == 0 ? null : new Date(subtaskModel.getUpdatedTimestamp()));
        dto.setTitle(subtaskModel.getTitle());
        dto.setCompleted(subtaskModel.isCompleted());

        return dto;
    }

    /**
     * Utility method for creation of a list of new {@link SubtaskDTO} with values from a RealmList<SubtaskModel>
     */
    public static List<SubtaskDTO> toDTO(RealmList<SubtaskModel> subtaskModels) {
        List<SubtaskDTO> resultList = new ArrayList<>();
        // Null gives an empty list; otherwise each element goes through the single-item toDTO in
        // list order.
        if (subtaskModels == null) {
            return resultList;
        }

        for (SubtaskModel subtaskModel : subtaskModels) {
            resultList.add(toDTO(subtaskModel));
        }

        return resultList;
    }


    /**
     * Factory Android uses to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<SubtaskModel> CREATOR = new Creator<SubtaskModel>() {
        @Override
        public SubtaskModel createFromParcel(Parcel in) {
            return new SubtaskModel(in);
        }

        @Override
        public SubtaskModel[] newArray(int size) {
            return new SubtaskModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order: id, serverId, created, updated, createdBy,
        // title, completed byte, sortOrder, isFixed byte, then originalState.
        dest.writeLong(id);
        dest.writeLong(serverId);
        dest.writeLong(createdTimestamp);
        dest.writeLong(updatedTimestamp);
        dest.writeLong(createdBy);
        dest.writeString(title);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeInt(sortOrder);
        // The booleans are written as bytes 1 or 0, and the constructor reads any non-zero byte as
        // true.
        dest.writeByte((byte) (isFixed() ? 1 : 0));
        dest.writeValue(getOriginalState());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // -----------------------------------------------------------------------------
    // Getters and setters


    public SubtaskModel getOriginalState() {
        return originalState;
    }

    public boolean isFixed() {
        return isFixed;
    }

    public void setOriginalState(SubtaskModel originalState) {
        this.originalState = originalState;
    }

    public void setFixed(boolean isFixed) {
        this.isFixed = isFixed;
    }



}
