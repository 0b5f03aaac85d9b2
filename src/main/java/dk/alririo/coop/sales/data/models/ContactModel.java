/*
 * Converts a contact between its transfer object, a Realm record and an Android Parcel. fromDTO
 * copies the DTO's scalar fields onto a new instance, and when a Realm is given it upserts the
 * contact by serverId. The list form repeats this for each element, and toDTO runs the reverse
 * copy. Addresses, phones and other fields are not copied here, because they are Realm backlinks
 * computed from each child record's contact field. The parcel carries every scalar field except
 * writerGroupId, in an order that writeToParcel and the Parcel constructor must share.
 */
package dk.alririo.coop.sales.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.data.tasks.DTO.ContactDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactModel extends RealmObject implements Parcelable, Serializable {

    @PrimaryKey
    @Index
    private long serverId;

    private long createdTimestamp;
    private long updatedTimestamp;

    @Index
    private String firstName;

    private String lastName;

    private String departmentName;
    private String departmentCode;
    private String email;
    private String title;

    private long readerGroupId;
    /**
     * transient keeps this field out of Java serialization, and writeToParcel skips it too. A
     * contact copied either way therefore comes back with writer group 0.
     */
    private transient long writerGroupId;

    /**
     * Realm fills this only on managed objects, with every ContactAddressModel whose contact
     * points to this contact. On unmanaged instances, including those built by fromDTO or from a
     * Parcel, it stays null.
     */
    @LinkingObjects("contact")
    private final RealmResults<ContactAddressModel> addressModels;

    @LinkingObjects("contact")
    private final RealmResults<ContactPhoneModel> phoneModels;

    @LinkingObjects("contact")
    private final RealmResults<ContactOtherFieldsModel> otherFieldsModels;

    /**
     * The backlink fields are final, so every constructor must assign them. They start as null and
     * only hold results once Realm manages the object.
     */
    public ContactModel() {
        addressModels = null;
        phoneModels = null;
        otherFieldsModels = null;
    }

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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReaderGroupId() {
        return readerGroupId;
    }

    public void setReaderGroupId(long readerGroupId) {
        this.readerGroupId = readerGroupId;
    }

    public long getWriterGroupId() {
        return writerGroupId;
    }

    public void setWriterGroupId(long writerGroupId) {
        this.writerGroupId = writerGroupId;
    }

    /**
     * Returns null on an unmanaged contact, so callers must check before iterating.
     */
    public RealmResults<ContactAddressModel> getAddressModels() {
        return addressModels;
    }

    public RealmResults<ContactPhoneModel> getPhoneModels() {
        return phoneModels;
    }

    public RealmResults<ContactOtherFieldsModel> getOtherFieldsModels() {
        return otherFieldsModels;
    }



    /**
     * The dto must not be null. Child addresses are not touched here. ContactAddressModel.fromDTO
     * links each one by looking up this contact's serverId, so storing contacts first lets those
     * lookups find them.
     */
    public static ContactModel fromDTO(Context context, Realm realm, ContactDTO dto) {
        ContactModel model = new ContactModel();

        model.setServerId(dto.getId());

        model.setCreatedTimestamp(dto.getCreatedTimestamp());
        model.setUpdatedTimestamp(dto.getUpdatedTimestamp());

        model.setFirstName(dto.getFirstName());
        model.setLastName(dto.getLastName());
        model.setDepartmentName(dto.getDepartmentName());
        model.setDepartmentCode(dto.getDepartmentCode());
        model.setEmail(dto.getEmail());
        model.setTitle(dto.getTitle());

        model.setReaderGroupId(dto.getReaderGroupId());
        model.setWriterGroupId(dto.getWriterGroupId());

        // Needs an open write transaction. It replaces any stored contact with the same serverId.
        // The returned instance stays unmanaged, so its backlink getters return null.
        if (realm != null) {
            realm.insertOrUpdate(model);
        }

        return model;
    }

    /**
     * A null list yields an empty list. Each element goes through the single-DTO form in order, so
     * a serverId that appears twice ends up stored with its later values.
     */
    public static List<ContactModel> fromDTO(Context context, Realm realm, List<ContactDTO> dtos) {
        List<ContactModel> models = new ArrayList<>();
        if (dtos == null) {
            return models;
        }

        for (ContactDTO dto : dtos) {
            ContactModel model = fromDTO(context, realm, dto);
            models.add(model);
        }

        return models;
    }

    /**
     * Returns null for a null model. Linked addresses, phones and other fields are not carried
     * into the DTO.
     */
    public static ContactDTO toDTO(ContactModel model) {

        if (model == null) {
            return null;
        }

        ContactDTO dto = new ContactDTO();

        dto.setId(model.getServerId());
        dto.setCreatedTimestamp(model.getCreatedTimestamp());
        dto.setUpdatedTimestamp(model.getUpdatedTimestamp());
        dto.setFirstName(model.getFirstName());
        dto.setLastName(model.getLastName());
        dto.setDepartmentName(model.getDepartmentName());
        dto.setDepartmentCode(model.getDepartmentCode());
        dto.setEmail(model.getEmail());
        dto.setTitle(model.getTitle());

        dto.setReaderGroupId(model.getReaderGroupId());
        dto.setWriterGroupId(model.getWriterGroupId());

        return dto;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them. writerGroupId
        // and the backlink lists are left out, so they are not restored.
        dest.writeLong(this.serverId);
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.departmentName);
        dest.writeString(this.departmentCode);
        dest.writeString(this.email);
        dest.writeString(this.title);
        dest.writeLong(this.readerGroupId);
    }

    /**
     * The backlinks are set to null because they are final and not in the parcel. The read order
     * below must mirror writeToParcel.
     */
    protected ContactModel(Parcel in) {
        this.addressModels = null;
        this.phoneModels = null;
        this.otherFieldsModels = null;
        this.serverId = in.readLong();
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.departmentName = in.readString();
        this.departmentCode = in.readString();
        this.email = in.readString();
        this.title = in.readString();
        this.readerGroupId = in.readLong();
    }

    /**
     * Android uses this, including through ContactAddressModel's readValue, to rebuild a contact
     * from a Parcel.
     */
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel source) {
            return new ContactModel(source);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
}
