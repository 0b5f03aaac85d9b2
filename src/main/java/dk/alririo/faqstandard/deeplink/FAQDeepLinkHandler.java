package dk.alririo.faqstandard.deeplink;

import android.content.Context;

import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.notifications.model.ShowFaqDetails;
import dk.alririo.faqstandard.notifications.model.ShowFaqList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FAQDeepLinkHandler extends BaseDeepLinkHandler {

    public FAQDeepLinkHandler() {
    }

    @Override
    public INotificationModel decodeDeepLinkUrl(Context context, String deepLink) {
        if (deepLink == null) {
            return null;
        }
        String baseDeepLink = CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI();
        if (baseDeepLink == null)
            return null;
        // The base scheme is inserted into the regex as-is. The trailing $ requires the link to
        // end at the numeric ids, while find() allows any text before the scheme.
        Pattern pattern = Pattern.compile(String.format("%s://faq/([0-9]+)/([0-9]+)$", baseDeepLink));
        Pattern featurePattern = Pattern.compile(String.format("%s://faqFeature/([0-9]+)$", baseDeepLink));
        Matcher matcher = pattern.matcher(deepLink);
        Matcher matcherFeature = featurePattern.matcher(deepLink);
        // The feature shape is tested first. The two shapes never both match one link, because
        // "faq/" and "faqFeature/" differ at the character after "faq".
        if (matcherFeature.find()) {
            String featureId = matcherFeature.group(1);
            ShowFaqList deeplinkFeatureModel = new ShowFaqList(-1);
            //Feature Id
            if (featureId != null)
                try {
                    // The group holds only digits, so parsing fails only on overflow, for example
                    // a twenty-digit id. The exception is then logged and featureId keeps whatever
                    // the constructor set.
                    deeplinkFeatureModel.featureId = Long.parseLong(featureId);
                } catch (NumberFormatException e) {
                    LogsHandler.logException(e);
                }
            return deeplinkFeatureModel;
        } else if (matcher.find()) {
            String featureId = matcher.group(1);
            String itemId = matcher.group(2);
            ShowFaqDetails deeplinkModel = new ShowFaqDetails(-1);
            //Feature Id
            if (featureId != null)
                try {
                    deeplinkModel.featureId = Long.parseLong(featureId);
                } catch (NumberFormatException e) {
                    LogsHandler.logException(e);
                }
            //Item Id
            if (itemId != null) {
                try {
                    // Same as for the feature id: an overflowing item id is logged and left as the
                    // constructor set it.
                    deeplinkModel.itemId = Long.parseLong(itemId);
                } catch (NumberFormatException e) {
                    LogsHandler.logException(e);
                }
            }
            deeplinkModel.setOpenedFrom("Deeplink");
            return deeplinkModel;
        }
        return null;
    }

    @Override
    public Integer getDeepLinkIcon(String deepLink) {
        // Returns the same FAQ icon for every link; deepLink is never read.
        return R.drawable.ic_deeplink_faq;
    }
}
