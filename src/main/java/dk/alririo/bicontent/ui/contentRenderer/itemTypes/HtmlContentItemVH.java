/*
 * Displays an item's HTML value in an embedded WebView. The WebView is configured once in the
 * constructor; each bind passes the HTML through the application's content handler to apply font
 * and size, then loads it against the asset base URL, while a progress bar is shown between page
 * start and finish.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.IContentStandardApplication;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.CusClickableWebView;

public class HtmlContentItemVH extends BaseContentItemVH {

    private CusClickableWebView contentTextView;
    private View webViewProgressBar;

    /**
     * Built through the one-argument constructor, so this holder is never in edit mode and
     * attaches no click listener.
     */
    private HtmlContentItemVH(View v) {
        super(v);

        contentTextView = (CusClickableWebView) v.findViewById(R.id.contentTextView);
        webViewProgressBar = v.findViewById(R.id.webViewProgressBar);
        initWebView();
    }

    static public HtmlContentItemVH newInstance(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_html, parent, false);
        return new HtmlContentItemVH(v);
    }

    @Override
    public void bindView(ContentItemModel model) {
        super.bindView(model);
        displayContentBody(model.getValue());
    }

    private void initWebView() {
        WebSettings settings = contentTextView.getSettings();
        // JavaScript, automatic window opening and DOM storage are on; file URLs may not reach
        // other files or origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // Replaces the WebView's default user agent with this fixed string for every request it
        // makes.
        String newUA = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36";
        settings.setUserAgentString(newUA);
        // The overrides only toggle the progress bar, each after calling super.
        contentTextView.setWebViewClient(new ChromeTabWebClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewProgressBar.setVisibility(View.VISIBLE);
            }
        });

        // Transparent so the row background shows through the page.
        contentTextView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void displayContentBody(String html) {
        // Null or empty HTML loads nothing.
        if (TextUtils.isEmpty(html)) return;
        // The application object must implement IContentStandardApplication or this cast throws;
        // 14 is the size handed to the handler.
        String modHTML = ((IContentStandardApplication) BaseApplicationController.getInstance()).getContentStandardApplicationHandler().getHtmlWithFontAndSize(html, 14);
        // Third-party cookies are allowed for this WebView only, through the per-view
        // CookieManager setting.
        CookieManager.getInstance().setAcceptThirdPartyCookies(contentTextView, true);
        // The android_asset base URL makes relative references in the HTML resolve to the app's
        // bundled assets.
        contentTextView.loadDataWithBaseURL("file:///android_asset/", modHTML, "text/html", "UTF-8", null);
    }
}
