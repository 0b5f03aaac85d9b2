/*
 * Shows one FAQ or emergency-number entry that is passed in as fragment arguments. onCreateView
 * binds the views, and onViewCreated then reads the question, answer, server id, type flag and
 * optional category from the arguments. When the question is non-empty, it fills the header,
 * renders the answer HTML in a clickable web view and logs a read event. When the question is
 * empty, it shows an error toast and hands an operation to the activity controller instead.
 * Tapping the web view opens the tapped image URL in a separate image viewer, and web video can
 * expand into the fullscreen container.
 */
package dk.alririo.coop.sales.ui.faq.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ahmadnemati.clickablewebview.listener.OnWebViewClicked;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.views.activities.ImageViewerActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.CusClickableWebView;
import dk.alririo.coop.sales.R;
import dk.alririo.binewsstandard.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class EmergencyDetailsFragment extends BaseFragment implements Injectable {

    protected ImageButton leftButton;
    protected ImageButton rightButton;
    protected TextView titleField;
    protected TextView categoryName;
    protected View divider0;
    protected TextView questionTitle;
    protected CusClickableWebView questionAnswer;
    protected View mainFaqView;
    protected ViewGroup fullScreenVideo;
    protected SwipeRefreshLayout swipeToRefresh;

    /**
     * Bound to openImageScreen of this instance; the web view calls it with the clicked image URL
     * once it is attached in initWebView.
     */
    private OnWebViewClicked faqImageClick = this::openImageScreen;

    private String title;
    private String answer;
    private String serverId;
    private boolean isFaq;//Represent is this string belongs to FAQ section or Emergency Numbers section at this screen.
    private String category;//Have value as soon as we open Emergency Details screen from the faq list

    /**
     * The bundle must carry the string keys read in onViewCreated. Retaining the instance keeps
     * the parsed fields across configuration changes.
     */
    public static EmergencyDetailsFragment newInstance(Bundle bundle) {
        EmergencyDetailsFragment fragment = new EmergencyDetailsFragment();
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faq_details_fragment, container, false);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        titleField = view.findViewById(R.id.titleField);
        categoryName = view.findViewById(R.id.categoryName);
        divider0 = view.findViewById(R.id.divider0);
        questionTitle = view.findViewById(R.id.questionTitle);
        questionAnswer = view.findViewById(R.id.questionAnswer);
        mainFaqView = view.findViewById(R.id.mainFaqView);
        fullScreenVideo = view.findViewById(R.id.fullScreenVideo);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A string key that is absent leaves its field null. Only the question title is checked
        // later.
        title = bundle.getString("FAQ_DETAILS_QUESTION_KEY");
        answer = bundle.getString("FAQ_DETAILS_ANSWER_KEY");
        serverId = bundle.getString("FAQ_DETAILS_SERVER_ID_KEY");
        // The containsKey guards keep the field defaults when a key is missing: isFaq stays false,
        // so the emergency title is shown, and category stays null, so the category row is not
        // revealed.
        if (bundle.containsKey("IS_FAQ_TYPE_KEY")) {
            isFaq = bundle.getBoolean("IS_FAQ_TYPE_KEY");
        }
        if (bundle.containsKey("FAQ_DETAILS_CATEGORY_NAME_KEY")) {
            category = bundle.getString("FAQ_DETAILS_CATEGORY_NAME_KEY");
        }
        // Listeners are attached before the title check, so the back button also works on the
        // error path.
        initListeners();
        initObservers();
        // Only the title decides between showing the entry and failing. An empty answer still
        // shows the screen, with a blank body.
        if (!TextUtils.isEmpty(title)) {
            initUI();
            trackAnalyticsActionEntryRead();
        } else {
            returnToListWithError();
        }
    }

    /**
     * Shows a long toast, then passes operation code 40 to the activity controller, which decides
     * where to go next.
     */
    protected void returnToListWithError() {
        showToast(getActivity(), R.string.failed_to_load_faq, Toast.LENGTH_LONG);
        getActivityController().acceptOperation(40);

    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_faq_read_screen);
    }

    private void initUI() {
        // Pull-to-refresh is turned off because the content comes only from the arguments.
        swipeToRefresh.setEnabled(false);
        titleField.setText(isFaq ? getActivity().getString(R.string.faqs_screen_name)
                : getActivity().getString(R.string.emergency_screen));
        // Removes backslash escapes from quotes. For example, It\'s becomes It's and \"A\" becomes
        // "A".
        questionTitle.setText(title.replace("\\'", "\'").replace("\\\"", "\""));
        // The category text and its divider are only made visible when a non-empty category
        // arrived; otherwise they keep their inflated visibility.
        if (!StringUtils.isEmpty(category)) {
            categoryName.setVisibility(View.VISIBLE);
            divider0.setVisibility(View.VISIBLE);
            categoryName.setText(category);
        }
        initWebView();
    }

    private void initListeners() {
        // The left button passes operation code 28 to the activity controller.
        leftButton.setOnClickListener(v -> getActivityController().acceptOperation(28));
    }

    private void initWebView() {
        // JavaScript is enabled for the answer HTML, and a colour of 0 makes the web view
        // background fully transparent.
        questionAnswer.getSettings().setJavaScriptEnabled(true);
        questionAnswer.setWebViewClient(new ChromeTabWebClient());
        questionAnswer.setBackgroundColor(0);

        FragmentActivity parentActivity = getActivity();
        // The chrome client swaps between the main FAQ view and the fullscreen container when web
        // video enters or leaves fullscreen, and the toggle handler is given the activity and the
        // values 10 and 1.
        FullscreenChromeClient fullscreenChromeClient = new FullscreenChromeClient(mainFaqView, fullScreenVideo);
        fullscreenChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(parentActivity,
                10, 1));
        questionAnswer.setWebChromeClient(fullscreenChromeClient);
        // The click listener and clients are attached before content loads, so the first render
        // already uses them.
        questionAnswer.setOnWebViewClickListener(faqImageClick);
        displayContentBody();
    }

    private void displayContentBody(){
        // With no answer nothing is loaded, and the web view stays empty.
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        // Wraps the raw answer in HTML with the app font at size 14.
        String html = WebViewUtils.getHtmlWithFontAndSize(answer, 14);
        CookieManager.getInstance().setAcceptThirdPartyCookies(questionAnswer, true);
        questionAnswer.loadDataWithBaseURL("file:///android_asset/",
                html,
                "text/html",
                "UTF-8",
                null);
    }

    /**
     * Starts the image viewer with the tapped URL as its only extra.
     */
    private void openImageScreen(String photoUrl) {
        Intent i = new Intent(getContext(), ImageViewerActivity.class);
        i.putExtra(ImageViewerActivity.IMAGE_RESOURCE_KEY, photoUrl);
        startActivity(i);

    }

    private void initObservers() {
    }

    /**
     * The event name depends on isFaq. Both events send the title and server id as segmentation,
     * and the server id may be null if its key was missing.
     */
    private void trackAnalyticsActionEntryRead(){
        String actionName;
        if(isFaq) {
            actionName = getResources().getString(R.string.countly_faq_article_read_event);
        } else {
            actionName = getResources().getString(R.string.countly_emergency_article_read_event);
        }
        Map<String,String> segmentation = new HashMap<>();
        segmentation.put(getResources().getString(R.string.countly_faq_article_read_event_article_title_segment), title);
        segmentation.put(getResources().getString(R.string.countly_faq_article_read_event_article_id_segment), serverId);
        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(actionName, null, segmentation);
    }

}
