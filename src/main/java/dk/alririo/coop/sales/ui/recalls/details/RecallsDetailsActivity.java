/*
 * Shows one recall article passed in the launching intent under "model". onCreate binds the views,
 * hands the article to the view model, and only if one was present builds the UI, wires clicks,
 * observes loading and sends a read event. The article's key-value JSON and its source category
 * pick the status texts, icon, header colour and analytics colour. A non-empty resolvedDate means
 * resolved, category index 1 means unresolved, and anything else hides the action items.
 * analyticsColour is set by initArticleDetails and read by trackAnalyticsActionArticleRead, so
 * initUI must run before tracking.
 */
package dk.alririo.coop.sales.ui.recalls.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ahmadnemati.clickablewebview.ClickableWebView;
import com.ahmadnemati.clickablewebview.listener.OnWebViewClicked;
import com.google.gson.Gson;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.data.model.UserKeyValues;
import dk.alririo.binewsstandard.utils.NewsWebViewClient;
import dk.alririo.binewsstandard.utils.WebViewUtils;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.activities.ImageViewerActivity;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.RecallStatusExtra;
import dk.alririo.coop.sales.ui.recalls.RecallStatus;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RecallsDetailsActivity extends ViewModelBaseActivity implements View.OnClickListener {
    private ImageView titleImageView;
    private BrandImageButton leftButton;

    private ImageView newsImage;
    private ImageView categoryIcon;
    private ImageView recallStatusIcon;
    private SwipeRefreshLayout newsDetailsSwipeToRefresh;
    private CusFontTextView categoryNameText;
    private CusFontTextView newsDateText;
    private CusFontTextView newsTitleText;
    private CusFontTextView actionTitle;
    private CusFontTextView recallStatusActionName;
    private CusFontTextView recallStatusActionValue;
    private CusFontTextView recallStatusNameText;
    private CusFontTextView recallStatus;
    private ClickableWebView newsDescription;
    private FrameLayout fullScreenVideo;
    private ConstraintLayout detailsRootLayout;
    private ConstraintLayout recallActionRootContainer;
    private ConstraintLayout categoryLayout;
    private View divider1;
    private View divider2;
    private View divider3;

    /**
     * Created in onCreate before initData runs, so it is non-null in onDestroy even when the
     * activity finishes early for lack of a "model" extra.
     */
    private RecallDetailsViewModel viewModel;
    /**
     * Filled in by whichever status branch initArticleDetails takes, then sent as the status
     * segment of the read event.
     */
    private String analyticsColour;
    /**
     * Filled by RecallsDetailsActivity_MembersInjector.injectRealmProvider and handed to the view
     * model in onCreate.
     */
    @Inject
    public RealmProvider realmProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recall_details_layout);

        leftButton = findViewById(R.id.leftButton);

        titleImageView = findViewById(R.id.titleImageView);
        newsImage = findViewById(R.id.newsImage);
        newsDetailsSwipeToRefresh = findViewById(R.id.newsDetailsSwipeToRefresh);

        categoryNameText = findViewById(R.id.categoryNameText);
        newsDateText = findViewById(R.id.newsDateText);
        newsTitleText = findViewById(R.id.newsTitleText);

        recallStatusActionName = findViewById(R.id.recallStatusActionName);
        recallStatusActionValue = findViewById(R.id.recallStatusActionValue);
        recallStatusNameText = findViewById(R.id.recallStatusNameText);
        recallStatus = findViewById(R.id.recallStatus);
        actionTitle = findViewById(R.id.actionTitle);

        detailsRootLayout = findViewById(R.id.detailsRootLayout);
        recallActionRootContainer = findViewById(R.id.recallActionRootContainer);
        categoryLayout = findViewById(R.id.categoryLayout);
        categoryIcon = findViewById(R.id.categoryIcon);
        recallStatusIcon = findViewById(R.id.recallStatusIcon);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        newsDescription = findViewById(R.id.newsDescription);
        fullScreenVideo = findViewById(R.id.fullScreenVideo);


        // The view model comes from the activity-scoped provider, so it is reused across
        // configuration changes of this activity.
        viewModel = ViewModelProviders.of(this).get(RecallDetailsViewModel.class);
        viewModel.setRealmProvider(realmProvider);

        // When initData fails it has already shown a toast and called finish, so no UI setup,
        // listeners, observers or tracking happen.
        if (initData()) {
            initUI();
            initListeners();
            initObservers();
            trackAnalyticsActionArticleRead();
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
        // Drops the loading observer registered in initObservers; removing observers is harmless
        // if none were added.
        viewModel.getIsLoading().removeObservers(this);
    }

    /**
     * Returns true only when the intent carries a "model" extra; the parcelable article is stored
     * on the view model, otherwise the screen closes with an error.
     */
    private boolean initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("model")) {
            BINewsArticle currentArticle = intent.getParcelableExtra("model");
            viewModel.setCurrentArticle(currentArticle);
            // Runs after setCurrentArticle; initArticleDetails later reads the result through
            // getNewsSourceModel() to choose the category branch.
            viewModel.setSourceModel();
            return true;
        } else {

            returnToListWithError();
            return false;
        }

    }

    /**
     * The caller receives RESULT_CANCELED and the user sees the refresh-failure message for the
     * long toast duration.
     */
    protected void returnToListWithError() {
        showToast(R.string.failed_to_refresh_article, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void initUI() {

        // The web view is configured first because initArticleDetails ends by loading the article
        // body into it, so the clients and click listener must already be set.
        initWebView();
        initArticleDetails();
        leftButton.setImageResource(R.drawable.ic_arrow_back);
        newsDetailsSwipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
        // Pull-to-refresh is turned off; only its colours are prepared.
        newsDetailsSwipeToRefresh.setEnabled(false);
        categoryNameText.requestFocus();
        BrandDTO brandDTO = ApplicationController.getInstance().getCurrentBrand();

        // With no current brand the title logo is simply left unloaded.
        if (brandDTO != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brandDTO.logoUrl);
        }

    }

    private void initListeners() {
        leftButton.setOnClickListener(this);
        newsImage.setOnClickListener(this);
    }

    private void initObservers() {
        viewModel.getIsLoading().observe(this, isLoading -> {
            // The loading flag selects one of two operation codes, and the root layout's field
            // state is set to the inverse of the flag.
            acceptOperation((isLoading ? 31 : 32));
            PlatformUtils.changeFieldState(detailsRootLayout, !isLoading);
        });
    }


    private void initArticleDetails() {
        final BINewsArticle currentArticle = viewModel.getCurrentArticle();

        // The original publication time is formatted with the shared locale short date-time
        // format.
        newsDateText.setText(String.valueOf(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(currentArticle.getOriginalPubDate())));

        // A missing source shows the literal text "NO_SOURCE" and leaves the category icon
        // unloaded.
        categoryNameText.setText(currentArticle.getSource() == null ? "NO_SOURCE" : currentArticle.getSource().getName());
        if (currentArticle.getSource() != null)
            ImageLoadUtils.loadImageToImageView(categoryIcon, currentArticle.getSource().getImageURL());
        // The header image is shown only for a non-null, non-empty URL; otherwise it is GONE so
        // its space collapses.
        if (currentArticle.getImageURL() != null && !currentArticle.getImageURL().isEmpty()) {
            newsImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(newsImage, currentArticle.getImageURL(), R.drawable.image_placeholder);
        } else {
            newsImage.setVisibility(View.GONE);
        }

        newsTitleText.setText(currentArticle.getTitle());

        Gson gson = new Gson();
        // Gson returns null here when the key-values string is null or empty, which the status
        // check below handles.
        RecallStatusExtra recallStatusExtra = gson.fromJson(currentArticle.getKeyValues(), RecallStatusExtra.class);
        UserModel userModel = StandardApplicationController.getInstance().getUserModel();
        // The user's own key-values are parsed the same way to read the user type.
        UserKeyValues userKeyValues = gson.fromJson(userModel.getKeyValues(), UserKeyValues.class);

        // A user type matching "DISTRICT_MANAGER" in any letter case hides the action section and
        // all three dividers. Any other user sees the action section and dividers 2 and 3, while
        // divider1 keeps its layout visibility.
        if (userKeyValues != null && !TextUtils.isEmpty(userKeyValues.userType) && userKeyValues.userType.equalsIgnoreCase("DISTRICT_MANAGER")) {
            actionTitle.setVisibility(View.GONE);
            recallActionRootContainer.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
        } else {
            actionTitle.setVisibility(View.VISIBLE);
            recallActionRootContainer.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
        }


        // Each of the three branches below assigns bgColor and analyticsColour, so both are always
        // set before use.
        int bgColor;
        // A non-empty resolvedDate marks the recall as resolved whatever the category is.
        if (recallStatusExtra != null && !recallStatusExtra.resolvedDate.isEmpty()) {// the recall's resolved
            RecallStatus status = RecallStatus.fromStatus(getResources().getInteger(R.integer.recall_status_resolved));

            bgColor = ContextCompat.getColor(this, R.color.recall_status_resolved_color);
            analyticsColour = getResources().getString(R.string.countly_alarms_article_event_status_grey);

            // do the updates on the details screen
            recallStatusNameText.setVisibility(View.VISIBLE);
            recallStatusNameText.setText(status.getName());
            recallStatus.setVisibility(View.VISIBLE);
            recallStatus.setText(status.getName());
            recallStatusActionName.setVisibility(View.VISIBLE);
            recallStatusActionName.setText(getString(R.string.recall_action_date));
            recallStatusActionValue.setVisibility(View.VISIBLE);

            // do additional updates since it Resolved
            recallStatusActionValue.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(
                    CoopDateUtils.getRecallResolvedMilliseconds(recallStatusExtra.resolvedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")));

            recallStatusIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(recallStatusIcon, R.drawable.ic_resolved, R.drawable.image_placeholder);

        } else {// not resolved
            // Only when there is no resolved date, a source category with index 1 counts as an
            // unresolved recall.
            if (viewModel.getNewsSourceModel().getCategory().getIndex() == 1) {

                RecallStatus status = RecallStatus.fromStatus(getResources().getInteger(R.integer.recall_status_unresolved));

                bgColor = ContextCompat.getColor(this, R.color.recall_status_unresolved_color);
                analyticsColour = getResources().getString(R.string.countly_alarms_article_event_status_red);

                recallStatusNameText.setVisibility(View.VISIBLE);
                recallStatusNameText.setText(status.getName());
                recallStatus.setVisibility(View.VISIBLE);
                recallStatus.setText(status.getName());

                recallStatusIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageView(recallStatusIcon, R.drawable.ic_unresolved, R.drawable.image_placeholder);
                actionTitle.setText(R.string.recall_action_title_unresolved);
            } else {
                // NON RECALL ITEM
                // hide action items

                recallStatusNameText.setVisibility(View.INVISIBLE);
                recallStatusIcon.setVisibility(View.INVISIBLE);
                divider1.setVisibility(View.INVISIBLE);
                divider2.setVisibility(View.INVISIBLE);
                divider3.setVisibility(View.INVISIBLE);
                actionTitle.setVisibility(View.INVISIBLE);

                // Non-recall items use the colour the view model gives for the category.
                bgColor = viewModel.getColorForCategory();
                analyticsColour = getResources().getString(R.string.countly_alarms_article_event_status_yellow);
            }
        }
        // The chosen colour is applied once here after all branches.
        categoryLayout.setBackgroundColor(bgColor);

        // The body is loaded last, after the web view was prepared in initWebView.
        displayContentBody(currentArticle.getArticleBody());
    }

    private void initWebView() {
        newsDescription.getSettings().setJavaScriptEnabled(true);
        newsDescription.setWebViewClient(new NewsWebViewClient());
        FullscreenChromeClient fullscreenChromeClient;
        // The chrome client gets the root layout and the full-screen frame so video can be moved
        // between them.
        fullscreenChromeClient = new FullscreenChromeClient(detailsRootLayout, fullScreenVideo);
        fullscreenChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(this, 10, 1));
        newsDescription.setWebChromeClient(fullscreenChromeClient);
        // A transparent background lets the screen's own background show behind the HTML.
        newsDescription.setBackgroundColor(Color.TRANSPARENT);
        // A tap in the web view passes the tapped source to the same image viewer used for the
        // header image.
        newsDescription.setOnWebViewClickListener(new OnWebViewClicked() {
            @Override
            public void onClick(String source) {
                openImageScreen(source);
            }
        });
    }

    /**
     * setAcceptThirdPartyCookies exists only from API 21, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    private void displayContentBody(String contentBody) {
        // A null or empty body leaves the web view blank.
        if (TextUtils.isEmpty(contentBody))
            return;

        // The body is wrapped with the shared font at size 14 before loading.
        final String modifiedBody = WebViewUtils.getHtmlWithFontAndSize(contentBody, 14);

        CookieManager.getInstance().setAcceptThirdPartyCookies(newsDescription, true);
        // The asset base URL lets relative references in the HTML resolve against the app's
        // assets; no history URL is kept.
        newsDescription.loadDataWithBaseURL("file:///android_asset/", modifiedBody, "text/html", "UTF-8", null);
    }


    /**
     * The back arrow behaves like the system back action, and the header image opens the article
     * image full screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftButton) {
            // close screen
            onBackPressed();
        } else if (id == R.id.newsImage) {
            openImageScreen(viewModel.getCurrentArticle().getImageURL());
        }
    }

    /**
     * The URL travels under ImageViewerActivity.IMAGE_RESOURCE_KEY; the viewer is started without
     * expecting a result.
     */
    private void openImageScreen(String imageUrl) {
        Intent intent = new Intent(RecallsDetailsActivity.this, ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.IMAGE_RESOURCE_KEY, imageUrl);
        startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_news_article_details);
    }

    /**
     * Segment keys, the event name and the category all come from string resources. The status
     * value is analyticsColour, so this must run after initArticleDetails.
     */
    private void trackAnalyticsActionArticleRead() {
        BINewsArticle currentArticle = viewModel.getCurrentArticle();
        Map<String, String> eventSegments = new HashMap<>();
        String segmentTitle = getResources().getString(R.string.countly_alarms_article_event_article_title_segment);
        String segmentID = getResources().getString(R.string.countly_alarms_article_event_article_id_segment);
        String segmentListTitle = getResources().getString(R.string.countly_alarms_article_event_article_list_segment);
        String segmentStatus = getResources().getString(R.string.countly_alarms_article_event_status);
        String segmentFilter = getResources().getString(R.string.countly_alarms_article_read_event_article_filter_segment);
        String categoryTitle = getResources().getString(R.string.countly_alarms_article_event_category);
        String event = getResources().getString(R.string.countly_alarms_article_event);

        eventSegments.put(segmentTitle, currentArticle.getTitle());
        // The numeric server id is sent as text because all segment values are strings.
        eventSegments.put(segmentID, String.valueOf(currentArticle.getServerId()));
        eventSegments.put(segmentListTitle, getResources().getString(R.string.countly_alarms_article_event_article_list_value));
        eventSegments.put(segmentStatus, analyticsColour);
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(event, categoryTitle, eventSegments);
    }

    @Override
    public boolean ignoreScreenTracking() {
        // Returning false keeps this screen in screen tracking.
        return false;
    }

}
