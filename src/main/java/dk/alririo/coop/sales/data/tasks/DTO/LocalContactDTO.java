/*
 * Holds a contact's full name and phone number, read from JSON through Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the two
 * strings in the same order, full name then phone number, or the values come back swapped.
 * Equality and hash code both depend on exactly these two fields.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LocalContactDTO implements Parcelable {
    @SerializedName("fullName")
    private String fullName;

    @SerializedName("phoneNumber")
    private String phoneNumber;


    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public LocalContactDTO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor below.
        dest.writeString(this.fullName);
        dest.writeString(this.phoneNumber);
    }

    protected LocalContactDTO(Parcel in) {
        this.fullName = in.readString();
        this.phoneNumber = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<LocalContactDTO> CREATOR = new Parcelable.Creator<LocalContactDTO>() {
        @Override
        public LocalContactDTO createFromParcel(Parcel source) {
            return new LocalContactDTO(source);
        }

        @Override
        public LocalContactDTO[] newArray(int size) {
            return new LocalContactDTO[size];
        }
    };

    /**
     * Objects.equals treats two null names or two null numbers as equal, so contacts with missing
     * fields can still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalContactDTO that = (LocalContactDTO) o;
        return Objects.equals(fullName, that.fullName) &&
                Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fullName, phoneNumber);
    }
}
