/*
 * Parcelable group with an int identifier, a name and an array of feature ids; hasFeature tests
 * whether an id belongs to the group. The parcel layout is identifier, name, array length, then
 * the array, and the Parcel constructor reads the fields in that order.
 */
package dk.alririo.bmp.binews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BINewsFeatureGroup implements Parcelable {
    private String name;
    private int identifier;
    /**
     * May be null: hasFeature treats null as having no features, and writeToParcel replaces null
     * with an empty array.
     */
    private long[] features;

    public BINewsFeatureGroup(){}

    public BINewsFeatureGroup(int identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getName() {
        return name;
    }
    public int getIdentifier() {
        return identifier;
    }

    public long[] getFeatures() {
        return features;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }
    public void setFeatures(long[] features) {
        this.features = features;
    }

    public BINewsFeatureGroup(Parcel p) {
        identifier = p.readInt();
        name = p.readString();
        // The length written ahead of the array lets this allocate exactly the size readLongArray
        // fills; a group written with null features comes back with an empty array, not null.
        int arrayLength = p.readInt();
        features = new long[arrayLength];
        p.readLongArray(features);
    }

    public boolean hasFeature(long featureId) {
        if (features == null) return false;
        // Linear scan; for example, features {3, 7} gives true for 7 and false for 5.
        for (long feature : features) {
            if (feature == featureId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeInt(identifier);
        p.writeString(name);
        // Replaces null on the object itself, so after a write getFeatures returns an empty array
        // instead of null.
        if (features == null) {
            features = new long[0];
        }
        p.writeInt(features.length);
        p.writeLongArray(features);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BINewsFeatureGroup> CREATOR = new Creator<BINewsFeatureGroup>() {
        @Override
        public BINewsFeatureGroup createFromParcel(Parcel p) {
            return new BINewsFeatureGroup(p);
        }

        @Override
        public BINewsFeatureGroup[] newArray(int i) {
            return new BINewsFeatureGroup[i];
        }
    };
}
