/*
 * One contact's core data. Its addresses, phones and extra fields arrive as separate DTOs that
 * point back here through their contactId, so a consumer gathers them by comparing that value with
 * getId(). Every field sits behind a plain getter and setter with no validation.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One contact of the phonebook sync response (PhonebookServerResponseDTO.SyncObjectModel.contacts).
 */
public class ContactDTO {

    /**
     * The key that ContactAddressDTO, ContactPhoneDTO and ContactOtherFieldsDTO refer to through
     * their contactId.
     */
    private long id;
    /**
     * Raw long timestamps; nothing in this class interprets them.
     */
    private long createdTimestamp;
    private long updatedTimestamp;
    /**
     * The name and department strings stay null until set, and nothing here builds a display name
     * from them.
     */
    private String firstName;
    private String lastName;
    private String departmentName;
    private String departmentCode;
    private String email;
    private String title;
    /**
     * The group ids are raw numbers; as primitive longs they default to 0, so an unset group and a
     * group numbered 0 look the same.
     */
    private long readerGroupId;
    private long writerGroupId;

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
}
