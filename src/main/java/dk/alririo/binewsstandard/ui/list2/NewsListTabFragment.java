/*
 * Shows the news list as one tab among several, using the host activity's toolbar instead of its
 * own. newInstance obtains the fragment from the category's handler with the flag true and stores
 * only the category in the arguments. Loading follows tab state: becoming the active tab attaches
 * listeners, applies the search filter, loads news and records analytics; becoming inactive
 * removes the listeners; and onResume reloads only while this tab is active.
 */
package dk.alririo.binewsstandard.ui.list2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class NewsListTabFragment extends BaseNewsListFragment {

    /**
     * Creates an instance of this fragment given a News Category.
     * @param newsCategory - the News category for this NewsListTabFragment.
     * @return a NewsListTabFragment
     */
    public static NewsListTabFragment newInstance(final NewsCategoryDTO newsCategory) {
        NewsListTabFragment fragment = (NewsListTabFragment) NewsStandardsApplicationHandler.getInstance(newsCategory.featureId).getNewsListFragmentInstance(newsCategory, true);

        Bundle args = new Bundle();
        args.putSerializable("LIST_CATEGORY_KEY", newsCategory);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The fragment's own toolbar is hidden, and the field is pointed at the activity's toolbar
        // so later toolbar calls act on the shared one; getActivity must be non-null here.
        toolbarComponent.setVisibility(View.GONE);
        toolbarComponent = getActivity().findViewById(R.id.toolbar);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (viewModel != null && isActiveTab()) {
            loadNews();
        }
    }

    @Override
    protected void initOnViewCreated() {
        // Only UI and observers are set up on view creation; listeners are attached in
        // onSetAsActiveTab and removed in onSetAsInactiveTab, so they exist only while the tab is
        // active.
        initUI();
        initObservers();
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        initListeners();

        if (viewModel != null) {
            viewModel.setFilterValue(searchBlock.getFilterValue());
            loadNews();

            scrollToTop = true;

            trackAnalyticsActionList();
        }
    }

    @Override
    protected void onSetAsInactiveTab() {
        super.onSetAsInactiveTab();

        removeListeners();
    }
}
