/*
 * Carries the reset-code channels and a user name between Android components as a Parcelable.
 * writeToParcel writes the entry count, then each key and value in turn, then the user name. The
 * Parcel constructor reads them back in exactly that order into a fresh HashMap, so the two sides
 * must change together.
 */
package dk.alririo.bmp.biauthentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The channels ("EMAIL", "SMS" and the masked address each goes to) a user can get a password
 * reset code by, with the user name they are for.
 */
public class ChannelsModel implements Parcelable {
    private final Map<String, String> channels;
    private final String username;

    public ChannelsModel(Map<String, String> channels, String username) {
        // A null map becomes an empty one, so writeToParcel can always take its size and iterate.
        this.channels = channels == null ? new HashMap<>() : channels;
        this.username = username;
    }

    protected ChannelsModel(Parcel in) {
        channels = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // Key then value, matching the write order.
            channels.put(in.readString(), in.readString());
        }
        username = in.readString();
    }

    public Map<String, String> getChannels() {
        return channels;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: two channels are written as 2, "EMAIL", its address, "SMS", its address, then
        // the user name.
        dest.writeInt(channels.size());
        for (Map.Entry<String, String> channel : channels.entrySet()) {
            dest.writeString(channel.getKey());
            dest.writeString(channel.getValue());
        }
        dest.writeString(username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
     */
    public static final Creator<ChannelsModel> CREATOR = new Creator<ChannelsModel>() {
        @Override
        public ChannelsModel createFromParcel(Parcel in) {
            return new ChannelsModel(in);
        }

        @Override
        public ChannelsModel[] newArray(int size) {
            return new ChannelsModel[size];
        }
    };
}
