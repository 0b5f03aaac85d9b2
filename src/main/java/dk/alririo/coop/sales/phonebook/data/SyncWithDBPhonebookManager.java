/*
 * Fetches one page of phonebook items from the server and mirrors it into Realm inside a single
 * transaction. Returned items are upserted by id and stamped with a sort order derived from the
 * page offset. On the first page, offset 0, local items absent from the response are deleted;
 * later pages only add or update. The server response is returned unchanged.
 */
package dk.alririo.coop.sales.phonebook.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.phonebook.data.dto.PhonebookItemDTO;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SyncWithDBPhonebookManager {

    public static FindResponse<PhonebookItemDTO> findPhonebookItems(final Context context, Realm realm, long featureId, FindRequest request) throws HTTPException {

        // The network call happens before the transaction, so a failing request throws before
        // Realm is touched.
        FindResponse<PhonebookItemDTO> response = SyncPhonebookManager.getInstance().findPhonebookItems(context, featureId, request);
        List<PhonebookItemDTO> items = response.getResults();

        // `executeTransaction` commits all changes together; an exception inside cancels the whole
        // transaction.
        realm.executeTransaction(t -> {
            List<PhonebookItemModel> models = PhonebookItemModel.fromDTO(context, t, items);
            for(int i = 0; i < models.size(); i++) {
                // Sort order continues from the page offset: with offset 20, the third item gets
                // 22.
                models.get(i).setSortOrder(request.getOffset() + i);
            }

            if (items == null || items.isEmpty()) {
                // An empty first page clears the cache; an empty later page leaves it as it is.
                if (request.getOffset() == 0) {
                    //when empty result, remove all from realm
                    t.where(PhonebookItemModel.class)
                            .findAll()
                            .deleteAllFromRealm();
                }
            } else {
                if (request.getOffset() == 0) {
                    //remove all which did not come from the server
                    Long[] ids = items.stream().map(pItem -> pItem.getId()).toArray(Long[]::new);

                    // Keeps only the returned ids: with local ids 1, 2 and 3 and a response of 2
                    // and 3, id 1 is deleted.
                    RealmResults<PhonebookItemModel> results = t.where(PhonebookItemModel.class).not().in("id", ids).findAll();
                    if (results.size() > 0) {
                        results.deleteAllFromRealm();
                    }
                }
            }
        });

        return response;
    }

}
