/*
 * Shows a searchable FAQ list. Text typed into the search field is debounced and passed to the
 * view model's loadQuestions, and the view model's faq items LiveData drives the list, the refresh
 * spinner and the empty-state message. The adapter is built once over the list returned by
 * viewModel.getFaqs(), and showArticleList only notifies it, so the rows come from that list
 * object. The view model is fetched in onCreate and given the feature id in onViewCreated before
 * the UI, the listeners and the observers are set up. lastSearchQuery is kept across state saves
 * and is sent to analytics when a result is opened.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.FaqNavigationHelper;
import dk.alririo.faqstandard.ui.faq.list.adapter.SearchFAQAdapter;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;
import dk.alririo.faqstandard.utils.FaqConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * Implements SimpleListItemClick so the adapter's rows report their clicks back to onItemClick.
 */
public class SearchFaqListFragment extends BaseFragment implements SimpleListItemClick, Injectable {
    protected static String FAQ_PARENT_CATEGORY_ID = "FAQ_PARENT_CATEGORY_ID";
    /**
     * Bundle key under which lastSearchQuery is saved and restored.
     */
    protected static String LAST_SEARCH_QUERY_KEY = "last_search_query";

    protected SwipeRefreshLayout swipeToRefresh;
    protected SearchFAQListViewModel viewModel;
    protected SearchFAQAdapter faqAdapter;
    /**
     * Holds the search-field subscription. onDestroyView calls clear() rather than dispose(), so
     * the container stays usable and a recreated view can add a new subscription.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected RecyclerView faqRecyclerView;
    protected ImageButton leftButton;
    protected ImageButton rightButton;
    protected TextView titleField;
    protected TextView emptyListView;
    /**
     * Comes from the arguments, or from a resource when the key is missing. It goes to the view
     * model and to detail navigation.
     */
    protected int faqFeatureId;
    private EditText searchView;
    /**
     * Every debounced query overwrites this, including "" when the input is short.
     */
    protected String lastSearchQuery = "";

    /**
     * Stores the query before loading, so a later row click reports the query that produced the
     * list shown.
     */
    private Consumer<String> queryObserver = new Consumer<String>() {
        @Override
        public void accept(String newQuery) {
            lastSearchQuery = newQuery;
            viewModel.loadQuestions(lastSearchQuery);
        }
    };

    /**
     * Because of setRetainInstance(true) the instance and fields such as faqAdapter survive
     * configuration changes, which is why initUI only builds the adapter when it is null.
     */
    public static SearchFaqListFragment newInstance(int faqFeatureId) {
        SearchFaqListFragment fragment = new SearchFaqListFragment();

        Bundle args = new Bundle();
        args.putInt(FaqConstants.FAQ_FEATURE_ID, faqFeatureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before onViewCreated calls setFaqFeatureId.
        viewModel = ViewModelProviders.of(this).get(SearchFAQListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        View v = inflater.inflate(R.layout.search_faq_list_fragment, container, false);

        leftButton = v.findViewById(R.id.leftButton);
        rightButton = v.findViewById(R.id.rightButton);
        titleField = v.findViewById(R.id.titleField);
        faqRecyclerView = v.findViewById(R.id.faqRecyclerView);
        swipeToRefresh = v.findViewById(R.id.swipeToRefresh);
        emptyListView = v.findViewById(R.id.emptyListView);
        searchView = v.findViewById(R.id.searchView);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // newInstance always puts the feature id. The resource fallback covers arguments that were
        // built without that key.
        Bundle arg = getArguments();
        if (arg.containsKey(FaqConstants.FAQ_FEATURE_ID)) {
            faqFeatureId = arg.getInt(FaqConstants.FAQ_FEATURE_ID);
        } else {
            faqFeatureId = getResources().getInteger(R.integer.faq_feature_id);
        }

        // Set before the listeners and observers exist, so the first load already uses this
        // feature.
        viewModel.setFaqFeatureId(faqFeatureId);

        // initUI creates the adapter before initObservers, because a SUCCESS result calls
        // faqAdapter.notifyDataSetChanged.
        initUI();
        initListeners();
        initObservers();

        setLeftButtonImage();
        setTitle();
    }

    private void setLeftButtonImage() {
        leftButton.setImageResource(R.drawable.ic_arrow_back);
    }

    private void setTitle() {
        titleField.setText(getScreenTitle());
    }

    @Override
    protected String getScreenName() {
        return getCountlyScreenTitle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the LiveData observers, then stops the search subscription so the old view is
        // no longer updated.
        removeObservers();
        compositeDisposable.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(LAST_SEARCH_QUERY_KEY, lastSearchQuery);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // getString returns null when the key is absent. trackAnalyticsSearchPerformed treats null
        // like empty through StringUtils.isEmpty.
        this.lastSearchQuery = (savedInstanceState != null) ? savedInstanceState.getString(LAST_SEARCH_QUERY_KEY) : "";
    }

    private void initUI() {
        // Focuses the field and opens the keyboard so the user can type straight away.
        searchView.requestFocus();
        KeyboardUtils.showKeyboard(requireContext(), searchView);

        if (faqAdapter == null) {
            faqAdapter = new SearchFAQAdapter(viewModel.getFaqs(), this);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());

        faqRecyclerView.setLayoutManager(manager);
        // The result count changes with each query, so the size is not fixed.
        faqRecyclerView.setHasFixedSize(false);
        faqRecyclerView.setItemAnimator(new DefaultItemAnimator());
        faqRecyclerView.setAdapter(faqAdapter);

        // Each onCreateView inflates a new RecyclerView, so this decoration is added once per view
        // and does not stack.
        faqRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.faq_list_spacing)));

        // Setting the Colors for the Progress Bar
        swipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));

        // Starts with the prompt message until the first successful load.
        setEmptyListVisibility(true, R.string.no_search_faq_list);
    }

    private void initObservers() {
        viewModel.getDataIsLoading().observe(getViewLifecycleOwner(), isLoading -> swipeToRefresh.setRefreshing(isLoading));

        viewModel.getFaqItems().observe(getViewLifecycleOwner(), resource -> {
            // ERROR only stops the spinner and leaves the current list and message in place.
            switch (resource.getStatus()) {
                case LOADING:
                    swipeToRefresh.setRefreshing(true);
                    break;
                case SUCCESS:
                    // SUCCESS does not turn the spinner off here. The getDataIsLoading observer
                    // does that.
                    showArticleList(resource.getData());
                    break;
                case ERROR:
                    swipeToRefresh.setRefreshing(false);
                    break;
            }
        });
    }

    private void removeObservers() {
        viewModel.getDataIsLoading().removeObservers(this);
        viewModel.getFaqItems().removeObservers(this);
    }

    private void initListeners() {
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh calls syncFAQ rather than reloading with lastSearchQuery.
                viewModel.syncFAQ();
            }
        });

        // 28 is the activity controller's back operation
        leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));

        // textChanges emits the current text on subscribe, so skip(1) drops that value. debounce
        // waits for 400 ms without typing. Input shorter than 2
        // characters becomes "": typing "a" loads with an empty query, "ab" loads with "ab".
        // debounce emits on a background scheduler, so observeOn brings results back to the main
        // thread before the view model and views are touched.
        compositeDisposable.add(RxTextView.textChanges(searchView)
                .skip(1)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(inputText -> (inputText.length() >= 2) ? inputText.toString() : "")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryObserver));
    }

    private void showArticleList(List<FaqListUIModel> data) {
        // Notifies even when the result is empty, so stale rows are dropped before the list is
        // hidden.
        faqAdapter.notifyDataSetChanged();

        if (data == null || data.isEmpty()) {
            // An empty query such as "" from one typed character shows no_search_faq_list. A query
            // like "ab" with no matches shows empty_faq_list.
            setEmptyListVisibility(true, (viewModel.isEmptyQuery())
                    ? R.string.no_search_faq_list : R.string.empty_faq_list);
        } else {
            setEmptyListVisibility(false);
        }
    }

    protected void setEmptyListVisibility(boolean visible) {
        // Exactly one of the message and the list is visible at a time.
        emptyListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        faqRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    protected void setEmptyListVisibility(boolean visible, int messageId) {
        // The text is set even when hiding, so the message is ready for the next time it is shown.
        emptyListView.setText(messageId);

        setEmptyListVisibility(visible);
    }

    @Override
    public void onItemClick(int position, View v) {
        trackAnalyticsSearchPerformed();
        // The position indexes the adapter's current list. The cast requires the host activity to
        // be a BaseActivity.
        FaqNavigationHelper.goToDetails(faqAdapter.getItem(position), ((BaseActivity) requireActivity()), false, faqFeatureId);
    }

    @Override
    public void onItemLongClick(int position, View v) {
    }

    /**
     * Protected, so a subclass can supply a different title.
     */
    protected String getScreenTitle() {
        return getString(R.string.faqs_screen_name);
    }

    protected String getCountlyScreenTitle() {
        return getString(R.string.countly_faq_list_screen);
    }

    private void trackAnalyticsSearchPerformed() {
        // Only records a click when a query is set, so clicks after an empty or short query send
        // nothing. The segment maps the segment name to the query text.
        if (!StringUtils.isEmpty(lastSearchQuery)) {
            Map<String, String> query = new HashMap<>();
            String event = getResources().getString(R.string.countly_faq_search_event);
            query.put(getResources().getString(R.string.countly_search_event_segment), lastSearchQuery);
            BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(event, null, query);
        }
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }
}
