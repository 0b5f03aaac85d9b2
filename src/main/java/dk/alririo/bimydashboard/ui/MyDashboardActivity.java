/*
 * Hosts the dashboard screens in one activity. It starts on MyDashboardListFragment and turns a
 * back operation from any other fragment into a return to that list. All other operations go to
 * BaseActivity.
 */
package dk.alririo.bimydashboard.ui;

import android.os.Bundle;

import dk.alririo.bimydashboard.R;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;

public class MyDashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        switchToFragment(MyDashboardListFragment.newInstance(), "GO_TO_MY_DASHBOARD", false, AnimationType.NONE);
    }

    @Override
    public void acceptOperation(int operation) {
        switch (operation) {
            // back operation, also sent by the dashboard toolbar's back button
            case 28:
                // The cast requires every fragment hosted here to extend BaseFragment.
                BaseFragment currentFragment = (BaseFragment) getCurrentFragment();

                // From any other fragment, back swaps in a new dashboard list. From the list
                // itself, or when there is no current fragment, BaseActivity handles back as
                // usual.
                if (currentFragment != null && !(currentFragment instanceof MyDashboardListFragment)) {
                    switchToFragment(MyDashboardListFragment.newInstance(), "GO_TO_MY_DASHBOARD", false, AnimationType.NONE);
                } else {
                    super.acceptOperation(operation);
                }
                break;
            default:
                super.acceptOperation(operation);
        }
    }
}
