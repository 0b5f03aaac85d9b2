/*
 * Turns a deep-link URL into a notification model that the app can open. A link of the form
 * <baseURI>://newsFeature/<id> becomes a ShowNewsList for that feature. A link of the form
 * <baseURI>://news/<featureId>/<articleId> becomes a ShowNewsArticleDetails marked as opened from
 * "Deeplink". The base scheme is read from the shared CommonStandardApplicationHandler on each
 * call, and a URL matching neither form yields null.
 */
package dk.alririo.binewsstandard.deeplink;

import android.content.Context;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.notifications.model.ShowNewsArticleDetails;
import dk.alririo.binewsstandard.notifications.model.ShowNewsList;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsDeepLinkHandler extends BaseDeepLinkHandler {
    @Override
    public INotificationModel decodeDeepLinkUrl(Context context, String deeplinkUrl) {
        // A null URL or an unset base scheme returns null, the same answer as an unmatched link,
        // so callers get no way to tell these cases apart.
        if (deeplinkUrl == null) {
            return null;
        }
        String baseURI = CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI();
        if (baseURI == null) {
            return null;
        }

        // Regex for Featured article list
        // -------------------------------
        // Links that are in the form <baseURI>://newsFeature/<featuredId>
        // IE: deeplinks://newsFeature/42

        // Parse a url to get out featuredId
        Pattern pattern = Pattern.compile(String.format("%s://newsFeature/([0-9]+)$", baseURI));
        Matcher matcher = pattern.matcher(deeplinkUrl);


        // Regex for a specific article
        // -------------------------------
        // Links that are in the form <baseURI>://news/<featuredId>/<articleId>
        // IE: deeplinks://news/42/42

        // Parse a url to get out itemId
        Pattern pattern2 = Pattern.compile(String.format("%s://news/([0-9]+)/([0-9]+)$", baseURI));
        Matcher matcher2 = pattern2.matcher(deeplinkUrl);

        // The feature-list pattern is tried first; the two forms differ in their path segment, so
        // a given URL matches at most one of them.
        if (matcher.find()) {
            String featuredId = matcher.group(1);

            // The constructor gets -1, and only featureId is then filled from the link.
            ShowNewsList showNewsList = new ShowNewsList(-1);
            // The group holds only digits, but a number beyond the long range makes parseLong
            // throw NumberFormatException out of this method.
            showNewsList.featureId = Long.parseLong(featuredId);
            return showNewsList;
        } else if (matcher2.find()) {
            String featuredId = matcher2.group(1);
            String itemId = matcher2.group(2);

            ShowNewsArticleDetails showNewsArticleDetails = new ShowNewsArticleDetails(-1);
            showNewsArticleDetails.featureId = Long.parseLong(featuredId);
            showNewsArticleDetails.itemId = Long.parseLong(itemId);
            showNewsArticleDetails.setOpenedFrom("Deeplink");
            return showNewsArticleDetails;
        }

        return null;
    }

    @Override
    public Integer getDeepLinkIcon(String url) {
        // The same news icon is returned for every URL, including ones that decodeDeepLinkUrl
        // would reject.
        return R.drawable.ic_deeplink_news;
    }
}
