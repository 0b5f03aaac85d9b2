/*
 * Shows a paged, pull-to-refresh list of news articles for one category, backed by
 * NewsListViewModel. newInstance writes the category, business id and solution id into the
 * fragment arguments. initData reads them into the view model before initUI builds the adapter,
 * which needs the view model's article list and realm. onViewCreated wires the UI, click
 * listeners, reaction handler and LiveData observers, and onDestroyView removes the observers and
 * disposes the handler. Item clicks either open the list of likers, toggle a like, or ask the view
 * model to open details. This fragment turns the view model's open-details event into a started
 * activity, optionally with a shared-element transition.
 */
package dk.alririo.binewsstandard.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.views.listUtils.EndlessRecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.list.adapters.NewsAdapter;
import dk.alririo.binewsstandard.utils.BaseNewsItemReactionHandler;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.preferences.UITransitionPreferences;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class NewsListFragment extends ViewModelFragment implements NewsInterface<BINewsArticle>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by NewsListFragment_MembersInjector; initUI passes it to the adapter.
     */
    @Inject
    public ICategoryColorProvider categoryColorProvider;

    /**
     * Filled in by NewsListFragment_MembersInjector and read in onCreateView and
     * initNewsItemReactionHandler, so it has to be injected before the view is created.
     */
    @Inject
    public RealmProvider realmProvider;

    protected Guideline topGuideline;

    protected TextView emptyListView;
    protected LinearLayout emptyListActionButton;
    protected TextView openLinkText;

    protected EndlessRecyclerView newsRecyclerView;
    protected SwipeRefreshLayout newsRefreshLayout;

    protected ImageView listBackgroundImage;

    protected NewsUIProperties uiProperties;

    protected NewsListViewModel viewModel;
    protected NewsAdapter newsAdapter;

    protected NewsCategoryDTO newsCategory;

    protected BaseNewsItemReactionHandler newsItemReactionHandler;

    /**
     * Set to true in onActivityResult when a launched activity returns RESULT_OK.
     */
    protected boolean scrollToTop = false;

    /**
     * Built in newsItemClicked before details are requested, and read by the open-details
     * observer; null means the details activity starts with no transition options.
     */
    protected ActivityOptionsCompat transitionOptions = null;

    public NewsListFragment() {
    }

    /**
     * Reads the business and solution ids from the app's integer resources and delegates to the
     * three-argument factory.
     */
    public static NewsListFragment newInstance(NewsCategoryDTO newsCategory) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Context appContext = applicationController.getApplicationContext();
        Resources resources = appContext.getResources();
        return newInstance(newsCategory, resources.getInteger(R.integer.businessId), resources.getInteger(R.integer.solutionId));
    }

    /**
     * The instance comes from the application's news handler rather than the constructor. The
     * argument keys written here must match the ones initData reads. setRetainInstance(true) keeps
     * this fragment object, and so its adapter field, across configuration changes.
     */
    public static NewsListFragment newInstance(NewsCategoryDTO newsCategory, int businessId, int solutionId) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        INewsStandardApplication application = (INewsStandardApplication) applicationController;
        NewsListFragment fragment = application.getNewsStandardsApplicationHandler().getDeprecatedNewsListFragmentInstance();

        Bundle bundle = new Bundle();
        bundle.putSerializable("LIST_CATEGORY_KEY", newsCategory);
        bundle.putInt("NEWS_BUSINESS_ID_EXTRA", businessId);
        bundle.putInt("NEWS_SOLUTION_ID_EXTRA", solutionId);
        fragment.setArguments(bundle);

        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initOnCreated();
    }

    /**
     * Obtains the view model scoped to this fragment; it must exist before onCreateView, which
     * configures it.
     */
    protected void initOnCreated() {
        viewModel = ViewModelProviders.of(this).get(NewsListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.news_list_fragment, container, false);

        // Set before initData, which calls initRealm on the view model.
        viewModel.setRealmProvider(realmProvider);

        topGuideline = fragmentView.findViewById(R.id.topGuideline);
        listBackgroundImage = fragmentView.findViewById(R.id.listBackgroundImage);
        emptyListView = fragmentView.findViewById(R.id.emptyListView);
        openLinkText = fragmentView.findViewById(R.id.openLinkText);
        emptyListActionButton = fragmentView.findViewById(R.id.emptyListActionButton);
        newsRecyclerView = fragmentView.findViewById(R.id.newsRecyclerView);
        newsRefreshLayout = fragmentView.findViewById(R.id.newsRefreshLayout);

        // Runs here so uiProperties and the view model's category and ids are in place before
        // onViewCreated builds the UI.
        initData();

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: initUI creates the adapter and sets the empty-list state from
        // uiProperties, then the observers are attached so loading events can reach the refresh
        // layout.
        initUI();
        initClickListeners();
        initNewsItemReactionHandler();

        initObservers();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers were registered with the fragment as owner, so they are removed explicitly
        // here; the next onViewCreated registers them again.
        removeObservers();
        if (newsItemReactionHandler != null) {
            newsItemReactionHandler.dispose();
        }
    }

    protected void initData() {
        Bundle extras = getArguments();
        // getArguments is expected to be set, as newInstance does; int keys that are missing read
        // as 0.
        newsCategory = (NewsCategoryDTO) extras.getSerializable("LIST_CATEGORY_KEY");
        int businessId = extras.getInt("NEWS_BUSINESS_ID_EXTRA");
        int solutionId = extras.getInt("NEWS_SOLUTION_ID_EXTRA");

        viewModel.setNewsCategory(newsCategory);
        viewModel.setBusinessId(businessId);
        viewModel.setSolutionId(solutionId);
        viewModel.initRealm();

        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        INewsStandardApplication application = (INewsStandardApplication) applicationController;
        // uiProperties later decides whether the empty-list button is shown and whether go-to-top
        // is enabled.
        uiProperties = application.getNewsStandardsApplicationHandler().getNewsArticleUIProperties(getContext(), newsCategory);
    }

    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
        // Each time the fragment becomes visible the view model reloads the articles.
        viewModel.refreshNewsArticles();
    }

    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return sets the flag; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            scrollToTop = true;
        }
    }

    protected void initUI() {
        // The adapter is built once. With a retained instance, a recreated view reuses the
        // existing adapter and only the RecyclerView is set up again.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(viewModel.getArticlesToDisplay(),
                    this,
                    categoryColorProvider,
                    viewModel.getRealm()) {
                // Every adapter data change re-evaluates whether the empty message or the list is
                // shown.
                @Override
                protected void onDataChanged() {
                    super.onDataChanged();
                    NewsListFragment.this.updateArticleListVisibility();
                }
            };
            newsAdapter.setHasStableIds(true);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        newsRecyclerView.setLayoutManager(linearLayoutManager);
        newsRecyclerView.setHasFixedSize(false);

        newsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        newsRecyclerView.setAdapter(newsAdapter);
        // The article_list_spacing dimension is converted to pixels and used as item spacing.
        final int space = getResources().getDimensionPixelSize(R.dimen.article_list_spacing);
        newsRecyclerView.addItemDecoration(new SpaceItemDecoration(0, space, true, true));
        newsRecyclerView.setPager(new EndlessRecyclerView.Pager() {
            @Override
            public boolean shouldLoad() {
                // Loading more is allowed only when the view model reports canLoadMore true and no
                // load is in progress; a null LiveData or null value means no. For example,
                // canLoadMore true with status LOADING yields false, so a second page request is
                // not fired while one is pending.
                boolean canLoadMore = false;
                if (viewModel.getCanLoadMore() != null && viewModel.getCanLoadMore().getValue() != null) {
                    canLoadMore = viewModel.getCanLoadMore().getValue();
                    Resource articleLoadingData = viewModel.getArticleLoadingData().getValue();
                    if (articleLoadingData != null && articleLoadingData.getStatus() == Status.LOADING) {
                        canLoadMore = false;
                    }
                }
                if (!canLoadMore) {
                    // When no page will load, the endless list's refreshing state is cleared in a
                    // Runnable posted to the view rather than inside this callback.
                    newsRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            newsRecyclerView.setRefreshing(false);
                        }
                    });
                }
                return canLoadMore;
            }

            @Override
            public void loadNextPage() {
                viewModel.loadMoreArticles();
            }
        });
        // Pull-to-refresh calls back into onRefresh on this fragment.
        newsRefreshLayout.setOnRefreshListener(this);

        // Sets the initial empty or list state before any data callback arrives.
        updateArticleListVisibility();
    }

    @Override
    public void onRefresh() {
        if (viewModel != null)
            viewModel.refreshNewsArticles();
    }

    protected void initObservers() {
        viewModel.getArticleLoadingData().observe(this, loadingData -> {
            // LOADING shows the refresh spinner, while ERROR and SUCCESS both hide it, so an error
            // gets no separate message here.
            switch (loadingData.getStatus()) {
                case LOADING:
                    showLoadingListData();
                    break;
                case ERROR:
                    hideLoadingListData();
                    break;
                case SUCCESS:
                    hideLoadingListData();
                    break;
            }
        });

        viewModel.getOpenNewsDetailsEvent().observe(this, eventData -> {
            // The application's news handler chooses the details activity class for the given
            // article. The article is passed as a Parcelable, so the event value must implement
            // Parcelable or the cast throws.
            Intent intent = new Intent(getContext(), ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getNewsDetailsActivity(eventData));
            intent.putExtra("model", (Parcelable) eventData);

            intent.putExtra("LIST_CATEGORY_KEY", newsCategory);

            Bundle options = null;
            // Transition options are used only when the preference is on and newsItemClicked built
            // options for this click; in that case the activity window's enter and exit
            // transitions are set to null before starting.
            if (UITransitionPreferences.getInstance().getUseNavigationTransitionToDetaisScreen() && transitionOptions != null) {
                options = transitionOptions.toBundle();
                getActivity().getWindow().setExitTransition(null);
                getActivity().getWindow().setEnterTransition(null);
            }
            // Request code 10 leads back to onActivityResult.
            startActivityForResult(intent, 10, options);
        });
    }

    protected void initClickListeners() {
        emptyListActionButton.setOnClickListener(v -> {
            BaseApplicationController applicationController = BaseApplicationController.getInstance();
            INewsStandardApplication application = (INewsStandardApplication) applicationController;
            application.getNewsStandardsApplicationHandler().onEmptyListActionButtonClicked();
        });
    }

    protected void updateArticleListVisibility() {
        // A null adapter is treated the same as an empty list.
        if (newsAdapter == null || newsAdapter.getItemCount() == 0) {
            setEmptyListVisibility(true);
        } else {
            setEmptyListVisibility(false);
        }
    }

    protected void removeObservers() {
        // removeObservers with this owner drops every observer the fragment registered on these
        // LiveData objects.
        viewModel.getArticleLoadingData().removeObservers(this);
        viewModel.getOpenNewsDetailsEvent().removeObservers(this);
        viewModel.getCanLoadMore().removeObservers(this);
    }

    protected void showLoadingListData() {
        // Returns without effect when the refresh layout has not been bound.
        if (newsRefreshLayout == null) {
            return;
        }

        newsRefreshLayout.setRefreshing(true);
    }

    protected void hideLoadingListData() {
        if (newsRefreshLayout == null) {
            return;
        }

        newsRefreshLayout.setRefreshing(false);
    }

    protected void setEmptyListVisibility(boolean show) {
        // The message text depends on whether all sources are enabled, and it is set even when the
        // list is shown.
        emptyListView.setText(viewModel.getAllSourcesEnabled() ? R.string.empty_article_list : R.string.empty_article_list_sources_disabled);

        emptyListView.setVisibility(show ? View.VISIBLE : View.GONE);
        newsRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);

        setEmptyListButtonVisibility(show);
    }

    protected void setEmptyListButtonVisibility(boolean show) {
        // The action button appears only when the list is empty and uiProperties allows it.
        emptyListActionButton.setVisibility(show && uiProperties.getShowEmptyListButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();

        // Go-to-top comes from the uiProperties fetched for this category.
        if (uiProperties.isGoToTopEnabled()) {

            LinearLayoutManager layoutManager = (LinearLayoutManager) newsRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Scroll to top only when the first visible article is not already the first one.
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, which also skips the scroll.
                if (firstVisiblePos > 0) {
                    doScrollToTop();
                }
            }
        }
    }

    protected void doScrollToTop() {
        // Scrolls both through the RecyclerView and directly on its layout manager.
        newsRecyclerView.scrollToPosition(0);
        RecyclerView.LayoutManager layoutManager = newsRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void newsItemClicked(final BINewsArticle article, final View selectedView, final String name) {
        // The clicked view's id selects the action: the likes count text, the likes icon, or any
        // other view, which opens the article.
        if (selectedView.getId() == R.id.likesCountText) {
            String likes = ((TextView) selectedView).getText() != null ? ((TextView) selectedView).getText().toString() : null;

            // An empty or "0" count shows a toast instead of the list of likers; a count such as
            // "12" goes on to openWhoLikedMy.
            if (TextUtils.isEmpty(likes) || "0".equals(likes)) {
                showToast(getContext(), R.string.no_like, Toast.LENGTH_SHORT);
                return;
            }

            newsItemReactionHandler.openWhoLikedMy(article.getFeatureId(), article.getServerId(), "News");
        } else if (selectedView.getId() == R.id.likesCountImage) {
            // The like state is read from the view model's realm, and the click toggles it: saving
            // when not yet liked, deleting otherwise.
            boolean alreadyLiked = ReactionManager.isEntityLiked(viewModel.realm, (int) article.getFeatureId(), article.getServerId(), "News");
            if (!alreadyLiked) {
                newsItemReactionHandler.saveLike(article, null);
            } else {
                newsItemReactionHandler.deleteLike(article, null);
            }
        } else {
            // Reset first, so a click with transitions disabled never reuses options built for an
            // earlier item.
            transitionOptions = null;

            if (UITransitionPreferences.getInstance().getUseNavigationTransitionToDetaisScreen()) {

                // getChildViewHolder expects selectedView to be a direct child of the
                // RecyclerView, that is, an item root, whose views are then paired for the
                // transition.
                RecyclerView.ViewHolder viewHolder = newsRecyclerView.getChildViewHolder(selectedView);
                View itemView = viewHolder != null ? viewHolder.itemView : selectedView;

                transitionOptions = createSceneTransition(itemView);
            }
            // The view model emits the open-details event, which the observer in initObservers
            // turns into startActivityForResult.
            viewModel.openArticleDetails(article);
        }
    }

    protected ActivityOptionsCompat createSceneTransition(View root) {
        List<Pair> pairList = new ArrayList<>();
        // Each pair maps an item view to a shared-element transition name; the names must match
        // those on the details screen for the animation to connect.
        pairList.add(Pair.create(root.findViewById(R.id.newsThumbnail), "newsImage"));
        pairList.add(Pair.create(root.findViewById(R.id.userNameText), "userName"));
        pairList.add(Pair.create(root.findViewById(R.id.newsTitleText), "newsTitle"));
        pairList.add(Pair.create(root.findViewById(R.id.newsDateText), "newsDate"));
        pairList.add(Pair.create(root.findViewById(R.id.categoryNameText), "categoryName"));

        pairList.add(Pair.create(root.findViewById(R.id.rootConstraintLayout), "newsBackground"));

        // The navigation bar background joins the shared elements only when the decor view has
        // one.
        View navBar = getActivity().getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
        if (navBar != null) {
            pairList.add(Pair.create(navBar, "android:navigation:background"));
        }

        return ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(),
                pairList.toArray(new Pair[pairList.size()]));
    }

    @Override
    public void setActiveTab(boolean active) {
        super.setActiveTab(active);

        if (getActivity() == null) {
            return;
        }
        // Whatever the active flag, the host activity's rightButton gets the add icon and is made
        // visible, provided it is an ImageView.
        View button = getActivity().findViewById(R.id.rightButton);

        if (button instanceof ImageView) {
            ((ImageView) button).setImageResource(R.drawable.ic_add);
            button.setVisibility(View.VISIBLE);
        }
    }

    protected void initNewsItemReactionHandler() {
        // A new handler is created for each view and disposed in onDestroyView.
        newsItemReactionHandler = new NewsItemReactionHandler(getContext(), realmProvider);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * The like-update, save-error and comment-like callbacks have empty bodies, so their results
     * surface only through the base handler's behaviour.
     */
    public class NewsItemReactionHandler extends BaseNewsItemReactionHandler {
        public NewsItemReactionHandler(Context context, RealmProvider provider) {
            super(context, provider);
        }

        @Override
        protected void bindLikesCount(EntityCountReaction entityCountReaction) {
            super.bindLikesCount(entityCountReaction);
            String likes = entityCountReaction != null ? String.valueOf(entityCountReaction.getCount()) : null;
        }

        @Override
        protected void onLikeUpdateSuccessful() {

        }

        @Override
        protected void onSaveLikeError() {

        }

        @Override
        protected void onCommentLikeUpdateSuccessful(Reaction reaction) {

        }
    }
}
