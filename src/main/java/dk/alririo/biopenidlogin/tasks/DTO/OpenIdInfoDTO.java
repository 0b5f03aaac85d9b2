/*
 * Parcelable result of an OpenID configuration lookup: a success flag, an error message, one
 * default configuration and a list of optional ones. writeToParcel and the Parcel constructor
 * write and read these four fields in the same order.
 */
package dk.alririo.biopenidlogin.tasks.DTO;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenIdInfoDTO implements Parcelable {
    public boolean success;
    public String  errorMessage;
    // Default configuration
    public OpenIdConfigurationDTO azureDetails;
    // Optional OpenIdConfigurationDTO's
    public List<OpenIdConfigurationDTO> optionalAzureDetails;


    public OpenIdInfoDTO() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMessage);
        dest.writeParcelable(this.azureDetails, flags);
        // A null list is written as a negative length, and createTypedArrayList turns that back
        // into null, so a null list stays null after the round trip.
        dest.writeTypedList(this.optionalAzureDetails);
    }

    protected OpenIdInfoDTO(Parcel in) {
        this.success = in.readByte() != 0;
        this.errorMessage = in.readString();
        this.azureDetails = in.readParcelable(OpenIdConfigurationDTO.class.getClassLoader());
        this.optionalAzureDetails = in.createTypedArrayList(OpenIdConfigurationDTO.CREATOR);
    }

    public static final Creator<OpenIdInfoDTO> CREATOR = new Creator<OpenIdInfoDTO>() {
        @Override
        public OpenIdInfoDTO createFromParcel(Parcel source) {
            return new OpenIdInfoDTO(source);
        }

        @Override
        public OpenIdInfoDTO[] newArray(int size) {
            return new OpenIdInfoDTO[size];
        }
    };
}
