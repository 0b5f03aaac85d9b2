package dk.alririo.coop.sales.ui.phonebook.UIModel;

import dk.alririo.coop.sales.data.models.ContactModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so it can travel in a fragment argument Bundle. This only works because each nested
 * element class is also Serializable and the lists are ArrayLists.
 */
public class PhonebookContact implements Serializable {
    /**
     * Contact Id from server
     */
    public Long serverId;

    /**
     * First name of the contact
     */
    public String firstName;

    /**
     * Last name of the contact
     */
    public String lastName;

    /**
     * Department code of the contact
     */
    public String departmentCode;

    /**
     * Department name of the contact
     */
    public String departmentName;

    /**
     * E-mail address of the contact
     */
    public String email;

    /**
     * Title of the contact
     */
    public String title;

    /**
     * Address of the contact
     */
    public List<ContactAddress> contactAddresses = null;

    /**
     * Phone numbers of the contact
     */
    public List<ContactPhone> contactPhones = null;

    /**
     * Other fields of the contact
     */
    public List<ContactOtherFields> otherFields = null;

    /**
     * The three lists are never null after this, because the list overloads turn null into empty
     * lists. The null defaults only remain on instances built some other way. serverId is a Long
     * and may be null.
     */
    public static PhonebookContact fromDbModel(ContactModel model) {
        PhonebookContact uiModel = new PhonebookContact();
        uiModel.serverId = model.getServerId();
        uiModel.firstName = model.getFirstName();
        uiModel.lastName = model.getLastName();
        uiModel.departmentCode = model.getDepartmentCode();
        uiModel.departmentName = model.getDepartmentName();
        uiModel.email = model.getEmail();
        uiModel.title = model.getTitle();
        uiModel.contactAddresses = ContactAddress.fromDbModel(model.getAddressModels());
        uiModel.contactPhones = ContactPhone.fromDbModel(model.getPhoneModels());
        uiModel.otherFields = ContactOtherFields.fromDbModel(model.getOtherFieldsModels());
        return uiModel;
    }

    /**
     * A null input gives an empty list. Order is kept.
     */
    public static List<PhonebookContact> fromDbModel(List<ContactModel> models) {
        List<PhonebookContact> result = new ArrayList<>();
        if (models == null) {
            return result;
        }
        for (ContactModel model: models) {
            result.add(fromDbModel(model));
        }
        return result;
    }

}
