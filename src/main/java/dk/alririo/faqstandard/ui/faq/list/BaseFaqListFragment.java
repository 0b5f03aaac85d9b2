/*
 * Shows a refreshable list of FAQ entries through a FAQListViewModel that subclasses supply, and
 * keeps the search query, parent category and feature ID across recreation. onCreate fetches the
 * view model and onCreateView binds the views and hands the injected realm provider to it.
 * onViewCreated then reads the arguments, restores saved state, builds the UI, wires listeners and
 * LiveData observers, opens the realm and starts the first load. The adapter shares the view
 * model's list object, so each SUCCESS emission only needs a notifyDataSetChanged. Pull-to-refresh
 * repeats the last load through syncFAQ, and the observers are removed when the view is destroyed.
 */
package dk.alririo.faqstandard.ui.faq.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.faq.list.adapter.FAQAdapter;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;
import dk.alririo.faqstandard.utils.FaqConstants;

import java.util.List;

import javax.inject.Inject;

/**
 * Class defining the base fragment for showing a list of FAQs
 */
public abstract class BaseFaqListFragment extends BaseFragment implements SimpleListItemClick, Injectable {

    /**
     * Filled by member injection before onCreateView runs, because onCreateView passes it straight
     * to the view model.
     */
    @Inject
    public RealmProvider realmProvider;

    protected ImageButton leftButton, rightButton;

    protected TextView titleField, emptyListView;
    protected SwipeRefreshLayout swipeToRefresh;
    /**
     * The recycler view used for the list of FAQs
     */
    protected RecyclerView faqRecyclerView;

    /**
     * Created only once, in initUI, and kept when the view is recreated. It wraps the view model's
     * list rather than a copy of it.
     */
    protected FAQAdapter faqAdapter;
    /**
     * The last latest search query used for refreshing the list of FAQs
     */
    protected String lastSearchQuery = "";

    /**
     * Whether to use {@link Activity} container for presenting the {@link Fragment}
     */
    protected boolean useActivityContainer = false;
    /**
     * The FAQ's parent category ID/Tag which FAQs to load
     */
    protected Long faqParentCategoryId = null;
    /**
     * The FAQ feature ID
     * The default value is, {@link R.integer#faq_feature_id}
     */
    protected int faqFeatureId;
    /**
     * Obtained in onCreate so it exists before onCreateView and onViewCreated use it.
     */
    protected FAQListViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getViewModel();
    }
    /**
     * @return the view model for thie list of FAQs
     */
    protected abstract FAQListViewModel getViewModel();

    /**
     * @return the screen title which is shown in the UI
     */
    protected abstract String getScreenTitle();

    /**
     * @return the screen title which is reported to Countly Analytics
     */
    protected abstract String getCountlyScreenTitle();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.faq_list_fragment, container, false);

        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);
        titleField = view.findViewById(R.id.titleField);
        faqRecyclerView = view.findViewById(R.id.faqRecyclerView);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        emptyListView = view.findViewById(R.id.emptyListView);

        // Must happen before onViewCreated calls initRealm, which asks this provider for a realm.
        viewModel.setRealmProvider(realmProvider);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read first so that restoreState can overwrite them with saved values. For
        // example, arguments with category 5 and a saved bundle without the category key leave
        // faqParentCategoryId null after restoring.
        initData();
        // Saved state is read here, not in onViewStateRestored, because that callback runs after
        // this method and the first load below must already use it.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        // initUI depends on faqParentCategoryId and useActivityContainer having their final
        // values, so it must follow initData and restoreState.
        initUI();
        initListeners();
        initObservers();

        // The realm is opened and the feature ID set before loadQuestions, because the load task
        // is built from featureId.
        viewModel.initRealm();
        viewModel.setFeatureId(faqFeatureId);
        // Uses the restored query and category, so a recreated screen reloads the same filtered
        // list.
        viewModel.loadQuestions(lastSearchQuery, faqParentCategoryId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The observers are bound to the fragment itself, not to its view, so they are removed
        // here. Without this, the next onViewCreated would add a second pair on top of the old
        // ones.
        removeObservers();
    }

    @Override
    protected String getScreenName() {
        // The analytics screen name is the one the subclass supplies.
        return getCountlyScreenTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(FaqConstants.LAST_SEARCH_QUERY_KEY, lastSearchQuery);
        // A Bundle cannot hold a null long, so the key is left out and restoreState reads the
        // missing key as "no category".
        if (faqParentCategoryId != null) {
            outState.putLong(FaqConstants.FAQ_PARENT_CATEGORY_ID, faqParentCategoryId);
        }
        outState.putInt(FaqConstants.FAQ_FEATURE_ID, faqFeatureId);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstance) {
        super.onViewStateRestored(savedInstance);
    }

    private void restoreState(@Nullable Bundle savedInstance) {
        // Only onViewCreated calls this, and only with a non-null bundle, so the null fallbacks
        // here never apply in the shown flow.
        lastSearchQuery = savedInstance != null ? savedInstance.getString(FaqConstants.LAST_SEARCH_QUERY_KEY) : "";
        faqParentCategoryId = savedInstance != null && savedInstance.containsKey(FaqConstants.FAQ_PARENT_CATEGORY_ID)
                                        ? savedInstance.getLong(FaqConstants.FAQ_PARENT_CATEGORY_ID) : null;
        // When the feature ID key is missing, the value falls back to the R.integer.faq_feature_id
        // resource, as it does in initData.
        faqFeatureId = savedInstance != null && savedInstance.containsKey(FaqConstants.FAQ_FEATURE_ID) ? savedInstance.getInt(FaqConstants.FAQ_FEATURE_ID)
                : getResources().getInteger(R.integer.faq_feature_id);
    }

    /**
     * Reads the category ID only when that key is present. The feature ID comes from the arguments
     * or, failing that, from the resource default.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(FaqConstants.FAQ_PARENT_CATEGORY_ID)) {
                faqParentCategoryId = args.getLong(FaqConstants.FAQ_PARENT_CATEGORY_ID);
            }
            if (args.containsKey(FaqConstants.FAQ_FEATURE_ID)) {
                faqFeatureId = args.getInt(FaqConstants.FAQ_FEATURE_ID);
            } else {
                faqFeatureId = getResources().getInteger(R.integer.faq_feature_id);
            }

            // With no arguments at all, this flag keeps its field default.
            useActivityContainer = args.getBoolean(FaqConstants.FAQ_USE_ACTIVITY_CONTAINER, false);
        } else {
            faqFeatureId = getResources().getInteger(R.integer.faq_feature_id);
        }
    }

    /**
     * @return whether the {@link FaqListFragment} was opened for child category
     */
    public boolean isChild() {
        // True exactly when the launch arguments carry a parent category ID; saved state does not
        // affect it.
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        return args.containsKey(FaqConstants.FAQ_PARENT_CATEGORY_ID);
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    /**
     * Private method used for UI initialization, this is called after initializing data
     */
    private void initUI() {
        // A category-scoped list shows a back arrow; the top-level list keeps the icon set in the
        // layout.
        if (faqParentCategoryId != null) {
            leftButton.setImageResource(R.drawable.ic_arrow_back);
        }

        titleField.setText(getScreenTitle());

        // getView is non-null here because initUI runs only from onViewCreated. An activity
        // container hides this fragment's own toolbar.
        getView().findViewById(R.id.toolbar).setVisibility(useActivityContainer ? View.GONE : View.VISIBLE);

        if (faqAdapter == null) {
            // The adapter gets the view model's list object itself, which the load subscriber
            // clears and refills in place.
            faqAdapter = new FAQAdapter(viewModel.getFaqs(), this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        faqRecyclerView.setLayoutManager(linearLayoutManager);

        faqRecyclerView.setHasFixedSize(false);
        faqRecyclerView.setItemAnimator(new DefaultItemAnimator());
        faqRecyclerView.setAdapter(faqAdapter);

        // Spinner colors come from the swipeRefreshColors array resource.
        swipeToRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshColors));
    }

    /**
     * Private method used for initialization of LiveData observers
     */
    private void initObservers() {
        // The loading flag drives the refresh spinner directly, alongside the LOADING and ERROR
        // cases below.
        viewModel.getDataIsLoading().observe(this, isLoading -> {
            swipeToRefresh.setRefreshing(isLoading);
        });
        viewModel.getFaqItems().observe(this, listResource -> {
            // A SUCCESS with null data, which a skipped invalid query emits, still reaches
            // showArticleList and shows an empty message.
            switch (listResource.getStatus()) {
                case SUCCESS:
                    showArticleList(listResource.getData());
                    break;
                case ERROR:
                    // An error only stops the spinner, so the previously shown list stays on
                    // screen.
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

    protected void initListeners() {
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the query and category stored in the view model, not the values held in
                // this fragment's fields.
                viewModel.syncFAQ();
            }
        });
    }

    private void showArticleList(List<FaqListUIModel> faqsList) {
        // Notified first, because the adapter already holds the list that the view model refilled.
        faqAdapter.notifyDataSetChanged();

        if (faqsList == null || faqsList.isEmpty()) {
            // Empty with a valid query shows empty_faq_list. A one-character query such as "a"
            // fails isValidQuery and shows no_search_faq_list instead.
            setEmptyListVisibility(true, viewModel.isValidQuery() ? R.string.empty_faq_list : R.string.no_search_faq_list);
        } else {
            setEmptyListVisibility(false);
        }
    }

    protected void setEmptyListVisibility(boolean isEmpty) {
        emptyListView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        faqRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    protected void setEmptyListVisibility(boolean isEmpty, int emptyMessage) {
        // The message is set before visibility is switched, so the empty view never appears with
        // stale text.
        emptyListView.setText(emptyMessage);
        setEmptyListVisibility(isEmpty);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(int pos, View v) {

    }

    /**
     * Scrolls the list of FAQs to the top if it isn't already there
     */
    @Override
    public void scrollToTop() {
        super.scrollToTop();

        RecyclerView.LayoutManager layoutManager = faqRecyclerView.getLayoutManager();
        // The cast relies on initUI having installed a LinearLayoutManager. It scrolls only when
        // the first visible item is past 0, for example at position 3.
        if (layoutManager != null && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0) {
            doScrollToTop();
        }
    }

    protected void doScrollToTop() {
        if (faqRecyclerView.getLayoutManager() != null) {
            // Scrolls with an animation rather than jumping.
            faqRecyclerView.smoothScrollToPosition(0);
        }
    }
}
