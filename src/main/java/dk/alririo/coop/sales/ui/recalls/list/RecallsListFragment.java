/*
 * Shows the recalls of one news category as a scrolling list with pull-to-refresh, and opens a
 * detail screen when a row is tapped. The category arrives as a serialized argument. initData
 * hands it to the view model and opens its Realm, which builds the live sorted query the adapter
 * displays. Observers then follow three view-model streams: loading status toggles the refresh
 * spinner and the empty label, update events redraw the adapter, and open events start the detail
 * activity. A tap comes back through itemClicked to the view model, which looks the article up by
 * position and fires the open event.
 */
package dk.alririo.coop.sales.ui.recalls.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.recalls.details.RecallsDetailsActivity;
import dk.alririo.coop.sales.ui.recalls.list.adapters.RecallsAdapter;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class RecallsListFragment extends ViewModelFragment implements RecallListClickListener {
    protected NewsCategoryDTO newsCategory;
    protected NewsUIProperties uiProperties;

    private RecyclerView recallsRecyclerView;
    private CusFontTextView emptyListView;
    private SwipeRefreshLayout newsRefreshLayout;

    private RecallsListViewModel viewModel;
    private RecallsAdapter recallsAdapter;

    @Inject
    public RealmProvider realmProvider;

    @Inject
    public ICategoryColorProvider categoryColorProvider;

    /**
     * Stores the category under LIST_CATEGORY_KEY, which initData reads back. setRetainInstance
     * keeps this instance across configuration changes, so fields such as recallsAdapter outlive a
     * re-created view.
     */
    public static RecallsListFragment newInstance(NewsCategoryDTO category) {
        RecallsListFragment fragment = new RecallsListFragment();

        Bundle args = new Bundle();
        args.putSerializable("LIST_CATEGORY_KEY", category);

        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains the view model scoped to this fragment, so later views reuse the same instance.
        // It must exist before onCreateView passes it the Realm provider.
        this.viewModel = ViewModelProviders.of(this).get(RecallsListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recalls_list_fragment, container, false);

        recallsRecyclerView = view.findViewById(R.id.recallsRecyclerView);
        newsRefreshLayout = view.findViewById(R.id.newsRefreshLayout);
        emptyListView = view.findViewById(R.id.emptyListView);

        // The injected provider must be set before initData calls initRealm, which opens the Realm
        // through it.
        viewModel.setRealmProvider(realmProvider);

        initData();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must be attached before observers can call notifyDataSetChanged on it. The
        // visibility check runs last, so the first frame shows either rows or the empty label.
        initUI();
        initObservers();
        initListeners();

        updateArticleListVisibility();

        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        Bundle args = getArguments();
        // Assumes the application object implements INewsStandardApplication; the cast throws
        // otherwise.
        INewsStandardApplication newsApp = (INewsStandardApplication) BaseApplicationController.getInstance();
        NewsStandardsApplicationHandler newsHandler = newsApp.getNewsStandardsApplicationHandler();

        if (args != null) {
            this.newsCategory = (NewsCategoryDTO) args.getSerializable("LIST_CATEGORY_KEY");
        }

        // scrollToTop reads uiProperties, so this must run before that can be called.
        this.uiProperties = newsHandler.getNewsArticleUIProperties(getContext(), newsCategory);

        // Order matters: the category and its source ids must be set before initRealm, because the
        // query built there returns early without a category and filters on those ids.
        viewModel.setNewsCategory(newsCategory);
        viewModel.initRealm();
    }

    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
    }

    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    private void initUI() {
        // Created once per retained fragment and reused when the view is re-created; it is given
        // the view model's live results and its Realm.
        if (recallsAdapter == null) {
            this.recallsAdapter = new RecallsAdapter(viewModel.getArticlesToDisplay(), this, categoryColorProvider, viewModel.getRealm());
        }

        recallsAdapter.setCanLoadMore(false);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        recallsRecyclerView.setLayoutManager(llm);
        recallsRecyclerView.setHasFixedSize(false);
        recallsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        recallsRecyclerView.setAdapter(recallsAdapter);

        recallsRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.article_list_spacing)));

        //Update empty list label
        if (StringUtils.isEmpty(UserPreferences.getInstance().getAdBrand())) {
            // With no ad brand saved in preferences, the empty label shows this text instead of
            // the layout's default.
            emptyListView.setText(R.string.empty_hq_recall_list);
        }
    }

    private void initObservers() {
        // SUCCESS and ERROR both stop the spinner and recheck whether the list is empty. LOADING
        // only starts the spinner and leaves the current rows visible.
        viewModel.getArticleLoadingData().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    updateArticleListVisibility();
                    break;
                case ERROR:
                    updateArticleListVisibility();
                    break;
                case LOADING:
                    showLoadingListData();
                    break;
            }
        });

        // The article goes whole into a Parcelable extra, so BINewsArticle must implement
        // Parcelable or this cast throws. Its feature id goes under LIST_FEATURE_ID_KEY.
        viewModel.getOpenRecallsDetailsEvent().observe(this, article -> {
            Intent i = new Intent(getContext(), RecallsDetailsActivity.class);
            i.putExtra("model", (Parcelable) article);
            i.putExtra("LIST_FEATURE_ID_KEY", article.getFeatureId());
            startActivity(i);
        });

        // Fired by the Realm change listener after inserts, deletions or edits, and answered with
        // a full redraw rather than item-level notifications.
        viewModel.getOnArticlesUpdatedEvent().observe(getViewLifecycleOwner(), o -> recallsAdapter.notifyDataSetChanged());
    }

    private void initListeners() {
        newsRefreshLayout.setOnRefreshListener(() -> {
            // The layout shows its own spinner on pull. The view model then reports LOADING and
            // later SUCCESS or ERROR, which clears the spinner through hideLoadingListData.
            viewModel.refreshNewsArticles();
        });
    }

    protected void updateArticleListVisibility() {
        hideLoadingListData();
        // A null result means no query has been built yet and counts as an empty list: the label
        // is shown and the list hidden.
        if (viewModel.getArticlesToDisplay() == null || viewModel.getArticlesToDisplay().isEmpty()) {
            setEmptyListVisibility(true);
        }
        else {
            setEmptyListVisibility(false);
        }
    }

    private void removeObservers() {
        viewModel.getArticleLoadingData().removeObservers(this);
        viewModel.getOpenRecallsDetailsEvent().removeObservers(this);
        viewModel.getOnArticlesUpdatedEvent().removeObservers(this);
    }

    private void showLoadingListData() {
        // Returns without effect if the layout hasn't been bound yet.
        if (newsRefreshLayout == null) return;
        newsRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (newsRefreshLayout == null) return;
        newsRefreshLayout.setRefreshing(false);
    }

    private void setEmptyListVisibility(boolean isVisible) {
        // The two views always take opposite states, so exactly one of the label and the list is
        // visible.
        emptyListView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        recallsRecyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void itemClicked(int position, String featureId) {
        // Only the position is used. The view model resolves it against the same sorted results
        // the adapter shows, so the two must stay in step.
        viewModel.openArticleDetails(position);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();

        // Scrolls only when this category enables it and the first visible row is past the top. An
        // empty list reports -1 and a list already at the top reports 0, so neither scrolls.
        if (uiProperties.isGoToTopEnabled()) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recallsRecyclerView.getLayoutManager());
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0) {
                recallsRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

}
