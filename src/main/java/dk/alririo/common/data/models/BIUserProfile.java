/*
 * Keeps a user's profile as a Realm object keyed by the numeric user id and converts it to and
 * from UserProfileDTO. fromDTO copies the DTO's fields onto a detached new object, or onto the
 * stored row for that id, which it creates if absent. Calling it again with newer data for the
 * same id updates that row instead of adding a second one. toDTO copies the stored fields back
 * into a fresh DTO. The two conversions cover the same eight profile fields plus the id, so a
 * field added on one side needs adding on the other.
 */
package dk.alririo.common.data.models;

import dk.alririo.common.service.model.UserProfileDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A user's profile stored with the content that names the user (author of an announcement).
 */
public class BIUserProfile extends RealmObject implements Serializable {
    /**
     * Primary key; fromDTO finds rows by it, and createObject sets it when the row is made.
     */
    @PrimaryKey
    private long id;
    private String username;
    private String name;
    private String email;
    private String location;
    private String phone;
    private String title;
    private String profileImageUrl;
    private String userProfile;

    public BIUserProfile() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Null for a null DTO. Without a realm the profile is detached; with one, the row with the
     * DTO's id is updated or created (in a write transaction).
     */
    public static BIUserProfile fromDTO(Realm realm, UserProfileDTO dto) {
        if (dto == null) {
            return null;
        }
        BIUserProfile profile;
        if (realm == null) {
            profile = new BIUserProfile();
            // getId() returns a Long that is unboxed to long here, so a DTO whose id is still null
            // throws NullPointerException.
            profile.realmSet$id(dto.getId());
        } else {
            // Looks for an existing row first because Realm's createObject fails when a row with
            // that primary key already exists. Reusing the row makes fromDTO an update for known
            // ids.
            profile = realm.where(BIUserProfile.class).equalTo("id", dto.getId()).findFirst();
            if (profile == null) {
                profile = realm.createObject(BIUserProfile.class, dto.getId());
            }
        }
        // Every field is overwritten, nulls included. For example, a DTO carrying only an id and a
        // name leaves email, phone and the rest null on the stored row.
        profile.realmSet$username(dto.getUsername());
        profile.realmSet$name(dto.getName());
        profile.realmSet$email(dto.getEmail());
        profile.realmSet$location(dto.getLocation());
        profile.realmSet$phone(dto.getPhone());
        profile.realmSet$title(dto.getTitle());
        profile.realmSet$profileImageUrl(dto.getProfileImageUrl());
        profile.realmSet$userProfile(dto.getUserProfile());
        return profile;
    }

    /**
     * Builds a new DTO on each call. The DTO's deleted flag stays at its default false, because
     * the stored profile has no such field to copy.
     */
    public static UserProfileDTO toDTO(BIUserProfile profile) {
        if (profile == null) {
            return null;
        }
        UserProfileDTO dto = new UserProfileDTO();
        // The stored long boxes into the DTO's Long, so the result never has a null id. A detached
        // profile whose id was never set gives 0.
        dto.setId(profile.realmGet$id());
        dto.setUsername(profile.realmGet$username());
        dto.setName(profile.realmGet$name());
        dto.setEmail(profile.realmGet$email());
        dto.setLocation(profile.realmGet$location());
        dto.setPhone(profile.realmGet$phone());
        dto.setTitle(profile.realmGet$title());
        dto.setProfileImageUrl(profile.realmGet$profileImageUrl());
        dto.setUserProfile(profile.realmGet$userProfile());
        return dto;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String value) {
        this.username = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$location() {
        return location;
    }

    public void realmSet$location(String value) {
        this.location = value;
    }

    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$phone(String value) {
        this.phone = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$profileImageUrl() {
        return profileImageUrl;
    }

    public void realmSet$profileImageUrl(String value) {
        this.profileImageUrl = value;
    }

    public String realmGet$userProfile() {
        return userProfile;
    }

    public void realmSet$userProfile(String value) {
        this.userProfile = value;
    }
}
