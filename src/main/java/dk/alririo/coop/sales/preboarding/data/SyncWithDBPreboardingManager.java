/*
 * Links the HTTP calls of SyncPreboardingManager to the local Realm: each method fetches from the
 * server, then writes the result in a transaction on the given Realm before returning the DTOs.
 * Stored categories are brought in line with the response, and those missing from it are removed.
 * Found items are handed to PreboardingItemModel.fromDTO with no removal here, while a single item
 * the server no longer returns is deleted locally. The caller owns the Realm and closes it.
 */
package dk.alririo.coop.sales.preboarding.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingItemDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingCategoryModel;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SyncWithDBPreboardingManager {

	public static List<PreboardingCategoryDTO> getPreboardingCategories(Context context, Realm realm, long parentId) throws HTTPException {

		List<PreboardingCategoryDTO> categoryDTOS = SyncPreboardingManager.getInstance().getPreboardingCategories(parentId);
		// A null list skips the database step entirely and is returned as it is, leaving stored
		// categories untouched.
		if (categoryDTOS != null) {
			List<Long> idsToKeep = new ArrayList<>();
			for (PreboardingCategoryDTO dto : categoryDTOS) {
				idsToKeep.add(dto.getId());
			}

			realm.executeTransaction((t) -> {
				// The fresh categories are stored before the removal query runs, and they are kept
				// because their ids are in the list.
				PreboardingCategoryModel.fromDTO(context, t, categoryDTOS);

				// An empty list means the server has no categories, so the else branch deletes all
				// of them; in() is only ever given a non-empty array.
				if (!idsToKeep.isEmpty()) {

					Long[] ids = new Long[idsToKeep.size()];
					for (int i = 0; i < idsToKeep.size(); i++) {
						ids[i] = idsToKeep.get(i);
					}

					// For example, response ids 2 and 5 delete every stored category whose id is
					// neither 2 nor 5.
					RealmResults<PreboardingCategoryModel> dbCategoriesToRemove = t.where(PreboardingCategoryModel.class)
							.not().in("id", ids)
							.findAll();

					if (dbCategoriesToRemove.size() > 0) {
						dbCategoriesToRemove.deleteAllFromRealm();
					}
				} else {

					t.where(PreboardingCategoryModel.class).findAll().deleteAllFromRealm();
				}
			});
		}

		return categoryDTOS;
	}

	public static FindResponse<PreboardingItemDTO> findPreboardingItems(Context context, Realm realm, long parentId, FindRequest findRequest) throws HTTPException {

		FindResponse<PreboardingItemDTO> response = SyncPreboardingManager.getInstance()
				.findPreboardingItems(parentId, findRequest);

		// No removal happens here; PreboardingRepository deletes stale items after this returns
		// when the request was for the first page.
		List<PreboardingItemDTO> itemDTOS = response.getResults();
		realm.executeTransaction((t) -> {
			PreboardingItemModel.fromDTO(context, t, itemDTOS);
		});

		return response;
	}

	public static PreboardingItemDTO getPreboardingItem(BaseApplicationController context, Realm realm, long parentId, long itemId) throws HTTPException {

		PreboardingItemDTO itemDTO = SyncPreboardingManager.getInstance().getPreboardingItem(parentId, itemId);

		// A null item, as Gson gives for an empty body, removes any stored copy with that id and
		// returns null.
		if (itemDTO == null) {
			realm.executeTransaction((t) -> {
				t.where(PreboardingItemModel.class).equalTo("id", itemId).findAll().deleteAllFromRealm();
			});
			return null;
		} else {
			realm.executeTransaction((t) -> {
				PreboardingItemModel.fromDTO(context, t, itemDTO);
			});
		}

		return itemDTO;
	}

}
