/*
 * Shows one FAQ item: its title, its category name, and body content rendered by a child
 * ContentItemListFragment, with swipe-to-refresh and analytics. onViewCreated reads the ids from
 * the arguments, wires the listeners and the observer, and prepares the view model. It then asks
 * for the stored item, draws it at once if one exists, and starts a server refresh in both cases.
 * Each later success from the view model's faqReady event redraws through initUI, while loading
 * and error only toggle the refresh spinner. The body lives in one child fragment that is found or
 * added once and afterwards only given new items.
 */
package dk.alririo.faqstandard.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.LocalizationMessageUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.CusClickableWebView;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class FaqDetailsFragment extends BaseFragment implements Injectable {

    @Inject
    protected FAQDetailsViewModel viewModel;

    protected CusClickableWebView webView;
    protected SourceDateComponent sourceDateComponent;
    protected ETitleView titleTextView;

    /**
     * Server id of the FAQ taken from the "data" argument; 0 means none was given.
     */
    private long serverId;
    protected View mainFaqView;

    protected SwipeRefreshLayout swipeToRefresh;
    private String openedFrom;
    protected long faqFeatureId;

    /**
     * The ids travel in the arguments Bundle so Android can hand them back when it recreates the
     * fragment. The keys written here must match the ones read in onViewCreated.
     */
    public static FaqDetailsFragment newInstance(long faqId, long faqFeatureId, String openedFrom) {
        FaqDetailsFragment fragment = new FaqDetailsFragment();

        Bundle args = new Bundle();
        args.putLong("data", faqId);
        args.putString("OPENED_FROM", openedFrom);
        args.putLong("featureId", faqFeatureId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.faq_details_fragment, container, false);
        toolbarComponent = rootView.findViewById(R.id.toolbar);
        sourceDateComponent = rootView.findViewById(R.id.sourceDateComponent);
        titleTextView = rootView.findViewById(R.id.faqTitleTextView);
        webView = rootView.findViewById(R.id.webView);
        mainFaqView = rootView.findViewById(R.id.mainFaqView);
        swipeToRefresh = rootView.findViewById(R.id.swipeToRefresh);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        // The web view starts hidden, and body content is drawn by the child fragment in
        // contentRenderer.
        webView.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            serverId = bundle.getLong("data");
            openedFrom = bundle.getString("OPENED_FROM");
            // An id of 0, which is also what getLong returns for a missing key, shows a no-data
            // toast and passes operation 40 to the activity controller.
            if (serverId == 0) {
                returnToListWithError();
            }

            // Without this key, faqFeatureId keeps its current value, which is 0 on a new
            // fragment.
            if (bundle.containsKey("featureId")) {
                faqFeatureId = bundle.getLong("featureId");
            }
        }

        initListeners();
        initObservers();

        // The Realm and the feature id are set first, because initFaqItem queries only with an
        // open Realm and refreshFaq uses the feature id.
        viewModel.initRealm();
        viewModel.setFeatureId(faqFeatureId);

        FaqStandardApplicationHandler faqApplicationHandler = FaqStandardApplicationHandler.getInstance(faqFeatureId);
        setNavigationTitle(faqApplicationHandler.getUiProperties().getNavigationBarTitle());


        // Null means nothing is stored locally yet, so the screen waits for the refresh result.
        // When an item exists it is drawn at once, and the refresh that follows in both branches
        // updates it.
        FaqItemModel initialFaqItem = viewModel.initFaqItem(serverId);
        if (initialFaqItem == null) {
            viewModel.refreshFaq();
        } else {
            initUI();
            viewModel.refreshFaq();
        }
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        // requireView throws if there is no view yet. The web view gets the same background as the
        // page.
        requireView().setBackgroundColor(BIColor.contentBackground());
        webView.setBackgroundColor(BIColor.contentBackground());
    }

    protected void returnToListWithError() {
        showToast(getActivity(), R.string.faq_no_data, Toast.LENGTH_LONG);
        getActivityController().acceptOperation(40);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_faq_read_screen);
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Builds the READ event from the current item. With no item yet, the id is null and the
        // title is empty. getOpenedFrom runs first so that openedFrom holds an analytics reference
        // value.
        FaqItemModel currentFaq = viewModel.getCurrentFaq();
        getOpenedFrom();
        return new AnalyticsArticleEvent(
                openedFrom,
                getString(R.string.faqs_screen_name),
                AnalyticsEventStructure.AnalyticsEventType.READ,
                currentFaq != null ? currentFaq.getId() : null,
                currentFaq != null ? currentFaq.getTitle() : "",
                "",
                "",
                null,
                null,
                null,
                null,
                false,
                null);
    }

    private void getOpenedFrom() {
        // Exactly "Deeplink" maps to the DEEPLINK reference value, and anything else, null
        // included, maps to DIRECT. The field is overwritten, so later calls test the mapped value
        // instead of the argument.
        if ("Deeplink".equals(openedFrom)) {
            openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DEEPLINK.getValue();
        } else {
            openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue();
        }
    }

    private void initUI() {
        FaqItemModel faq = viewModel.getCurrentFaq();
        // Returns quietly when no item is current, for example on a success event before any
        // stored item matched the query.
        if (faq == null) return;
        getOpenedFrom();
        FaqCategoryModel category = faq.getCategory();

        AnalyticsArticleEvent eventParam = new AnalyticsArticleEvent(
                openedFrom,
                getString(R.string.faqs_screen_name),
                AnalyticsEventStructure.AnalyticsEventType.READ,
                faq.getContentModel() != null ? faq.getContentModel().getId() : null,
                faq.getTitle(),
                "",
                "",
                null,
                null,
                null,
                null,
                false,
                null);

        // This is tracked on every initUI call, including each successful refresh, so one screen
        // can log several READ events.
        AnalyticsManager.trackDetailsEvent(eventParam);

        titleTextView.setText(faq.getTitle());

        // When the category or its name is missing, sourceDateComponent keeps the visibility it
        // already had.
        if (category != null && !StringUtils.isEmpty(category.getName())) {
            sourceDateComponent.setVisibility(View.VISIBLE);
            // A translation stored under faqCategory_<id>_name takes precedence; for example,
            // category 7 is looked up as faqCategory_7_name. A null translation falls back to the
            // stored name.
            String categoryNameTranslationKey = "faqCategory_" + category.getId() + "_name";
            String categoryNameTranslation = LocalizationMessageUtils.getTranslation(categoryNameTranslationKey);
            if (categoryNameTranslation != null) {
                sourceDateComponent.setNameText(categoryNameTranslation);
            }else{
                sourceDateComponent.setNameText(category.getName());
            }
        }
        // The date is cleared on every draw, so only the category name can appear in this
        // component.
        sourceDateComponent.setDateText(null);


        showContent(faq);
    }

    protected void showContent(FaqItemModel faq) {
        // Uses getView, so this must run while the fragment's view exists.
        getView().findViewById(R.id.contentRenderer).setVisibility(View.VISIBLE);

        ArrayList<ContentItemModel> items = new ArrayList<>();

        // A missing content model or item list gives an empty list, which still replaces any old
        // content.
        if (faq.getContentModel() != null && faq.getContentModel().getItems() != null) {
            items.addAll(faq.getContentModel().getItems());
        }
        // After recreation the child fragment manager may already hold the renderer, so it is
        // looked up before a new one is made. This keeps a single renderer in contentRenderer.
        if (contentItemListFragment == null) {
            contentItemListFragment = (ContentItemListFragment) getChildFragmentManager().findFragmentById(R.id.contentRenderer);
        }
        if (contentItemListFragment == null){
            // The new renderer is added without a back-stack entry, so the back action does not
            // remove the body on its own.
            contentItemListFragment = ContentItemListFragment.newInstance(items, false, faqFeatureId);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }else{
            contentItemListFragment.setContentItems(items);
        }
    }

    private void initListeners() {
        // Only the left button does anything; both right-button callbacks are empty.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }

            @Override
            public void leftButtonAction() {
                // Passes operation 28 to the controller and then calls getAnalyticsEventParam,
                // which also remaps openedFrom.
                getActivityController().acceptOperation(28);
                getAnalyticsEventParam();
            }
        });

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts a new refresh, and refreshFaq drops the callbacks of any refresh
                // still running.
                viewModel.refreshFaq();
            }
        });
    }

    private void initObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each status sets
        // the spinner, and only SUCCESS redraws the item.
        viewModel.getFaqReady().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                swipeToRefresh.setRefreshing(false);
                initUI();
                getAnalyticsEventParam();
            } else if (resource.getStatus() == Status.ERROR) {
                swipeToRefresh.setRefreshing(false);
            } else if (resource.getStatus() == Status.LOADING) {
                swipeToRefresh.setRefreshing(true);
            }
        });
    }

    /**
     * Renderer for the body, held here once showContent finds or creates it.
     */
    protected ContentItemListFragment contentItemListFragment;
}
