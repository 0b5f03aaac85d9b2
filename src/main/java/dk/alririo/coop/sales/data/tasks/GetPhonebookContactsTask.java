/*
 * Downloads the phonebook contacts for the configured business, solution and phonebook feature and
 * stores them in Realm. The constructor formats the URL once from integer resources. executeTask
 * fetches it, parses the JSON into a sync object, then writes contacts, phones, addresses and
 * other fields in one transaction. It returns false if the GET throws HTTPException or if parsing
 * or the write throws, and true otherwise.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.ContactAddressModel;
import dk.alririo.coop.sales.data.models.ContactModel;
import dk.alririo.coop.sales.data.models.ContactOtherFieldsModel;
import dk.alririo.coop.sales.data.models.ContactPhoneModel;
import dk.alririo.coop.sales.data.tasks.DTO.PhonebookServerResponseDTO;

import io.realm.Realm;

public class GetPhonebookContactsTask extends SingleUseCase<Boolean> {

    private String serverPath;

    public GetPhonebookContactsTask() {
        final Context context = ApplicationController.getInstance();
        Resources resources = context.getResources();

        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        int phonebookId = resources.getInteger(R.integer.phonebook_feature_id);
        // The three integers fill the placeholders of the getPhonebookContacts string in this
        // order: business id, solution id, phonebook feature id.
        serverPath = context.getString(R.string.running_instance) + resources.getString(R.string.getPhonebookContacts, businessId, solutionId, phonebookId);
    }

    @Override
    protected Boolean executeTask() throws Exception {
        final ApplicationController context = ApplicationController.getInstance();
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);

        String responseStr;
        try {
            responseStr = httpClient.get(serverPath);
        }catch (HTTPException http){
            http.printStackTrace();
            return false;
        }

        // Parsing happens inside this try, so malformed JSON is caught below and reported as false
        // rather than thrown; try-with-resources closes the Realm instance on every path.
        try(Realm realm = context.getRealm()) {
            final PhonebookServerResponseDTO.SyncObjectModel syncObjectModel = new Gson().fromJson(responseStr, PhonebookServerResponseDTO.SyncObjectModel.class);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ContactModel.fromDTO(context, realm, syncObjectModel.contacts);
                    ContactPhoneModel.fromDTO(context, realm, syncObjectModel.contactPhones);
                    ContactAddressModel.fromDTO(context, realm, syncObjectModel.contactAddresses);
                    ContactOtherFieldsModel.fromDTO(context, realm, syncObjectModel.contactOtherFields);
                }
            });
        }catch (Exception e){
            return false;
        }

        return true;
    }
}
