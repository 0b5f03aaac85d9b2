/*
 * Exposes FAQ loading as lazy RxJava Singles. On subscription, each Single opens a Realm and lets
 * SyncWithDBFaqManager fetch from the server and store the result, then closes the Realm. Anything
 * thrown reaches the subscriber as an error.
 */
package dk.alririo.faqstandard.data;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCollectionDTO;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class FaqRepository {

    @Inject
    public FaqRepository() {
    }

    public Single<List<FaqCollectionDTO>> loadCategories(long featureId) {
        return Single.fromCallable(() -> {
            // try-with-resources closes this Realm instance even when the fetch or the write
            // throws.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBFaqManager.getFaqCategories(realm, featureId);
            }
        });

    }

    public Single<FaqCategoryDTO> getCategory(long featureId, long categoryId) {
        return Single.fromCallable(() -> {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                return SyncWithDBFaqManager.getFaqCategory(realm, featureId, categoryId);
            }
        });

    }


}
