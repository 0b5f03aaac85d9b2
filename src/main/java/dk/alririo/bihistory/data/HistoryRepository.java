/*
 * Wraps the history sync calls in RxJava Singles that do nothing until subscribed. On
 * subscription, each call opens a Realm from the application controller and hands it to
 * SyncWithDBHistoryManager, which fetches from the server and mirrors the result into the
 * database.
 */
package dk.alririo.bihistory.data;

import dk.alririo.bihistory.data.tasks.DTO.HistoryModelDTO;
import dk.alririo.bihistory.data.tasks.DTO.LightFeatureDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class HistoryRepository
{
    @Inject
    public HistoryRepository()
    {
    }

    public Single<List<LightFeatureDTO>> getHistoryFeatures()
    {
        return Single.fromCallable(() -> {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            // Try-with-resources closes the Realm on the thread the callable runs on, even when
            // the HTTP call throws; the exception then reaches the subscriber as an error.
            try (Realm realm = controller.getRealm())
            {
                return SyncWithDBHistoryManager.getHistoryFeatures(controller, realm);
            }
        });
    }

    public Single<FindResponse<HistoryModelDTO>> findHistoryEntries(long featureId, FindRequest params)
    {
        return Single.fromCallable(() -> {
            BaseApplicationController controller = BaseApplicationController.getInstance();
            try (Realm realm = controller.getRealm())
            {
                return SyncWithDBHistoryManager.findHistoryEntries(controller, realm, featureId, params);
            }
        });
    }

}
