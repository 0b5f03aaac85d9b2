/*
 * Carries one user's decision on a terms version. It holds the version, the id of the accepting
 * user, the accept flag, the element key, the language, and a default-terms flag. It is Parcelable
 * so it can be passed between Android components and stored by the preferences for offline use.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. That order is
 * version, acceptedBy, accept, defaultTerms, elementKey, language, which differs from the order
 * the fields are declared in.
 */
package dk.alririo.bitermsandconditions.services.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAcceptTermsAndConditionsRequest implements Parcelable {

    /**
     * Android looks this up to rebuild instances from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<UserAcceptTermsAndConditionsRequest> CREATOR = new
            Parcelable
                    .Creator<UserAcceptTermsAndConditionsRequest>() {
                @Override
                public UserAcceptTermsAndConditionsRequest createFromParcel(Parcel source) {
                    return new UserAcceptTermsAndConditionsRequest(source);
                }

                @Override
                public UserAcceptTermsAndConditionsRequest[] newArray(int size) {
                    return new UserAcceptTermsAndConditionsRequest[size];
                }
            };

    /**
     * When the version is left empty, GetTermsAndConditionsTask treats a stored request as having
     * no decision and skips uploading it.
     */
    private String version = "";

    /**
     * Stays -1 until set.
     */
    private long acceptedBy = -1;

    private boolean accept;

    private String elementKey = "";

    /**
     * No default, so it is null until set.
     */
    private String language;

    private boolean defaultTerms;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        dest.writeLong(this.acceptedBy);
        // Each flag is written as one byte; reading uses != 0, so any non-zero byte reads back as
        // true.
        dest.writeByte(this.accept ? (byte) 1 : (byte) 0);
        dest.writeByte(this.defaultTerms ? (byte) 1 : (byte) 0);
        dest.writeString(this.elementKey);
        dest.writeString(this.language);
    }

    public UserAcceptTermsAndConditionsRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping any two reads
     * would shift every later field.
     */
    protected UserAcceptTermsAndConditionsRequest(Parcel in) {
        this.version = in.readString();
        this.acceptedBy = in.readLong();
        this.accept = in.readByte() != 0;
        this.defaultTerms = in.readByte() != 0;
        this.elementKey = in.readString();
        this.language = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    public long getAcceptedBy() {
        return acceptedBy;
    }

    public String getElementKey() {
        return elementKey;
    }

    public String getLanguage() {
        return language;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAccept() {
        return accept;
    }

    public boolean isDefaultTerms() {
        return defaultTerms;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setAcceptedBy(long acceptedBy) {
        this.acceptedBy = acceptedBy;
    }

    public void setDefaultTerms(boolean defaultTerms) {
        this.defaultTerms = defaultTerms;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
