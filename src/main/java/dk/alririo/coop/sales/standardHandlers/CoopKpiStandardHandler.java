/*
 * Configures the news screens for kpi content with the same 2.53 ratios, share options and
 * placeholder as the groups setup. It also enables search and sets a navigation bar title from the
 * kpi_label string, and that title is set by all three property builders. Unlike the groups setup,
 * every group here has list and detail sharing turned off without checking its feature id, and the
 * tab name is empty.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;

public class CoopKpiStandardHandler extends NewsStandardsApplicationHandler {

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
        // Search is enabled only in this base setup; the group and channel overrides leave it
        // untouched.
        newsUIProperties.setSearchEnabled(true);
        newsUIProperties.setNewsDefaultDrawable(R.drawable.ic_content_place_holder);
        newsUIProperties.setNavigationBarTitle(BaseApplicationController.getInstance().getString(R.string.kpi_label));

        return newsUIProperties;
    }

    @Override
    public String getTab(long featureId) {
        // An empty tab name is returned for every feature id.
        return "";
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, BINewsSource group) {
        NewsUIProperties newsUIProperties = super.getNewsArticleUIProperties(context, group);

        newsUIProperties.setImageAspectRatio(2.53);
        newsUIProperties.setVideoAspectRatio(2.53);

        newsUIProperties.setUseSourceColor(true);
        newsUIProperties.setUseSourceColorForIcon(true);

        // Sharing is off for every group, whatever the parent returned, and share counts are
        // hidden too.
        newsUIProperties.setShowListShareAction(false);
        newsUIProperties.setShowListShareCount(false);
        newsUIProperties.setShowDetailsShareAction(false);
        newsUIProperties.setShowDetailsShareCount(false);

        newsUIProperties.setNavigationBarTitle(BaseApplicationController.getInstance().getString(R.string.kpi_label));

        return newsUIProperties;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO suggestedChannel) {
        NewsUIProperties newsUIProperties = super.getNewsArticleUIProperties(context, suggestedChannel);

        // Suggested channels keep the parent's share settings but get source colouring and the
        // kpi_label title.
        newsUIProperties.setUseSourceColor(true);
        newsUIProperties.setUseSourceColorForIcon(true);
        newsUIProperties.setNavigationBarTitle(BaseApplicationController.getInstance().getString(R.string.kpi_label));

        return newsUIProperties;
    }
}
