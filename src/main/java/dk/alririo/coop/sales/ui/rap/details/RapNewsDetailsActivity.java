/*
 * Shows one RAP news article: its HTML body arrives as an intent extra, is wrapped by
 * CoopWebViewUtils and is rendered in a WebView under a brand-coloured header. onCreate binds the
 * views first, then initData reads the extras. Only when the body extra is present do initUI,
 * initListeners, displayHeader and displayHTMLBody run, in that order, because the later steps
 * rely on the fields initData fills. The header shows when the list was extracted and, when a RAP
 * app or download URL was passed, offers links that hand both URLs to RapUtils.openInRap. Links
 * tapped inside the page either load in place or leave this screen through the deep link client.
 */
package dk.alririo.coop.sales.ui.rap.details;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.BrandImageView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.rap.RapUtils;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;
import dk.alririo.coop.sales.utils.CoopDateUtils;
import dk.alririo.coop.sales.utils.CoopWebViewUtils;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class RapNewsDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent extra keys: callers put a Serializable Date under the first key and URL strings under
     * the other two.
     */
    public static final String RAP_LIST_EXTRACTED_AT = "RAP_LIST_EXTRACTED_AT";
    public static final String RAP_MOBILE_APP_URL = "RAP_MOBILE_APP_URL";
    public static final String RAP_MOBILE_DOWNLOAD_URL = "RAP_MOBILE_DOWNLOAD_URL";

    private ImageView titleImageView;
    private BrandImageButton rightButton;
    private BrandImageButton leftButton;

    private View rapHeaderInfoView;
    private TextView openInRapTextViewV;
    private TextView openInRapDescriptionTextView;
    private TextView lastUpdatedTextViewValue;
    private BrandImageView openRapImageView;
    private ConstraintLayout lastUpdatedContainer;
    private WebView successFactorsWebView;

    /**
     * Optional; it stays null when the extra is absent, and displayHeader then leaves the
     * last-updated text unset.
     */
    private Date listViewExtractedAt;
    /**
     * May be null when the starting intent lacks the extra.
     */
    private String rapMobileApplicationUrl;
    private String rapMobileDownloadUrl;
    /**
     * Raw HTML from the WEB_BODY_KEY extra; it is required, see initData.
     */
    private String body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rap_news_web_app_layout);

        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);

        titleImageView = findViewById(R.id.titleImageView);
        rapHeaderInfoView = findViewById(R.id.infoHeader);

        // Same view as rapHeaderInfoView, cast so initUI can tint its background; the cast fails
        // if the header's root is not a ConstraintLayout.
        lastUpdatedContainer = (ConstraintLayout)rapHeaderInfoView;

        // Open in RAP
        openInRapTextViewV = rapHeaderInfoView.findViewById(R.id.openInRapTextViewV);
        openInRapDescriptionTextView = rapHeaderInfoView.findViewById(R.id.openInRapDescriptionTextView);
        lastUpdatedTextViewValue = rapHeaderInfoView.findViewById(R.id.lastUpdatedTextViewValue);
        openRapImageView = rapHeaderInfoView.findViewById(R.id.openRapImageView);
        successFactorsWebView = (WebView) findViewById(R.id.successFactorsWebView);

        // When initData fails it has already called finish, so the rest of the setup is skipped
        // and never works with a null body.
        if(initData()){
            initUI();
            initListeners();
            displayHeader();
            displayHTMLBody();
        }
    }

    /**
     * Returns false and ends the activity with RESULT_CANCELED and a toast when the body extra is
     * missing. The other extras are optional and leave their fields null.
     */
    private boolean initData() {
        Intent intent = getIntent();
        if(intent.hasExtra("WEB_BODY_KEY")){
            body = intent.getStringExtra("WEB_BODY_KEY");
        }else{
            returnToListWithError();
            return false;
        }

        if(intent.hasExtra(RAP_LIST_EXTRACTED_AT)) {
            listViewExtractedAt = (Date) intent.getSerializableExtra(RAP_LIST_EXTRACTED_AT);
        }

        rapMobileApplicationUrl = intent.getStringExtra(RAP_MOBILE_APP_URL);
        rapMobileDownloadUrl = intent.getStringExtra(RAP_MOBILE_DOWNLOAD_URL);
        return true;
    }

    protected void returnToListWithError() {
        showToast(R.string.failed_to_refresh_article, Toast.LENGTH_LONG);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void initUI() {
        initWebView();

        leftButton.setImageResource(R.drawable.ic_arrow_back);
        rightButton.setVisibility(View.GONE);

        // The brand may be null; the title image then keeps whatever the layout gives it.
        BrandDTO currentBrand = ApplicationController.getInstance().getCurrentBrand();

        if (currentBrand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, currentBrand.logoUrl);
        }

        lastUpdatedContainer.setBackgroundColor(ApplicationController.getInstance()
                .getBrandColour(ColorThemeUtils.BrandColour.PRIMARY));
    }

    private void initListeners() {
        leftButton.setOnClickListener(this);

        // One shared listener lets the text, the description and the icon act as a single tap
        // target.
        View.OnClickListener listener = v -> openInRap();
        openInRapTextViewV.setOnClickListener(listener);
        openInRapDescriptionTextView.setOnClickListener(listener);
        openRapImageView.setOnClickListener(listener);
    }

    private void openInRap() {
        RapUtils.openInRap(this, rapMobileApplicationUrl, rapMobileDownloadUrl, getScreenName());
    }

    private void initWebView() {
        WebSettings settings = successFactorsWebView.getSettings();
        // The client must be set before any load so that link taps go through CustomWebViewClient.
        successFactorsWebView.setWebViewClient(new CustomWebViewClient());
        settings.setJavaScriptEnabled(true);
    }

    /**
     * Decides for each link: returning false lets the WebView load it, and returning true means
     * the app handled it.
     */
    private class CustomWebViewClient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // Newer platforms call this overload; converting the request to a string sends both
            // overloads through the same rule.
            String url = request.getUrl().toString();
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            if (url.startsWith("http")) {
                return false;
            } else{
                AppDeepLinkClient.openDeepLinkWithActionSuggestion(RapNewsDetailsActivity.this, url);
                finish();
                return true;
            }
        }
    }

    private void displayHeader() {
        if (listViewExtractedAt != null) {
            lastUpdatedTextViewValue.setText(CoopDateUtils.getShortRapLastUpdatedDate(listViewExtractedAt.getTime()));
        }

        // StringUtils.isEmpty treats null and "" alike, so the open-in-RAP views become visible
        // when at least one URL has text; otherwise their visibility stays as the layout sets it.
        if (!StringUtils.isEmpty(rapMobileDownloadUrl) || !StringUtils.isEmpty(rapMobileApplicationUrl)) {
            openInRapTextViewV.setVisibility(View.VISIBLE);
            openInRapDescriptionTextView.setVisibility(View.VISIBLE);
            openRapImageView.setVisibility(View.VISIBLE);
        }
    }

    private void displayHTMLBody() {
        // The 12 is passed as the size argument of the wrapper.
        String finalWebViewHTML = CoopWebViewUtils.getFAQHtmlWithFontAndSize(body, 12);
        // Using the asset folder as the base URL lets relative references in the HTML resolve to
        // files bundled in the app's assets.
        successFactorsWebView.loadDataWithBaseURL("file:///android_asset/", finalWebViewHTML, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener; the RAP links use their own
        // lambda.
        if (v.getId() == R.id.leftButton) {
            onBackPressed();
        }
    }
}
