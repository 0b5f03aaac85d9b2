/*
 * Wraps alarm server calls as RxJava sources. Each Realm-backed call opens its own Realm inside
 * the callable, lets SyncWithDBAlarmsManager fetch and store the data, and closes the Realm when
 * it finishes. Item lookup also removes stored items that are missing from the first page of a
 * result. The push path fetches the latest item and records badge state in
 * NotificationPreferences. The widget path caches the fetched DTO as JSON in AlarmsPreferences.
 */
package dk.alririo.coop.sales.alarms.data;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.alarms.data.dto.AlarmCategoryDTO;
import dk.alririo.coop.sales.alarms.data.dto.AlarmItemDTO;
import dk.alririo.coop.sales.alarms.data.dto.AlarmWidgetDTO;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemModel;
import dk.alririo.coop.sales.alarms.preferences.AlarmsPreferences;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlarmsRepository {

	@Inject
	public AlarmsRepository() {

	}

	//region Grouped alarms
	public Single<List<AlarmCategoryDTO>> getAlarmCategories(long featureId) {
		// fromCallable runs the network call and the database write only on subscription, on the
		// subscribing thread, and try-with-resources closes the Realm on success and on failure
		// alike.
		return Single.fromCallable(() -> {
			BaseApplicationController applicationController = BaseApplicationController.getInstance();
			try (Realm realm = applicationController.getRealm()) {
				return SyncWithDBAlarmsManager.getAlarmCategories(applicationController, realm, featureId);
			}
		});
	}
	//endregion

	//region Alarm items
	public Single<FindResponse<AlarmItemDTO>> findAlarmItems(long featureId, FindRequest findRequest, Long groupId) {
		return Single.fromCallable(() -> {
			BaseApplicationController applicationController = BaseApplicationController.getInstance();
			try (Realm realm = applicationController.getRealm()) {
				FindResponse<AlarmItemDTO> findResponse;
				List<WhereConditionRequest> whereConditions = new ArrayList<>();
				if (groupId != null) {
					// Restricts the search to one category by an In condition on the nested
					// category id.
					whereConditions.add(new WhereConditionRequest.In("category.id", new Long[]{groupId}));
				}
				// Overwrites any where conditions already on the caller's request; with no groupId
				// the list is empty.
				findRequest.setWhere(whereConditions);
				findResponse = SyncWithDBAlarmsManager.findAlarmItems(applicationController, realm, featureId, findRequest);
				realm.executeTransaction(realm1 -> {
					if  (findResponse.getResults() == null || findResponse.getResults().isEmpty()) {
						// Cleanup runs only for the first page, because later pages hold only a
						// slice of the results and cannot show what was deleted.
						if (findRequest.getOffset() == 0) {
							// All data has been removed
							RealmQuery<AlarmItemModel> realmQuery = realm1.where(AlarmItemModel.class);
							if (groupId != null) {
								realmQuery.equalTo("category.id", groupId);
							}
							realmQuery.findAll().deleteAllFromRealm();
						}
					} else if (findRequest.getOffset() == 0) {
						// We need to clean up deleted data
						Long[] ids = findResponse.getResults().stream().map(AlarmItemDTO::getId).toArray(Long[]::new);
						RealmQuery<AlarmItemModel> realmQuery = realm1.where(AlarmItemModel.class);
						if (groupId != null) {
							realmQuery.equalTo("category.id", groupId);
						}
						RealmResults<AlarmItemModel> dbItemsToRemove = realmQuery.not().in("id", ids).findAll();
						if (dbItemsToRemove.size() > 0) {
							dbItemsToRemove.deleteAllFromRealm();
						}
					}
				});
				return findResponse;
			}
		});
	}

	public Maybe<AlarmItemDTO> getAlarmItem(long featureId, long alarmItemId) {
		// An item the server no longer has comes back as null, which completes the Maybe empty.
		return Maybe.fromCallable(() -> {
			BaseApplicationController applicationController = BaseApplicationController.getInstance();
			try (Realm realm = applicationController.getRealm()) {
				return SyncWithDBAlarmsManager.getAlarmItem(applicationController, realm, featureId, alarmItemId);
			}
		});
	}
	//endregion

	//region Push handling
	public Maybe<Boolean> checkForNewData(long featureId) {
		// The same request object goes to the server call and, unchanged, to onNewData.
		final FindRequest findRequest = new FindRequest.Builder(0, 1).build();
		return Observable.fromCallable(() -> SyncAlarmsManager.getInstance().findAlarmItems(featureId, findRequest))
			.map(findResponse -> {
				if (!findResponse.getResults().isEmpty()) {
					for (AlarmItemDTO itemDTO: findResponse.getResults()) {
						// The server response carries no feature id, and onNewData reads it back
						// from the first item, so it is stamped here before that call.
						itemDTO.setFeatureId(featureId);
					}
					onNewData(findRequest, findResponse);
				}
				// Returns true whether or not items came back, so the Maybe emits true once the
				// check succeeds; errors from the fetch pass through as errors.
				return true;
			})
			.firstElement()
			.filter(hasData -> hasData);
	}

	public void onNewData(FindRequest findRequest, FindResponse<AlarmItemDTO> findResponse) {
		// Uses only the first result, so the caller must pass a non-empty response.
		AlarmItemDTO itemDTO = findResponse.getResults().get(0);
		long featureId = itemDTO.getFeatureId();

		// Create a badge only for items created after the last known launch or fetch
		long lastLoggedInTime = UserPreferences.getInstance().getPreviousAppLaunchedTime();
		// A stored launch time of 0 is treated as unknown, and the last fetched item time for this
		// feature is used instead, unless that badge value is -1.
		if (lastLoggedInTime == 0) {
			long lastLoggedInTimeBadge = NotificationPreferences.getInstance().getLongBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId);
			if (lastLoggedInTimeBadge != -1L) {
				lastLoggedInTime = lastLoggedInTimeBadge;
			}
		}

		// For example, with a reference time of 1000 ms and an item created at 1500 ms, the
		// feature badge is set to 1 and 1500 becomes the new reference, so the same item does not
		// raise the badge again.
		if (itemDTO.getCreatedTimestamp() != null && lastLoggedInTime < itemDTO.getCreatedTimestamp().getTime()) {
			// New data
			NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, 1);
			NotificationPreferences.getInstance().setBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId, itemDTO.getCreatedTimestamp().getTime());
		}
	}
	//endregion

	//region Widget
	public Single<AlarmWidgetDTO> getWidgetData(long featureId) {
		// The server DTO is serialized with Gson and cached per feature id before it is emitted,
		// so the widget cache always holds the last fetched value.
		return Single.fromCallable(() -> SyncAlarmsManager.getInstance().getWidgetData())
			.map(dto -> {
				Context context = BaseApplicationController.getInstance().getBaseContext();
				String dtoString = new Gson().toJson(dto);
				AlarmsPreferences.getInstance().setWidgetCacheData(context, dtoString, featureId);
				return dto;
			});
	}
	//endregion
}
