/*
 * Describes a device's push registration: its id, its model, the fixed Android platform, a
 * preferred language and the interests it subscribes to. The Gson SerializedName annotations fix
 * the field names in the JSON form. Handlers such as UserMentionNotificationHandler build one and
 * add interests to describe what they want to receive.
 */
package dk.alririo.common.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

public class CloudRegistrationModel {


    /**
     * One subscription: a key that names the interest category and a value set within it. It can
     * also travel through a Parcel.
     */
    public static class InterestModel implements Parcelable {

        public static final Creator<InterestModel> CREATOR = new Creator<InterestModel>() {
            @Override
            public InterestModel createFromParcel(Parcel in) {
                return new InterestModel(in);
            }

            @Override
            public InterestModel[] newArray(int size) {
                return new InterestModel[size];
            }
        };

        @SerializedName("interestKey")
        private String interestKey = "feeds";

        @SerializedName("valueSet")
        private final String valueSet;

        public InterestModel(final String valueSet) {
            this.valueSet = valueSet;
        }

        public InterestModel(final String valueSet, final String interestKey) {
            this.interestKey = interestKey;
            this.valueSet = valueSet;
        }

        public String getInterestKey() {
            return interestKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the key and then the value set, and the Parcel constructor reads them back in
         * that order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(interestKey);
            dest.writeString(this.valueSet);
        }

        protected InterestModel(Parcel in) {
            interestKey = in.readString();
            valueSet = in.readString();
        }
    }

    @SerializedName("device_id")
    private String device_id;

    @SerializedName("device_model")
    private String device_model;

    @SerializedName("platform")
    private final String platform = "Android";

    /**
     * English unless setPreferred_language overrides it.
     */
    @SerializedName("preferred_language")
    private String preferred_language = Locale.ENGLISH.getLanguage();

    @SerializedName("interests")
    private ArrayList<InterestModel> interests = new ArrayList<>();

    public ArrayList<InterestModel> getInterests() {
        return interests;
    }

    public CloudRegistrationModel(){

    }

    public CloudRegistrationModel(String deviceId, String deviceModel, ArrayList<InterestModel> list){
        this.device_id = deviceId;
        this.device_model = deviceModel;
        this.interests = list;
    }
    public CloudRegistrationModel(final String deviceId, final String deviceModel){
        this.device_id = deviceId;
        this.device_model = deviceModel;
    }

    public void addInterest(InterestModel model){
        this.interests.add(model);
    }

    public void addInterests(final ArrayList<InterestModel> list ){
        this.interests.addAll(list);
    }


    public void setDevice_id(final String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_model(final String device_model) {
        this.device_model = device_model;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setInterests(final ArrayList<InterestModel> interests) {
        this.interests = interests;
    }

    public void setPreferred_language(final String preferred_language) {
        this.preferred_language = preferred_language;
    }
}
