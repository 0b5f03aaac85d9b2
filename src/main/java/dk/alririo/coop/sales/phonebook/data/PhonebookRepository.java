/*
 * Exposes phonebook loading and clearing as RxJava `Single`s, so the work runs only when
 * subscribed and on the subscriber's scheduler. Each callable opens its own Realm from the
 * application controller and closes it with try-with-resources. Finding delegates to
 * `SyncWithDBPhonebookManager`, which calls the server and mirrors the result into Realm before
 * the response is emitted.
 */
package dk.alririo.coop.sales.phonebook.data;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.phonebook.data.dto.PhonebookItemDTO;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhonebookRepository {

    @Inject
    public PhonebookRepository() {
        // no-op
    }

    public Single<FindResponse<PhonebookItemDTO>> findPhonebookItems(long featureId, FindRequest request) {
        return Single.fromCallable(() -> {
            BaseApplicationController app = BaseApplicationController.getInstance();
            try (Realm realm = app.getRealm()) {
                // Any where filters on the caller's request are replaced with an empty list, and
                // this changes the caller's own request object before it is sent.
                request.setWhere(new ArrayList<>());
                return SyncWithDBPhonebookManager.findPhonebookItems(app, realm, featureId, request);
            }
        });
    }

    public Single<List<PhonebookItemDTO>> clearPhonebookItems() {
        return Single.fromCallable(() -> {
            List<PhonebookItemDTO> result = new ArrayList<>();
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deletes every stored phonebook item in one transaction, whatever its
                        // feature id.
                        realm
                                .where(PhonebookItemModel.class)
                                .findAll()
                                .deleteAllFromRealm();
                    }
                });
            }
            // Always emits an empty list; the deleted rows are not reported.
            return result;
        });
    }

}
