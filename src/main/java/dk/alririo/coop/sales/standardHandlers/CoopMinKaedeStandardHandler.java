/*
 * Applies the same news display customization to a second news area. Each overload starts from the
 * parent handler's property object and overwrites chosen fields. The parameterless defaults enable
 * sharing with counts hidden. The per-source properties disable sharing, hide the source name and
 * icon, and use source colors. The per-category properties only enable source colors. getTab
 * returns an empty string, matching CoopMinButikStandardHandler line for line.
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

public class CoopMinKaedeStandardHandler extends NewsStandardsApplicationHandler {


    @Override
    protected NewsUIProperties getNewsArticleUIProperties() {
        BaseApplicationController.getInstance();
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties();
        // The 2.53 ratio is applied to images and videos alike. For example, a 506-pixel-wide
        // frame gives 200 pixels of height when the ratio is width over height.
        uiProperties.setImageAspectRatio(2.53d);
        uiProperties.setVideoAspectRatio(2.53d);
        // Defaults show share actions in the list and details views but never the share counts.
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
        // Per-source settings override the share flags to false even though the defaults enable
        // them, and they color text and icons with the source's color.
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
        // The author display mode is stored as the enum's underlying value.
        uiProperties.setShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue());

        return uiProperties;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, NewsCategoryDTO category) {
        // Aspect ratio and sharing are inherited from the parent's category properties. Only the
        // source-color flags are forced on.
        NewsUIProperties uiProperties = super.getNewsArticleUIProperties(context, category);
        uiProperties.setUseSourceColor(true);
        uiProperties.setUseSourceColorForIcon(true);

        return uiProperties;
    }

    @Override
    public String getTab(long appId) {
        // appId is not consulted, so every app gets an empty tab name.
        return "";
    }


}
