/*
 * Controls a news feature identified by featureId. At startup it downloads news sources into
 * Realm, updates the news categories for this feature and then marks the stored sources as
 * writable. It also supplies two Realm modules, one for this feature's models and one for the
 * shared news data, plus this feature's notification and deep-link handlers.
 */
package dk.alririo.binewsstandard;

import android.content.Context;

import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.deeplink.NewsDeepLinkHandler;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.notifications.NewsNotificationHandler;
import dk.alririo.binewsstandard.realm.NewsStandardModule;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.NewsDataFeatureController;
import dk.alririo.bmp.binews.realm.NewsDataRealmModule;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;

import io.realm.Realm;
import io.realm.RealmResults;

public class NewsFeatureController extends NewsDataFeatureController<NewsStandardsApplicationHandler> {
    public NewsFeatureController(long featureId) {
        super(featureId);
    }

    @Override
    public void syncStartupData(Context context, Realm realm) throws HTTPException {
        // The steps run in order: sources are stored first, so the query below sees them; an
        // HTTPException from either call stops the method before any source is flagged.
        SyncWithDBNewsManager.getNewsSources(context,realm,featureId);
        NewsRepository.updateNewsCategories(realm, featureId);
        // The query is not filtered by featureId, so it matches every NewsSourceModel stored in
        // this Realm.
        RealmResults<NewsSourceModel> newsSources = realm.where(NewsSourceModel.class).findAll();

        // Changing managed Realm objects needs a write transaction; a single transaction sets the
        // flag on every matched source and commits them all together.
        realm.executeTransaction(realmTransaction -> {
            for (NewsSourceModel source : newsSources) {
                source.setCanWrite(true);
            }
        });
    }

    @Override
    public Object getRealmModule() {
        return new NewsStandardModule();
    }

    @Override
    public Object getSecondRealmModule() {
        return new NewsDataRealmModule();
    }

    @Override
    public BaseNotificationsHandler getNotificationHandler() {
        // Each call builds a new handler for this feature's ID.
        return new NewsNotificationHandler(featureId);
    }

    @Override
    public BaseDeepLinkHandler getDeepLinkHandler() {
        return new NewsDeepLinkHandler();
    }
}
