/*
 * Adjusts the news article display for public mode with 2.53 image and video aspect ratios and
 * full author details, and gives a tab name only to the public news feature.
 */
package dk.alririo.coop.sales.publicmode.standardHandlers;

import android.content.Context;

import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.ShowAuthor;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.utils.AppConstants;

public class PublicNewsStandardHandler extends NewsStandardsApplicationHandler {
    @Override
    protected NewsUIProperties getNewsArticleUIProperties() {
        BaseApplicationController.getInstance().getApplicationContext();

        // Only this no-argument variant also turns on source colours; the per-source variant below
        // leaves that setting as the base class returns it.
        NewsUIProperties props = super.getNewsArticleUIProperties();
        props.setImageAspectRatio(2.53);
        props.setVideoAspectRatio(2.53);
        props.setShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue());
        props.setUseSourceColor(true);
        return props;
    }

    @Override
    public NewsUIProperties getNewsArticleUIProperties(Context context, BINewsSource biNewsSource) {
         // Starts from the base properties for the given source and overrides only the ratios and
         // the author display.
         NewsUIProperties props = super.getNewsArticleUIProperties(context, biNewsSource);
        props.setImageAspectRatio(2.53);
        props.setVideoAspectRatio(2.53);
        props.setShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue());
        return props;
    }

    @Override
    public String getTab(long featureId) {
        BaseApplicationController.getInstance().getResources();
        // Any other feature id gets an empty tab name.
        if (featureId == AppConstants.PUBLIC_NEWS_FEATURE_ID){
            return "PublicNews";
        }
        return "";

    }
}
