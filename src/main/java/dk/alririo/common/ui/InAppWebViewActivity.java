package dk.alririo.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import dk.alririo.bicommon.R;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.utils.WebViewUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

/**
 * Shows either a url or an HTML body in a web view. A non-empty url always wins over the body.
 */
public class InAppWebViewActivity extends BaseActivity implements View.OnClickListener {
    protected WebView webView;

    protected String webUrl;
    protected String body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inapp_webview_layout);
        toolbarComponent = findViewById(R.id.toolbar);

        webView = findViewById(R.id.successFactorsWebView);

        // When initData fails it has already called finish, so no UI is set up and nothing is
        // loaded.
        if (initData()) {
            initUI();

            // Display url or html data
            if (TextUtils.isEmpty(webUrl)) {
                displayHTMLBody();
            } else {
                displayUrl();
            }
        }
    }

    /**
     * load the initial data to display in the web view.
     * The url can be modified in the postProcessWebUrl method
     *
     * @return true if data is valid
     */
    private boolean initData() {
        Intent intent = getIntent();
        // It is an error only when both keys are missing. A key that is present with a null or
        // empty value passes, and an empty url then falls back to the body, which may itself be
        // null.
        if (!intent.hasExtra("WEB_URL_KEY") && !intent.hasExtra("WEB_BODY_KEY")) {
            returnWithError();
            return false;
        }

        webUrl = intent.getStringExtra("WEB_URL_KEY");
        body = intent.getStringExtra("WEB_BODY_KEY");

        // Only non-empty urls reach postProcessWebUrl, so an override may rely on webUrl being
        // set.
        if (!TextUtils.isEmpty(webUrl)) {
            postProcessWebUrl();
        }

        return true;
    }

    /**
     * Called when the intent has neither a url nor a body to display.
     */
    protected void returnWithError() {
        showToast(getRefreshErrorMessage(), Toast.LENGTH_LONG);
        setResult(RESULT_CANCELED);
        finish();
    }

    protected int getRefreshErrorMessage() {
        return R.string.failed_to_refresh_inapp_webview;
    }

    private void initUI() {
        // Init the webView
        initWebView();

        // Init the toolbar
        initToolbar();
    }

    protected void initToolbar() {
        // Init the toolbar
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                onBackPressed();
            }

            @Override
            public void firstRightButtonAction() {
                //  Do nothing
            }

            @Override
            public void secondRightButtonAction() {
                //  Do nothing
            }
        });
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();

        // Add a CustomWebView client to deal with redirections
        webView.setWebViewClient(new CustomWebViewClient());

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
    }

    /**
     * Called to load the url in the web view
     */
    private void displayUrl() {
        webView.loadUrl(webUrl);
    }

    /**
     * Display the html body data in the web view
     */
    protected void displayHTMLBody() {
        // The body is wrapped with a font and a font size of 14 before it is loaded.
        String html = WebViewUtils.getHtmlWithFontAndSize(body, 14);

        // The asset folder as base url lets relative references in the body resolve to files
        // bundled in the app's assets.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftButton) {
            //  close the activity
            onBackPressed();
        }
    }

    /**
     * Urls starting with "http", which also covers https, stay in this web view. Any other scheme
     * is tried as a deep link, and the activity closes only when the app handled it.
     */
    protected boolean overrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http")) {
            return false;
        }

        if(DeepLinkManager.decodeDeepLinkUrl(this, url)) {
            // Finish this activity if the deep link was handled by the app
            finish();
            return true;
        }
        return false;
    }

    /**
     * Called by the initData method in order to process the url
     * before it is displayed in the webView
     * <p>
     * Can be overriden by a subclass to reformat the url if needed
     */
    protected void postProcessWebUrl() {
        //  DO nothing
    }

    /**
     * Both callbacks route through overrideUrlLoading, so a subclass overrides one method. Newer
     * platform versions call the request overload and older ones call the string overload.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return overrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }
}
