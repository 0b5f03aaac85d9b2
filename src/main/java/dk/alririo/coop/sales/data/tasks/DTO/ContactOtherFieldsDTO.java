package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One extra name/value field of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactOtherFieldsDTO {

    private long id;
    private long createdTimestamp;
    private long updatedTimestamp;
    private long contactId;
    private String fieldName;
    private String fieldValue;

    public String get() {
        return ;
    }

    public void set(String ) {
        this. = ;
    }

    public fieldValue get() {
        return ;
    }

    public void set(fieldValue ) {
        this. = ;
    }
}
