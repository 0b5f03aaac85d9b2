/*
 * Hosts a two-page pager that cannot be swiped, with the onboarding list at position 0 and the
 * success-factors feed at position 1, and a filter selector that switches between them.
 * onCreateView only looks up the views; onViewCreated then builds the adapter, wires the selector
 * and restores the child's active state, in that order. The adapter listener marks each reported
 * page fragment active and the previous one inactive, remembered through a weak reference.
 * performAction flips between the pages or passes one action on to the current page.
 */
package dk.alririo.coop.sales.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.alririo.bionboarding.ui.list.OnboardingListTabFragment;
import dk.alririo.common.views.BaseTabPagerAdapter;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.handlers.UIHandler;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.common.widgets.blocks.StaticFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SuccessFactorsTabFragment extends BaseFragment {

	protected ViewPagerWithoutSwipe viewPager;
	protected StaticFilterSelectorComponent filterSelectorComponent;
	protected PagerAdapter adapter;
	protected final UIHandler uiHandler = new UIHandler();

	/**
	 * Page fragment last marked active; the weak reference does not keep a removed page reachable.
	 */
	protected WeakReference<BaseFragment> activeTabFragment = null;

	public static SuccessFactorsTabFragment newInstance() {
		SuccessFactorsTabFragment instance = new SuccessFactorsTabFragment();
		instance.setArguments(new Bundle());
		// The retained instance keeps its adapter field across configuration changes, so
		// resetArticleAdapter returns false and the existing adapter is reused.
		instance.setRetainInstance(true);
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.successfactors_tab_fragment, container, false);

		filterSelectorComponent = view.findViewById(R.id.filterSelectorComponent);
		viewPager = view.findViewById(R.id.viewPager);
		toolbarComponent = view.findViewById(R.id.toolbar);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViewPagerAdapter();
		bindViewPagerTabs();
		// If this tab is already active when its view is rebuilt, the remembered child is marked
		// active again.
		if (isActiveTab()) {
			onSetAsActiveTab();
		}

		toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.CENTER);
	}

	@Override
	protected void onSetAsActiveTab() {
		super.onSetAsActiveTab();
		if (activeTabFragment != null && activeTabFragment.get() != null) {
			activeTabFragment.get().setActiveTab(true);
		}
	}

	protected void bindViewPagerAdapter() {
		// The adapter is built only when none exists yet, and initAdapter builds it only while the
		// fragment is attached.
		if (resetArticleAdapter()) {
			initAdapter();
		}
		viewPager.setAdapter(adapter);
		int size = adapter.getCount();
		viewPager.setAdapter(adapter);
		// With getCount returning 2, the selector is shown; one page or fewer would hide it.
		filterSelectorComponent.setVisibility(size <= 1 ? View.GONE : View.VISIBLE);
	}

	protected boolean resetArticleAdapter() {
		return (adapter == null);
	}

	protected void bindViewPagerTabs() {
		filterSelectorComponent.setupWithViewPager(viewPager, true);

		List<StaticFilterSelectorComponent.Entry> list = new ArrayList<>();
		// Entry order follows the pager positions: the onboarding label comes first for position 0
		// and the success-factors label second for position 1.
		list.add(new StaticFilterSelectorComponent.Entry(getString(R.string.onboarding_card_name), 1));
		list.add(new StaticFilterSelectorComponent.Entry(getString(R.string.successfactors_label), 2));

		filterSelectorComponent.setData(list);
	}

	protected void initAdapter() {

		if (isAdded()) {
			adapter = new PagerAdapter(getChildFragmentManager());

			adapter.setListener(tabPagerListener);
		}
	}

	/**
	 * Runs only for BaseFragment pages; the switch is posted to uiHandler, so it runs after the
	 * adapter callback returns, not inside it.
	 */
	private final BaseTabPagerAdapter.Listener tabPagerListener = fragment -> {
		if (fragment instanceof BaseFragment) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					if (activeTabFragment != null && activeTabFragment.get() != null) {
						activeTabFragment.get().setActiveTab(false);
					}
					((BaseFragment) fragment).setActiveTab(true);
					activeTabFragment = new WeakReference<>((BaseFragment) fragment);
				}
			});
		}
	};

	@Override
	public void performAction(int action) {
		int currentPage;
		switch (action) {
			case 2:
				// Toggle between the two pages
				currentPage = viewPager.getCurrentItem() == 0 ? 1 : 0;
				viewPager.setCurrentItem(currentPage);
				break;
			// This action is not handled here but by the page currently shown; pages that are not
			// a BaseFragment get nothing.
			case 38:
				Fragment fragment = adapter.getLocalCurrentPrimaryItem();
				if (fragment instanceof BaseFragment) {
					((BaseFragment) fragment).performAction(action);
				}
				break;
			// Every other action goes to the base fragment.
			default:
				super.performAction(action);
		}
	}

	public class PagerAdapter extends BaseTabPagerAdapter {
		public PagerAdapter(FragmentManager supportFragmentManager) {
			super(supportFragmentManager, 1);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 gives the onboarding list and any other position the success-factors
			// feed, each with a feature id read from integer resources.
			if (position == 0) {
				int featureId = getResources().getInteger(R.integer.onboarding_feature_id);
				return OnboardingListTabFragment.newInstance(featureId);
			}
			return SuccessFactorsItemsFragment.newInstance(getResources().getInteger(R.integer.feed_success_factors_id));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Every position returns the same string; the labels shown come from the entries set
			// in bindViewPagerTabs.
			return getString(R.string.empty_message);
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
}
