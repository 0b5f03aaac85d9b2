/*
 * Holds one extra name/value field of a phonebook contact as a serializable UI object, copied from
 * the database model either singly or as a whole list.
 */
package dk.alririo.coop.sales.ui.phonebook.UIModel;

import dk.alririo.coop.sales.data.models.ContactOtherFieldsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactOtherFields implements Serializable {
    /**
     * Contact field name
     */
    public String fieldName;

    /**
     * Contact field value
     */
    public String fieldValue;

    public static ContactOtherFields fromDbModel(ContactOtherFieldsModel model) {
        ContactOtherFields uiModel = new ContactOtherFields();
        uiModel.fieldName = model.getFieldName();
        uiModel.fieldValue = model.getFieldValue();
        return uiModel;
    }

    /**
     * Each element is converted in input order through the single-model overload. A null input
     * list yields a new empty list rather than null, so callers can iterate the result without a
     * check.
     */
    public static List<ContactOtherFields> fromDbModel(List<ContactOtherFieldsModel> models) {
        List<ContactOtherFields> result = new ArrayList<>();
        if (models == null) {
            return result;
        }
        for (ContactOtherFieldsModel model: models) {
            result.add(fromDbModel(model));
        }
        return result;
    }
}
