/*
 * Wraps blocking Coop sync calls in RxJava Observable and Single sources, so each call runs only
 * when subscribed, on whatever scheduler the caller picks. muteDeviceNotifications posts the
 * device token with the mute flag, and saveUserBrand delegates to SyncWithDBCoopManager.
 * onBrandChanged re-syncs news sources, categories and the theme in one Realm. getKpiWidgetData
 * fetches KPI data and caches it as JSON per feature in UserPreferences.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;

import com.google.gson.Gson;

import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.SyncWithDBBrandsManager;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.dto.KpiWidgetDTO;
import dk.alririo.coop.sales.data.tasks.DTO.MuteNotificationsDTO;
import dk.alririo.coop.sales.preferences.UserPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class CoopRepository {

    @Inject
    public CoopRepository() {
    }

    public Observable<Boolean> muteDeviceNotifications(boolean state) {
        // The emitted value is the flag set on the DTO, not a server reply. An HTTPException from
        // the post reaches subscribers as onError.
        return Observable.fromCallable(() -> {
            MuteNotificationsDTO muteNotificationsDTO = new MuteNotificationsDTO();
            muteNotificationsDTO
                    .setDeviceId(NotificationPreferences.getInstance().getDeviceToken(ApplicationController.getInstance()));
            muteNotificationsDTO.setMuted(state);

            SyncCoopManager.muteDeviceNotifications(muteNotificationsDTO);
            return muteNotificationsDTO.isMuted();
        });
    }

    public Observable<String> saveUserBrand(String brand) {
        return Observable.fromCallable(() -> SyncWithDBCoopManager.saveUserBrand(brand));
    }

    /**
     * Sync news data on brand changed
     *
     * @return - RxJava Observable
     */
    public Observable<Long> onBrandChanged() {
        return Observable.fromCallable(() -> {
            // brandId is never reassigned, so a successful run always emits 0, which works only as
            // a completion signal.
            long brandId = 0;
            // try-with-resources closes the Realm, opened on the subscribing thread, when the
            // block ends, whether it succeeds or throws.
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                ApplicationController applicationController = ApplicationController.getInstance();
                // min_kaede_id is passed as the business id to both the news source sync and the
                // category update.
                int minKaedeId = applicationController.getResources().getInteger(R.integer.min_kaede_id);

                SyncManager.getNewsSources(realm, minKaedeId);
                NewsRepository.updateNewsCategories(realm, minKaedeId);
                //Sync theme with DB
                try {
                    SyncWithDBBrandsManager.syncTheme(applicationController, realm, false);
                } catch (Exception e) {
                    LogsHandler.logException(e);
                }

                // Every stored NewsSourceModel row gets canWrite set to true inside a single
                // transaction, not only the rows synced above.
                List<NewsSourceModel> newsSourceModelList = realm.where(NewsSourceModel.class).findAll();
                realm.executeTransaction(realm1 -> {
                    for (NewsSourceModel item : newsSourceModelList) {
                        item.setCanWrite(true);
                    }
                });
            }

            return brandId;
        });
    }

    public Single<KpiWidgetDTO> getKpiWidgetData(long featureId) {
        return Single.fromCallable(() -> {
            return SyncCoopManager.getKpiWidgetData();
        }).map(item -> {
            // Caching happens in map, after the fetch succeeds, so only a fetched response is
            // stored. featureId serves only as the cache key.
            Context context = BaseApplicationController.getInstance().getBaseContext();
            Gson gson = new Gson();
            String json = gson.toJson(item);
            UserPreferences.getInstance().setKpiWidgetCacheData(context,json, featureId);

            return item;
        });
    }
}
