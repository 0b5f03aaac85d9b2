/*
 * Read-only row that renders a content item's HTML in a clickable WebView. The WebView is
 * configured once in the constructor. Each binding wraps the HTML with the app font at size 14,
 * loads it against the asset base URL, and then runs the initUI hook. A progress bar is shown
 * while a page loads.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.CusClickableWebView;

public class HtmlContentItemVH extends BaseContentItemVH {

    private final CusClickableWebView webView;
    private final View webViewProgressBar;

    public static HtmlContentItemVH newInstance(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_html, parent, false);
        return new HtmlContentItemVH(itemView);
    }

    private HtmlContentItemVH(View itemView) {
        super(itemView);

        webView = itemView.findViewById(R.id.webView);
        webViewProgressBar = itemView.findViewById(R.id.webViewProgressBar);

        // Runs after webViewProgressBar is assigned, because the WebView client reads that field.
        initWebView();
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentId) {
        super.bindView(contentItemModel, contentId);
        displayContentBody(contentItemModel.getValue());

        // Runs on every binding, after the body load has started.
        initUI();
    }

    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        // Same WebView settings as the video editor, with JavaScript and DOM storage on, file-URL
        // cross access off, and a fixed desktop browser user agent string.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

        // The progress bar is visible from page start to page finish. Only these two callbacks are
        // overridden here.
        webView.setWebViewClient(new ChromeTabWebClient() {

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
    }

    private void  displayContentBody(String rawHTML){

        // Null content becomes an empty page, so the handler never receives null.
        if(rawHTML == null){
            rawHTML = "";
        }
        // The handler wraps the raw HTML with the app's font markup at size 14.
        String htmlString = ContentStandardApplicationHandler.getInstance().getHtmlWithFontAndSize(rawHTML, 14);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled for this WebView on each binding.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Relative references in the HTML resolve against the app's assets, and a null history URL
        // is passed.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
    }

    // Hook for subclasses; empty by default
    void initUI() {

    }
}
