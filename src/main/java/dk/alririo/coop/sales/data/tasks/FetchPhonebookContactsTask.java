/*
 * Loads contacts from Realm sorted by first name, optionally filtered by search text, and converts
 * them to phonebook UI models before the Realm closes.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.data.models.ContactModel;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FetchPhonebookContactsTask extends SingleUseCase<List<PhonebookContact>> {

    //region Fields
    private String searchQuery;
    //endregion

    //region Constructor
    public FetchPhonebookContactsTask(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    //endregion

    //region Setters
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected List<PhonebookContact> executeTask() throws SQLException {
        return getContacts();
    }
    //endregion

    //region Private methods
    private List<PhonebookContact> getContacts() throws SQLException {

        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            RealmQuery<ContactModel> contactsQuery = realm.where(ContactModel.class);

            // An empty or null search returns every contact. Otherwise a contact matches, ignoring
            // case, when the text appears in its first name or in the location code, city or
            // street of any of its addresses; for example "ost" matches a street "Kostvej".
            RealmResults<ContactModel> contactModels = StringUtils.isEmpty(searchQuery) ?
                    contactsQuery.sort("firstName", Sort.ASCENDING).findAll() :
                    contactsQuery.contains("firstName", searchQuery, Case.INSENSITIVE)
                            .or().contains("addressModels.locationCode", searchQuery, Case.INSENSITIVE)
                            .or().contains("addressModels.city", searchQuery, Case.INSENSITIVE)
                            .or().contains("addressModels.street", searchQuery, Case.INSENSITIVE)
                            .sort("firstName", Sort.ASCENDING).findAll();

            // Conversion happens inside the try because the RealmResults can no longer be read
            // once the Realm is closed.
            return PhonebookContact.fromDbModel(contactModels);
        }
    }
    //endregion
}
