/*
 * Public-mode open-jobs tab with two pages. Position 0 is the filter page, and every other
 * position is the job list built for this tab's featureId. When the tab becomes active it also
 * marks the current page fragment active. Its toolbar update switches to the activity toolbar and
 * centres the logo.
 */
package dk.alririo.coop.sales.publicmode.ui;

import android.os.Bundle;

import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;
import dk.alririo.coop.sales.openjobs.ui.BaseOpenJobsTabFragment;

public class PublicOpenJobsTabFragment extends BaseOpenJobsTabFragment {

    public static PublicOpenJobsTabFragment newInstance(Integer featureId) {
        PublicOpenJobsTabFragment fragment = new PublicOpenJobsTabFragment();
        Bundle args = new Bundle();
        // The Integer is unboxed and widened to long, under the same "featureId" key that
        // PublicOpenJobsItemsFragment.newInstance writes.
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        // The reference may be unset or its target gone, so both are checked before use.
        if(activeTabFragment != null && activeTabFragment.get() != null) {
            activeTabFragment.get().setActiveTab(true);
        }
    }

    @Override
    protected ViewModelFragment getPageFragment(int position) {
        if(position == 0) return new PublicOpenJobsFiltersFragment();
        else {
            OpenJobsPreferences.getInstance().getSavedFilters();
            return PublicOpenJobsItemsFragment.newInstance((int) featureId);
        }
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        // No null check follows, so the activity must contain R.id.toolbar when this runs.
        toolbarComponent = getActivity().findViewById(R.id.toolbar);
        toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.CENTER);
    }
}
