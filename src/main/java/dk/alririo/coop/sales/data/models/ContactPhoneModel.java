/*
 * Holds one phone number of a contact, with its type, as a Realm row that is also Parcelable and
 * Serializable. fromDTO resolves the contact by server id, builds the row and stores it only when
 * a Realm is passed. toDTO flattens the contact back to its id. writeToParcel and the protected
 * constructor share one field order.
 */
package dk.alririo.coop.sales.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.data.tasks.DTO.ContactPhoneDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactPhoneModel extends RealmObject implements Parcelable, Serializable {

    /**
     * As the primary key, a second insertOrUpdate with the same serverId overwrites the earlier
     * row rather than duplicating it.
     */
    @Index
    @PrimaryKey private long serverId;

    private long createdTimestamp;

    private long updatedTimestamp;

    /**
     * Null when fromDTO ran against a Realm that held no contact with the DTO's contact id.
     */
    private ContactModel contact;

    private String phoneType;

    private String phoneNumber;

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

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static ContactPhoneModel fromDTO(Context context, Realm realm, ContactPhoneDTO dto) {
        ContactModel contact;
        // Without a Realm, a fresh ContactModel holds just the contact id. The link then survives
        // a round trip through toDTO even though nothing is saved.
        if (realm == null) {
            contact = new ContactModel();
            contact.setServerId(dto.getContactId());
        } else {
            // findFirst returns null if the contact row does not exist yet, so a contact must be
            // stored before its phones for the link to be kept.
            contact = realm.where(ContactModel.class).equalTo("serverId", dto.getContactId()).findFirst();
        }

        ContactPhoneModel phone = new ContactPhoneModel();
        phone.setServerId(dto.getId());
        phone.setContact(contact);

        phone.setCreatedTimestamp(dto.getCreatedTimestamp());
        phone.setUpdatedTimestamp(dto.getUpdatedTimestamp());
        phone.setContact(contact);
        phone.setPhoneType(dto.getPhoneType());
        phone.setPhoneNumber(dto.getPhoneNumber());

        // Writing requires the caller to be inside a write transaction on this Realm. The method
        // still returns the unmanaged instance it built.
        if (realm != null) {
            realm.insertOrUpdate(phone);
        }

        return phone;
    }

    public static List<ContactPhoneModel> fromDTO(Context context, Realm realm, List<dk.alririo.coop.sales.data.tasks.DTO.ContactPhoneDTO> dto) {
        List<ContactPhoneModel> list = new ArrayList<>();

        // Null input gives an empty list rather than null.
        if (dto == null) return list;

        for (ContactPhoneDTO o : dto) {
            list.add(ContactPhoneModel.fromDTO(context, realm, o));
        }

        return list;
    }


    public static ContactPhoneDTO toDTO(ContactPhoneModel model) {
        if (model == null) return null;

        ContactPhoneDTO dto = new ContactPhoneDTO();

        dto.setId(model.getServerId());
        dto.setCreatedTimestamp(model.getCreatedTimestamp());
        dto.setUpdatedTimestamp(model.getUpdatedTimestamp());
        // toDTO sends 0 when no contact is linked.
        dto.setContactId(model.getContact() == null ? 0 : model.getContact().getServerId());
        dto.setPhoneType(model.getPhoneType());
        dto.setPhoneNumber(model.getPhoneNumber());

        return dto;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<ContactPhoneModel> CREATOR = new Creator<ContactPhoneModel>() {
        @Override
        public ContactPhoneModel createFromParcel(Parcel source) {
            return new ContactPhoneModel(source);
        }

        @Override
        public ContactPhoneModel[] newArray(int size) {
            return new ContactPhoneModel[size];
        }
    };

    public ContactPhoneModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields must be written in the order the Parcel constructor reads them: three longs, the
     * contact, then type and number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeValue(this.contact);
        dest.writeString(this.phoneType);
        dest.writeString(this.phoneNumber);
    }

    protected ContactPhoneModel(Parcel in) {
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.contact = (ContactModel) in.readValue(ContactModel.class.getClassLoader());
        this.phoneType = in.readString();
        this.phoneNumber = in.readString();
    }
}
