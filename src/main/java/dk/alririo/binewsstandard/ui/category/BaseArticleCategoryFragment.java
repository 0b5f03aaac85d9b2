/*
 * Shows a feature's news articles as category tabs, with one child fragment per category in a
 * pager that cannot be swiped. newInstance stores the feature id in the arguments, and onCreate
 * reads it through initData. onViewCreated wires the tabs, adapter, page listener and observer,
 * then asks the view model to load categories. A successful load is posted to the main thread,
 * bound to the adapter and tabs, and used to work out the user's add rights. A weak reference
 * tracks the active child tab so the active flag moves with the selected page, and a successful
 * add result is forwarded to every child before the pager returns to page 0.
 */
package dk.alririo.binewsstandard.ui.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsSourceDTO;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.editArticle.AbstractEditArticleActivity;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.common.widgets.blocks.CustomAppBarLayout;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.StaticFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses can change behaviour through protected hooks such as initAdapter, updateUI and
 * setShowTagsSelectionDialog; the last does nothing here.
 */
public class BaseArticleCategoryFragment extends BaseFragment implements Injectable {

    protected ArticleCategoryViewModel viewModel;

    /**
     * Only bindViewPagerAdapter sets this; it stays null until the first successful load, and
     * initUserRights returns early while it is null or empty.
     */
    protected List<NewsCategoryDTO> newsCategories;
    protected ArticleCategoryAdapter articlesAdapter;
    /**
     * Read from the arguments in initData; it selects the handler instance and is passed to the
     * view model and to both editors.
     */
    protected int featureId;

    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;
    protected StaticFilterSelectorComponent categoryTabs;
    protected SearchBlock searchBlock;
    protected ViewPagerWithoutSwipe viewPager;
    protected CustomAppBarLayout customAppBarLayout;

    /**
     * Starts true, so the toolbar may show the add icon before rights are known; initUserRights
     * replaces it with whether any writable source was counted.
     */
    private boolean showAddButton = true;

    /**
     * Set by onFragmentBecomeVisible and cleared by onFragmentBecomeInvisible; initUserRights does
     * nothing while it is false.
     */
    protected boolean fragmentIsVisible;

    /**
     * Holds the child page last marked active, so it can be marked inactive when another page or a
     * new load takes over; the weak reference does not keep a removed child alive.
     */
    protected WeakReference<BaseFragment> activeTabFragment = null;
    final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            Fragment localCurrentPrimaryItem = articlesAdapter.getLocalCurrentPrimaryItem();
            if (localCurrentPrimaryItem instanceof BaseFragment) {
                if (activeTabFragment != null && activeTabFragment.get() != null) {
                    activeTabFragment.get().setActiveTab(false);
                }
                BaseFragment baseFragment = (BaseFragment) localCurrentPrimaryItem;
                baseFragment.setActiveTab(true);
                activeTabFragment = new WeakReference<>(baseFragment);
            }
            // A filter typed on one tab carries over: the new page enters search mode whenever the
            // search block holds non-empty text.
            if (localCurrentPrimaryItem instanceof BaseFindItemsFragment) {
                ((BaseFindItemsFragment) localCurrentPrimaryItem).setSearchMode(!TextUtils.isEmpty(searchBlock.getFilterValue()));
            }

            // activeTabFragment holds a WeakReference, so the check tests the fragment it refers to.
            if (activeTabFragment != null && activeTabFragment.get() instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) activeTabFragment.get()).onRefresh();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Bound to the main looper; initObservers posts updateUI through it.
     */
    private final Handler myHandler = new Handler(Looper.getMainLooper());

    /**
     * Example: newInstance(5) stores 5 under LIST_FEATURE_ID_KEY; the Integer is unboxed by
     * putInt, so passing null throws NullPointerException.
     */
    public static BaseArticleCategoryFragment newInstance(Integer featureId) {
        BaseArticleCategoryFragment fragment = new BaseArticleCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragment.setArguments(bundle);
        // Keeps this instance across configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and initData runs here so featureId is set
        // before onViewCreated passes it to loadNewsCategories.
        viewModel = ViewModelProviders.of(this).get(ArticleCategoryViewModel.class);
        initData();
    }

    @Override
    public void setActiveTab(boolean activeTab) {
        super.setActiveTab(activeTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.article_category_fragment, container, false);
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        categoryTabs = view.findViewById(R.id.categoryTabs);
        searchBlock = view.findViewById(R.id.search_bar);
        viewPager = view.findViewById(R.id.viewPager);
        toolbarComponent = view.findViewById(R.id.toolbar);
        customAppBarLayout = view.findViewById(R.id.app_bar_material_layout);
        // Tabs start hidden; bindViewPagerAdapter decides whether to show them once categories
        // arrive.
        categoryTabs.setVisibility(View.GONE);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryTabs.setupWithViewPager(viewPager, true);
        initAdapter();
        viewPager.setAdapter(articlesAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        initObservers();
        // The load starts only after the observer is registered; its result reaches updateUI
        // through getNewsCategoryItems.
        viewModel.loadNewsCategories(featureId);
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.countly_news_list_screen);
    }

    //region Rights
    //region Rights initialization
    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
        fragmentIsVisible = true;
        // initUserRights ignores calls while the fragment is hidden, so rights are recomputed as
        // soon as it becomes visible.
        initUserRights();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObserversAndListeners();
    }

    //region Add button
    public void onRightButtonClick() {
        // The UI properties decide which editor opens; both editors get the feature id and are
        // started with request code ADD_ARTICLE_REQ_CODE.
        if (newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext()).getAddWithContentEnabled()) {
            onAddArticleWithContent();
        } else {
            onAddArticle();
        }
    }

    public void onAddArticleWithContent() {
        Intent intent = new Intent(getContext(), newsStandardsApplicationHandler.getEditArticleWithContentActivity());
        intent.putExtra("FEATURE_ID", featureId);
        intent.putExtra("IS_GROUP_DISCUSSION", false);
        startActivityForResultWithAnimation(intent, AbstractEditArticleActivity.ADD_ARTICLE_REQ_CODE, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    public void onAddArticle() {
        Intent intent = new Intent(getContext(), newsStandardsApplicationHandler.getEditArticleActivity());
        intent.putExtra("FEATURE_ID", featureId);
        intent.putExtra("IS_GROUP_DISCUSSION", false);
        startActivityForResultWithAnimation(intent, AbstractEditArticleActivity.ADD_ARTICLE_REQ_CODE, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ADD_ARTICLE_REQ_CODE is the request code used by both onAddArticle and onAddArticleWithContent.
        if(requestCode == AbstractEditArticleActivity.ADD_ARTICLE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            //Notify the fragments about the added entity
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode,resultCode,data);
            }
            viewPager.setCurrentItem(0);
        }
    }

    //endregion
    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();
        fragmentIsVisible = false;
    }

    protected void initObservers() {
        // Only SUCCESS is handled; other statuses are ignored, so the tabs keep showing the last
        // loaded categories.
        viewModel.getNewsCategoryItems().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                // Posting defers updateUI to a later turn of the main loop rather than running it
                // inside the observer callback.
                myHandler.post(() -> {
                    Log.d("UI thread", "I am the UI thread");
                    updateUI(resource);
                });
            }
        });
    }


    protected void updateUI(Resource<List<NewsCategoryDTO>> listResource) {
        // Binding comes first because it sets newsCategories, which initUserRights reads.
        bindViewPagerAdapter(listResource.getData());
        initUserRights();
        // The toolbar button and the child's active flag are refreshed only when this fragment is
        // the active tab.
        if (isActiveTab()) {
            onSetAsActiveTab();
        }
    }

    private void removeObserversAndListeners() {
        viewModel.getNewsCategoryItems().removeObservers(this);
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        if (getActivity() != null) {
            if (toolbarComponent != null) {
                // The add icon needs both flags: showAddButton from the writable sources counted
                // in the categories, and getAllowCreateArticles from the Realm query; otherwise
                // the button image is set to null.
                if (getShowAddButton() && getAllowCreateArticles()) {
                    toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_baseline_add_circle_outline_24);
                } else {
                    toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
                }
            }
        }

        // The adapter is null until onViewCreated calls initAdapter.
        if (articlesAdapter != null) {
            Fragment localCurrentPrimaryItem = articlesAdapter.getLocalCurrentPrimaryItem();
            if (localCurrentPrimaryItem instanceof BaseFragment) {
                ((BaseFragment) localCurrentPrimaryItem).setActiveTab(true);
            }
        }
    }

    @Override
    protected void onSetAsInactiveTab() {
        super.onSetAsInactiveTab();
        if (articlesAdapter != null) {
            Fragment localCurrentPrimaryItem = articlesAdapter.getLocalCurrentPrimaryItem();
            if (localCurrentPrimaryItem instanceof BaseFragment) {
                ((BaseFragment) localCurrentPrimaryItem).setActiveTab(false);
            }
        }
    }

    protected void initData() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("LIST_FEATURE_ID_KEY")) {
            featureId = args.getInt("LIST_FEATURE_ID_KEY");
        } else {
            throw new RuntimeException("Ups... forgot to send me the LIST_FEATURE_ID_KEY");
        }

        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
    }

    private void initUserRights() {
        // Returning early leaves showAddButton and the tag-dialog flag unchanged.
        if (!fragmentIsVisible || newsCategories == null || newsCategories.isEmpty()) {
            return;
        }

        NewsUIProperties newsUIProperties = newsStandardsApplicationHandler.getNewsArticleUIProperties(getContext());
        boolean showAllTab = newsUIProperties.getShowAllTab();

        int sourcesCount = 0;

        if (showAllTab) {
            // The all tab is first or last depending on the UI properties. Example: with 4
            // categories and the all tab last, index 3 is used and only its sources are counted.
            int indexOfAllCategory = newsUIProperties.getAllTabIsFirst() ? 0 : newsCategories.size() - 1;
            NewsCategoryDTO allCategory = newsCategories.get(indexOfAllCategory);

            List<NewsSourceDTO> sources = allCategory.sources;

            sourcesCount = getAddEnabledSourcesCount(sources);
        } else {
            // Without an all tab the count is summed over every category, so a writable source
            // listed in two categories counts twice.
            for (NewsCategoryDTO dto : newsCategories) {
                List<NewsSourceDTO> sources = dto.sources;
                sourcesCount += getAddEnabledSourcesCount(sources);
            }
        }

        // Example: a count of 0 hides the add button and the tag dialog, 1 shows only the add
        // button, and 2 or more enables both.
        setShowTagsSelectionDialog(sourcesCount > 1);

        setShowAddButton(sourcesCount > 0);
    }

    /**
     * Counts sources whose canWrite is true; a null list throws NullPointerException in the
     * for-each loop.
     */
    protected int getAddEnabledSourcesCount(List<NewsSourceDTO> sources) {
        int sourcesCount = 0;

        for (NewsSourceDTO source : sources) {
            if (source.canWrite) {
                sourcesCount++;
            }
        }

        return sourcesCount;
    }

    protected void setShowTagsSelectionDialog(boolean showTagsSelectionDialog) {
        // Override to show tags selection dialog
    }

    protected void setShowAddButton(boolean setShowAddButton) {
        showAddButton = setShowAddButton;
    }

    protected void bindViewPagerAdapter(List<NewsCategoryDTO> newsCategories) {
        this.newsCategories = newsCategories;
        // Each tab entry uses the localized category name for both of its arguments.
        List<StaticFilterSelectorComponent.Entry> imageList = new ArrayList<>();
        for(NewsCategoryDTO newsCategory : newsCategories) {
            String categoryName = NewsUtils.getCategoryNameLocalized(newsCategory);
            imageList.add(new StaticFilterSelectorComponent.Entry(categoryName, categoryName));
        }
        articlesAdapter.setData(newsCategories);

        Fragment baseArticleListFragment = null;
        // After each load, page 0 becomes the active child and the previously tracked child is
        // marked inactive.
        if (articlesAdapter != null && articlesAdapter.getCount() > 0) {
            baseArticleListFragment = articlesAdapter.getItem(0);
        }

        if (baseArticleListFragment instanceof BaseFragment) {
            if (activeTabFragment != null && activeTabFragment.get() != null) {
                activeTabFragment.get().setActiveTab(false);
            }
            BaseFragment baseFragment = (BaseFragment) baseArticleListFragment;
            baseFragment.setActiveTab(true);
            activeTabFragment = new WeakReference<>(baseFragment);
        }

        boolean showListCategorySelector = NewsStandardsApplicationHandler.getInstance(featureId).getNewsArticleUIProperties(getContext()).getShowListCategorySelector();
        if (showListCategorySelector) {
            // The selector is shown only when the UI properties enable it and there is more than
            // one category.
            categoryTabs.setVisibility(newsCategories.size() <= 1 ? View.GONE : View.VISIBLE);
        }
        else {
            categoryTabs.setVisibility(View.GONE);
        }

        categoryTabs.setData(imageList);
    }

    /**
     * True only while the adapter has not been created yet.
     */
    protected boolean resetArticleAdapter() {
        return articlesAdapter == null;
    }

    protected void initAdapter() {
        // Children are managed by this fragment's child fragment manager, which onActivityResult
        // iterates to forward results.
        articlesAdapter = new ArticleCategoryAdapter(getChildFragmentManager(), false);
    }

    public boolean getShowAddButton() {
        return showAddButton;
    }

    protected boolean getAllowCreateArticles() {
        // The Realm instance is closed by try-with-resources; the result is true only if the
        // handler's filter over all BINewsSource rows returns at least one row.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            RealmQuery<BINewsSource> allSourcesQuery = realm.where(BINewsSource.class);
            RealmResults<BINewsSource> allSources = newsStandardsApplicationHandler.getSourcesAddArticleOn(allSourcesQuery);
            if (allSources != null && allSources.size() > 0) {
                return true;
            }
        }
        return false;
    }

    //endregion

    //region Action Bar
    @Override
    public void performAction(int action) {
        // 38 is the toolbar's add action
        if (action == 38) {
            onRightButtonClick();
        } else {
            super.performAction(action);
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // The scroll is forwarded to the fragment on the current page when it is a BaseFragment.
        Fragment localCurrentPrimaryItem = articlesAdapter.getLocalCurrentPrimaryItem();
        if (localCurrentPrimaryItem instanceof  BaseFragment) {
            ((BaseFragment)localCurrentPrimaryItem).scrollToTop();
        }
    }

    //endregion

    //region Misc getters

    public SearchBlock getSearchBlock() {
        return searchBlock;
    }
    //endregion

}
