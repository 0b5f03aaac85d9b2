/*
 * One phone number of a contact, linked by contactId; a contact with several numbers comes as
 * several of these objects, each carrying its own phoneType.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One phone number of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactPhoneDTO {

    private long id;
    private long createdTimestamp;
    private long updatedTimestamp;
    /**
     * Join key to ContactDTO.getId(); it is 0 when never set.
     */
    private long contactId;
    /**
     * The type and the number are stored as the strings given, unparsed and unvalidated, and
     * either may be null.
     */
    private String phoneType;
    private String phoneNumber;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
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
}
