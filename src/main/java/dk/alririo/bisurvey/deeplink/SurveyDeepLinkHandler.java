package dk.alririo.bisurvey.deeplink;

import android.content.Context;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.notifications.model.ShowSurvey;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyDeepLinkHandler extends BaseDeepLinkHandler {

    @Override
    public INotificationModel decodeDeepLinkUrl(Context context, String uri) {

        if (uri == null) {
            return null;
        }

        String baseUrl = CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI();

        if (baseUrl == null) {
            return null;
        }

        Pattern pattern = Pattern.compile(String.format("%s://survey/([0-9]+)/([0-9]+)$", baseUrl));
        Matcher m = pattern.matcher(uri);

        if (m.find()) {
            String featureId = m.group(1);
            String itemId = m.group(2);

            // Show survey is abused for deeplink...
            ShowSurvey deepLink = new ShowSurvey(-1);

            // A digit run too long for a long makes parseLong throw instead of returning null.
            deepLink.featureId = Long.parseLong(featureId);
            deepLink.itemId = Long.parseLong(itemId);
            deepLink.startFromActivity = true;

            return deepLink;
        }

        return null;
    }

    @Override
    public Integer getDeepLinkIcon(String uri) {
        return R.drawable.ic_deeplink_survey;
    }
}
