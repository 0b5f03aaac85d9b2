/*
 * Stores per-group notification settings in Realm, one row per groupId, and passes them between
 * Android components as a Parcelable. Natural ordering comes from compareTo, which delegates to
 * the ID comparator, so sorted collections order settings by groupId. The parcel holds the group
 * id followed by the enabled flag encoded as 1 or 0.
 */
package dk.alririo.bitaskmanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Model representing a group settings for notifications
 */
public class TasksSettingsModel extends RealmObject implements Parcelable, Serializable, Comparable<TasksSettingsModel> {
    /**
     * Being the primary key, groupId allows at most one settings row per group.
     */
    @PrimaryKey
    private long groupId;
    private boolean notificationsEnabled;

    /**
     * Getter.
     *
     * @return boolean
     */
    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    /**
     * Setter.
     *
     * @param notificationsEnabled boolean
     */
    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * Getter.
     *
     * @return group id
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Setter.
     *
     * @param groupId group id
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Comparators class Containing different comparators
     */
    public static class Comparators {
        /**
         * groupId Comparator
         */
        public static final Comparator<TasksSettingsModel> ID = (obj1, obj2) -> (int) (obj1.getGroupId() - obj2.getGroupId());
    }

    /**
     * Empty Constructor
     */
    public TasksSettingsModel() {
        super();
    }

    /**
     * @param in parcel to read the settings from
     */
    public TasksSettingsModel(Parcel in) {
        super();
        setGroupId(in.readLong());
        // Any value other than 1 reads as disabled, matching the 1 or 0 written by writeToParcel.
        setNotificationsEnabled(in.readInt() == 1);
    }

    public static final Creator<TasksSettingsModel> CREATOR = new Creator<TasksSettingsModel>() {
        @Override
        public TasksSettingsModel createFromParcel(Parcel in) {
            return new TasksSettingsModel(in);
        }

        @Override
        public TasksSettingsModel[] newArray(int size) {
            return new TasksSettingsModel[size];
        }
    };

    @Override
    public int compareTo(TasksSettingsModel obj) {
        // The result is the groupId difference cast to int; for example, group 3 against group 7
        // gives -4, so group 3 sorts first, and equal ids give 0.
        return Comparators.ID.compare(this, obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: groupId first, then the flag.
        dest.writeLong(getGroupId());
        dest.writeInt(isNotificationsEnabled() ? 1 : 0);
    }
}
