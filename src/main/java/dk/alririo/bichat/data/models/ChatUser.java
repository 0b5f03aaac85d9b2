/*
 * Stores a chat participant in Realm under the server's user id, and moves it between components
 * as a Parcel. fromDTO updates or creates the row with that id inside a given realm, or builds a
 * detached object when no realm is passed. writeToParcel and the Parcel constructor use the same
 * field order. Two users are equal when their ids match, whatever the other fields hold.
 */
package dk.alririo.bichat.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bichat.data.tasks.dto.ChatUserDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatUser extends RealmObject implements Parcelable{

    /**
     * The server's user id is used directly as the primary key, so fromDTO can look rows up by it.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String username;
    private String keyValues;
    private String profileImageUrl;
    private String email;
    private String phone;
    private String location;
    private String userProfile;
    private String title;
    private boolean active;

    /**
     * The field is a primitive long, so setId unboxes its argument and a null value throws a
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * A null list gives an empty result; each element is converted in order through the single-DTO
     * fromDTO.
     */
    public static List<ChatUser> fromDTO(Realm realm, List<ChatUserDTO> dtos){
        List<ChatUser> users = new ArrayList<>();

        if (dtos == null){
            return users;
        }

        for (ChatUserDTO dto : dtos){
            ChatUser entity = fromDTO(realm, dto);
            users.add(entity);
        }

        return users;
    }

    /**
     * The dto is dereferenced, so it must not be null. createObject needs an open Realm write
     * transaction. Only the fields below are copied, so username, keyValues and userProfile keep
     * their stored values.
     */
    public static ChatUser fromDTO(Realm realm, ChatUserDTO dto){
        ChatUser entity;

        if (realm == null){
            entity = new ChatUser();
            entity.setId(dto.getId());
        } else {
            entity = realm.where(ChatUser.class).equalTo("id", dto.getId()).findFirst();

            if(entity == null){
                entity = realm.createObject(ChatUser.class, dto.getId());
            }
        }

        entity.setEmail(dto.getEmail());
        entity.setLocation(dto.getLocation());
        entity.setProfileImageUrl(dto.getProfileImageUrl());
        entity.setPhone(dto.getPhone());
        entity.setName(dto.getName());
        entity.setTitle(dto.getTitle());
        entity.setActive(dto.isActive());
        return entity;
    }

    public ChatUser() {
    }

    /**
     * Reads active before title, which is the order writeToParcel writes them.
     */
    protected ChatUser(Parcel in) {
        id = in.readLong();
        name = in.readString();
        username = in.readString();
        keyValues = in.readString();
        profileImageUrl = in.readString();
        email = in.readString();
        phone = in.readString();
        location = in.readString();
        userProfile = in.readString();
        active = in.readByte() != 0;
        title = in.readString();
    }

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(keyValues);
        dest.writeString(profileImageUrl);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(location);
        dest.writeString(userProfile);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(title);
    }

    /**
     * Only the id is compared, so a stale copy and a fresh copy of the same user count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatUser chatUser = (ChatUser) o;
        return id == chatUser.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
