/*
 * Concrete open jobs tab: page 0 is the filters fragment and page 1 the items fragment built with
 * this tab's featureId. It always reports itself as the active tab, so the base listener always
 * marks the reported page active.
 */
package dk.alririo.coop.sales.openjobs.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;
import dk.alririo.coop.sales.openjobs.ui.filter.OpenJobsFiltersFragment;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;

public class OpenJobsTabFragment extends BaseOpenJobsTabFragment {


    public static OpenJobsTabFragment newInstance(Integer featureId) {
        OpenJobsTabFragment fragment = new OpenJobsTabFragment();
        Bundle bundle = new Bundle();
        // Auto-unboxing: a null featureId throws NullPointerException here.
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base has attached the pager, then sets the navigation title from the
        // application's strings.
        onSetAsActiveTab();
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.vacant_positions_title));
    }

    @Override
    protected ViewModelFragment getPageFragment(int position) {
        if (position == 0) {
            return new OpenJobsFiltersFragment();
        } else {
            OpenJobsPreferences.getInstance().getSavedFilters();
            // featureId came in as an Integer and was stored as a long, so narrowing it back to
            // int loses nothing.
            return OpenJobsItemsFragment.newInstance((int) featureId);
        }
    }

    @Override
    public boolean isActiveTab() {
        return true;
    }
}
