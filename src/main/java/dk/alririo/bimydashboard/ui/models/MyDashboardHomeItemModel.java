/*
 * Makes the My Dashboard tab entry for the home screen, with its localized label, normal and
 * selected tab icons and ordering, and opens the dashboard list tab when chosen.
 */
package dk.alririo.bimydashboard.ui.models;

import dk.alririo.bimydashboard.R;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;

public class MyDashboardHomeItemModel extends HomeItemModel {

    /**
     * Passes null for the drawer ordering, so only appOrder positions this entry.
     */
    public MyDashboardHomeItemModel(long appOrder) {
        this(appOrder, null);
    }

    public MyDashboardHomeItemModel(long appOrder, long[] drawerAppOrder) {
        super(
                BaseApplicationController.getInstance().getString(R.string.myDashboardLabel),
                R.drawable.ic_tab_mydashboard,
                R.drawable.ic_tab_mydashboard_selected,
                appOrder,
                drawerAppOrder);
    }

    @Override
    public BaseFragment getFragment() {
        // A new fragment instance is created on each call.
        return MyDashboardListTabFragment.newInstance();
    }
}
