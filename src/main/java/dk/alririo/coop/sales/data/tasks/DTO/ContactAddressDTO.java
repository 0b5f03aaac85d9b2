/*
 * A mutable carrier for one contact address, where every field is a private value behind a plain
 * getter and setter with no checks. It links to its contact only through contactId, which holds
 * that contact's id rather than a reference, so a consumer joins addresses to contacts by matching
 * numbers.
 */
package dk.alririo.coop.sales.data.tasks.DTO;

/**
 * One address of a contact in the phonebook sync response; contactId names its contact.
 */
public class ContactAddressDTO {

    /**
     * Server id of this address row itself, separate from the contact it belongs to.
     */
    private long id;
    /**
     * Timestamps are kept as raw longs; nothing here converts or compares them.
     */
    private long createdTimestamp;
    private long updatedTimestamp;
    /**
     * Join key matching ContactDTO.getId(); as a primitive long it reads 0 when never set, so 0
     * cannot be told apart from a missing link.
     */
    private long contactId;
    /**
     * The address parts stay null until set; no defaults or empty strings are filled in.
     */
    private String street;
    private String postalCode;
    private String city;
    private String country;
    private String room;
    private String building;
    /**
     * Kept as the given string with no parsing or validation.
     */
    private String locationCode;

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
}
