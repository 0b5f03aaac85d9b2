/*
 * Stores a notification in Realm under a numeric primary key and lets it travel as a Parcel or
 * through Java serialization. Besides the parcelled fields it holds a title, image and group key
 * that are reached only through their accessors.
 */
package dk.alririo.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class BINotification extends RealmObject implements Serializable, Parcelable {

    /**
     * Primary key set by the caller; the no-argument constructor leaves it at 0.
     */
    @PrimaryKey
    public long id;
    public String type;
    public long field1;
    public long field2;
    private String title;
    private String image;
    private String groupKeyId;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setGroupKeyId(String groupKeyId) {
        this.groupKeyId = groupKeyId;
    }

    public String getGroupKeyId() {
        return groupKeyId;
    }
    public String keyValues;

    public static final Parcelable.Creator<BINotification> CREATOR = new Parcelable.Creator<BINotification>() {
        @Override
        public BINotification createFromParcel(Parcel source) {
            return new BINotification(source);
        }

        @Override
        public BINotification[] newArray(int size) {
            return new BINotification[size];
        }
    };

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public BINotification() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getField1() {
        return field1;
    }

    public void setField1(long field1) {
        this.field1 = field1;
    }

    public long getField2() {
        return field2;
    }

    public void setField2(long field2) {
        this.field2 = field2;
    }

    public String getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, type, field1, field2 and keyValues; title, image and groupKeyId are not written,
     * so a notification rebuilt from a parcel has those three null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeLong(this.field1);
        dest.writeLong(this.field2);
        dest.writeString(this.keyValues);
    }

    /**
     * Reads the same five values in the same order as writeToParcel; the two must change together.
     */
    protected BINotification(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.field1 = in.readLong();
        this.field2 = in.readLong();
        this.keyValues = in.readString();
    }

}
