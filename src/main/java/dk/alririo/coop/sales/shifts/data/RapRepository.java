/*
 * Wraps the blocking HTTP calls of SyncRapManager in lazy RxJava sources, so nothing runs until a
 * subscriber subscribes. The results are also written to local stores. The configuration goes into
 * Realm through SyncWithDBRapManager. Update checks set notification badges and the last fetched
 * export time. Widget results are cached as JSON in RapPreferences, keyed by featureId. Every
 * value is read from the application singleton when the callable runs, not when the source is
 * built.
 */
package dk.alririo.coop.sales.shifts.data;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.OpenActivitiesWidgetDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapConfigurationDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapDetailsItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;
import dk.alririo.coop.sales.shifts.data.dto.ShiftsWidgetDTO;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

public class RapRepository {

    /**
     * The repository keeps no state and reaches its collaborators through singletons, so an empty
     * injectable constructor is enough.
     */
    @Inject
    public RapRepository() {
    }

    public Single<RapConfigurationDTO> getConfiguration(long featureId) {
        return Single.fromCallable(() -> {
            BaseApplicationController context = BaseApplicationController.getInstance();
            // Each subscription opens its own Realm, and try-with-resources closes it once the
            // fetch and write finish or throw.
            try (Realm realm = context.getRealm()) {
                return SyncWithDBRapManager.getConfiguration(context, realm, featureId);
            }
        });
    }

    public Single<RapItemDTO> getRapListItem(long featureId) {
        return Single.fromCallable(() -> SyncRapManager.getInstance().getRapItem(featureId));
    }

    public Single<RapDetailsItemDTO> getRapDetailsItem(long featureId, String storeId, Date weekDay) {
        return Single.fromCallable(() -> {
            BaseApplicationController context = BaseApplicationController.getInstance();
            Resources resources = context.getResources();
            String url;

            // The URL is the running instance prefix plus a path template. A null storeId picks
            // the template without a store. weekDay must be non-null, because its epoch
            // milliseconds are passed in as a decimal string.
            if (storeId == null) {
                url = context.getString(R.string.running_instance) + resources.getString(R.string.getRapDetailsPathNoStore, featureId, weekDay.getTime() + "");
            } else {
                url = context.getString(R.string.running_instance) + resources.getString(R.string.getRapDetailsPath, featureId, storeId, weekDay.getTime() + "");
            }

            return SyncRapManager.getInstance().getRapDetailsItem(url);
        });
    }

    /**
     * Emits true and completes only when the server export is newer than the last recorded fetch;
     * otherwise it completes empty. filter drops false, so there is nothing to emit.
     */
    public Maybe<Boolean> checkForNewData(long featureId) {
        return Observable.fromCallable(() -> SyncRapManager.getInstance().getLastExportDate())
                .map(dto -> {
                    long lastSyncDate = NotificationPreferences.getInstance().getLongBadgeForKey(
                            "LAST_FEATURE_ITEM_FETCHED_" + featureId);

                    Date lastExportDate = dto.getListViewextractedAt();
                    // A stored value of -1 counts as never fetched. Example: stored 1000 and
                    // export 2000 gives true, so the badge is set to 1 and 2000 is stored. The
                    // next call then sees 2000 > 2000 as false. If the export time is null and the
                    // stored value is -1, the result is true but nothing is recorded.
                    boolean hasUpdates = lastSyncDate == -1 || (lastExportDate != null && lastExportDate.getTime() > lastSyncDate);

                    if (hasUpdates) {
                        NotificationPreferences.getInstance().setBadgeForKey(
                                "FEATURE_BADGE_" + featureId, 1);
                        if (lastExportDate != null) {
                            NotificationPreferences.getInstance().setBadgeForKey(
                                    "LAST_FEATURE_ITEM_FETCHED_" + featureId, lastExportDate.getTime());
                        }
                    }

                    return hasUpdates;
                })
                .firstElement()
                .filter(b -> b);
    }

    /**
     * featureId does not affect the fetch; it only keys the cached JSON copy. The same DTO is
     * passed on unchanged.
     */
    public Single<ShiftsWidgetDTO> getShiftWidgetData(long featureId) {
        return Single.fromCallable(() -> SyncRapManager.getInstance().getShiftWidgetData())
                .map(dto -> {
                    Context context = BaseApplicationController.getInstance().getBaseContext();
                    Gson gson = new Gson();

                    String dtoString = gson.toJson(dto);

                    RapPreferences.getInstance().setShiftsWidgetCacheData(context, dtoString, featureId);

                    return dto;
                });
    }

    /**
     * Only the news title is cached, wrapped in OpenActivitiesWidgetDTO; the full item is
     * returned. rapNews must be present. An empty response yields a RapItemDTO with null rapNews,
     * so the map throws and the Single errors.
     */
    public Single<RapItemDTO> getOpenActivitiesWidgetData(long featureId) {
        return Single.fromCallable(() -> SyncRapManager.getInstance().getRapItem(featureId))
                .map(dto -> {
                    Context context = BaseApplicationController.getInstance().getBaseContext();
                    Gson gson = new Gson();

                    OpenActivitiesWidgetDTO openActivitiesWidgetDTO = new OpenActivitiesWidgetDTO();
                    openActivitiesWidgetDTO.setTitle(dto.rapNews.getTitle());

                    String openActivitiesOfWidgetDTOAsString = gson.toJson(openActivitiesWidgetDTO);

                    RapPreferences.getInstance().setOpenActivitiesWidgetCacheData(context, openActivitiesOfWidgetDTOAsString, featureId);

                    return dto;
                });
    }
}
