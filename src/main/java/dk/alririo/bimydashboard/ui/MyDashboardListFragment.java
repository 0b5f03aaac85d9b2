/*
 * The standalone dashboard list shown by MyDashboardActivity, with its own toolbar. The toolbar
 * shows a centred logo, a back arrow that sends operation 28 to the activity, and a second right
 * button that starts the common chat action. On each resume the fragment loads widgets the first
 * time its view exists and refreshes them afterwards.
 */
package dk.alririo.bimydashboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bimydashboard.R;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class MyDashboardListFragment extends BaseMyDashboardListFragment {

    public static MyDashboardListFragment newInstance() {
        MyDashboardListFragment fragment = new MyDashboardListFragment();
        // setRetainInstance keeps this object across configuration changes, so fields such as list
        // survive. onCreateView still builds a new view and resets wasDataLoaded.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        toolbarComponent.setLogoGravity(ToolbarComponent.LogoGravity.CENTER);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // back operation
                getActivityController().acceptOperation(28);
            }

            @Override
            public void secondRightButtonAction() {
                CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), AppConstants.CHAT_STANDARD_ACTION);
            }

            @Override
            public void firstRightButtonAction() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so content and swipeToRefresh are already set. A new
        // view loads its widgets, and an existing one only refreshes them.
        if (!wasDataLoaded) {
            loadData();
        } else {
            refresh();
        }
    }
}
