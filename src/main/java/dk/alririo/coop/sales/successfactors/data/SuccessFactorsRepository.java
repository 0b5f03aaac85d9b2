/*
 * Gives callers the feature's server data as RxJava streams whose work runs only on subscription.
 * Configuration, item list and single item calls go through SyncWithDBSuccessFactorsManager, which
 * fetches over HTTP and writes to Realm. Each of these opens its own Realm and closes it before
 * the stream ends. checkForNewData and getWidgetData call SyncSuccessFactorsManager directly and
 * touch only preferences: the former may set a feature badge, the latter caches the widget JSON.
 */
package dk.alririo.coop.sales.successfactors.data;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.notifications.NotificationWorkerManager;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsConfigurationDTO;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsItemDTO;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsWidgetDTO;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;
import dk.alririo.coop.sales.successfactors.preferences.SuccessFactorsPreferences;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuccessFactorsRepository {

    @Inject
    public SuccessFactorsRepository() {
    }

    /**
     * The Realm is opened inside the callable, so it lives on whichever thread subscribes. A
     * thrown HTTPException reaches the subscriber as an error.
     */
    public Single<SuccessFactorsConfigurationDTO> getConfiguration(long featureId) {
        return Single.fromCallable(
                () -> {
                    BaseApplicationController instance = BaseApplicationController.getInstance();
                    try (Realm realm = instance.getRealm()) {
                        return SyncWithDBSuccessFactorsManager.getConfiguration(instance, realm, featureId);
                    }
                });
    }

    /**
     * Fetches and stores one page, then keeps the local item table in step with the server. Only a
     * page with offset 0 may delete rows; later pages only add to what is stored.
     */
    public Single<FindResponse<SuccessFactorsItemDTO>> findSuccessFactorsItems(long featureId, FindRequest request) {
        return Single.fromCallable(() -> {
            BaseApplicationController instance = BaseApplicationController.getInstance();
            try (Realm realm = instance.getRealm()) {
                List<WhereConditionRequest> whereConditionRequests = new ArrayList<>();
                whereConditionRequests.add(new WhereConditionRequest.Equals("status", "published"));

                FindResponse<SuccessFactorsItemDTO> response = SyncWithDBSuccessFactorsManager.findSuccessFactorsItems(instance, realm, featureId, request);
                // The courses' deadline reminders are planned again from the first page on.
                List<Long> dueDates = new ArrayList<>();
                // A null result list leaves dueDates empty instead of failing.
                if (response.getResults() != null) {
                    for (SuccessFactorsItemDTO item : response.getResults()) {
                        if (item.getDueDate() != null) {
                            dueDates.add(item.getDueDate().getTime());
                        }
                    }
                }
                NotificationWorkerManager.planSuccessFactorsReminders(dueDates, request.getOffset() == 0);

                realm.executeTransaction(realm1 -> {
                    // An empty or null first page is treated as no items at all, so every stored
                    // item is deleted. An empty later page changes nothing.
                    if (response.getResults() == null || response.getResults().isEmpty()) {
                        if (request.getOffset() == 0) {
                            realm1.where(SuccessFactorsItemModel.class).findAll().deleteAllFromRealm();
                        }
                    } else {
                        if (request.getOffset() == 0) {
                            // Example: the first page returns ids 3 and 5 while Realm holds 3, 5
                            // and 7, so item 7 is deleted. Items that sit on later server pages
                            // are deleted here too and return only when those pages are fetched.
                            Long[] ids = response.getResults().stream().map(SuccessFactorsItemDTO::getId).toArray(Long[]::new);
                            RealmResults<SuccessFactorsItemModel> dbItemsToRemove = realm1.where(SuccessFactorsItemModel.class).not().in("id", ids).findAll();
                            if (dbItemsToRemove.size() > 0) {
                                dbItemsToRemove.deleteAllFromRealm();
                            }
                        }
                    }
                });
                return response;
            }
        });
    }

    public Single<SuccessFactorsItemDTO> getSuccessFactorsItem(long featureId, long itemId) {
        return Single.fromCallable(() -> {
            BaseApplicationController instance = BaseApplicationController.getInstance();
            try (Realm realm = instance.getRealm()) {
                return SyncWithDBSuccessFactorsManager.getSuccessFactorsItem(instance, realm, featureId, itemId);
            }
        });
    }

    /**
     * Builds a FindRequest from 0 and 1 and calls the HTTP layer directly, so nothing is written
     * to Realm. The map always yields true, so the Maybe emits true once on success or signals the
     * fetch error. It never completes empty.
     */
    public Maybe<Boolean> checkForNewData(long featureId){
        FindRequest request = new FindRequest.Builder(0, 1).build();

        return Observable.fromCallable(() -> SyncSuccessFactorsManager.getInstance().findSuccessFactorsItems(featureId, request))
                .map(response -> {
                    if (!response.getResults().isEmpty()) {
                        for (SuccessFactorsItemDTO dto : response.getResults()) {
                            // onNewData reads featureId from the first DTO, so it must be stamped
                            // before that call.
                            dto.setFeatureId(featureId);
                        }
                        onNewData(request, response);
                    }
                    return true;
        }).firstElement()
          .filter(result -> result);
    }

    /**
     * Sets the feature badge to 1 when the first item was created after a reference time. The
     * reference is the previous app launch time; if that is 0, the last stored item timestamp is
     * used, with -1 read as 0. Example: reference 1000 and created 1500 set the badge and store
     * 1500. Created 900 or a null timestamp change nothing.
     */
    public void onNewData(FindRequest request, FindResponse<SuccessFactorsItemDTO> response) {
        SuccessFactorsItemDTO dto = response.getResults().get(0);
        long featureId = dto.getFeatureId();
        long lastLaunchTime = UserPreferences.getInstance().getPreviousAppLaunchedTime();
        if (lastLaunchTime == 0) {
            lastLaunchTime = NotificationPreferences.getInstance().getLongBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId);
            if(lastLaunchTime == -1){
                lastLaunchTime = 0;
            }
        }
        if(dto.getCreatedTimestamp() != null) {
            if (lastLaunchTime < dto.getCreatedTimestamp().getTime()) {
                NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" + featureId, 1);
                NotificationPreferences.getInstance().setBadgeForKey("LAST_FEATURE_ITEM_FETCHED_" + featureId, dto.getCreatedTimestamp().getTime());
            }
        }
    }

    public Single<SuccessFactorsWidgetDTO> getWidgetData(long featureId) {
        // The widget JSON is cached per feature, using a fresh Gson, only after a successful
        // fetch. A failed fetch leaves the old cache in place.
        return Single.fromCallable(() -> SyncSuccessFactorsManager.getInstance().getWidgetData())
                .map(widgetDTO -> {
                    Context context = BaseApplicationController.getInstance().getBaseContext();
                    String data = new Gson().toJson(widgetDTO);
                    SuccessFactorsPreferences.getInstance().setWidgetCacheData(context, data, featureId);
                    return widgetDTO;
                });
    }
}
