/*
 * Base class and per-feature registry for news handlers. getInstance resolves a handler by feature
 * id from the application's news feature controllers and caches it. extraNewsArticleFromDTO copies
 * comment and like counts from an article DTO into local reaction storage. The remaining methods
 * are hooks that subclasses may override, with "News" as the default reaction entity type.
 */
package dk.alririo.bmp.binews.services;

import android.content.Context;

import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.NewsDataFeatureController;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NewsApplicationHandler extends BaseFeatureHandler {


    /**
     * Caches resolved handlers by feature id; only getInstance adds entries.
     */
    private static final Map<Long, NewsApplicationHandler> instancesMap = new HashMap<>();

    public static NewsApplicationHandler getInstance(long featureId) {
        NewsApplicationHandler handler = instancesMap.get(featureId);
        if (handler != null) {
            return handler;
        }
        // The loop does not stop at a match, so if several controllers share the id, the last
        // one's handler is the one returned and cached.
        for (BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()) {
            if (featureController instanceof NewsDataFeatureController &&
                    ((NewsDataFeatureController) featureController).getFeatureId() == featureId) {
                handler = (NewsApplicationHandler) ((NewsDataFeatureController) featureController).getHandler();
                instancesMap.put(featureId, handler);
            }
        }

        if (handler == null) {
            // Reached when no news controller has this feature id, so the controllers must be
            // registered before the first lookup.
            throw new RuntimeException("ApplicationController.initFeatures must init NewsApplicationHandler");
        }

        return handler;
    }


    public void onNewData(FindRequest params, FindResponse<NewsArticleDTO> response, int page) {
        //empty for subclasses to override
    }

    public void extraNewsArticleFromDTO(Context context, Realm realm, NewsArticleDTO newsArticleDTO,
                                        BINewsArticle newsArticle) {
        if (newsArticleDTO.getReactions() != null) {
            // The entity type is resolved once through the overridable method, so a subclass can
            // store both counts under its own type.
            String entityType = getReactionEntityTypeNews(newsArticle);
            // Each count key is handled on its own, and a missing key leaves the locally stored
            // count for that reaction unchanged.
            if (newsArticleDTO.getReactions().has("count(reaction.Comment)")) {
                int count = newsArticleDTO.getReactions().get("count(reaction.Comment)").getAsInt();
                ReactionManager.saveReactionsCountLocally(realm, entityType, newsArticle.getServerId(),
                        "Comment", count);
            }

            if (newsArticleDTO.getReactions().has("count(reaction.Like)")) {
                int count = newsArticleDTO.getReactions().get("count(reaction.Like)").getAsInt();
                ReactionManager.saveReactionsCountLocally(realm, entityType, newsArticle.getServerId(),
                        "Like", count);
            }
        }
    }

    /**
     * Hook for subclasses, told of articles stored by a sync. The default does nothing.
     */
    public void onNewsArticlesSynced(Context context, Realm realm, List<BINewsArticle> articles) {
        //empty for subclasses to override
    }

    /**
     * The default gives every article the same entity type.
     */
    public String getReactionEntityTypeNews(BINewsArticle newsArticle) {
        return "News";
    }
}
