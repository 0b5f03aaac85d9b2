/*
 * Customizes the news module's display settings for the general news area. Every overload calls
 * the parent first and then overwrites chosen fields on the returned properties. The parameterless
 * defaults turn sharing on with counts hidden and set a placeholder image. The per-source
 * properties switch sharing off and use source colors, and the per-category properties only enable
 * source colors. Unlike the two sibling handlers, getTab names a tab, "News".
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.ShowAuthor;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;

public class CoopNewsStandardHandler extends NewsStandardsApplicationHandler {


    @Override
    protected NewsUIProperties getNewsArticleUIProperties() {
        BaseApplicationController.getInstance();
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties();
        // Both media types share the 2.53 ratio. Taken as width over height, a 253-pixel-wide
        // frame is 100 pixels tall.
        uiProperties.setImageAspectRatio(2.53d);
        uiProperties.setVideoAspectRatio(2.53d);
        // Share actions appear in list and details while counts stay hidden; the per-source
        // overload turns these actions off again.
        uiProperties.setShowDetailsShareAction(true);
        uiProperties.setShowDetailsShareCount(false);
        uiProperties.setShowListShareAction(true);
        uiProperties.setShowListShareCount(false);
        uiProperties.setShowShareToEmail(true);
        uiProperties.setShowShareToGroups(true);
        uiProperties.setShowShareButton(true);
        uiProperties.setNewsDefaultDrawable(R.drawable.ic_content_place_holder);

        return uiProperties;
    }



    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context,BINewsSource source) {
        // Source-specific properties hide the source name and icon, disable every share action and
        // count, and show author details.
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties(context,source);
        uiProperties.setImageAspectRatio(2.53d);
        uiProperties.setVideoAspectRatio(2.53d);
        uiProperties.setUseSourceColor(true);
        uiProperties.setUseSourceColorForIcon(true);
        uiProperties.setShowListShareAction(false);
        uiProperties.setShowListShareCount(false);
        uiProperties.setShowDetailsShareAction(false);
        uiProperties.setShowDetailsShareCount(false);
        uiProperties.setSourceNameAndIconDisplayed(false);
        uiProperties.setShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue());

        return uiProperties;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO category) {
        // The category overload leaves aspect ratio and sharing as the parent built them.
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties(context, category);
        uiProperties.setUseSourceColor(true);
        uiProperties.setUseSourceColorForIcon(true);

        return uiProperties;
    }

    @Override
    public String getTab(long appId) {
        // The literal "News" is returned for every appId.
        return "News";
    }

}
