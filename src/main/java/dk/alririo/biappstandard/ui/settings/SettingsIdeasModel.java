/*
 * Parcelable holder for two int values, a feed id and a label value, so they can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, ideasFeedId first.
 */
package dk.alririo.biappstandard.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsIdeasModel implements Parcelable {


    public int ideasFeedId;
    public int settingLabelText;

    /**
     * Instantiates a new Settings ideas model.
     *
     * @param ideasFeedId      the ideas feed id
     * @param settingLabelText the setting label text
     */
    public SettingsIdeasModel(int ideasFeedId, int settingLabelText) {
        this.ideasFeedId = ideasFeedId;
        this.settingLabelText = settingLabelText;
    }

    protected SettingsIdeasModel(Parcel in) {
        ideasFeedId = in.readInt();
        settingLabelText = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideasFeedId);
        dest.writeInt(settingLabelText);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Android Parcelable mechanism uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SettingsIdeasModel> CREATOR = new Creator<SettingsIdeasModel>() {
        @Override
        public SettingsIdeasModel createFromParcel(Parcel in) {
            return new SettingsIdeasModel(in);
        }

        @Override
        public SettingsIdeasModel[] newArray(int size) {
            return new SettingsIdeasModel[size];
        }
    };
}
