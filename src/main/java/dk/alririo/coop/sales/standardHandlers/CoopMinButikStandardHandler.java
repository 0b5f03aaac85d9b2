/*
 * Customizes the news module's display settings for one news area. Each of the three
 * getNewsArticleUIProperties overloads first takes the property object built by the parent handler
 * and then overwrites selected fields, so any setting not touched here keeps the parent's value.
 * The parameterless version sets defaults with sharing turned on. The per-source version turns
 * sharing off and uses source colors. The per-category version changes only the color flags, and
 * getTab supplies an empty tab name.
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

public class CoopMinButikStandardHandler extends NewsStandardsApplicationHandler {


    @Override
    protected NewsUIProperties getNewsArticleUIProperties() {
        BaseApplicationController.getInstance();
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties();
        // Image and video use the same 2.53 ratio. Read as width over height, a 1012-pixel-wide
        // frame would be 400 pixels tall.
        uiProperties.setImageAspectRatio(2.53d);
        uiProperties.setVideoAspectRatio(2.53d);
        // In these defaults, share actions show in both list and details while share counts stay
        // hidden. The per-source overload below reverses the action flags.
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
        // For a specific news source, the aspect ratio is re-applied on top of the parent's source
        // settings, and all share actions and counts are switched off.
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
        // The setter takes the enum's raw value from getValue(), not the enum constant itself.
        uiProperties.setShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue());

        return uiProperties;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO category) {
        // Only the color flags change here, so aspect ratio and share settings come unchanged from
        // the parent's category properties.
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties(context, category);
        uiProperties.setUseSourceColor(true);
        uiProperties.setUseSourceColorForIcon(true);

        return uiProperties;
    }

    @Override
    public String getTab(long appId) {
        // The same empty tab name is returned whatever appId is passed.
        return "";
    }

}
