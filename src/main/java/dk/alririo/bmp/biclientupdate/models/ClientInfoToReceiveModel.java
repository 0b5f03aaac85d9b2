/*
 * Response of the client update service. ClientUpdateManager deserializes it with Gson, and
 * ClientUpdateHandler reads it to choose between continuing, a recommended dialog and a required
 * dialog. It is also Parcelable. writeToParcel and the Parcel constructor must write and read the
 * eight strings in the same order, so a new field has to go at the same position in both.
 */
package dk.alririo.bmp.biclientupdate.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClientInfoToReceiveModel implements Parcelable {
    /**
     * The JSON keys "required", "recommended" and "updatelink" map onto these differently named
     * fields. The other fields use their own names as keys. A non-empty required version takes
     * precedence over the recommended one in ClientUpdateHandler.
     */
    @SerializedName("required") private String requiredVersion;
    @SerializedName("recommended") private String recommendedVersion;
    @SerializedName("updatelink") private String updateLink;
    private String bmpServerVersion;
    /**
     * These texts are optional. When they are null or empty, ClientUpdateHandler falls back to
     * string resources.
     */
    private String updateTitle;
    private String updateMessage;
    private String updatePositiveButton;
    private String updateNegativeButton;

    public ClientInfoToReceiveModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so absent fields come back as null after unparceling.
        dest.writeString(this.requiredVersion);
        dest.writeString(this.recommendedVersion);
        dest.writeString(this.updateLink);
        dest.writeString(this.bmpServerVersion);
        dest.writeString(this.updateTitle);
        dest.writeString(this.updateMessage);
        dest.writeString(this.updatePositiveButton);
        dest.writeString(this.updateNegativeButton);
    }

    protected ClientInfoToReceiveModel(Parcel in) {
        this.requiredVersion = in.readString();
        this.recommendedVersion = in.readString();
        this.updateLink = in.readString();
        this.bmpServerVersion = in.readString();
        this.updateTitle = in.readString();
        this.updateMessage = in.readString();
        this.updatePositiveButton = in.readString();
        this.updateNegativeButton = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild instances through
     * the protected Parcel constructor and to create arrays.
     */
    public static final Parcelable.Creator<ClientInfoToReceiveModel> CREATOR = new Parcelable.Creator<ClientInfoToReceiveModel>() {
        @Override
        public ClientInfoToReceiveModel createFromParcel(Parcel source) {
            return new ClientInfoToReceiveModel(source);
        }

        @Override
        public ClientInfoToReceiveModel[] newArray(int size) {
            return new ClientInfoToReceiveModel[size];
        }
    };

    public String getBmpServerVersion() {
        return bmpServerVersion;
    }

    public String getRecommendedVersion() {
        return recommendedVersion;
    }

    public String getRequiredVersion() {
        return requiredVersion;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUpdateNegativeButton() {
        return updateNegativeButton;
    }

    public String getUpdatePositiveButton() {
        return updatePositiveButton;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setBmpServerVersion(String bmpServerVersion) {
        this.bmpServerVersion = bmpServerVersion;
    }

    public void setRecommendedVersion(String recommendedVersion) {
        this.recommendedVersion = recommendedVersion;
    }

    public void setRequiredVersion(String requiredVersion) {
        this.requiredVersion = requiredVersion;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public void setUpdateNegativeButton(String updateNegativeButton) {
        this.updateNegativeButton = updateNegativeButton;
    }

    public void setUpdatePositiveButton(String updatePositiveButton) {
        this.updatePositiveButton = updatePositiveButton;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

}
