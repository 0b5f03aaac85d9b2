/*
 * Stores one named extra value belonging to a contact, as a Realm row that can also travel in a
 * Parcel or through Java serialization. fromDTO turns server DTOs into rows and links each to a
 * contact found by server id. It writes the row to Realm only when a Realm is passed. toDTO goes
 * the other way and reduces the contact link to its server id. writeToParcel and the Parcel
 * constructor must stay in step, field for field.
 */
package dk.alririo.coop.sales.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.data.tasks.DTO.ContactOtherFieldsDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactOtherFieldsModel extends RealmObject implements Parcelable, Serializable {

    /**
     * serverId is the primary key, so insertOrUpdate replaces an existing row with the same id
     * instead of adding one: storing id 42 twice leaves a single row holding the later values.
     */
    @Index
    @PrimaryKey private long serverId;

    private long createdTimestamp;

    private long updatedTimestamp;

    /**
     * May be null when the Realm lookup in fromDTO finds no contact with the DTO's contact id.
     */
    private ContactModel contact;

    private String fieldName;

    private String fieldValue;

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

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public static ContactOtherFieldsModel fromDTO(Context context, Realm realm, ContactOtherFieldsDTO dto) {
        ContactModel contact;
        // Without a Realm the contact is a new, unsaved ContactModel carrying only the server id,
        // so toDTO can still recover that id. With a Realm the stored contact is used, or null if
        // it is not stored yet.
        if (realm == null) {
            contact = new ContactModel();
            contact.setServerId(dto.getContactId());
        } else {
            contact = realm.where(ContactModel.class).equalTo("serverId", dto.getContactId()).findFirst();
        }

        ContactOtherFieldsModel otherFields = new ContactOtherFieldsModel();
        otherFields.setServerId(dto.getId());
        otherFields.setContact(contact);

        otherFields.setCreatedTimestamp(dto.getCreatedTimestamp());
        otherFields.setUpdatedTimestamp(dto.getUpdatedTimestamp());
        otherFields.setContact(contact);
        otherFields.setFieldName(dto.getFieldName());
        otherFields.setFieldValue(dto.getFieldValue());

        // insertOrUpdate needs an open write transaction on this Realm, which the caller must have
        // begun. The returned object is the unmanaged one built here, not the stored row.
        if (realm != null) {
            realm.insertOrUpdate(otherFields);
        }

        return otherFields;
    }

    /**
     * A null list yields an empty list. Elements are converted in order with the same Realm, and
     * each must be non-null.
     */
    public static List<ContactOtherFieldsModel> fromDTO(Context context, Realm realm, List<ContactOtherFieldsDTO> dto) {
        List<ContactOtherFieldsModel> list = new ArrayList<>();

        if (dto == null) return list;

        for (ContactOtherFieldsDTO o : dto) {
            list.add(ContactOtherFieldsModel.fromDTO(context, realm, o));
        }

        return list;
    }


    public static ContactOtherFieldsDTO toDTO(ContactOtherFieldsModel model) {
        if (model == null) return null;

        ContactOtherFieldsDTO dto = new ContactOtherFieldsDTO();

        dto.setId(model.getServerId());
        dto.setCreatedTimestamp(model.getCreatedTimestamp());
        dto.setUpdatedTimestamp(model.getUpdatedTimestamp());
        // A missing contact is sent as contact id 0.
        dto.setContactId(model.getContact() == null ? 0 : model.getContact().getServerId());
        dto.setFieldName(model.getFieldName());
        dto.setFieldValue(model.getFieldValue());

        return dto;
    }

    public static final Creator<ContactOtherFieldsModel> CREATOR = new Creator<ContactOtherFieldsModel>() {
        @Override
        public ContactOtherFieldsModel createFromParcel(Parcel source) {
            return new ContactOtherFieldsModel(source);
        }

        @Override
        public ContactOtherFieldsModel[] newArray(int size) {
            return new ContactOtherFieldsModel[size];
        }
    };

    public ContactOtherFieldsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly, since a Parcel is read back by
     * position. A field added to one method must go in the same place in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeValue(this.contact);
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldValue);
    }

    protected ContactOtherFieldsModel(Parcel in) {
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.contact = (ContactModel) in.readValue(ContactModel.class.getClassLoader());
        this.fieldName = in.readString();
        this.fieldValue = in.readString();
    }
}
