/*
 * Hosts a two-page pager whose pages the subclass supplies through getPageFragment, and tracks
 * which page is active. onCreateView finds the pager and reads featureId, then onViewCreated
 * attaches the adapter and opens page 1 when filters are hidden. The adapter hands featureId to
 * pages without arguments and reports pages to a listener that marks the reported page active.
 * Action 2 flips pages, and back presses go to the active page first.
 */
package dk.alririo.coop.sales.openjobs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.views.BaseTabPagerAdapter;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.handlers.UIHandler;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;

import java.lang.ref.WeakReference;

public abstract class BaseOpenJobsTabFragment extends BaseFragment {

    protected final UIHandler uiHandler = new UIHandler();
    protected PagerAdapter adapter;

    protected ViewPagerWithoutSwipe viewPager;
    /**
     * Stays 0 when there are no arguments, since initData then leaves it untouched.
     */
    protected long featureId;

    protected abstract ViewModelFragment getPageFragment(int position);

    /**
     * Weak so a page the pager destroys can be collected; null until the first page is reported.
     */
    protected WeakReference<BaseFragment> activeTabFragment = null;

    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            featureId = args.getLong("featureId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.openjobs_tab_fragment, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        // Runs before onViewCreated builds the adapter, so featureId is set before any page asks
        // for it.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewPagerAdapter();
        boolean showFilters = OpenJobsPreferences.getInstance().getShowFilters();
        if(!showFilters){
            viewPager.setCurrentItem(1);
        }
    }

    protected void bindViewPagerAdapter() {
        // An adapter is built only while none exists, so a recreated view reattaches the same
        // adapter.
        if (resetArticleAdapter()) {
            initAdapter();
        }
        viewPager.setAdapter(adapter);
    }

    protected boolean resetArticleAdapter() {
        return adapter == null;
    }

    protected void initAdapter() {
        if (isAdded()) {
            adapter = new PagerAdapter(getChildFragmentManager());
            adapter.setListener(tabPagerListener);
        }
    }

    private final BaseTabPagerAdapter.Listener tabPagerListener = fragment -> {
        if (fragment instanceof BaseFragment) {
            // Deferred through uiHandler; inside, the previous page is turned off before the new
            // one is turned on, so this listener leaves at most one page flagged active.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isActiveTab()) {
                        if (activeTabFragment != null && activeTabFragment.get() != null) {
                            activeTabFragment.get().setActiveTab(false);
                        }
                        ((BaseFragment) fragment).setActiveTab(true);
                    }
                    // Recorded even when this tab is inactive, so onBack still reaches the latest
                    // page.
                    activeTabFragment = new WeakReference<>((BaseFragment) fragment);
                }
            });
        }
    };

    public class PagerAdapter extends BaseTabPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the other is held at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // The pages load the tab's feature; the list page brings its own arguments.
            Fragment page = getPageFragment(position);
            // Example: a filters page with no arguments gets a Bundle holding this tab's
            // featureId; a page that already has a Bundle keeps it unchanged.
            if (page.getArguments() == null) {
                Bundle args = new Bundle();
                args.putLong("featureId", featureId);
                page.setArguments(args);
            }
            return page;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(R.string.empty_message);
        }
    }

    @Override
    public void performAction(int action) {
        int index;
        // Action 2 switches between the filter page and the list page
        if (action == 2) {
            index = viewPager.getCurrentItem();
            // Example: on page 0 the pager moves to 1, on page 1 it moves to 0; this relies on
            // getCount being 2.
            int otherIndex = index == 0 ? 1 : 0;
            viewPager.setCurrentItem(otherIndex);
        }
        super.performAction(action);
    }

    @Override
    public boolean onBack() {
        // The page's result is returned as is, so the base handling runs only when no page is
        // held.
        if (activeTabFragment != null && activeTabFragment.get() != null) {
            return activeTabFragment.get().onBack();
        }
        return super.onBack();
    }

}
