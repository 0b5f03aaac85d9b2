/*
 * Holds a user profile (id, username, name, title, key values, profile image URL) as a Realm
 * record and converts it to and from UserProfileDTO and an Android Parcel. fromDTO finds or
 * creates the Realm record by id, or builds a detached object when no Realm is given, then copies
 * name, image URL, username and title. toDTO copies those same four fields plus the id. keyValues
 * travels only through the constructor, the setters and the Parcel.
 */
package dk.alririo.common.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.service.model.UserProfileDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class UserProfileModel extends RealmObject implements Parcelable {

    public static final Creator<UserProfileModel> CREATOR = new Creator<UserProfileModel>() {
        @Override
        public UserProfileModel createFromParcel(Parcel source) {
            return new UserProfileModel(source);
        }

        @Override
        public UserProfileModel[] newArray(int size) {
            return new UserProfileModel[size];
        }
    };
    /**
     * Primary key looked up by the literal name "id" in fromDTO; two profiles with the same id map
     * to one Realm record.
     */
    @PrimaryKey
    protected long id;
    private String username;
    private String name;
    private String title;
    private String keyValues;
    private String profileImageUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserProfileModel() {
        super();
    }

    /**
     * Sets every field except title, which stays null.
     */
    public UserProfileModel(long id, String username, String name, String keyValues, String profileImageUrl) {
        super();
        this.id = id;
        this.username = username;
        this.name = name;
        this.keyValues = keyValues;
        this.profileImageUrl = profileImageUrl;
    }

    public static UserProfileModel fromDTO(Context context, Realm realm, UserProfileDTO dto) {
        if (dto == null)
            return null;

        UserProfileModel model = null;
        // Without a Realm the object is unmanaged and only gets the DTO values. With one, an
        // existing record of the same id is reused, and any keyValues already stored on it is kept
        // because the lines below do not touch it. Writing to a managed record requires an open
        // write transaction.
        if (realm == null) {
            model = new UserProfileModel();
            model.setId(dto.getId());
        } else {
            model = realm.where(UserProfileModel.class).equalTo("id", dto.getId()).findFirst();
            if (model == null)
                model = realm.createObject(UserProfileModel.class, dto.getId());
        }

        model.setName(dto.getName());
        model.setProfileImageUrl(dto.getProfileImageUrl());
        model.setUsername(dto.getUsername());
        model.setTitle(dto.getTitle());

        return model;
    }

    /**
     * Maps each DTO in order; null input gives an empty list, and null entries stay null. The
     * context is passed through to the single-item form.
     */
    public static List<UserProfileModel> fromDTO(Context context, Realm realm, List<UserProfileDTO> dtos) {
        List<UserProfileModel> elements = new ArrayList<>();

        if (dtos == null)
            return elements;

        for (UserProfileDTO dto : dtos) {
            elements.add(fromDTO(context, realm, dto));
        }

        return elements;
    }

    public static UserProfileDTO toDTO(UserProfileModel model) {
        if (model == null)
            return null;

        UserProfileDTO dto = new UserProfileDTO();

        // The id is copied as is, even when it is zero.
        dto.setId(model.getId());
        dto.setName(model.getName());
        dto.setProfileImageUrl(model.getProfileImageUrl());
        dto.setUsername(model.getUsername());
        dto.setTitle(model.getTitle());

        return dto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below: id, username, name, keyValues,
        // profileImageUrl, title.
        dest.writeLong(this.id);
        dest.writeString(this.username);
        dest.writeString(this.name);
        dest.writeString(this.keyValues);
        dest.writeString(this.profileImageUrl);
        dest.writeString(this.title);
    }

    protected UserProfileModel(Parcel in) {
        this.id = in.readLong();
        this.username = in.readString();
        this.name = in.readString();
        this.keyValues = in.readString();
        this.profileImageUrl = in.readString();
        this.title = in.readString();
    }
}
