/*
 * Hosts a two-tab pager (onboarding and a second list) under a tab strip with custom tab views,
 * and passes its own active-tab state to whichever child page is shown. onViewCreated builds the
 * adapter from two string resources, then adds the tabs and attaches them to the pager. The
 * adapter must therefore exist before bindViewPagerTabs runs. On each selection, the page listener
 * recolours the tab titles and moves the active flag from the previous page, held weakly, to the
 * new primary fragment. The instance is retained across configuration changes.
 */
package dk.alririo.coop.sales.ui.successFactors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.coop.sales.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class SuccessFactorsCategoryFragment extends BaseFragment {

    protected ViewPagerWithoutSwipe viewPager;
    protected TabLayout categoryTabs;

    /**
     * True between onFragmentBecomeVisible and onFragmentBecomeInvisible, false before the first
     * of them.
     */
    protected boolean fragmentIsVisible;
    protected SuccessFactorsCategoryAdapter adapter;
    /**
     * Child page last marked active. It is held weakly so a page the pager has destroyed can still
     * be collected, and it is null when the primary page is not a BaseFragment.
     */
    protected WeakReference<BaseFragment> activeTabFragment = null;
    /**
     * Page count from the last bindViewPagerAdapter call; it drives tab creation and the
     * recolouring loop.
     */
    protected int tabsCount;

    public SuccessFactorsCategoryFragment() {
        fragmentIsVisible = false;
    }

    public static SuccessFactorsCategoryFragment newInstance() {
        SuccessFactorsCategoryFragment fragment = new SuccessFactorsCategoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.success_factors_category_fragment, container, false);
        categoryTabs = view.findViewById(R.id.categoryTabs);
        viewPager = view.findViewById(R.id.viewPager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager.addOnPageChangeListener(pageChangeListener);

        // Two titles in the order the adapter's page positions expect: onboarding at 0, the second
        // list at 1.
        String[] tabs = new String[]{getString(R.string.success_factors_tab_onboarding), getString(R.string.success_factors_tab_success_factors)};
        bindViewPagerAdapter(Arrays.asList(tabs));

        bindViewPagerTabs();
    }

    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
        fragmentIsVisible = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObserversAndListeners();
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.countly_success_factors_list_screen_name);
    }

    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();
        fragmentIsVisible = false;
    }

    @Override
    protected void onSetAsActiveTab() {
        if (this.adapter != null) {
            // Reads the page the adapter last recorded as primary. Before the pager has set one,
            // this is null and no child is marked active.
            Fragment primaryItem = adapter.getLocalCurrentPrimaryItem();
            if (primaryItem instanceof BaseFragment) {
                ((BaseFragment) primaryItem).setActiveTab(true);
                activeTabFragment = new WeakReference<>((BaseFragment) primaryItem);
            }
        }
    }

    @Override
    protected void onSetAsInactiveTab() {
        super.onSetAsInactiveTab();
        if (this.adapter != null) {
            Fragment primaryItem = adapter.getLocalCurrentPrimaryItem();
            // Only clears the child's flag. activeTabFragment still points at the page, so the
            // next selection clears it again harmlessly.
            if (primaryItem instanceof BaseFragment) {
                ((BaseFragment) primaryItem).setActiveTab(false);
            }
        }
    }

    protected void initData() {
        getArguments();
    }

    private void removeObserversAndListeners() {
    }

    //region view pager and tabs
    protected void bindViewPagerAdapter(List<String> categories) {
        tabsCount = categories.size();
        adapter = new SuccessFactorsCategoryAdapter(getContext(), getChildFragmentManager(), categories);

        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not recreate fragments.
        viewPager.setOffscreenPageLimit(tabsCount);
        // The tab strip is hidden when there is one page or none; with the two fixed titles it is
        // shown.
        categoryTabs.setVisibility(tabsCount <= 1 ? View.GONE : View.VISIBLE);
    }

    private void bindViewPagerTabs() {
        // Adds one empty tab per page. setupWithViewPager then repopulates the tabs from the
        // adapter's count and titles.
        for (int i = 0; i <= tabsCount - 1; i++) {
            categoryTabs.addTab(categoryTabs.newTab());
        }
        // Passing true keeps the tabs in step with later changes to the adapter's data.
        categoryTabs.setupWithViewPager(viewPager, true);

        for (int i = 0; i < categoryTabs.getTabCount(); i++) {
            // Custom views are set last, on the tabs that exist after the pager setup, and replace
            // the default title layout.
            categoryTabs.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            // Example: selecting page 1 turns tab 1's title white and tab 0's title the brand
            // primary colour, the reverse of the initial colours from getTabView.
            for (int tabNum = 0; tabNum < tabsCount; tabNum++) {
                TabLayout.Tab tab = categoryTabs.getTabAt(tabNum);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    TextView tabTitleTextView = tabView.findViewById(R.id.tabTitleTextView);
                    if (tabNum == i) {
                        tabTitleTextView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        int primaryColor = BaseApplicationController.getInstance().getCommonApplicationHandler().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
                        tabTitleTextView.setTextColor(primaryColor);
                    }
                }
            }

            // The previously active page is cleared before the adapter's recorded primary page is
            // marked, so on this path only one child holds the active flag.
            Fragment primeFragment = adapter.getLocalCurrentPrimaryItem();
            if (primeFragment instanceof BaseFragment) {
                if (activeTabFragment != null) {
                    if (activeTabFragment.get() != null) {
                        activeTabFragment.get().setActiveTab(false);
                    }
                }
                ((BaseFragment) primeFragment).setActiveTab(true);
                activeTabFragment = new WeakReference<>((BaseFragment) primeFragment);
            } else {
                activeTabFragment = null;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };
//endregion
}
