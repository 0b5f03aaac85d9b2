/*
 * Parcelable holder for two int values, a news feed id and a label value, so they can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, newsFeedId first.
 */
package dk.alririo.biappstandard.ui.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsNewsModel implements Parcelable {


    public int newsFeedId;
    public int settingLabelText;

    /**
     * Instantiates a new Settings news model.
     *
     * @param newsFeedId       the news feed id
     * @param settingLabelText the setting label text
     */
    public SettingsNewsModel(int newsFeedId, int settingLabelText) {
        this.newsFeedId = newsFeedId;
        this.settingLabelText = settingLabelText;
    }

    protected SettingsNewsModel(Parcel in) {
        newsFeedId = in.readInt();
        settingLabelText = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(newsFeedId);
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
    public static final Creator<SettingsNewsModel> CREATOR = new Creator<SettingsNewsModel>() {
        @Override
        public SettingsNewsModel createFromParcel(Parcel in) {
            return new SettingsNewsModel(in);
        }

        @Override
        public SettingsNewsModel[] newArray(int size) {
            return new SettingsNewsModel[size];
        }
    };
}
