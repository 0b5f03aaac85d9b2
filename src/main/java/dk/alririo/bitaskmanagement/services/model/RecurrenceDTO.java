/*
 * Describes a repeat schedule: a RecurrenceType, an interval, a day of the month, a list of
 * weekdays, and the last and next occurrence dates, with the id inherited from BaseDTO. It
 * implements Parcelable so it can be passed through Android Parcels. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order, or every field after a mismatch is
 * misread.
 */
package dk.alririo.bitaskmanagement.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.service.model.BaseDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecurrenceDTO extends BaseDTO implements Parcelable {

    private RecurrenceType recurrenceType;

    private Date lastOccurrence;
    private Date nextOccurrence;
    private int repeatInterval;
    private int dayOfMonth;
    private List<Integer> daysOfWeek;

    /**
     * Simple constructor
     */
    public RecurrenceDTO() {
    }

    /**
     * Constructor from parcelable
     */
    protected RecurrenceDTO(Parcel in) {
        // Reads in exactly the order writeToParcel writes: id, type name, the two dates, the two
        // ints, then the list.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // valueOf throws IllegalArgumentException if the stored name matches none of the
        // RecurrenceType constants.
        this.recurrenceType = RecurrenceType.valueOf(in.readString());
        // writeValue stores a Date as a Serializable, and readValue gives it back, null if null
        // was written.
        this.lastOccurrence = (Date) in.readValue(Date.class.getClassLoader());
        this.nextOccurrence = (Date) in.readValue(Date.class.getClassLoader());
        this.repeatInterval = in.readInt();
        this.dayOfMonth = in.readInt();
        // A fresh list is filled by readList, so the restored object never shares a list with the
        // one that was written.
        List<Integer> mDaysOfWeek = new ArrayList<Integer>();
        in.readList(mDaysOfWeek, Integer.class.getClassLoader());
        this.daysOfWeek = mDaysOfWeek;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        // recurrenceType must be non-null before writing, because name() is called on it; the
        // stored name is what the Parcel constructor looks up.
        dest.writeString(this.recurrenceType.name());
        dest.writeValue(this.lastOccurrence);
        dest.writeValue(this.nextOccurrence);
        dest.writeInt(this.repeatInterval);
        dest.writeInt(this.dayOfMonth);
        dest.writeList(this.daysOfWeek);
    }

    /**
     * Android uses this creator to rebuild instances and arrays when unparceling.
     */
    public static final Creator<RecurrenceDTO> CREATOR = new Creator<RecurrenceDTO>() {
        @Override
        public RecurrenceDTO createFromParcel(Parcel in) {
            return new RecurrenceDTO(in);
        }

        @Override
        public RecurrenceDTO[] newArray(int size) {
            return new RecurrenceDTO[size];
        }
    };

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public List<Integer> getDaysOfWeek() {
        return daysOfWeek;
    }

    public Date getLastOccurrence() {
        return lastOccurrence;
    }

    public Date getNextOccurrence() {
        return nextOccurrence;
    }

    public RecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDaysOfWeek(List<Integer> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setLastOccurrence(Date lastOccurrence) {
        this.lastOccurrence = lastOccurrence;
    }

    public void setNextOccurrence(Date nextOccurrence) {
        this.nextOccurrence = nextOccurrence;
    }

    public void setRecurrenceType(RecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }
}
