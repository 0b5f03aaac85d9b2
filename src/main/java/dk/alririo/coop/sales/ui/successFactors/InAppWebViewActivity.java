/*
 * Specializes the shared in-app web view screen by overriding hooks of its parent class, which
 * holds webUrl, body and webView. For URLs on the listed hosts, postProcessWebUrl appends the
 * signed-in user's details as query parameters. HTML bodies are rendered with a fixed font size.
 * Any link that does not start with http is sent to the deep-link handler, and the activity then
 * closes.
 */
package dk.alririo.coop.sales.ui.successFactors;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;
import dk.alririo.coop.sales.utils.CoopWebViewUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class InAppWebViewActivity extends dk.alririo.common.ui.InAppWebViewActivity {

    /**
     * Each entry matches the URL host either exactly or as a parent domain; isLeadFamilyUrl
     * applies the test.
     */
    private static final String[] leadFamilyDomanins = {"leadfamily.com","leadfamly.com"};

    @Override
    protected void postProcessWebUrl() {
        boolean isLeadFamilyUrl = isLeadFamilyUrl(webUrl);
        if (!isLeadFamilyUrl){
            return;
        }
        // The builder is created outside the try, so if reading the user fails partway, the
        // parameters already appended are kept and the URL is still rebuilt below.
        Uri.Builder uriBuilder = Uri.parse(webUrl).buildUpon();

        try {
            UserModel userModel = ApplicationController.getInstance().getUserModel();
            // The user's key values are stored as a JSON string and parsed into UserKeyValues. A
            // missing user or unparsable JSON ends up in the catch below.
            UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
            if (!TextUtils.isEmpty(userModel.getName())) {
                uriBuilder.appendQueryParameter("fullname", userModel.getName());
            }
            if (!TextUtils.isEmpty(userKeyValues.kardexId)) {
                uriBuilder.appendQueryParameter("kardex", userKeyValues.kardexId);
            }
            // userid is added without an emptiness check and turned into text by string
            // concatenation; the other three parameters are skipped when empty.
            uriBuilder.appendQueryParameter("userid", userModel.getUserId() + "");
            if (!TextUtils.isEmpty(userModel.getEmail())) {
                uriBuilder.appendQueryParameter("mail", userModel.getEmail());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        webUrl = uriBuilder.build().toString();
    }

    private boolean isLeadFamilyUrl(String webUrl) {
        try {
            URL mURL = new URL(webUrl);
            // Example: for a listed domain X, the host sub.X matches through the suffix ".X". A
            // host such as otherX fails both tests because the dot is required.
            String host = mURL.getHost().toLowerCase(Locale.ROOT);
            for (String domain : leadFamilyDomanins) {
                if (host.equals(domain) || host.endsWith("." + domain)) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void displayHTMLBody() {
        String data = CoopWebViewUtils.getFAQHtmlWithFontAndSize(body, 14);
        // The asset base URL lets relative references in the body resolve to files in the app's
        // assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
    }

    @Override
    protected boolean overrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load http and https pages itself. Any other scheme is
        // treated as an app deep link, and the activity finishes after handing it off.
        if (url.startsWith("http")) {
            return false;
        } else {
            AppDeepLinkClient.openDeepLinkWithActionSuggestion(this, url);
            finish();
            return true;
        }
    }

    @Override
    protected int getRefreshErrorMessage() {
        return R.string.failed_to_refresh_article;
    }
}
