/*
 * Fetches news articles and sources through SyncNewsManager.getInstance() and mirrors them into
 * Realm, with the HTTP call first and all database writes inside one executeTransaction. The
 * article methods store articles through BINewsArticle.fromDTO, delete local rows whose article is
 * removed or whose server id changed, and return the server ids now stored. They log and swallow
 * HTTPException and NullPointerException, so a failed fetch yields an empty list or null. The
 * source methods let HTTPException through and, after storing the sources, delete this feature's
 * sources the server no longer lists, together with their articles and settings. Overloads without
 * business or solution ids read them from integer resources.
 */
package dk.alririo.bmp.binews.services.utils;

import android.content.Context;
import android.content.res.Resources;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.R;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.bmp.binews.services.model.NewsSourceDTO;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang3.ArrayUtils;

public class SyncWithDBNewsManager {

    public static List<Long> getNewsArticle(final Context context, Realm realm, final long[] ids, final boolean publicData)  {

        Resources resources = context.getResources();
        int businessId = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);

        return getNewsArticle(context, realm, ids, businessId, solutionId, publicData);
    }

    public static List<Long> getNewsArticle(final Context context, Realm realm, final long[] ids, int businessId, int solutionId, final boolean publicData)  {
        final HashMap<Integer, HashSet<BINewsArticle>> articlesModified = new HashMap<Integer, HashSet<BINewsArticle>>();
        final List<Long> articleIds = new ArrayList<>();

        try {
            // Fetched before the transaction so no network call runs inside the Realm write;
            // SyncNewsManager's array method returns one entry per id, in request order.
            List<NewsArticleDTO> newsArticles = SyncNewsManager.getInstance().getNewsArticle(context, ids, businessId, solutionId);

            realm.executeTransaction(realm1 ->{
                if (newsArticles.isEmpty()) {
                    RealmResults<BINewsArticle> articlesToRemove = realm1.where(BINewsArticle.class).in("serverId", ArrayUtils.toObject(ids)).findAll();
                    articlesToRemove.deleteAllFromRealm();
                }else {
                    int count = newsArticles.size();

                    for (int i = 0; i < count; i++) {
                        NewsArticleDTO newsArticle = newsArticles.get(i);
                        // The local row's sortOrder is copied onto the DTO before fromDTO, so an
                        // updated article keeps its place in the local list.
                        BINewsArticle localNewsArticle = realm1.where(BINewsArticle.class).equalTo("serverId", newsArticle.getIdentifier()).findFirst();
                        if (localNewsArticle != null){
                            newsArticle.setSortOrder(localNewsArticle.getSortOrder());
                        }

                        BINewsArticle newLocalItem = null;

                        if (!newsArticle.isRemoved() && !newsArticle.isRemoved()) {
                            newLocalItem = BINewsArticle.fromDTO(context, realm1, newsArticle);
                        }

                        // Entry i is paired with ids[i], so responses must keep request order; the
                        // caller's array is changed in place, to -1 for a dropped article or to
                        // the new server id.
                        long oldServerId = ids[i];
                        // A removed article, or a null from fromDTO, gives no local item, so every
                        // row under the requested serverId is deleted and the id is left out of
                        // the result.
                        if (newLocalItem == null) {
                            RealmResults<BINewsArticle> articlesToRemove = realm1.where(BINewsArticle.class).equalTo("serverId", oldServerId).findAll();
                            articlesToRemove.deleteAllFromRealm();
                            ids[i] = -1;
                        } else {
                            // For a requested id 42 that comes back as 57, rows with serverId 42
                            // are deleted, ids[i] becomes 57 and 57 is returned.
                            if (oldServerId != newLocalItem.getServerId()) {
                                RealmResults<BINewsArticle> articlesToRemove = realm1.where(BINewsArticle.class).equalTo("serverId", oldServerId).findAll();
                                articlesToRemove.deleteAllFromRealm();
                                ids[i] = newLocalItem.getServerId();
                            }

                            articleIds.add(newLocalItem.getServerId());

                            //aggregate
                            HashSet<BINewsArticle> modifiedArticles = articlesModified.get(newLocalItem.getFeatureId());
                            if (modifiedArticles == null) {
                                modifiedArticles =  new HashSet<BINewsArticle>();
                                articlesModified.put((int)newLocalItem.getFeatureId(), modifiedArticles);
                            } else {
                                modifiedArticles.add(newLocalItem);
                            }
                        }
                    }
                }
            });
        } catch (HTTPException | NullPointerException e) {
            // Realm cancels the transaction when the lambda throws, so an NPE inside it rolls back
            // this call's writes before being logged here.
            LogsHandler.logException(e);
        }
        return articleIds;
    }

    @Nullable
    public static Long getNewsArticle(final Context context, Realm realm, final long id, int businessId, int solutionId, final boolean publicData)  {

        final HashMap<Integer, HashSet<BINewsArticle>> articlesModified = new HashMap<Integer, HashSet<BINewsArticle>>();
        // A one-element array lets the transaction lambda set the result; it stays null when the
        // article is missing or removed, or the call fails.
        final Long[] articleId = {null};

        try {
            NewsArticleDTO newsArticle = SyncNewsManager.getInstance().getNewsArticle(context, id, businessId, solutionId);

            realm.executeTransaction(realm1 ->{
               if (newsArticle != null && !newsArticle.isRemoved()) {
                   BINewsArticle localNewsArticle = realm1.where(BINewsArticle.class).equalTo("serverId", newsArticle.getIdentifier()).findFirst();
                   if (localNewsArticle != null){
                       newsArticle.setSortOrder(localNewsArticle.getSortOrder());
                   }

                    // If the server answers with a different id, rows under the requested id are
                    // deleted before the new one is written; asking for 42 and getting 57 leaves
                    // only 57.
                    if (id != newsArticle.getIdentifier()) {
                        RealmResults<BINewsArticle> articlesToRemove = realm1.where(BINewsArticle.class).equalTo("serverId", id).findAll();
                        articlesToRemove.deleteAllFromRealm();
                    }

                    BINewsArticle newLocalItem = BINewsArticle.fromDTO(context, realm1, newsArticle);
                    articleId[0] = newLocalItem.getServerId();

                    //aggregate
                    HashSet<BINewsArticle> modifiedArticles = articlesModified.get(newLocalItem.getFeatureId());
                    if (modifiedArticles == null) {
                        modifiedArticles = new HashSet<BINewsArticle>();
                        articlesModified.put((int)newLocalItem.getFeatureId(), modifiedArticles);
                    } else {
                        modifiedArticles.add(newLocalItem);
                    }
                } else {
                   // Reached for a null response or a removed article: every row under the
                   // requested id is deleted and null is returned.
                   RealmResults<BINewsArticle> articlesToRemove = realm1.where(BINewsArticle.class).equalTo("serverId", id).findAll();
                   articlesToRemove.deleteAllFromRealm();
               }
            });
        } catch (HTTPException | NullPointerException e) {
            LogsHandler.logException(e);
        }

        return articleId[0];
    }

    /**
     * Form used by the app's callers, which pass a third argument that this generation does not use.
     */
    public static List<Long> getNewsArticle(final Context context, Realm realm, Object unused, final long[] ids, final boolean publicData) {
        return getNewsArticle(context, realm, ids, publicData);
    }

    @Nullable
    public static Long getNewsArticle(final Context context, Realm realm, Object unused, final long id, int businessId, int solutionId, final boolean publicData) {
        return getNewsArticle(context, realm, id, businessId, solutionId, publicData);
    }

    public static void getNewsSources(final Context context, Realm realm, Object unused, final long featureID) throws HTTPException {
        getNewsSources(context, realm, featureID);
    }

    public static void getNewsSources(final Context context, Realm realm, final long featureID) throws HTTPException {
        Resources resources = context.getResources();
        int business = resources.getInteger(R.integer.businessId);
        int solutionId = resources.getInteger(R.integer.solutionId);
        getNewsSources(context, realm, business, solutionId, featureID);
    }

    public static void getNewsSources(final Context context, Realm realm, int business, int solutionID,
                final long featureID) throws HTTPException {

        // An HTTPException here is thrown before the transaction starts, so the local sources are
        // left unchanged.
        List<NewsSourceDTO> sources = SyncNewsManager.getInstance().getNewsSources(context, business, solutionID, featureID);
        // featureID is narrowed to int for storage and for the stale-source query, so a value
        // above Integer.MAX_VALUE wraps to a different feature id.
        parseNewsSourcesResponse(context, realm, sources, (int) featureID);
    }

    private static void parseNewsSourcesResponse(final Context context, Realm realm, List<NewsSourceDTO> sources, int featureID) {

        realm.executeTransaction(realm1 ->{
            ArrayList<Long> ids = new ArrayList<>();
            if (sources != null && !sources.isEmpty()) {
                // fromDTO gets the transaction's Realm and returns the local sources; any with
                // featureId 0 get the requested feature, so the removal query below treats them as
                // this feature's.
                List<BINewsSource> localSources = BINewsSource.fromDTO(context, realm1, sources);
                int count = localSources.size();
                for (int i = 0; i < count; i++) {
                    BINewsSource source = localSources.get(i);

                    if (source.getFeatureId() == 0) {
                        source.setFeatureId(featureID);
                    }

                    ids.add(source.getServerId());
                }
            }

            // Delete news sources for this feature that no longer exist, plus their articles and settings
            ArrayList<Long> removedSourceIds = new ArrayList<>();
            // Selects this feature's sources whose serverId is not among those just received, or
            // all of them when nothing was received; local sources 1, 2 and 3 under feature 7 with
            // a response of 1 and 3 select only source 2.
            RealmQuery<BINewsSource> removeSourcesQuery = realm1.where(BINewsSource.class).equalTo("featureId", featureID);
            RealmResults<BINewsSource> sourcesToRemove = (!ids.isEmpty() ?
                    removeSourcesQuery.not().in("serverId", ids.toArray(new Long[0])) : removeSourcesQuery)
                    .findAll();
            sourcesToRemove.forEach(source -> removedSourceIds.add(source.getServerId()));

            if (!removedSourceIds.isEmpty()) {
                // Articles are found through their source link before the sources are deleted;
                // deleting a source first would clear that link, and this query would no longer
                // find its articles.
                RealmResults<BINewsArticle> articlesToRemove =  realm1.where(BINewsArticle.class).in("source.serverId", removedSourceIds.toArray(new Long[0])).findAll();
                if (!articlesToRemove.isEmpty()) {
                    articlesToRemove.deleteAllFromRealm();
                }
                RealmResults<BINewsSettings> settingsToRemove = realm1.where(BINewsSettings.class).in("sourceId", removedSourceIds.toArray(new Long[0])).findAll();
                if (!settingsToRemove.isEmpty()) {
                    settingsToRemove.deleteAllFromRealm();
                }

                sourcesToRemove.deleteAllFromRealm();
            }
        });
    }
}
