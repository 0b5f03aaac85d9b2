/*
 * Runs the FAQ search screen. Debounced text from the search field goes through queryObserver into
 * the view model, and the view model's LiveData drives the refresh spinner and the list. The
 * adapter is built on the view model's own list, so results reach it through that shared list
 * rather than being passed in. Each success result triggers a full adapter refresh, then shows the
 * start-search prompt, the no-results message or the list. Tapping a row records the last
 * non-empty query for analytics and opens that FAQ's details.
 */
package dk.alririo.faqstandard.ui.faq.search;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.FaqNavigationHelper;
import dk.alririo.faqstandard.ui.faq.search.adapter.SearchFAQAdapter;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class SearchFaqListFragment extends BaseFragment implements SimpleListItemClick, Injectable {

    /**
     * Bundle key under which lastSearchQuery is saved and read back.
     */
    protected static final String LAST_SEARCH_QUERY_KEY = "last_search_query";
    protected SearchFAQListViewModel viewModel;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected RecyclerView faqRecyclerView;
    protected TextView emptyListView;
    protected SwipeRefreshLayout swipeToRefresh;
    protected View searchBlock;
    protected SearchFAQAdapter faqAdapter;
    /**
     * Starts as "" and holds the latest debounced query, including "" when the typed text is
     * shorter than two characters.
     */
    protected String lastSearchQuery = "";
    protected long faqFeatureId;

    protected EditText searchView;

    public static SearchFaqListFragment newInstance(long faqFeatureId) {
        SearchFaqListFragment fragment = new SearchFaqListFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", faqFeatureId);
        fragment.setArguments(args);
        // A retained instance keeps its fields, such as faqAdapter, across configuration changes,
        // which is why initUI builds the adapter only when it is null.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its list and query outlive view
        // recreation.
        viewModel = ViewModelProviders.of(this).get(SearchFAQListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_faq_list_fragment, container, false);
        // toolbarComponent is an inherited field; it must be set here before onViewCreated sets
        // its left button and initListeners sets its listener.
        toolbarComponent = view.findViewById(R.id.toolbar);
        faqRecyclerView = view.findViewById(R.id.faqRecyclerView);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        emptyListView = view.findViewById(R.id.emptyListView);
        searchBlock = view.findViewById(R.id.searchBlock);
        searchView = view.findViewById(R.id.searchView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("featureId")) {
                faqFeatureId = args.getLong("featureId");
            }
        }
        // Must run before initListeners, because every search reads the feature id from the view
        // model. If the argument is missing, the field keeps its current value, which is 0 on a
        // new instance.
        viewModel.setFaqFeatureId(faqFeatureId);
        // initUI must create the adapter before initObservers, because a delivered result calls
        // notifyDataSetChanged on it.
        initUI();
        initListeners();
        initObservers();
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
        // clear, unlike dispose, keeps the CompositeDisposable usable, so initListeners can add a
        // new text subscription when the retained fragment gets a new view.
        compositeDisposable.clear();
    }

    @Override
    protected String getScreenName() {
        return getCountlyScreenTitle();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(LAST_SEARCH_QUERY_KEY, lastSearchQuery);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            lastSearchQuery = savedInstanceState.getString(LAST_SEARCH_QUERY_KEY);
        }
    }

    private void initUI() {
        KeyboardUtils.showKeyboardDelayed(searchView);
        if (faqAdapter == null) {
            faqAdapter = new SearchFAQAdapter(viewModel.getFaqs(), this);
        }

        // recycler view
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        faqRecyclerView.setLayoutManager(llm);
        faqRecyclerView.setHasFixedSize(false);
        faqRecyclerView.setItemAnimator(new DefaultItemAnimator());
        faqRecyclerView.setAdapter(faqAdapter);
        // Starts with the list hidden behind the start-search prompt until the first result
        // arrives.
        setEmptyListVisibility(R.string.faq_start_search_message);
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        searchBlock.setBackgroundColor(BIColor.contentBackground());
        searchView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(searchView, BIFont.Body_Regular);
        searchView.setHintTextColor(BIColor.colorLabelText());
        TextViewCompat.setCompoundDrawableTintList(searchView, ColorStateList.valueOf(BIColor.colorLabelText()));
    }

    private void initObservers() {
        viewModel.getDataIsLoading().observe(getViewLifecycleOwner(), swipeToRefresh::setRefreshing);

        // A SUCCESS Resource carries the view model's shared list, which the adapter already
        // holds; showArticleList only has to notify the adapter and choose what to show.
        viewModel.getFaqItems().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS:
                    showArticleList(listResource.getData());
                    break;
                case ERROR:
                    swipeToRefresh.setRefreshing(false);
                    break;
                case LOADING:
                    swipeToRefresh.setRefreshing(true);
                    break;
            }
        });
    }

    private void removeObservers() {
        viewModel.getDataIsLoading().removeObservers(this);
        viewModel.getFaqItems().removeObservers(this);
    }

    private void initListeners() {
        // Pull-to-refresh repeats the last query stored in the view model.
        swipeToRefresh.setOnRefreshListener(() -> viewModel.syncFAQ());
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
        // Each text change is debounced by 400 ms, so fast typing sends one query. The initial value
        // is skipped. Text shorter than 2 characters maps to "", which clears the
        // results, so "a" clears and "ab" searches. debounce emits on the computation scheduler.
        // observeOn returns to the main thread because LiveData.setValue in the view model must
        // run there.
        compositeDisposable.add(
                RxTextView.textChanges(searchView)
                        .skip(1)
                        .debounce(400, TimeUnit.MILLISECONDS)
                        .map(charSequence -> (charSequence.length() >= 2) ? charSequence.toString() : "")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(queryObserver)
        );
    }

    /**
     * Receives each debounced, length-filtered query, keeps it for analytics and saved state, then
     * hands it to the view model, which clears the results for "" and searches otherwise.
     */
    private final Consumer<String> queryObserver = new Consumer<String>() {

        @Override
        public void accept(@NonNull String newQuery) {
            lastSearchQuery = newQuery;
            viewModel.loadQuestions(lastSearchQuery);
        }
    };

    private void showArticleList(List<FaqListUIModel> faqUIModels) {
        // Notified before the visibility choice, so the list content is current whichever view
        // ends up visible.
        faqAdapter.notifyDataSetChanged();
        if (faqUIModels == null || faqUIModels.isEmpty()) {
            // Empty results are split by query: typing "a" maps to "", so the start-search prompt
            // shows; typing "ab" with no matches shows the no-data message.
            if (viewModel.isEmptyQuery()) {
                setEmptyListVisibility(R.string.faq_start_search_message);
            } else {
                setEmptyListVisibility(R.string.faq_search_no_data_found_message);
            }
        } else {
            setEmptyListVisibility(false);
        }
    }

    /**
     * The empty view and the list always get opposite visibility.
     */
    protected void setEmptyListVisibility(boolean isVisible) {
        int emptyVisibility = isVisible ? View.VISIBLE : View.GONE;
        int listVisibility = isVisible ? View.GONE : View.VISIBLE;
        emptyListView.setVisibility(emptyVisibility);
        faqRecyclerView.setVisibility(listVisibility);
    }

    /**
     * Sets the message text, then shows it and hides the list.
     */
    protected void setEmptyListVisibility(int refID) {
        emptyListView.setText(refID);
        setEmptyListVisibility(true);
    }

    @Override
    public void onItemClick(int position, View anchor) {
        trackAnalyticsSearchPerformed();
        // The position indexes the adapter, whose items come from the view model's list. The
        // feature id is passed on so the details screen uses the same feature.
        FaqNavigationHelper.goToFaqItemDetails(faqAdapter.getItem(position).getItemId(), (BaseActivity) requireActivity(), false, faqFeatureId);
    }

    @Override
    public void onItemLongClick(int position, View anchor) {

    }

    protected String getScreenTitle() {
        return getString(R.string.faqs_screen_name);
    }

    protected String getCountlyScreenTitle() {
        return getString(R.string.countly_faq_list_screen);
    }

    private void trackAnalyticsSearchPerformed() {
        // Sends one event with the query as its only segment. Nothing is sent for an empty query,
        // for example after the field was cut back to one character.
        if (!StringUtils.isEmpty(lastSearchQuery)) {
            Map<String, String> segments = new HashMap<>();
            String eventName = getResources().getString(R.string.countly_faq_search_event);
            String query_key = getResources().getString(R.string.countly_search_event_segment);
            segments.put(query_key, lastSearchQuery);
            BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, null, segments);
        }
    }
}
