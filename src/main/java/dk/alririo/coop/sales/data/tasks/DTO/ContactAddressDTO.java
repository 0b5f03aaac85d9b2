package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One address of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactAddressDTO {

    private long id;
    private long createdTimestamp;
    private long updatedTimestamp;
    private long contactId;
    private String street;
    private String postalCode;
    private String city;
    private String country;
    private String room;
    private String building;
    private String locationCode;

    public String get() {
        return ;
    }

    public void set(String ) {
        this. = ;
    }

    public locationCode get() {
        return ;
    }

    public void set(locationCode ) {
        this. = ;
    }
}
