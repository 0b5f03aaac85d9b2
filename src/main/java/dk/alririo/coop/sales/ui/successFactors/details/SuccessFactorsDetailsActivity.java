/*
 * Shows the detail screen for one training entry passed in the launch intent under "model". The
 * activity hands the entry to SuccessFactorsDetailsViewModel, which parses its key/value JSON into
 * a status extra and looks up its source. The activity then fills the header, course dates, status
 * texts, brand colours and an HTML body shown in a web view. UI setup runs only when initData
 * succeeds; otherwise the screen finishes with a cancelled result. Clicks go through one onClick
 * switch to go back, open the image viewer, open a deep link or portal link, or open an FAQ entry,
 * and analytics events are sent on entry and on portal navigation.
 */
package dk.alririo.coop.sales.ui.successFactors.details;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.ahmadnemati.clickablewebview.ClickableWebView;
import com.ahmadnemati.clickablewebview.listener.OnWebViewClicked;
import com.google.gson.Gson;

import dk.alririo.binewsstandard.utils.NewsWebViewClient;
import dk.alririo.binewsstandard.utils.WebViewUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.activities.ImageViewerActivity;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.BrandImageView;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;
import dk.alririo.coop.sales.data.models.SuccessFactorsStatus;
import dk.alririo.coop.sales.data.tasks.DTO.SuccessFactorsStatusExtra;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;
import dk.alririo.coop.sales.utils.CoopDateUtils;
import dk.alririo.faqstandard.ui.faq.FaqNavigationHelper;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class SuccessFactorsDetailsActivity extends ViewModelBaseActivity implements View.OnClickListener {

    /**
     * Set by SuccessFactorsDetailsActivity_MembersInjector before onCreate, handed to the view
     * model there, and used for the Realm source lookups in this class.
     */
    @Inject
    public RealmProvider realmProvider;
    private BrandImageButton leftButton;
    private ImageView titleImageView;
    private SuccessFactorsDetailsViewModel viewModel;
    private CusFontTextView categoryNameText;
    private CusFontTextView navigateToPortal;
    private CusFontTextView newsTitleText;
    private CusFontTextView generalFaqLink;
    private CusFontTextView courseStartDate;
    private CusFontTextView courseStartDateValue;
    private CusFontTextView courseEndDate;
    private CusFontTextView courseEndDateValue;
    private CusFontTextView coursePlace;
    private CusFontTextView coursePlaceValue;
    private CusFontTextView deadlineStatus;
    private CusFontTextView dueDateText;
    private ImageView newsImage;
    private ImageView categoryIcon;
    private BrandImageView generalFaqIcon;
    private ConstraintLayout navigateToPortalContainer;
    private ConstraintLayout generalFaqContainer;
    private ConstraintLayout detailsRootLayout;
    private ConstraintLayout categoryLayout;
    private ClickableWebView newsDescription;
    private FrameLayout fullScreenVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_factors_details_layout);

        leftButton = findViewById(R.id.leftButton);
        titleImageView = findViewById(R.id.titleImageView);
        categoryNameText = findViewById(R.id.categoryNameText);
        navigateToPortal = findViewById(R.id.navigateToPortal);
        newsTitleText = findViewById(R.id.newsTitleText);
        generalFaqLink = findViewById(R.id.generalFaqLink);
        courseStartDate = findViewById(R.id.courseStartDate);
        courseStartDateValue = findViewById(R.id.courseStartDateValue);
        courseEndDate = findViewById(R.id.courseEndDate);
        courseEndDateValue = findViewById(R.id.courseEndDateValue);
        coursePlace = findViewById(R.id.coursePlace);
        coursePlaceValue = findViewById(R.id.coursePlaceValue);
        deadlineStatus = findViewById(R.id.deadlineStatus);
        dueDateText = findViewById(R.id.dueDateText);
        newsImage = findViewById(R.id.newsImage);
        categoryIcon = findViewById(R.id.categoryIcon);
        generalFaqIcon = findViewById(R.id.generalFaqIcon);
        navigateToPortalContainer = findViewById(R.id.navigateToPortalContainer);
        generalFaqContainer = findViewById(R.id.generalFaqContainer);
        detailsRootLayout = findViewById(R.id.detailsRootLayout);
        categoryLayout = findViewById(R.id.categoryLayout);
        newsDescription = findViewById(R.id.newsDescription);
        fullScreenVideo = findViewById(R.id.fullScreenVideo);

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned after a configuration change; initData still sets the article again on each
        // create.
        viewModel = ViewModelProviders.of(this).get(SuccessFactorsDetailsViewModel.class);
        // Must come before initData, because setSourceModel opens its Realm through this provider
        // and would fail without it.
        viewModel.setRealmProvider(realmProvider);

        // When the "model" extra is missing, initData has already shown a toast and called finish,
        // so none of the views, listeners, observers or analytics are set up.
        if (initData()) {
            initUI();
            initListeners();
            initObservers();
            trackAnalyticsActionCourseRead();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the loading observer registered in initObservers.
        viewModel.getIsLoading().removeObservers(this);
    }

    /**
     * setCurrentArticle must run before setSourceModel, because the latter reads the article's
     * source id and the former also parses the status extra.
     */
    private boolean initData() {
        boolean isOk = true;
        Intent launchIntent = getIntent();
        if (launchIntent.hasExtra("model")) {
            // The cast expects the extra to be a SuccessFactorDTO; any other Serializable type
            // throws ClassCastException here.
            SuccessFactorDTO currentArticle = (SuccessFactorDTO) launchIntent.getSerializableExtra("model");
            viewModel.setCurrentArticle(currentArticle);
            viewModel.setSourceModel();

        } else {
            isOk = false;
            returnToListWithError();
        }

        return isOk;
    }

    /**
     * Shows a long toast, returns RESULT_CANCELED to the caller and closes the screen.
     */
    protected void returnToListWithError() {
        showToast(R.string.failed_to_refresh_article, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }


    /**
     * initWebView runs first because initArticleDetails ends by loading HTML into the web view,
     * which needs its clients and click listener in place.
     */
    private void initUI() {
        initWebView();
        initArticleDetails();

        leftButton.setImageResource(R.drawable.ic_arrow_back);
        categoryNameText.requestFocus();
        // The brand logo is loaded only when a current brand exists; otherwise the title image
        // keeps whatever the layout gives it.
        BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }


    }

    private void initListeners() {
        leftButton.setOnClickListener(this);
        newsImage.setOnClickListener(this);
        navigateToPortalContainer.setOnClickListener(this);
        generalFaqContainer.setOnClickListener(this);
    }

    /**
     * Each loading event passes !isLoading to changeFieldState on the root layout, so a true value
     * and a later false value flip its state back and forth.
     */
    private void initObservers() {
        viewModel.getIsLoading().observe(this, isLoading -> {
            // 31 shows the fullscreen progress, 32 the content
            acceptOperation(isLoading ? 31 : 32);
            PlatformUtils.changeFieldState(detailsRootLayout, !isLoading);
        });
    }

    /**
     * Reads the source as a BINewsSource matched on "serverId", a different lookup from the view
     * model's NewsSourceModel matched on "id".
     */
    private void initArticleDetails() {
        SuccessFactorDTO currentArticle = viewModel.getCurrentArticle();

        BINewsSource source = null;
        // A source id of 0 skips the query, so source stays null and the category shows the
        // literal "NO_SOURCE" with no portal label change.
        if (currentArticle.getSourceId() != 0) {
            source = viewModel.getRealmProvider().getRealm().where(BINewsSource.class).equalTo("serverId", currentArticle.getSourceId()).findFirst();
        }

        if (source != null) {
            String sourceName = source.getName();
            // The lower-cased source name is compared with three string resources in order, and
            // the first match picks the portal label; the resources are compared as stored, not
            // lower-cased, and a name matching none of them gets the generic portal label.
            String sourceLabel = sourceName.toLowerCase().equals(getString(R.string.success_factors_source_classroom)) ?
                    getString(R.string.success_factors_navigate_to_portal_classroom) :
                    sourceName.toLowerCase().equals(getString(R.string.success_factors_source_learning)) ?
                            getString(R.string.success_factors_navigate_to_portal_learning) :
                            sourceName.toLowerCase().equals(getString(R.string.success_factors_source_program)) ?
                                    getString(R.string.success_factors_navigate_to_portal_program) :
                                    getString(R.string.success_factors_navigate_to_portal);

            navigateToPortal.setText(sourceLabel);
            categoryNameText.setText(source.getName());
            ImageLoadUtils.loadImageToImageView(categoryIcon, source.getImageURL());
            // The category icon is tinted white whatever image is loaded into it.
            categoryIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));

        } else {
            categoryNameText.setText("NO_SOURCE");
        }

        // The image row is shown only for a non-null, non-empty thumbnail URL, with a placeholder
        // while it loads; otherwise it is removed from the layout.
        if (currentArticle.getThumbnailURL() != null && !currentArticle.getThumbnailURL().isEmpty()) {
            newsImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsImage, currentArticle.getThumbnailURL(), R.drawable.image_placeholder);
        } else {
            newsImage.setVisibility(View.GONE);
        }

        newsTitleText.setText(currentArticle.getTitle());

        // These three calls read fields of the status extra directly, so they rely on the
        // article's key/value JSON having parsed into an object in setCurrentArticle.
        initHeaderDateDetails(viewModel.getStatusExtra());
        initStatusDetails(currentArticle, viewModel.getStatusExtra());
        initTrainingStatusDate(currentArticle.getSuccessFactorsStatus(), viewModel.getStatusExtra());

        int brandColour = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        categoryLayout.setBackgroundColor(brandColour);
        navigateToPortalContainer.setBackgroundColor(brandColour);
        generalFaqLink.setTextColor(brandColour);
        generalFaqIcon.setImageTintList(ColorStateList.valueOf(brandColour));

        // The FAQ row is hidden when there is no status extra or no faqId; openGeneralFaq repeats
        // the same check before navigating.
        if (viewModel.getStatusExtra() == null || viewModel.getStatusExtra().faqId == null) {
            generalFaqContainer.setVisibility(View.GONE);
        }

        // An empty or null body returns early in displayContentBody, leaving the web view blank.
        displayContentBody(currentArticle.getArticleBody());
    }

    /**
     * Each label/value pair (start, end, place) is made visible only when its value is non-null;
     * pairs that are skipped keep the visibility set in the layout.
     */
    private void initHeaderDateDetails(@NonNull SuccessFactorsStatusExtra successFactorsStatusExtra) {
        if (successFactorsStatusExtra.startDate != null) {
            courseStartDate.setVisibility(View.VISIBLE);
            courseStartDateValue.setVisibility(View.VISIBLE);
            courseStartDateValue.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(successFactorsStatusExtra.startDate));
        }

        if (successFactorsStatusExtra.endDate != null) {
            courseEndDate.setVisibility(View.VISIBLE);
            courseEndDateValue.setVisibility(View.VISIBLE);
            courseEndDateValue.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(successFactorsStatusExtra.endDate));
        }

        if (successFactorsStatusExtra.place != null) {
            coursePlace.setVisibility(View.VISIBLE);
            coursePlaceValue.setVisibility(View.VISIBLE);
            coursePlaceValue.setText(successFactorsStatusExtra.place);
        }
    }

    /**
     * Picks one status text: with neither a due date nor a start date it shows the "no status"
     * string; with a due date it shows the overdue label when the article is overdue, otherwise
     * the due date; with only a start date it shows the start date. For example, a null due date
     * and a set start date shows the formatted start date.
     */
    private void initStatusDetails(SuccessFactorDTO currentArticle, @NonNull SuccessFactorsStatusExtra successFactorsStatusExtra) {
        if (successFactorsStatusExtra.dueDate == null && successFactorsStatusExtra.startDate == null) {
            deadlineStatus.setText(R.string.success_factors_no_status);
        } else {
            if (successFactorsStatusExtra.dueDate != null) {
                if (currentArticle.getSuccessFactorsStatus() == SuccessFactorsStatus.overdue) {
                    deadlineStatus.setText(SuccessFactorsStatus.overdue.getLabelRes());
                } else {
                    deadlineStatus.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(successFactorsStatusExtra.dueDate));
                }
            } else {
                deadlineStatus.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(successFactorsStatusExtra.startDate));
            }
        }
    }

    /**
     * Unlike deadlineStatus, this line uses a date-only format: with a due date it shows the
     * overdue text or the due date inside training_status_due_date, and without one it is hidden.
     */
    private void initTrainingStatusDate(SuccessFactorsStatus status, @NonNull SuccessFactorsStatusExtra successFactorsStatusExtra) {
        if (successFactorsStatusExtra.dueDate != null) {
            if (status == SuccessFactorsStatus.overdue) {
                dueDateText.setVisibility(View.VISIBLE);
                dueDateText.setText(getString(R.string.training_status_overdue));
            } else {
                dueDateText.setVisibility(View.VISIBLE);
                dueDateText.setText(getString(R.string.training_status_due_date, CoopDateUtils.getLocaleDateShortDisplayFormat(successFactorsStatusExtra.dueDate)));
            }
        } else {
            dueDateText.setVisibility(View.GONE);
        }
    }

    /**
     * JavaScript is enabled for the article HTML, the FullscreenChromeClient moves full-screen
     * video between the root layout and the fullScreenVideo frame, and the transparent background
     * lets the layout show behind the content.
     */
    private void initWebView() {
        newsDescription.getSettings().setJavaScriptEnabled(true);
        newsDescription.setWebViewClient(new NewsWebViewClient());
        FullscreenChromeClient fullscreenChromeClient = new FullscreenChromeClient(detailsRootLayout, fullScreenVideo);
        fullscreenChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(this, 10, 1));
        newsDescription.setWebChromeClient(fullscreenChromeClient);
        newsDescription.setBackgroundColor(Color.TRANSPARENT);
        // ClickableWebView reports taps with a URL, and each one opens the image viewer with that
        // URL.
        newsDescription.setOnWebViewClickListener(new OnWebViewClicked() {

            @Override
            public void onClick(String url) {
                openImageScreen(url);
            }
        });

    }

    /**
     * The body is wrapped with font styling at size 14 and loaded with the app's asset folder as
     * base URL, so relative references resolve against bundled assets; third-party cookies are
     * accepted for this web view first.
     */
    private void displayContentBody(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String addStyle = WebViewUtils.getHtmlWithFontAndSize(text, 14);
        CookieManager.getInstance().setAcceptThirdPartyCookies(newsDescription, true);
        newsDescription.loadDataWithBaseURL("file:///android_asset/", addStyle, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        // Clicks on ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.leftButton:
                onBackPressed();
                break;
            case R.id.navigateToPortalContainer:
                openRapPortal();
                break;
            case R.id.generalFaqContainer:
                openGeneralFaq();
                break;
            case R.id.newsImage:
                // The thumbnail URL is checked again so a tap never opens the viewer with an empty
                // URL.
                if (!TextUtils.isEmpty(viewModel.getCurrentArticle().getThumbnailURL())) {
                    openImageScreen(viewModel.getCurrentArticle().getThumbnailURL());
                }
                break;
        }
    }

    private void openImageScreen(String imgUrl) {
        Intent intent = new Intent(SuccessFactorsDetailsActivity.this, ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.IMAGE_RESOURCE_KEY, imgUrl);
        startActivity(intent);
    }

    /**
     * Tracking runs before the link is chosen and records the article link even when a deep link
     * is opened. The key values are parsed again here, and a non-empty appDeepLink takes priority
     * over the article's own link.
     */
    private void openRapPortal() {
        trackAnalyticsActionOpenInPortal();

        SuccessFactorsStatusExtra extra = new Gson().fromJson(viewModel.getCurrentArticle().getKeyValues(), SuccessFactorsStatusExtra.class);

        String linkUrl;
        if (extra != null && !TextUtils.isEmpty(extra.appDeepLink)) {
            linkUrl = extra.appDeepLink;
        } else {
            linkUrl = viewModel.getCurrentArticle().getLink();
        }
        AppDeepLinkClient.openDeepLinkWithActionSuggestion(this, linkUrl);
    }

    /**
     * Only faqId is carried into the FAQ model; the other fields are 0 and empty strings, and the
     * feature id comes from an integer resource.
     */
    private void openGeneralFaq() {
        if (viewModel.getStatusExtra() != null && viewModel.getStatusExtra().faqId != null) {
            trackAnalyticsActionOpenGeneralFaq();

            FaqListUIModel trainingFaq = new FaqListUIModel(0, viewModel.getStatusExtra().faqId, "", "");
            FaqNavigationHelper.goToDetails(trainingFaq, this, true, getResources().getInteger(R.integer.faq_feature_id));
        }
    }

    /**
     * The screen name comes from a string resource.
     */
    @Override
    public String getScreenName() {
        return getString(R.string.countly_success_factors_details_screen_name);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return false;
    }

    /**
     * Repeats the same source lookup as initArticleDetails. The tag segment is the source name or
     * "NO_SOURCE", id and title are added only when non-empty, the read count is always "1", and
     * the status label is added only when a status extra exists.
     */
    private void trackAnalyticsActionCourseRead() {
        SuccessFactorDTO currentArticle = viewModel.getCurrentArticle();

        BINewsSource source = null;
        if (currentArticle.getSourceId() != 0) {
            source = viewModel.getRealmProvider().getRealm().where(BINewsSource.class).equalTo("serverId", currentArticle.getSourceId()).findFirst();
        }

        Map<String, String> segmentMap = new HashMap<>();

        String eventName = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event);
        String entryTagName = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event_entry_tag_segment);
        String entryId = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event_entry_id_segment);
        String entryTitle = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event_entry_title_segment);
        String readCount = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event_read_count_segment);
        String status = getResources().getString(R.string.countly_success_factors_details_screen_entry_read_event_status_segment);

        segmentMap.put(entryTagName, source != null ? source.getName() : "NO_SOURCE");

        if (!StringUtils.isEmpty(currentArticle.getGuid())) {
            segmentMap.put(entryId, currentArticle.getGuid());
        }

        if (!StringUtils.isEmpty(currentArticle.getTitle())) {
            segmentMap.put(entryTitle, currentArticle.getTitle());
        }

        segmentMap.put(readCount, String.valueOf(1));

        if (viewModel.getStatusExtra() != null) {
            segmentMap.put(status, getString(currentArticle.getSuccessFactorsStatus().getLabelRes()));
        }

        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentMap);
    }

    /**
     * Sends nothing when the article link is empty, even if openRapPortal then opens a deep link.
     */
    private void trackAnalyticsActionOpenInPortal() {
        NewsArticleDTO currentArticle = viewModel.getCurrentArticle();

        if (StringUtils.isEmpty(currentArticle.getLink())) {
            return;
        }

        Map<String, String> segmentMap = new HashMap<>();

        String eventName = getResources().getString(R.string.countly_success_factors_details_screen_navigate_portal_event);
        String link = getResources().getString(R.string.countly_success_factors_details_screen_navigate_portal_event_link_url_segment);

        segmentMap.put(link, currentArticle.getLink());

        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentMap);
    }

    private void trackAnalyticsActionOpenGeneralFaq() {
    }
}
