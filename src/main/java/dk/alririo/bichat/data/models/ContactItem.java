package dk.alririo.bichat.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bichat.data.tasks.dto.ContactItemDTO;
import dk.alririo.bichat.preferences.BIChatUserPreferences;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Contact item.
 */
public class ContactItem extends RealmObject implements Parcelable {

    /**
     * Local key, taken from a counter in BIChatUserPreferences; serverId holds the server's id and
     * is what lookups match on.
     */
    @PrimaryKey
    private long id;
    protected Long serverId;
    private String name;
    private String username;
    private String keyValues;
    private String profileImageUrl;
    private String email;
    private String phone;
    private String location;
    private String userProfile;
    private boolean active;

    /**
     * Instantiates a new Contact item.
     */
    public ContactItem() {
    }

    /**
     * Gets id.
     *
     * @return id id
     */
    public Long getId() {
        // The primitive id is boxed, so this never returns null; an unmanaged item not yet stored
        // reads 0.
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Gets server id.
     *
     * @return serverId server id
     */
    public Long getServerId() {
        return serverId;
    }

    /**
     * Sets server id.
     *
     * @param serverId the server id
     */
    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    /**
     * Gets key values.
     *
     * @return the key values
     */
    public String getKeyValues() {
        return keyValues;
    }

    /**
     * Sets key values.
     *
     * @param keyValues the key values
     */
    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    /**
     * Gets profile image url.
     *
     * @return the profile image url
     */
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Sets profile image url.
     *
     * @param profileImageUrl the profile image url
     */
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets username.
     *
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets username.
     *
     * @param username the username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets phone.
     *
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets phone.
     *
     * @param phone the phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Gets location.
     *
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets location.
     *
     * @param location the location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Gets user profile.
     *
     * @return the user profile
     */
    public String getUserProfile() {
        return userProfile;
    }

    /**
     * Sets user profile.
     *
     * @param userProfile the user profile
     */
    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Is active boolean.
     *
     * @return the boolean
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets active.
     *
     * @param active the active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * From dto list.
     *
     * @param realm            the realm
     * @param contactItemDTOs the contact item dtos
     * @return the list
     */
    public static List<ContactItem> fromDTO(Realm realm, List<ContactItemDTO> contactItemDTOs) {
        List<ContactItem> contactItems = new ArrayList<>();
        // A null list yields an empty list, not null.
        if(contactItemDTOs == null) {
            return contactItems;
        }
        for (ContactItemDTO contactItemDTO : contactItemDTOs) {
            contactItems.add(ContactItem.fromDTO(realm, contactItemDTO));
        }
        return contactItems;
    }

    /**
     * From dto contact item.
     *
     * @param realm       the realm
     * @param contactItemDTO the contact item dto
     * @return the contact item
     */
    public static ContactItem fromDTO(Realm realm, ContactItemDTO contactItemDTO){
        ContactItem contactItem;
        // Without a Realm the item is a plain unmanaged object with id left at 0, and no lookup or
        // insert happens.
        if(realm == null){
            contactItem = new ContactItem();
            contactItem.setServerId(contactItemDTO.getId());
        }else {
            // Reuses the stored contact with the same serverId, so repeated syncs update one row
            // rather than adding duplicates. createObject needs an open write transaction on this
            // Realm.
            contactItem = realm.where(ContactItem.class).equalTo("serverId", contactItemDTO.getId()).findFirst();
            if(contactItem == null) {
                // The new primary key is the next value of the preferences counter, whatever ids
                // already exist.
                contactItem = realm.createObject(ContactItem.class, BIChatUserPreferences.getInstance().incrementContactItemLastInsertId());
                contactItem.setServerId(contactItemDTO.getId());
            }
        }

        // Only these six fields come from the DTO; username, keyValues and userProfile keep their
        // stored values on an existing contact and stay null on a new one. A null DTO throws here
        // or above.
        contactItem.setEmail(contactItemDTO.getEmail());
        contactItem.setLocation(contactItemDTO.getLocation());
        contactItem.setProfileImageUrl(contactItemDTO.getProfileImageUrl());
        contactItem.setPhone(contactItemDTO.getPhone());
        contactItem.setName(contactItemDTO.getName());
        contactItem.setActive(contactItemDTO.isActive());
        return contactItem;
    }

    /**
     * Only the server id and name are carried back; a null item gives a null DTO.
     */
    public static ContactItemDTO toDTO(ContactItem contactItem){
        if(contactItem == null){
            return null;
        }
        ContactItemDTO contactItemDTO = new ContactItemDTO();
        contactItemDTO.setId(contactItem.getServerId());
        contactItemDTO.setName(contactItem.getName());
        return contactItemDTO;
    }

    /**
     * Instantiates a new Contact item.
     *
     * @param in the in
     */
    protected ContactItem(Parcel in) {
        // Reads must follow the exact order and types written in writeToParcel; adding a field
        // means changing both.
        id = in.readLong();
        // A flag byte precedes serverId so a null survives the trip: 0 means null, anything else
        // means a long follows.
        if (in.readByte() == 0) {
            serverId = null;
        } else {
            serverId = in.readLong();
        }
        name = in.readString();
        username = in.readString();
        keyValues = in.readString();
        profileImageUrl = in.readString();
        email = in.readString();
        phone = in.readString();
        location = in.readString();
        userProfile = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        active = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        if (serverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serverId);
        }
        dest.writeString(name);
        dest.writeString(username);
        dest.writeString(keyValues);
        dest.writeString(profileImageUrl);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(location);
        dest.writeString(userProfile);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            return new ContactItem(in);
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };
}
