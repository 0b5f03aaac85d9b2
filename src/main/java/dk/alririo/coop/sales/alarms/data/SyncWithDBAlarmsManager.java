/*
 * Stores server alarm data in Realm. Each method first calls SyncAlarmsManager, then writes the
 * results inside a Realm transaction, so the local database follows the server. Categories are
 * upserted and stale ones pruned, items get feature and sort order fields, and a single item
 * missing on the server is deleted locally.
 */
package dk.alririo.coop.sales.alarms.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.alarms.data.dto.AlarmCategoryDTO;
import dk.alririo.coop.sales.alarms.data.dto.AlarmItemDTO;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SyncWithDBAlarmsManager {

	//region Grouped alarms
	public static List<AlarmCategoryDTO> getAlarmCategories(final Context context, Realm realm, long featureId) throws HTTPException {
		final List<AlarmCategoryDTO> categoryDTOS = SyncAlarmsManager.getInstance().getAlarmCategories(featureId);

		if (categoryDTOS != null) {
			final List<Long> ids = new ArrayList<>();
			for (AlarmCategoryDTO category: categoryDTOS) {
				ids.add(category.getId());
			}

			// Upsert and prune run in one transaction. For example, if the server returns ids 1
			// and 3 and Realm holds 1, 2 and 3, only category 2 is deleted.
			realm.executeTransaction(realm1 -> {
				AlarmCategoryModel.fromDTO(context, realm1, categoryDTOS);
				// An empty server list takes the delete-all branch, so no not-in query is built
				// from an empty array.
				if (ids.isEmpty()) {
					realm1.where(AlarmCategoryModel.class).findAll().deleteAllFromRealm();
				} else {
					Long[] deleteConditions = new Long[ids.size()];
					for (int i = 0; i < ids.size(); i++) {
						deleteConditions[i] = ids.get(i);
					}
					RealmResults<AlarmCategoryModel> deleteGroupedAlarms = realm1.where(AlarmCategoryModel.class).not().in("id", deleteConditions).findAll();
					if (deleteGroupedAlarms.size() > 0) {
						deleteGroupedAlarms.deleteAllFromRealm();
					}
				}
			});
		}

		return categoryDTOS;
	}
	//endregion

	//region Alarm items
	public static FindResponse<AlarmItemDTO> findAlarmItems(Context context, Realm realm, long featureId, FindRequest findRequest) throws HTTPException {
		FindResponse<AlarmItemDTO> itemDTOFindResponse = SyncAlarmsManager.getInstance().findAlarmItems(featureId, findRequest);
		final List<AlarmItemDTO> resultDTOs = itemDTOFindResponse.getResults();

		realm.executeTransaction(realm1 -> {
			List<AlarmItemModel> itemModels = AlarmItemModel.fromDTO(context, realm1, resultDTOs);
			for (int i = 0; i < itemModels.size(); i++) {
				AlarmItemModel model = itemModels.get(i);
				model.setFeatureId(featureId);
				// Sort order continues across pages: with offset 20, the model at index 2 gets
				// sortOrder 22.
				model.setSortOrder(findRequest.getOffset() + i);
			}
		});

		return itemDTOFindResponse;
	}

	public static AlarmItemDTO getAlarmItem(BaseApplicationController applicationController, Realm realm, long featureId, long alarmItemId) throws HTTPException {
		AlarmItemDTO itemDTO = SyncAlarmsManager.getInstance().getAlarmItem(featureId, alarmItemId);

		// A null item means the server no longer has it, so every stored row with that id is
		// removed and null is returned.
		if (itemDTO == null) {
			// Data not found. Remove it from DB
			realm.executeTransaction(realm1 -> {
				realm1.where(AlarmItemModel.class).equalTo("id", alarmItemId).findAll().deleteAllFromRealm();
			});
			return null;
		}

		realm.executeTransaction(realm1 -> {
			AlarmItemModel.fromDTO(applicationController, realm1, itemDTO);
		});

		return itemDTO;
	}
	//endregion
}
