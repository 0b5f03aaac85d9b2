/*
 * Converts a contact address between its transfer object, a Realm record and an Android Parcel.
 * fromDTO copies each DTO field onto a new instance and links the address to a ContactModel by the
 * DTO's contact id. When a Realm is given, fromDTO also upserts the address by serverId, and the
 * list form repeats this for each element. toDTO copies the fields back and reduces the linked
 * contact to its serverId. writeToParcel and the Parcel constructor must keep the same field
 * order, because the parcel stores values without names.
 */
package dk.alririo.coop.sales.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.data.tasks.DTO.ContactAddressDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactAddressModel extends RealmObject implements Parcelable, Serializable {

    @PrimaryKey
    @Index
    private long serverId;

    private long createdTimestamp;
    private long updatedTimestamp;

    /**
     * Link to the owning contact. ContactModel's address backlinks are computed from this field by
     * its name, so renaming it breaks them.
     */
    private ContactModel contact;

    @Index
    private String street;
    private String postalCode;

    @Index
    private String city;
    private String country;

    private String room;
    private String building;
    @Index
    public String locationCode;


    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public ContactModel getContact() {
        return contact;
    }

    public void setContact(ContactModel contact) {
        this.contact = contact;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }


    /**
     * The dto must not be null, because its getters are called on every path. When realm is null,
     * the contact is a new unmanaged ContactModel that carries only the DTO's contact id, and
     * nothing is stored. When a Realm is given, the contact is looked up by serverId. The lookup
     * returns null when no such contact has been stored, which leaves the address unlinked.
     */
    public static ContactAddressModel fromDTO(Context context, Realm realm, ContactAddressDTO dto) {

        ContactModel contact;
        if (realm == null) {
            contact = new ContactModel();
            contact.setServerId(dto.getContactId());
        } else {
            RealmQuery<ContactModel> query = realm.where(ContactModel.class);
            contact = query
                    .equalTo("serverId", dto.getContactId())
                    .findFirst();
        }

        ContactAddressModel model = new ContactAddressModel();

        model.setServerId(dto.getId());
        model.setContact(contact);

        model.setCreatedTimestamp(dto.getCreatedTimestamp());
        model.setUpdatedTimestamp(dto.getUpdatedTimestamp());

        model.setStreet(dto.getStreet());
        model.setPostalCode(dto.getPostalCode());
        model.setCity(dto.getCity());
        model.setCountry(dto.getCountry());

        model.setRoom(dto.getRoom());
        model.setBuilding(dto.getBuilding());
        model.setLocationCode(dto.getLocationCode());

        // insertOrUpdate writes the row, or replaces the one with the same serverId, and Realm
        // requires an open write transaction for it. The instance returned below stays unmanaged,
        // so later edits to it are not saved.
        if (realm != null) {
            realm.insertOrUpdate(model);
        }

        return model;
    }

    /**
     * A null list yields an empty list. Each element goes through the single-DTO form in order, so
     * with a Realm an id that appears twice ends up stored with its later values.
     */
    public static List<ContactAddressModel> fromDTO(Context context, Realm realm, List<ContactAddressDTO> dtos) {

        List<ContactAddressModel> models = new ArrayList<>();

        if (dtos == null) {
            return models;
        }

        for (ContactAddressDTO dto : dtos) {
            ContactAddressModel model = fromDTO(context, realm, dto);
            models.add(model);
        }

        return models;
    }

    /**
     * Returns null for a null model. An address with no linked contact is sent with contact id 0.
     */
    public static ContactAddressDTO toDTO(ContactAddressModel model) {
        if (model == null) {
            return null;
        }

        ContactAddressDTO dto = new ContactAddressDTO();

        dto.setId(model.getServerId());
        dto.setCreatedTimestamp(model.getCreatedTimestamp());
        dto.setUpdatedTimestamp(model.getUpdatedTimestamp());

        long contactId = model.getContact() == null ? 0 : model.getContact().getServerId();
        dto.setContactId(contactId);

        dto.setStreet(model.getStreet());
        dto.setPostalCode(model.getPostalCode());
        dto.setCity(model.getCity());
        dto.setCountry(model.getCountry());

        dto.setRoom(model.getRoom());
        dto.setBuilding(model.getBuilding());
        dto.setLocationCode(model.getLocationCode());

        return dto;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        // writeValue tags the value with its type and also handles a null contact. A non-null
        // contact writes its own fields through ContactModel.writeToParcel.
        dest.writeValue(this.contact);
        dest.writeString(this.street);
        dest.writeString(this.postalCode);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.room);
        dest.writeString(this.building);
        dest.writeString(this.locationCode);
    }

    public ContactAddressModel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The class loader lets readValue find
     * ContactModel's CREATOR to rebuild the nested contact.
     */
    protected ContactAddressModel(Parcel in) {
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.contact = (ContactModel) in.readValue(ContactModel.class.getClassLoader());
        this.street = in.readString();
        this.postalCode = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.room = in.readString();
        this.building = in.readString();
        this.locationCode = in.readString();
    }

    /**
     * Android uses this to rebuild addresses, and arrays of them, from a Parcel.
     */
    public static final Creator<ContactAddressModel> CREATOR = new Creator<ContactAddressModel>() {
        @Override
        public ContactAddressModel createFromParcel(Parcel source) {
            return new ContactAddressModel(source);
        }

        @Override
        public ContactAddressModel[] newArray(int size) {
            return new ContactAddressModel[size];
        }
    };
}
