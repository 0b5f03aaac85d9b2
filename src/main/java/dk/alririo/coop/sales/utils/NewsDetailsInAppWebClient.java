/*
 * Decides where links tapped in a news details WebView open. Returning true tells the WebView the
 * link was taken over; false lets the WebView load the URL itself.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.net.MailTo;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;

import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public class NewsDetailsInAppWebClient extends ChromeTabWebClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        // A null or empty URL returns false and is left to the WebView.
        if (!TextUtils.isEmpty(url)) {

            Context context = view.getContext();
            // http and https links are always consumed here and run against the activity marked as
            // active. The in-app branch casts that activity to BaseActivity.
            if (URLUtil.isNetworkUrl(url)) {
                // Media links are opened as a web address instead of in the in-app web view
                if (url.contains(view.getResources().getString(R.string.get_media_path))) {
                    AppUtils.openWebAddress(ApplicationController.getInstance().currentActiveActivity.get(), url);
                } else {
                    AppDeepLinkClient.openInAppWebviewWithUrl((BaseActivity) ApplicationController.getInstance().currentActiveActivity.get(), url);
                }
                handled = true;
            } else if (url.startsWith("tel:")) {
                handled = AppUtils.openPhoneNumber(context, url);
            } else if (MailTo.isMailTo(url)) {
                handled = AppUtils.openEmailAddress(context, url);
            } else {
                // Any other scheme is tried as an app deep link. The helper's result decides
                // whether the WebView still loads it.
                handled = AppUtils.tryOpenDeepLink(context, url);
            }
        }
        return handled;
    }
}
