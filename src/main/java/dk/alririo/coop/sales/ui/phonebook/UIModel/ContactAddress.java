package dk.alririo.coop.sales.ui.phonebook.UIModel;

import dk.alririo.coop.sales.data.models.ContactAddressModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactAddress implements Serializable {
    /**
     * Street name where the address is located
     */
    public String street;

    /**
     * Postal code belonging to the city
     */
    public String postalCode;

    /**
     * City where the address is located
     */
    public String city;

    /**
     * Country where the address is located
     */
    public String country;

    /**
     * Room number where the address is located
     */
    public String room;

    /**
     * Building where the address is located
     */
    public String building;

    /**
     * Optional location code where the address is located
     */
    public String locationCode;

    /**
     * Copies every field one-to-one. The model must not be null, since it is dereferenced
     * directly.
     */
    public static ContactAddress fromDbModel(ContactAddressModel model) {
        ContactAddress uiModel = new ContactAddress();
        uiModel.street = model.getStreet();
        uiModel.postalCode = model.getPostalCode();
        uiModel.city = model.getCity();
        uiModel.country = model.getCountry();
        uiModel.room = model.getRoom();
        uiModel.building = model.getBuilding();
        uiModel.locationCode = model.getLocationCode();
        return uiModel;
    }

    /**
     * A null list gives an empty mutable list, never null, and order is kept. A null element
     * inside the list would throw in the single-item overload.
     */
    public static List<ContactAddress> fromDbModel(List<ContactAddressModel> models) {
        List<ContactAddress> addresses = new ArrayList<>();
        if (models == null) {
            return addresses;
        }
        for (ContactAddressModel model: models) {
            addresses.add(fromDbModel(model));
        }
        return addresses;
    }
}
