/*
 * Hosts a two-page pager without swiping for one feature: page 0 lists the brands for the feature,
 * and page 1 lists the items for the brand saved in PreboardingPreferences. The feature id arrives
 * in the argument bundle, is read in onCreateView, and is passed on to both child pages when the
 * adapter builds them. onViewCreated binds the adapter and opens page 1 directly when a brand is
 * already saved. A pager listener tracks the current child and forwards the active-tab flag to it,
 * and action 2 flips between the pages.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.alririo.common.views.BaseTabPagerAdapter;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.handlers.UIHandler;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.preferences.PreboardingPreferences;

import java.lang.ref.WeakReference;

public class PreboardingTabFragment extends BaseFragment {

    protected ViewPagerWithoutSwipe viewPager;

    protected PreboardingTabFragment.PagerAdapter adapter;

    private long featureId;

    protected final UIHandler uiHandler = new UIHandler();
    /**
     * A weak reference, so the child fragment can be released. Every use checks get() for null.
     */
    protected WeakReference<BaseFragment> activeTabFragment = null;

    /**
     * Only BaseFragment children are tracked. The active flag is switched only while this tab is
     * active, but the reference is updated either way, so onSetAsActiveTab can activate the right
     * child later.
     */
    private final BaseTabPagerAdapter.Listener tabPagerListener = fragment -> {
        if(fragment instanceof BaseFragment){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(isActiveTab()){
                        if(activeTabFragment != null && activeTabFragment.get() != null) {
                            activeTabFragment.get().setActiveTab(false);
                        }
                        ((BaseFragment) fragment).setActiveTab(true);
                    }
                    activeTabFragment = new WeakReference<>( ((BaseFragment) fragment));
                }
            });
        }
    };

    public PreboardingTabFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PreboardingTabFragment.
     */
    public static PreboardingTabFragment newInstance(Integer featureId) {
        PreboardingTabFragment fragment = new PreboardingTabFragment();

        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);

        // Retaining the instance keeps featureId and the adapter field across configuration
        // changes, so resetArticleAdapter can find an adapter that is already built.
        fragment.setRetainInstance(true);

        return fragment;
    }

    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, featureId keeps its current value, which is 0 on a fresh
            // instance.
            featureId = args.getLong("featureId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preboarding_tab_fragment, container, false);
        viewPager = (ViewPagerWithoutSwipe) view.findViewById(R.id.viewPager);
        initData();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViewPagerAdapter();

        // Go directly to Preboarding Items screen
        if (PreboardingPreferences.getInstance().getPreboardingBrand() != null) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();

        // Looks up the toolbar in the host activity, so the activity layout must contain
        // R.id.toolbar and getActivity() must be non-null here.
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.CENTER);
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        // Re-activates the child the pager last reported, since the listener does not activate it
        // while this tab is inactive.
        if (activeTabFragment != null && activeTabFragment.get() != null) {
            activeTabFragment.get().setActiveTab(true);
        }
    }

    protected void bindViewPagerAdapter() {
        // The adapter is built once and then set on each new view pager. initAdapter does nothing
        // when the fragment is not added, which leaves adapter null.
        if(resetArticleAdapter()){
            initAdapter();
        }

        viewPager.setAdapter(adapter);
    }

    protected void initAdapter() {
        if (isAdded()) {
            adapter = new PreboardingTabFragment.PagerAdapter(getChildFragmentManager());
            adapter.setListener(tabPagerListener);
        }
    }

    @Override
    public void performAction(int action) {
        // Action 2 toggles between the brand selection page and the items page
        if(action == 2){
            // From page 0 this moves to 1, and from page 1 back to 0. Other actions only reach
            // super.
            int currentItem = viewPager.getCurrentItem() == 0 ? 1 : 0;
            viewPager.setCurrentItem(currentItem);
        }

        super.performAction(action);
    }

    protected boolean resetArticleAdapter() {
        return adapter == null;
    }

    public class PagerAdapter extends BaseTabPagerAdapter {

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // The brand list is the feature's categories, so it gets the feature id too.
                PreboardingSelectBrandFragment selectBrandFragment = new PreboardingSelectBrandFragment();
                Bundle selectBrandArgs = new Bundle();
                selectBrandArgs.putLong("featureId", featureId);
                selectBrandFragment.setArguments(selectBrandArgs);
                return selectBrandFragment;
            }

            // Reads the saved brand each time page 1 is built, and the brand may be null when none
            // has been chosen. The (int) cast drops the high bits of a featureId outside int
            // range.
            PreboardingCategoryDTO preboardingCategoryDTO = PreboardingPreferences.getInstance().getPreboardingBrand();
            return PreboardingItemsFragment.newInstance((int) featureId, preboardingCategoryDTO);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Both pages return the same title resource.
            return getString(R.string.empty_message);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
