/*
 * Shows one FAQ or emergency article. It reads the article id, type flag and feature id from its
 * arguments, then asks FAQDetailsViewModel to open Realm, load the cached row and start a refresh.
 * After that it redraws whenever the view model's readiness event arrives. SUCCESS fills in the
 * title, category and body and records a read event; the body is shown through a child
 * ContentItemListFragment when the model has structured content, and as HTML in a clickable
 * WebView when it does not. A missing id and an ERROR status are both passed to the host
 * controller as operation codes.
 */
package dk.alririo.faqstandard.ui.faq.details;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ahmadnemati.clickablewebview.listener.OnWebViewClicked;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.activities.ImageViewerActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.CusClickableWebView;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqModel;
import dk.alririo.faqstandard.utils.FaqConstants;
import dk.alririo.binewsstandard.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

/**
 * Component responsible to display FAQs Details
 */

public class FaqDetailsFragment extends BaseFragment implements Injectable {
    protected TextView questionTitle;
    protected CusClickableWebView questionAnswer;
    protected TextView titleField;
    protected TextView categoryName;
    protected View divider0;
    protected ImageButton leftButton;
    protected ImageButton rightButton;
    protected View mainFaqView;
    protected ViewGroup fullScreenVideo;
    private String serverId;
    private FAQDetailsViewModel viewModel;
    /**
     * Created once and then kept; initContentView adds it only while it is still null, so repeated
     * SUCCESS events do not stack child fragments.
     */
    protected ContentItemListFragment contentItemListFragment;
    /**
     * Recomputed on each initUI call, and decides between the child content list and the web view.
     */
    protected boolean hasContent = false;
    /**
     * Stays 0 when the arguments carry no feature id.
     */
    protected int faqFeatureId;
    /**
     * True for FAQ articles and false for emergency ones; it picks the title text and the
     * analytics event name.
     */
    private boolean isFaq;
    protected SwipeRefreshLayout swipeToRefresh;

    public static FaqDetailsFragment newInstance(Bundle args) {
        FaqDetailsFragment fragment = new FaqDetailsFragment();
        fragment.setArguments(args);
        // Because the instance is retained, fields such as contentItemListFragment and serverId
        // survive configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Set by the members injector; onCreateView hands it to the view model, so injection must
     * happen before the view is created.
     */
    @Inject
    public RealmProvider realmProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same view model and its open Realm are returned after
        // recreation.
        viewModel = ViewModelProviders.of(this).get(FAQDetailsViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.faq_details_fragment, container, false);

        leftButton = root.findViewById(R.id.leftButton);
        rightButton = root.findViewById(R.id.rightButton);

        titleField = root.findViewById(R.id.titleField);
        categoryName = root.findViewById(R.id.categoryName);
        divider0 = root.findViewById(R.id.divider0);
        questionTitle = root.findViewById(R.id.questionTitle);
        questionAnswer = root.findViewById(R.id.questionAnswer);
        mainFaqView = root.findViewById(R.id.mainFaqView);
        fullScreenVideo = root.findViewById(R.id.fullScreenVideo);
        swipeToRefresh = root.findViewById(R.id.swipeToRefresh);
        // Must run before onViewCreated calls initRealm, which asks this provider for the Realm.
        viewModel.setRealmProvider(realmProvider);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        serverId = bundle.getString("FAQ_DETAILS_SERVER_ID_KEY");

        // An empty or absent id could not be parsed by Long.valueOf below, so the screen reports a
        // load failure and stops its setup here.
        if (TextUtils.isEmpty(serverId)) {
            returnToListWithError();
            return;
        }

        // The containsKey guard lets isFaq keep its current value when the flag is absent.
        if (bundle.containsKey("IS_FAQ_TYPE_KEY")) {
            isFaq = bundle.getBoolean("IS_FAQ_TYPE_KEY");
        }

        if (bundle.containsKey(FaqConstants.FAQ_FEATURE_ID)) {
            faqFeatureId = bundle.getInt(FaqConstants.FAQ_FEATURE_ID);
        }

        // The observer is registered before initFaqItem and refreshFaq, because both can set a
        // value straight away.
        initListeners();
        initObservers();

        // Order matters: initRealm opens the Realm that initFaqItem queries, and setFeatureId must
        // come before refreshFaq, which builds its task from the feature id and the id stored by
        // initFaqItem.
        viewModel.initRealm();
        viewModel.initFaqItem(Long.valueOf(serverId));
        viewModel.setFeatureId(faqFeatureId);
        viewModel.refreshFaq();

    }

    protected void returnToListWithError() {
        // Operation 40 goes to the host controller; FaqDetailsActivity handles only 124 itself and
        // passes other codes to its base class.
        showToast(getActivity(), R.string.failed_to_load_faq, Toast.LENGTH_LONG);
        // loading the FAQ failed
        getActivityController().acceptOperation(40);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_faq_read_screen);
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    private void initUI() {
        FaqModel currentFaq = viewModel.getCurrentFaq();
        if (currentFaq == null) {
            return;
        }

        FaqCategoryModel faqCategory = viewModel.getCurrentFaqCategory();

        // Pull-to-refresh is switched off once an article is shown; the layout then acts only as
        // the loading indicator that the observer drives.
        swipeToRefresh.setEnabled(false);

        titleField.setText(isFaq? getActivity().getString(R.string.faqs_screen_name) :
                getActivity().getString(R.string.emergency_screen));

        // Turns escaped quotes in the stored question back into plain ones, so a stored \' becomes
        // ' and a stored \" becomes ".
        questionTitle.setText(currentFaq.getQuestion().replace("\\'", "'").replace("\\\"", "\""));

        // The category label and its divider are shown only when a category row exists with a
        // non-empty name, and nothing here hides them again.
        if (faqCategory != null) {
            if (!StringUtils.isEmpty(faqCategory.getName())) {
                categoryName.setVisibility(View.VISIBLE);
                divider0.setVisibility(View.VISIBLE);
                categoryName.setText(faqCategory.getName());
            }
        }
        hasContent = currentFaq.getContentModel() != null;

        if (hasContent) {
            initContentView(currentFaq);
        } else {
            initWebView();
        }
    }

    protected void initContentView(FaqModel currentFaq) {
        getView().findViewById(R.id.contentRenderer).setVisibility(View.VISIBLE);

        if (contentItemListFragment == null) {
            ArrayList<ContentItemModel> list = new ArrayList<>();
            // The items are copied into a new ArrayList, and a null item list gives the child
            // fragment an empty list.
            if (currentFaq.getContentModel().getItems() != null) {
                list.addAll(currentFaq.getContentModel().getItems());
            }
            contentItemListFragment = ContentItemListFragment.newInstance(list, false);

            // The child is not added to the back stack, so pressing back leaves the details screen
            // instead of removing the content list.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.contentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    private void initListeners() {
        // back operation
        leftButton.setOnClickListener(v -> getActivityController().acceptOperation(28));
    }

    private void initObservers() {
        viewModel.getFaqReady().observe(getViewLifecycleOwner(),
                booleanResource -> {
                    // SUCCESS can arrive more than once, once for the cached row and again on
                    // later Realm changes; each one redraws the view and logs another read event.
                    switch (booleanResource.getStatus()) {
                        case SUCCESS:
                            swipeToRefresh.setRefreshing(false);
                            setFaqDetails();
                            trackAnalyticsActionEntryRead();
                            break;
                        // Errors become operation 124, which FaqDetailsActivity turns into a toast
                        // and a cancelled finish.
                        case ERROR:
                            swipeToRefresh.setRefreshing(false);
                            // refreshing the FAQ failed
                            getActivityController().acceptOperation(124);
                            break;
                        case LOADING:
                            // LOADING comes from refreshFaq only while no article is loaded.
                            swipeToRefresh.setRefreshing(true);
                            break;
                    }
                });
    }

    protected void setFaqDetails() {
        // A missing flag defaults to true here, so the screen shows the FAQ title and event.
        isFaq = getArguments().getBoolean("IS_FAQ_TYPE_KEY", true);
        initUI();
    }

    private void initWebView() {
        questionAnswer.getSettings().setJavaScriptEnabled(true);
        questionAnswer.setWebViewClient(new ChromeTabWebClient());
        questionAnswer.setBackgroundColor(Color.TRANSPARENT);

        FragmentActivity activity = getActivity();
        // The chrome client receives mainFaqView, the fullScreenVideo container, and full-sensor
        // and portrait orientations for entering and leaving fullscreen video.
        FullscreenChromeClient fullscreenChromeClient =
                new FullscreenChromeClient(mainFaqView, fullScreenVideo);
        FullscreenChromeClient.DefaultTogledFullscreenImplementation fullScreenImplementation =
                new FullscreenChromeClient.DefaultTogledFullscreenImplementation(activity,
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenChromeClient.setOnToggledFullscreen(fullScreenImplementation);
        questionAnswer.setWebChromeClient(fullscreenChromeClient);
        // Each click the web view reports opens the clicked URL in ImageViewerActivity.
        questionAnswer.setOnWebViewClickListener(faqImageClick);

        displayContentBody();
    }

    private void displayContentBody() {
        String content = viewModel.getCurrentFaq().getAnswer();
        // An empty answer leaves the web view blank.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String displayedContent = WebViewUtils.getHtmlWithFontAndSize(content, 14);

        CookieManager.getInstance().setAcceptThirdPartyCookies(questionAnswer, true);

        // With the asset base URL, relative paths in the HTML resolve against the app's bundled
        // assets.
        questionAnswer.loadDataWithBaseURL("file:///android_asset/", displayedContent,
                "text/html", "UTF-8", null);
    }

    private OnWebViewClicked faqImageClick = this::openImageScreen;

    private void openImageScreen(String url) {
        Intent intent = new Intent(getContext(), ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.IMAGE_RESOURCE_KEY, url);
        startActivity(intent);
    }

    private void trackAnalyticsActionEntryRead() {
        FaqModel faqModel = viewModel.getCurrentFaq();

        String event = isFaq? getResources().getString(R.string.countly_faq_article_read_event) :
                 getResources().getString(R.string.countly_emergency_article_read_event);

        Map<String, String> segmentations = new HashMap<>();

        if (faqModel != null) {
            segmentations.put(getResources().getString(
                    R.string.countly_faq_article_read_event_article_title_segment),
                    faqModel.getQuestion());
        }

        // The id segment is always added from the string id in the arguments, while the title
        // segment needs a loaded model.
        segmentations.put(getResources().getString(R.string.countly_faq_article_read_event_article_id_segment),
                serverId);

        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(event, null, segmentations);
    }
}
