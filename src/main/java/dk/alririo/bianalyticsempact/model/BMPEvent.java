/*
 * Realm-persisted analytics event that can also pass through Android Parcels and Java
 * serialization, and converts to BMPEventDTO for upload. Its primary key id comes from the high 64
 * bits of a random UUID. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so both methods must change together.
 */
package dk.alririo.bianalyticsempact.model;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bianalyticsempact.services.model.BMPEventDTO;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BMPEvent extends RealmObject implements Parcelable, Serializable {

    @PrimaryKey
    private long id;

    private String actionName;
    private String eventDescription;
    /**
     * A boxed Long, so an event can hold no user id; toDTO passes it on unchanged.
     */
    private Long userId;
    private long timestamp;


    public BMPEvent() {
        this.setId(UUID.randomUUID().getMostSignificantBits());
    }


    protected BMPEvent(Parcel in) {
        this.setId(UUID.randomUUID().getMostSignificantBits());
        // The random id assigned just above is immediately replaced by the id read from the
        // Parcel.
        this.setId(in.readLong());
        this.setActionName(in.readString());
        this.setEventDescription(in.readString());
        this.setTimestamp(in.readLong());
        // The user id travels through writeSerializable/readSerializable, so a null Long survives
        // the round trip where writeLong could not carry it.
        this.setUserId((Long) in.readSerializable());
    }

    public static final Creator<BMPEvent> CREATOR = new Creator<BMPEvent>() {
        @Override
        public BMPEvent createFromParcel(Parcel in) {
            return new BMPEvent(in);
        }

        @Override
        public BMPEvent[] newArray(int size) {
            return new BMPEvent[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public static BMPEventDTO toDTO(BMPEvent bmpEvent) {
        if (bmpEvent == null) {
            return null;
        }
        BMPEventDTO bmpEventDTO = new BMPEventDTO();

        bmpEventDTO.setEventName(bmpEvent.getActionName());
        bmpEventDTO.setEventDescription(bmpEvent.getEventDescription());
        // A timestamp of 0 becomes a null Date; any other millisecond value becomes a Date.
        bmpEventDTO.setTimestamp(bmpEvent.getTimestamp() != 0 ? new Date(bmpEvent.getTimestamp()) : null);
        bmpEventDTO.setUserId(bmpEvent.getUserId());

        return bmpEventDTO;
    }

    /**
     * A null list yields an empty list, and null elements become null entries, since the
     * single-event toDTO returns null for them.
     */
    public static List<BMPEventDTO> toDTO(List<BMPEvent> bmpEventList) {
        List<BMPEventDTO> bmpEventDTOList = new ArrayList<>();
        if (bmpEventList == null) {
            return bmpEventDTOList;
        }
        for (BMPEvent bmpEvent : bmpEventList) {
            bmpEventDTOList.add(toDTO(bmpEvent));
        }
        return bmpEventDTOList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getId());
        dest.writeString(this.getActionName());
        dest.writeString(this.getEventDescription());
        dest.writeLong(this.getTimestamp());
        dest.writeSerializable(this.getUserId());
    }
}
