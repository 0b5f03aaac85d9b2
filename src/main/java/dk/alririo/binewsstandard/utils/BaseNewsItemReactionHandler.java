/*
 * Adapts the shared like-reaction handler to news articles. The three like methods take an
 * article, split it into its feature id and server id, and pass those to the base class.
 * Subclasses must supply the two share callbacks, while the share count and save methods here do
 * nothing. When the base class tracks a like, the article is found in Realm by server id, and its
 * current like state is sent to the news application handler for that article's feature.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Context;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseItemLikeReactionHandler;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.utils.RealmProvider;

public abstract class BaseNewsItemReactionHandler extends BaseItemLikeReactionHandler {

    public BaseNewsItemReactionHandler(Context context, RealmProvider realmProvider) {
        super(context, realmProvider);
    }

    public abstract void onShareUpdateSuccessful();

    public abstract void onShareUpdateError();

    public void getLikesCount(BINewsArticle article) {
        super.getLikesCount( article.getFeatureId(), article.getServerId());
    }

    public void saveLike(BINewsArticle article, Reaction reaction) {
        super.saveLike(article.getFeatureId(), article.getServerId(), reaction);
    }

    public void deleteLike(BINewsArticle article, Reaction reaction) {
        super.deleteLike(article.getFeatureId(), article.getServerId(), reaction);
    }

    public void getSharesCount(BINewsArticle article){
    }

    public void saveShare(BINewsArticle article, Reaction reaction){

    }

    @Override
    protected void trackAnalyticsItemLiked(long itemId) {
        super.trackAnalyticsItemLiked(itemId);
        // The item id is matched against serverId; with no match, nothing beyond the base tracking
        // is sent.
        BINewsArticle article = realm.where(BINewsArticle.class).equalTo("serverId", itemId).findFirst();
        // The like state is read after the base tracking, under the same "News" entity type that
        // getEntityType returns; a missing article gives false.
        boolean liked = (article != null) ? ReactionManager.isEntityLiked(realm, (int) article.getFeatureId(), Long.valueOf(article.getServerId()), "News") : false;
        if (article != null) {
            NewsStandardsApplicationHandler.getInstance(article.getFeatureId()).trackAnalyticsActionItemLiked(article, liked);
        }
    }

    @Override
    protected String getEntityType() {
        return "News";
    }
}
