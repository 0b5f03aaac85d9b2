/*
 * Serializable UI copy of a contact's phone type and number, built field by field from the
 * database phone model, either singly or for a whole list.
 */
package dk.alririo.coop.sales.ui.phonebook.UIModel;

import dk.alririo.coop.sales.data.models.ContactPhoneModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactPhone implements Serializable {
    /**
     * Phone type, Eg. Mobile
     */
    public String phoneType;

    /**
     * Phone number for contact
     */
    public String phoneNumber;

    public static ContactPhone fromDbModel(ContactPhoneModel model) {
        ContactPhone uiModel = new ContactPhone();
        uiModel.phoneType = model.getPhoneType();
        uiModel.phoneNumber = model.getPhoneNumber();
        return uiModel;
    }

    /**
     * Order is kept one to one with the input. Null input gives an empty list, so a contact with
     * no phones still has a non-null list that can be iterated.
     */
    public static List<ContactPhone> fromDbModel(List<ContactPhoneModel> models) {
        List<ContactPhone> result = new ArrayList<>();
        if (models == null) {
            return result;
        }
        for (ContactPhoneModel model: models) {
            result.add(fromDbModel(model));
        }
        return result;
    }
}
