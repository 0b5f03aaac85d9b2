/*
 * Turns a deep link URL into a notification model. A URL with a scheme separator followed by about
 * yields a ShowAboutScreen, while null or any other URL yields null.
 */
package dk.alririo.coop.sales;

import android.content.Context;

import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.coop.sales.notifications.model.ShowAboutScreen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppDeepLinkHandler extends BaseDeepLinkHandler {
    @Override
    public INotificationModel decodeDeepLinkUrl(Context context, String url) {
        if(url == null)
            return null;

        Pattern about = Pattern.compile(".*://about");
        Matcher m = about.matcher(url);

        if(m.find()) {
            return new ShowAboutScreen(-1);
        }
        return null;
    }
}
