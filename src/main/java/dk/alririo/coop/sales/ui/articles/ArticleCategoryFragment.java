/*
 * Hosts a tabbed pager of news categories for one feed, optionally in recall mode and with a
 * search bar. The factory methods pack the feed id, the recall flag and the search-bar flag into
 * the arguments. onCreate unpacks them through initData before any view exists, and onCreateView
 * then shows or hides the search bar from that flag. bindViewPagerAdapter turns a category list
 * into pages through ArticleCategoryAdapter. The tag-dialog flag is mirrored into an
 * activity-scoped HomeViewModel, so other holders of that model see it.
 */
package dk.alririo.coop.sales.ui.articles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryViewModel;
import dk.alririo.binewsstandard.ui.category.BaseArticleCategoryFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.coop.sales.R;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.articles.search.SearchArticlesListActivity;
import dk.alririo.coop.sales.ui.main.HomeViewModel;

import java.util.List;

public class ArticleCategoryFragment extends BaseArticleCategoryFragment {

    private static final String SHOW_SEARCH_BAR_KEY = "SHOW_SEARCH_BAR_KEY";

    private boolean isRecall;

    private boolean showSearchBar;
    private int tabsCount;
    private HomeViewModel homeViewModel;

    /**
     * Opens the article search for this feed; the id is put as a long extra, so the receiving
     * screen has to read it as a long.
     */
    private View.OnClickListener searchButtonListener = v -> {
        Intent intent = new Intent(getContext(), SearchArticlesListActivity.class);
        intent.putExtra("featureId", (long) featureId);
        startActivity(intent);
    };

    /**
     * These argument keys must match the ones initData reads; a null featureId or isRecall throws
     * while unboxing.
     */
    public static ArticleCategoryFragment newInstance(Integer featureId, Boolean isRecall, boolean showSearchBar) {
        ArticleCategoryFragment fragment = new ArticleCategoryFragment();
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragmentArguments.putBoolean("LIST_ARTICLE_TYPE_KEY", isRecall);
        fragmentArguments.putBoolean(SHOW_SEARCH_BAR_KEY, showSearchBar);
        fragment.setArguments(fragmentArguments);
        // A retained instance keeps fields such as the adapter and the tab count across
        // configuration changes instead of rebuilding them.
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Same as the three-argument factory, with the search bar hidden.
     */
    public static ArticleCategoryFragment newInstance(Integer featureId, Boolean isRecall) {
        ArticleCategoryFragment fragment = new ArticleCategoryFragment();
        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragmentArguments.putBoolean("LIST_ARTICLE_TYPE_KEY", isRecall);
        fragmentArguments.putBoolean(SHOW_SEARCH_BAR_KEY, false);
        fragment.setArguments(fragmentArguments);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ArticleCategoryViewModel.class);
        // This model is scoped to the activity, not to this fragment, so the flag set in
        // setShowTagsSelectionDialog is shared with other users of that activity's model.
        homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        // Must run before onCreateView, which relies on showSearchBar already being read from the
        // arguments.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The search view comes from the inherited layout; when it is not wanted it is set to
        // GONE, so it takes no space.
        View mSearchBar = view.findViewById(R.id.searchView);
        if (showSearchBar) {
            mSearchBar.setVisibility(View.VISIBLE);
            mSearchBar.setOnClickListener(searchButtonListener);
        } else {
            mSearchBar.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Init all private data arguments
     */
    @Override
    protected void initData() {
        Bundle arguments = getArguments();

        // The feature id and article type keys are both required, and a missing one throws, so the
        // fragment must be built through a newInstance factory; the search-bar key is optional and
        // defaults to hidden.
        if (arguments != null && arguments.containsKey("LIST_FEATURE_ID_KEY")) {
            if (arguments.containsKey("LIST_ARTICLE_TYPE_KEY")) {
                featureId = arguments.getInt("LIST_FEATURE_ID_KEY");
                isRecall = arguments.getBoolean("LIST_ARTICLE_TYPE_KEY");
                showSearchBar = arguments.getBoolean(SHOW_SEARCH_BAR_KEY, false);
            } else
                throw new RuntimeException("Ups... forgot to send me the LIST_ARTICLE_TYPE_KEY");
        } else
            throw new RuntimeException("Ups... forgot to send me the QUESTION_MODEL_KEY");
    }

    /**
     * Binds the view pager with the category adapter
     */
    @Override
    protected void bindViewPagerAdapter(List<NewsCategoryDTO> newsCategories) {
        this.newsCategories = newsCategories;
        tabsCount = newsCategories.size();
        try {
            // The adapter is built once and reused on later binds; it is rebuilt only when none
            // exists yet or the brand theme reset flag is set, and only then does it take in the
            // new category list and recall mode.
            if (articlesAdapter == null || UserPreferences.getInstance().getResetBrandTheme()) {
                articlesAdapter = new ArticleCategoryAdapter(getContext(), featureId, getChildFragmentManager(), isRecall, newsCategories);
            }
            viewPager.setAdapter(articlesAdapter);
            // Keep all other pages in memory
            if (tabsCount > 1) viewPager.setOffscreenPageLimit(tabsCount - 1);
            // Tabs are shown only for two or more categories; for example, 3 categories give an
            // offscreen limit of 2 above, so all three pages stay loaded and the tab strip is
            // visible.
            categoryTabs.setVisibility(tabsCount <= 1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            // Any failure while binding is only printed, and the pager keeps whatever state it
            // reached.
            e.printStackTrace();
        }
    }

    @Override
    protected void setShowTagsSelectionDialog(boolean value) {
        super.setShowTagsSelectionDialog(value);
        // Also pushes the value into the activity-scoped HomeViewModel, so other holders of that
        // model see the same flag.
        homeViewModel.setShowTagsSelectionDialog(value);
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        if (getActivity() != null) {
            // The chat button lives in the activity layout, not in this fragment, so its
            // visibility and click target are set again each time this tab becomes active.
            final View chatButton = getActivity().findViewById(R.id.chatButton);
            CommonStandardApplicationHandler handler = BaseApplicationController.getInstance().getCommonApplicationHandler();

            // The application handler decides for this fragment whether chat is offered, and the
            // same handler opens the chat screen with this fragment passed in.
            if (handler.showChatButton(null, this)) {
                chatButton.setVisibility(View.VISIBLE);
                chatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.openChatScreen(null, ArticleCategoryFragment.this);
                    }
                });
            } else {
                chatButton.setVisibility(View.GONE);
            }
        }
    }
}
