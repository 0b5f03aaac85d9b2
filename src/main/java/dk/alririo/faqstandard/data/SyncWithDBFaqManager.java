/*
 * Syncs FAQ data from the server into Realm. Each method first fetches through SyncFaqManager,
 * outside any transaction, so an HTTP failure throws before the database is touched. It then
 * upserts the models and deletes stored rows the response no longer holds, all in one
 * executeTransaction, and returns the fetched DTOs. The caller supplies the Realm, and the writes
 * run on the calling thread.
 */
package dk.alririo.faqstandard.data;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqCollectionModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCollectionDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqItemDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqSectionDTO;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SyncWithDBFaqManager {

    public static List<FaqCollectionDTO> getFaqCategories(Realm realm, long featureId) throws HTTPException {

        List<FaqCollectionDTO> faqCollectionDTOList = SyncFaqManager.getInstance().getFaqCategories(featureId);

        // If the transaction body throws, Realm cancels the transaction, so no partial writes are
        // kept.
        realm.executeTransaction(bgRealm -> {
            // Ids accumulate across collections. One deletion pass after the last collection
            // keeps only categories in the response. An empty response deletes nothing.
            List<Long> collectionCategoryIds = new ArrayList<>();
            for (FaqCollectionDTO faqCollection : faqCollectionDTOList) {
                // The collection model is built once and then linked to each of its categories
                // below.
                FaqCollectionModel collectionModel = FaqCollectionModel.fromDTO(bgRealm, faqCollection);

                for (FaqCategoryDTO faqCategoryDTO : faqCollection.getCategories()) {
                    collectionCategoryIds.add(faqCategoryDTO.getId());

                    FaqCategoryModel faqCategoryModel = FaqCategoryModel.fromDTO(bgRealm, faqCategoryDTO, true);
                    faqCategoryModel.setCollection(collectionModel);
                    // Setting featureId lets the pruning query below limit deletions to this
                    // feature.
                    faqCategoryModel.setFeatureId(featureId);

                    // The returned DTOs carry a back-reference to their collection.
                    faqCategoryDTO.setCollection(faqCollection);
                }
            }

            if (!collectionCategoryIds.isEmpty()) {
                // Realm's in() takes an array, so the ids are copied out of the list.
                Long[] categoryIds = new Long[collectionCategoryIds.size()];
                for (int i = 0; i < collectionCategoryIds.size(); i++) {
                    categoryIds[i] = collectionCategoryIds.get(i);
                }

                // Example: if categories 1, 2 and 3 are stored for this feature and the response
                // holds 1 and 3, category 2 is deleted, and categories of other features stay.
                RealmResults<FaqCategoryModel> oldCategoryItems = bgRealm.where(FaqCategoryModel.class)
                        .equalTo("featureId", featureId)
                        .not()
                        .in("id", categoryIds)
                        .findAll();

                if (oldCategoryItems.size() > 0) {
                    oldCategoryItems.deleteAllFromRealm();
                }
            } else if (!faqCollectionDTOList.isEmpty()) {
                // No category ids were collected, so every stored category of the
                // feature is removed.
                RealmResults<FaqCategoryModel> oldCategoryItems = bgRealm.where(FaqCategoryModel.class)
                        .equalTo("featureId", featureId)
                        .findAll();
                // Reached only when collections came back but none of them held a category.
                oldCategoryItems.deleteAllFromRealm();
            }
        });

        return faqCollectionDTOList;
    }

    /**
     * Fetches one category with its items, stores both and prunes the category's stale items. A
     * null response returns null and writes nothing.
     */
    public static FaqCategoryDTO getFaqCategory(Realm realm, long featureId, long categoryId) throws HTTPException {

        FaqCategoryDTO faqCategoryDTO = SyncFaqManager.getInstance().getFaqCategory(featureId, categoryId);
        if (faqCategoryDTO == null) {
            return null;
        }

        // Items come from the category itself and from every section, skipping sections whose item
        // list is null. For example, two top-level items and one section of three give five items.
        List<FaqItemDTO> faqItemDTOList = new ArrayList<>();

        if(faqCategoryDTO.getItems() != null) {
            faqItemDTOList.addAll(faqCategoryDTO.getItems());
        }

        if(faqCategoryDTO.getSections() != null) {
            for(FaqSectionDTO faqSectionDTO : faqCategoryDTO.getSections()) {

                if(faqSectionDTO.getItems() == null) {
                    continue;
                }

                faqItemDTOList.addAll(faqSectionDTO.getItems());
            }
        }

        List<Long> faqItemIds = faqItemDTOList.stream().map(item -> item.getId()).collect(Collectors.toList());
        realm.executeTransaction(bgRealm -> {
            // Passed false here, unlike true in getFaqCategories, and this method sets neither the
            // collection link nor the feature id.
            FaqCategoryModel.fromDTO(bgRealm, faqCategoryDTO, false);
            FaqItemModel.fromDTO(bgRealm, faqItemDTOList);

            if (!faqItemIds.isEmpty()) {
                // Example: if items 10, 11 and 12 are stored under category 5 and the response
                // holds 10 and 12, item 11 is deleted.
                Long[] itemIds = new Long[faqItemIds.size()];
                for (int i = 0; i < faqItemIds.size(); i++) {
                    itemIds[i] = faqItemIds.get(i);
                }
                // Any stored item of this category not in this response is deleted.
                RealmResults<FaqItemModel> oldItems = bgRealm.where(FaqItemModel.class)
                        .equalTo("category.id", categoryId)
                        .not()
                        .in("id", itemIds)
                        .findAll();

                if (oldItems.size() > 0) {
                    oldItems.deleteAllFromRealm();
                }

            } else {
                // A category with no items clears its stored items.
                RealmResults<FaqItemModel> oldItems = bgRealm.where(FaqItemModel.class)
                        .equalTo("category.id", categoryId)
                        .findAll();
                oldItems.deleteAllFromRealm();
            }

        });
        return faqCategoryDTO;
    }

    /**
     * Stores the single fetched item without pruning anything, and returns the DTO as fetched.
     */
    public static FaqItemDTO getFaqById(Realm realm, long featureId, long faqId) throws HTTPException {

        FaqItemDTO faqItemDTO = SyncFaqManager.getInstance().getFaqById(featureId, faqId);

        realm.executeTransaction(bgRealm -> {
            FaqItemModel.fromDTO(bgRealm, faqItemDTO);
        });
        return faqItemDTO;
    }
}
