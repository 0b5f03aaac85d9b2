/*
 * Syncs one article from the server into Realm and yields the server id it was stored under. It
 * yields NewsConstants.UNAVAILABLE_ARTICLE_SERVER_ID when the id is 0 or the sync returns null.
 * executeTask opens a Realm and lets SyncWithDBNewsManager.getNewsArticle fetch and store the
 * article. Reactions are refreshed when they were requested or when the stored id differs from the
 * requested one. updateReactionsProperties fetches comment and like counts through
 * ReactionManager, reads them back from Realm, and writes them onto the article as a small JSON
 * string.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.utils.NewsConstants;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.INewsApplication;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

import java.util.Collections;

public class RefreshArticleTask extends SingleUseCase<Long> {

    private Context context;
    private long articleID;
    /**
     * Defaults to false, so without setRefreshReactions the reactions are refreshed only when the
     * server returned a different id.
     */
    private boolean refreshReactions = false;
    private int businessId;
    private int solutionId;

    public RefreshArticleTask(Context context, long articleID, int businessId, int solutionId) {
        this.context = context;
        this.articleID = articleID;
        this.businessId = businessId;
        this.solutionId = solutionId;
    }

    public void setRefreshReactions(boolean refreshReactions) {
        this.refreshReactions = refreshReactions;
    }
    /**
     * Business and solution ids fall back to the binewsstandard integer resources.
     */
    public RefreshArticleTask(Context context, long articleID) {
        this(context, articleID, context.getResources().getInteger(R.integer.businessId), context.getResources().getInteger(R.integer.solutionId));
    }

    public void setArticleID(long articleID) {
        this.articleID = articleID;
    }

    @Override
    protected Long executeTask() throws Exception {
        if(articleID == 0){
            return NewsConstants.UNAVAILABLE_ARTICLE_SERVER_ID;
        }

        Long resultArticleId;

        // The Realm closes after the reaction update, so the article fetched from it is used only
        // while the Realm is open.
        try (Realm realm = ((INewsApplication)BaseApplicationController.getInstance()).getRealm()) {

            resultArticleId = SyncWithDBNewsManager.getNewsArticle(context, realm, null, articleID, businessId, solutionId, false);

            if( resultArticleId == null ) {
                return NewsConstants.UNAVAILABLE_ARTICLE_SERVER_ID;
            }

            // Comparing Long with long unboxes, so the ids are compared by value, not by
            // reference.
            if (refreshReactions || ( resultArticleId != articleID)) {
                // If the article service returned another ID, than is expected (or passed in), then it means that the server set a different ID. Therefore fetch the ´good´ ID.
                // Otherwise the reactions properties will not be updated on the current article view.
                BINewsArticle article = realm.where(BINewsArticle.class).equalTo("serverId", resultArticleId).findFirst();
                updateReactionsProperties(realm, article, resultArticleId);
            }
        }

        return resultArticleId;
    }


    /**
     * Returns without any network call when no local row matched.
     */
    private void updateReactionsProperties(Realm realm, BINewsArticle article, Long serverId) throws HTTPException {
        if (article == null)
            return;

        // Fetch reactions from server
        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, (int) article.getFeatureId(), Collections.singletonList(serverId), "News", java.util.Arrays.asList("Comment", "Like"));
        ReactionManager.getLikesForUser(context, null, (int) article.getFeatureId(), serverId, "News");

        // Retrieve reactions from realm db
        String reactions = "{";

        // Comment count row, matched on entity id, reaction type and entity type.
        EntityCountReaction reactionsCount =  realm.where(EntityCountReaction.class)
                .equalTo("entityId", serverId)
                .equalTo("reactionType", "Comment")
                .equalTo("entityType", "News")
                .findFirst();

        if (reactionsCount != null) {
            reactions += "\"count(reaction.Comment)\": " + reactionsCount.getCount();
        }

        reactionsCount =  realm.where(EntityCountReaction.class)
                .equalTo("entityId", serverId)
                .equalTo("reactionType", "Like")
                .equalTo("entityType", "News")
                .findFirst();

        if (reactionsCount != null) {
            // A comma is added only if a comment count was written first. Both counts give
            // {"count(reaction.Comment)": 3,"count(reaction.Like)": 5}, only likes give
            // {"count(reaction.Like)": 5}, and neither gives {}.
            reactions += (reactions.length() > 1 ? "," : "") + "\"count(reaction.Like)\": " + reactionsCount.getCount();
        }

        reactions += "}";

        // Copied into an effectively final local so the transaction lambda can capture it.
        String finalReactions = reactions;

        // Writing a managed object needs a transaction on the same Realm it came from.
        realm.executeTransaction(realmTransaction -> {
            article.setReactions(finalReactions);
            realm.insertOrUpdate(article);
        });
    }
}
