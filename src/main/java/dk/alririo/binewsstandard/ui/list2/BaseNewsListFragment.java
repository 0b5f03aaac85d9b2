/*
 * Base news-list screen backed by a view model, with the main NewsAdapter optionally preceded by
 * extra lists from ListViewManagers, joined in a ConcatAdapter. initData reads the feature id and
 * category from the arguments and fetches the category's UI properties and extra managers from the
 * per-feature handler. Observers turn the view model's loading states, open-details events and
 * new-data events into spinners, activity launches and a refresh snackbar. Likes go through a
 * reaction handler. Sharing either records a Realm share-info row for a chosen source and opens
 * the details screen, or shares by e-mail once the article has been re-fetched by id.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.category.BaseArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity;
import dk.alririo.binewsstandard.ui.list2.adapters.NewsAdapter;
import dk.alririo.binewsstandard.utils.BaseNewsItemReactionHandler;
import dk.alririo.binewsstandard.utils.NewsConstants;
import dk.alririo.binewsstandard.utils.ShareToEmailManager;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.interfaces.LikesInterface;
import dk.alririo.bireactionstandardutils.interfaces.SharesInterface;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsShareInfo;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.listUtils.ListViewManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public abstract class BaseNewsListFragment extends BaseFindItemsRealmFragment<BINewsArticle>
        implements NewsInterface<BINewsArticle>, LikesInterface<BINewsArticle>, SharesInterface<BINewsArticle> {

    @Inject
    public RealmProvider realmProvider;

    @Inject
    protected NewsListViewModel viewModel;

    protected Button         emptyListButton;
    protected LinearLayout   emptyListActionButton;
    protected NewsAdapter    newsAdapter;
    protected NewsCategoryDTO        newsCategory;

    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    protected BaseNewsItemReactionHandler newsItemReactionHandler;

    protected BINewsArticle shareArticle;

    protected ShareToEmailManager shareToEmailManager;

    protected NewsUIProperties uiProperties;

    protected RealmResults<BINewsArticle> asyncResultObject;

    /**
     * Managers whose adapters sit above the news list. initData replaces this list with the
     * handler's list for the category. The list also feeds the empty-state check, refreshes and
     * the loading observers.
     */
    protected List<ListViewManager> additionalListViewManagers = new ArrayList<>();

    /**
     * Set by updateForceRefreshFlag when a returning screen names a source of this category.
     * loadNews then reloads from offset 0 instead of only checking for new data, and clears the
     * flag.
     */
    protected boolean forceRefreshOnBecomeVisible = false;

    /**
     * Requests one scroll to the top at the next successful main-list load. It is set after an OK
     * activity result or a snackbar refresh, and cleared once used.
     */
    protected boolean scrollToTop = false;

    /**
     * False until the first successful main-list load. While it is false, loadNews runs a full
     * refresh.
     */
    protected boolean dataWasLoaded = false;

    /**
     * Keyed by a manager's index in additionalListViewManagers. The first success for an index
     * scrolls to the top and later ones do not. initData clears it because it replaces the manager
     * list.
     */
    protected final Map<Integer, Boolean> dataWasLoadedForAdditionalListViewManagers = new HashMap<>();

    /**
     * False in search mode. The extra lists are then left out of the adapter and do not count
     * toward a non-empty screen.
     */
    protected boolean showAdditionalLists = true;

    /**
     * Reaction handler whose like and share callbacks are all empty, so the results of those
     * operations are not reported to the user from here.
     */
    public static class NewsItemReactionHandler extends BaseNewsItemReactionHandler {

        public NewsItemReactionHandler(Context context, RealmProvider realmProvider) {
            super(context, realmProvider);
        }

        @Override
        protected void onLikeUpdateSuccessful(boolean like, long featureId) {}

        @Override
        protected void onSaveLikeError(){}

        @Override
        protected void onCommentLikeUpdateSuccessful(boolean like, Reaction likeReaction){}

        @Override
        public void onShareUpdateError() {}

        @Override
        public void onShareUpdateSuccessful() {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        emptyListButton = view.findViewById(R.id.emptyListButton);
        emptyListActionButton = view.findViewById(R.id.emptyListActionButton);
        return view;
    }

    @Override
    protected String getEmptyListLabel() {
        // A list emptied because some sources are disabled says so, instead of showing the plain
        // no-data text.
        int textId = getViewModel().getAllSourcesEnabled() ? R.string.news_list_no_data : R.string.empty_article_list_sources_disabled;
        return getString(textId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getViewModel();
        viewModel.setRealmProvider(realmProvider);
        attachAdditionalListViewManagers();
        initNewsItemReactionHandler();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
        // Releases the reaction handler and cancels any pending e-mail share together with the
        // view.
        if(newsItemReactionHandler != null) newsItemReactionHandler.dispose();
        if(shareToEmailManager != null) shareToEmailManager.cancelShare();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // When nested in a category fragment, the view model's filter is also seeded from the
        // parent's search block, so the list and the parent start with the same filter.
        if(getParentFragment() instanceof BaseArticleCategoryFragment) {
            this.searchBlock.setVisibility(View.GONE); //use the search block of the parent fragment instead
            this.searchBlock = ((BaseArticleCategoryFragment) getParentFragment()).getSearchBlock();
            viewModel.setFilterValue(this.searchBlock.getFilterValue());
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments the feature id is not set and newsCategory keeps its earlier value.
        // The lines below dereference newsCategory, so a category must be available by now.
        if (bundle != null) {
            getViewModel().setFeatureId(bundle.getLong("featureId"));
            newsCategory = (NewsCategoryDTO) bundle.getSerializable("LIST_CATEGORY_KEY");
        }
        viewModel.setNewsCategory(newsCategory);
        getViewModel().initData();
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(newsCategory.featureId);
        uiProperties = newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext(), newsCategory);
        additionalListViewManagers = newsStandardsApplicationHandler.getAdditionalListViewManagers(newsCategory);
        // The manager list has just been replaced, so per-index load flags from the old list no
        // longer apply.
        dataWasLoadedForAdditionalListViewManagers.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getParentFragment() != null && getParentFragment().getUserVisibleHint()) {
            getParentFragment().isResumed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result changes the scroll and refresh flags. Any other result code leaves
        // both unchanged.
        if (resultCode == Activity.RESULT_OK) {
            scrollToTop = true;
            updateForceRefreshFlag(data);
        }
    }

    protected void updateForceRefreshFlag(Intent data) {
        if(data != null && data.getExtras() != null) {
            // The default of -1 is used when the extra is missing. The flag is overwritten, not
            // OR-ed: with category sources 3 and 7, an extra of 7 sets it true and an extra of 5
            // sets it false, even if a refresh was pending. With no extras the flag keeps its
            // value.
            long refreshForSourceId = data.getExtras().getLong("EXTRA_FORCE_REFRESH_FOR_SOURCE_ID", -1L);
            forceRefreshOnBecomeVisible = viewModel.getNewsCategory().sources.stream()
                    .map(NewsSourceDTO::getId).anyMatch(id -> id  == refreshForSourceId);
        }
    }

    protected void loadNews() {

        // Three cases. If nothing was ever loaded, a full refresh runs. If a refresh is forced or
        // the enabled sources changed, the list reloads from offset 0 with the current filter.
        // Otherwise only a check for new data runs. The extra lists are refreshed in every case.
        if (!dataWasLoaded) {
            onRefresh();
        } else
        if (forceRefreshOnBecomeVisible || this.viewModel.enabledSourcesHasChanged()) {
            forceRefreshOnBecomeVisible = false;
            this.viewModel.findItems(0, viewModel.getCurrentFilterValue());
        } else {
            this.viewModel.checkForNewData();
        }

        additionalListViewManagers.forEach(ListViewManager::refreshData);
    }

    @Override
    protected void initAdapter() {
        // Depends on uiProperties and newsCategory, which initData sets, so initData must run
        // before this.
        newsAdapter = new NewsAdapter(viewModel.getEntriesList(), this, this, this, viewModel.getRealm(), newsCategory.featureId, uiProperties.getUseSourceColor(), uiProperties.getUseSourceColorForIcon());
        configureListAdapter();
    }

    private void configureListAdapter() {
        // In search mode, or with no extra managers, the news adapter is used directly. Otherwise
        // the extra adapters come first, in list order, and the news adapter goes last. For
        // example, two managers give an array of three with the news adapter at index 2.
        if(!showAdditionalLists || additionalListViewManagers.size() <= 0) {
            this.adapter = newsAdapter;
        } else {
            RecyclerView.Adapter<?>[] adapters = new RecyclerView.Adapter[additionalListViewManagers.size() + 1];
            for(int i = 0, N = additionalListViewManagers.size(); i < N; i++) {
                adapters[i] = additionalListViewManagers.get(i).getAdapter();
            }
            adapters[additionalListViewManagers.size()] = newsAdapter;
            this.adapter = new ConcatAdapter(adapters);
        }
        // The adapter is rebound each time because setSearchMode calls this again to add or drop
        // the extra lists.
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Attaches the additional list view managers whose adapters are shown above the main list.
     */
    protected void attachAdditionalListViewManagers() {
        // Each manager is registered as an observer of the fragment's own lifecycle, not of its
        // view lifecycle, then attached to this fragment and given the news-list screen name.
        Lifecycle lifecycle = getLifecycle();
        additionalListViewManagers.forEach(listViewManager -> {
            lifecycle.addObserver(listViewManager);
            listViewManager.attach(this);
            listViewManager.setScreenName(getString(R.string.countly_news_list_screen));
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull refreshes the extra lists only while a non-empty filter is active. loadNews
        // refreshes them on its own.
        if(viewModel.getCurrentFilterValue() != null && !viewModel.getCurrentFilterValue().isEmpty()){
            additionalListViewManagers.forEach(ListViewManager::refreshData);
        }
    }

    @Override
    protected void onEmptyListChange(boolean isEmpty) {
        // Any extra list with items makes the screen non-empty, so the empty view appears only
        // when every shown list is empty. In search mode only the news list counts.
        if(showAdditionalLists) {
            for (int i = 0, N = additionalListViewManagers.size(); i < N; i++) {
                if (additionalListViewManagers.get(i).getAdapter().getItemCount() > 0) {
                    isEmpty = false;
                }
            }
        }
        super.onEmptyListChange(isEmpty);
    }

    @Override
    protected void initObservers() {
        super.initObservers();

        // SUCCESS marks the first load as done, which switches loadNews from full refreshes to
        // new-data checks, and it consumes a pending scrollToTop.
        viewModel.getLoadingListData().observe(getViewLifecycleOwner(), news -> {
            switch (news.getStatus()) {
                case SUCCESS:
                    hideLoadingListData();
                    dataWasLoaded = true;
                    if(scrollToTop) {
                        doScrollToTop();
                        scrollToTop = false;
                    }
                    break;
                case ERROR:
                    hideLoadingListData();
                    break;
                case LOADING:
                    showLoadingListData();
                    break;
                default:
                    break;
            }
        });

        // open the article details screen
        viewModel.getOpenNewsDetailsEvent().observe(getViewLifecycleOwner(), biNewsArticleStringPair -> {
            BINewsArticle article = biNewsArticleStringPair.first;
            Intent intent = new Intent(getContext(), newsStandardsApplicationHandler.getNewsDetailsActivity(article));
            intent.putExtra("model", (Parcelable) article);
            intent.putExtra("LIST_CATEGORY_KEY", newsCategory);
            // The action tells the details screen how it was opened. Any other second value, such
            // as null from a plain item click or a transition name, sets no action.
            if("from_comments".equals(biNewsArticleStringPair.second)) {
                intent.setAction("from_comments");
            } else if("from_comments_count".equals(biNewsArticleStringPair.second)) {
                intent.setAction("from_comments_count");
            } else if("from_share".equals(biNewsArticleStringPair.second)) {
                intent.setAction("from_share");
            }
            // Request code ARTICLE_VIEW_DETAILS_REQ_CODE. The result is handled in onActivityResult,
            // which checks only the result code.
            startActivityForResultWithAnimation(intent, AbstractNewsDetailsActivity.ARTICLE_VIEW_DETAILS_REQ_CODE, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
        });

        viewModel.getDisplayNewDataEvent().observe(getViewLifecycleOwner(), event -> {
            // The snackbar's refresh action reloads from offset 0 with the current filter and
            // scrolls to the top once that load succeeds.
            Snackbar.make(swipeRefreshRoot, R.string.table_view_controller_new_data_available, Snackbar.LENGTH_LONG)
                    .setAction(R.string.refresh_label, v -> {
                        scrollToTop = true;
                        getViewModel().findItems(0, getViewModel().getCurrentFilterValue());}).show();
        });

        if(additionalListViewManagers != null) {
            for(int i = 0, N = additionalListViewManagers.size(); i < N; i++) {
                ListViewManager listViewManager = additionalListViewManagers.get(i);
                if( listViewManager.getLoadingData() != null) {
                    // The index is copied for the lambda and keys
                    // dataWasLoadedForAdditionalListViewManagers.
                    int finalI = i;
                    listViewManager.getLoadingData().observe(getViewLifecycleOwner(), loadingData -> {
                        switch (loadingData.getStatus()) {
                            case SUCCESS:
                                hideLoadingListData();
                                // This local shadows the field of the same name. It is true only
                                // on the first success for this index, and the field's pending
                                // scroll is left untouched.
                                boolean scrollToTop = !Boolean.TRUE.equals(dataWasLoadedForAdditionalListViewManagers.get(finalI));
                                dataWasLoadedForAdditionalListViewManagers.put(finalI, true);
                                if (scrollToTop) {
                                    doScrollToTop();
                                }
                                break;
                            case ERROR:
                                hideLoadingListData();
                                break;
                            case LOADING:
                                showLoadingListData();
                                break;
                            default:
                                break;
                        }
                    });
                }
            }
        }

        // The article requested by shareToEmail arrives here as its id. An error shows the share
        // error toast, and loading or other states are ignored.
        viewModel.getArticleData().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    reloadArticleFromDb(resource.getData());
                    break;
                case ERROR:
                    onShareError();
                    break;
            }
        });
    }


    protected void reloadArticleFromDb(Long id) {
        // A null id, or the id marking an unavailable article, counts as a failed share.
        if (id == null || Objects.equals(id, NewsConstants.UNAVAILABLE_ARTICLE_SERVER_ID)) {
            onShareError();
            return;
        }

        Realm biRealm = BaseApplicationController.getInstance().getRealm();
        // The results are kept in a field because Realm stops notifying listeners once its results
        // object is garbage collected. The first change callback, when the async query delivers,
        // continues the e-mail share.
        asyncResultObject = biRealm.where(BINewsArticle.class).findAllAsync();
        asyncResultObject.addChangeListener(articleChangeListener);
    }

    /**
     * Runs once: after starting the e-mail share, it removes every listener from the query.
     */
    private final RealmChangeListener<RealmResults<BINewsArticle>> articleChangeListener = biNewsArticles -> {
        if (shareToEmailManager != null) {
            shareToEmailManager.startShareToEmail();
        }
        asyncResultObject.removeAllChangeListeners();
    };

    @Override
    protected void removeObservers() {
        super.removeObservers();
        // Detaches the observers added in initObservers, including each extra manager's loading
        // data.
        viewModel.getLoadingListData().removeObservers(getViewLifecycleOwner());
        viewModel.getOpenNewsDetailsEvent().removeObservers(getViewLifecycleOwner());
        viewModel.getDisplayNewDataEvent().removeObservers(getViewLifecycleOwner());
        if(additionalListViewManagers != null) {
            for (ListViewManager listViewManager : additionalListViewManagers) {
                if (listViewManager.getLoadingData() != null) {
                    listViewManager.getLoadingData().removeObservers(getViewLifecycleOwner());
                }
            }
        }
    }

    @Override
    protected void initListeners() {
        // Without a search block, neither the superclass listeners nor the empty-list action
        // button are set up. removeListeners skips in the same case, so setup and removal stay
        // paired.
        if(searchBlock == null) return;
        super.initListeners();
        emptyListActionButton.setOnClickListener(v -> {
            newsStandardsApplicationHandler.onEmptyListActionButtonClicked();
        });
    }

    @Override
    protected void removeListeners() {
        if(searchBlock == null) return;
        super.removeListeners();
    }

    protected void initNewsItemReactionHandler() {
        newsItemReactionHandler = new NewsItemReactionHandler(getContext(), realmProvider);
    }

    protected void trackAnalyticsActionList() {
        newsStandardsApplicationHandler.trackAnalyticsActionArticleList(newsCategory, newsStandardsApplicationHandler.getTab(newsCategory.featureId), AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
    }

    @Override
    protected void openItemDetails(BINewsArticle item) {
        viewModel.openArticleDetails(item, null);
    }

    @Override
    public void newsItemClicked(BINewsArticle item, View sharedView, String transitionName) {
        viewModel.openArticleDetails(item, transitionName);
    }

    @Override
    public void doLikeButtonAction(BINewsArticle item, View view) {
        String targetReactionEntity = newsStandardsApplicationHandler.getReactionEntityTypeNews(item);
        // Toggles the like. The current state is read from Realm by feature id narrowed to int,
        // server id and reaction entity type; the like is then deleted if present and saved if
        // not.
        boolean isLike = ReactionManager.isEntityLiked(viewModel.getRealm(), (int)item.getFeatureId(), item.getServerId(), targetReactionEntity);
        if(isLike) {
            newsItemReactionHandler.deleteLike(item, null);
        } else {
            newsItemReactionHandler.saveLike(item, null);
        }
    }

    @Override
    public void viewLikesTextAction(BINewsArticle item, String likesText) {
        onViewLikesTextAction(item, likesText);
    }

    @Override
    public void viewSharesTextAction(BINewsArticle item, String sharesText) {
        // nothing to do here
    }

    protected void onViewLikesTextAction(BINewsArticle item, String likesText) {
        // Empty text or "0" shows a no-likes toast instead of opening the list of who liked the
        // article.
        if(TextUtils.isEmpty(likesText) || "0".equals(likesText)) {
            showToast(getContext(), R.string.no_like, Toast.LENGTH_SHORT);
        } else {
            String targetReactionEntity = newsStandardsApplicationHandler.getReactionEntityTypeNews(item);
            newsItemReactionHandler.openWhoLikedMy(item.getFeatureId(), item.getServerId(), targetReactionEntity);
        }
    }

    @Override
    public void doShareButtonAction(final BINewsArticle item, View view) {
        // Stored for shareToEmail, which reads it after the dialog reports a choice.
        shareArticle = item;
        showDialog(ShareDialogFragment.newInstance(item.getFeatureId(), new ShareDialogFragment.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(BINewsSource source) {
                // A null source from the dialog means share by e-mail. Any other source creates a
                // share-info row and opens the details screen with "from_share".
                if(source == null) {
                    shareToEmail();
                } else {
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        realm.executeTransaction(realm2 -> {
                            // The share-info primary key comes from a counter in user preferences
                            // that is incremented for each share. The article is given the new
                            // share info before the details screen opens. The try-with-resources
                            // block closes this Realm instance after the transaction.
                            int insertId = BINewsUserPreferences.getInstance().incrementShareInfoLastInsertId(BmpApplication.getInstance());
                            final BINewsShareInfo shareInfo = realm2.createObject(BINewsShareInfo.class, insertId);
                            shareInfo.setNewsItemId(item.getServerId());
                            shareInfo.setSourceId(source.getServerId());
                            item.setShareInfo(shareInfo);
                            viewModel.openArticleDetails(item, "from_share");
                        });
                    }
                }
            }
        }), BaseActivity.AnimationType.NONE);
    }

    /**
     * Shares the article by e-mail. The article is requested by id first; sharing starts
     * once the article has been reloaded from the database.
     */
    private void shareToEmail() {
        // A built intent is started directly, and a failure shows the general error toast. The
        // request below leads to getArticleData and then reloadArticleFromDb, whose Realm listener
        // calls startShareToEmail on this manager.
        shareToEmailManager = ShareToEmailManager.getInstance(shareArticle, new WeakReference<>(getContext()),
                new ShareToEmailManager.ShareToEmailManagerInterface() {
                    @Override
                    protected void onCreateIntentSuccessful(Intent intent) {
                        startActivity(intent);
                    }

                    @Override
                    protected void onError() {
                        onShareError();
                    }
                });
        shareToEmailManager.showLoadingDataDialog();
        viewModel.geArticleById(shareArticle.getServerId());
    }

    public void onShareError() {
        showToast(getContext(), R.string.general_error_request_description, Toast.LENGTH_LONG);
    }

    @Override
    protected boolean isSearchModeAllowed() {
        // Reads the handler's UI properties without passing the category, unlike initData.
        return newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext()).isSearchEnabled();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected NewsListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean showSearchBlockWhenNoData(){
        return true;
    }

    @Override
    protected void showItemsList(Resource<Boolean> data) {
        // Rebinds the data and then redraws the whole adapter. The resource value passed in is not
        // read.
        updateAdapterData();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void updateAdapterData() {
        // When the extra lists are combined, only the news part is refreshed from the view model's
        // entries. Otherwise the superclass updates the adapter.
        if(adapter instanceof ConcatAdapter) newsAdapter.updateData(getViewModel().getEntriesList());
        else super.updateAdapterData();
    }

    @Override
    public void setSearchMode(boolean searchMode) {
        // The adapter is reconfigured only on a real change: entering search mode drops the extra
        // lists and leaving it restores them. showAdditionalLists must be set before
        // configureListAdapter reads it.
        boolean doReconfigure = this.searchMode != searchMode;
        showAdditionalLists = !searchMode;
        super.setSearchMode(searchMode);
        if(doReconfigure) {
            configureListAdapter();
        }
    }
}
