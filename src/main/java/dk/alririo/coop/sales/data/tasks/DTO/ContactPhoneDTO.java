package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One phone number of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactPhoneDTO {

    private long id;
    private long createdTimestamp;
    private long updatedTimestamp;
    private long contactId;
    private String phoneType;
    private String phoneNumber;

    public String get() {
        return ;
    }

    public void set(String ) {
        this. = ;
    }

    public phoneNumber get() {
        return ;
    }

    public void set(phoneNumber ) {
        this. = ;
    }
}
