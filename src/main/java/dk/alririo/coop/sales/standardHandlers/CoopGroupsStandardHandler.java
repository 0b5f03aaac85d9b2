/*
 * Configures how news articles look in the groups section. The no-argument setup fixes image and
 * video ratios at 2.53, shows share actions without counts and sets a placeholder drawable. The
 * per-group and per-suggested-channel setups start from the parent's properties and switch on
 * source colouring. For a group, its feature id is compared with resource integers to turn off
 * like and share controls, and the source name and icon, for particular feeds. Each override
 * changes the object returned by its parent call in place and returns it.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;
import android.content.res.Resources;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;

public class CoopGroupsStandardHandler extends NewsStandardsApplicationHandler {

    /**
     * Share actions are shown in list and details while both share counts stay hidden; email and
     * group sharing are enabled.
     */
    @Override
    protected NewsUIProperties getNewsArticleUIProperties() {
        NewsUIProperties newsUIProperties = super.getNewsArticleUIProperties();
        newsUIProperties.setImageAspectRatio(2.53);
        newsUIProperties.setVideoAspectRatio(2.53);

        newsUIProperties.setShowDetailsShareAction(true);
        newsUIProperties.setShowDetailsShareCount(false);
        newsUIProperties.setShowListShareAction(true);
        newsUIProperties.setShowListShareCount(false);
        newsUIProperties.setShowShareToEmail(true);
        newsUIProperties.setShowShareToGroups(true);
        newsUIProperties.setShowShareButton(true);
        newsUIProperties.setNewsDefaultDrawable(R.drawable.ic_content_place_holder);
        return newsUIProperties;
    }

    @Override
    public String getTab(long featureId) {
        // The same tab name is returned whatever feature id is passed.
        return "Groups";
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, BINewsSource group) {
        NewsUIProperties newsUIProperties = super.getNewsArticleUIProperties(context, group);

        newsUIProperties.setImageAspectRatio(2.53);
        newsUIProperties.setVideoAspectRatio(2.53);

        // Source colouring applies to every group, before any feature-specific changes below.
        newsUIProperties.setUseSourceColor(true);
        newsUIProperties.setUseSourceColorForIcon(true);

        // The feature-id checks are separate ifs, not else-ifs, so two resource ids with the same
        // value would make both blocks apply; every block only sets flags to false, so the outcome
        // does not depend on their order.
        Resources resources = BaseApplicationController.getInstance().getResources();
        // For the news feed group, list and detail like and share controls, the likes info and the
        // source name and icon are all turned off.
        if (group.getFeatureId() == resources.getInteger(R.integer.feed_news_id)) {
            newsUIProperties.setShowListLikeAction(false);
            newsUIProperties.setShowListLikeCount(false);
            newsUIProperties.setShowDetailsLikeAction(false);
            newsUIProperties.setShowDetailsLikeCount(false);
            newsUIProperties.setShowDetailsLikesInfo(false);
            newsUIProperties.setShowListShareAction(false);
            newsUIProperties.setShowListShareCount(false);
            newsUIProperties.setShowDetailsShareAction(false);
            newsUIProperties.setShowDetailsShareCount(false);
            newsUIProperties.setSourceNameAndIconDisplayed(false);
        }

        if (group.getFeatureId() == resources.getInteger(R.integer.min_butik_id) ||
                group.getFeatureId() == resources.getInteger(R.integer.min_kaede_id)) {
            newsUIProperties.setShowListShareAction(false);
            newsUIProperties.setShowListShareCount(false);
            newsUIProperties.setShowDetailsShareAction(false);
            newsUIProperties.setShowDetailsShareCount(false);
            newsUIProperties.setSourceNameAndIconDisplayed(false);
        }

        // The kpi_feature_id group keeps its likes and its source name and icon; only sharing is
        // turned off.
        if (group.getFeatureId() == resources.getInteger(R.integer.kpi_feature_id)) {
            newsUIProperties.setShowListShareAction(false);
            newsUIProperties.setShowListShareCount(false);
            newsUIProperties.setShowDetailsShareAction(false);
            newsUIProperties.setShowDetailsShareCount(false);
        }
        return newsUIProperties;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO suggestedChannel) {
        NewsUIProperties newsUIProperties = super.getNewsArticleUIProperties(context, suggestedChannel);

        // Suggested channels only get source colouring; aspect ratios and share flags come
        // unchanged from the parent.
        newsUIProperties.setUseSourceColor(true);
        newsUIProperties.setUseSourceColorForIcon(true);

        return newsUIProperties;
    }
}
