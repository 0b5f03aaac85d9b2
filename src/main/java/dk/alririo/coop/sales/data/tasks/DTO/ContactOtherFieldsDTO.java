/*
 * One free-form name and value pair for a contact, linked by contactId, so a contact can carry any
 * number of extra fields without ContactDTO gaining new members.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One extra name/value field of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactOtherFieldsDTO {

    private long id;
    private long createdTimestamp;
    private long updatedTimestamp;
    /**
     * Must equal the owning ContactDTO's id for the pair to be matched to it; it is 0 when unset.
     */
    private long contactId;
    /**
     * The name is free text; nothing here stops two rows for one contact from sharing a name.
     */
    private String fieldName;
    private String fieldValue;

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
}
