/*
 * One phonebook entry held as data: name, phone and address parts, the feature it belongs to, and
 * an open-ended details list of key and value pairs for anything without its own field. All fields
 * are mutable through plain getters and setters.
 */
package dk.alririo.coop.sales.phonebook.data.dto;

/**
 * One phonebook entry as find_phonebook_items returns it.
 */
public class PhonebookItemDTO {

    private long id;
    private String name;
    private String phoneNumber;
    private String address;
    private String city;
    private String postCode;
    /**
     * Ties the entry to its feature; as a primitive long it reads 0 when never set.
     */
    private long featureId;
    /**
     * The details list can be null, not just empty, when never set, so readers should check for
     * null before iterating.
     */
    private java.util.List<StringKeyStringValueDTO> details;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public java.util.List<StringKeyStringValueDTO> getDetails() {
        return details;
    }

    public void setDetails(java.util.List<StringKeyStringValueDTO> details) {
        this.details = details;
    }
}
